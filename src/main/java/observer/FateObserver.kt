/*
 * Opens the home page for each shell posted, passing its id, name, touxiang, constellation, city,
 * hobby and autograph.
 */
package observer

import androidx.lifecycle.Observer
import com.fentenex.iris.common.api.data.Shell
import com.zentanex.social.bat.activity.UserHomePageActivity
import fate.FateFragment

/** Opens the page of the shell tapped on the fate grid. */
class FateObserver(private val fragment: FateFragment) : Observer<Shell> {
    override fun onChanged(value: Shell) {
        UserHomePageActivity.start(fragment.context, value.id, value.name, value.touxiang, value.constellation,
            value.city, value.hobby, value.autograph)
    }
}
