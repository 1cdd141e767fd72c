/*
 * Exposes a shell's touxiang as avatar and its name for binding; subtitle stays empty.
 */
package fate

import com.fentenex.iris.common.api.data.Shell
import app.viewmodel2.ObservableValue

class ShellItemViewModel(val raw: Shell, val observableItemClick: ObservableValue<Shell>) {
    val avatar: String = raw.touxiang
    val name: String = raw.name
    val subtitle: String = ""
}
