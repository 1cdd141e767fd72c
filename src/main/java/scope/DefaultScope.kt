/*
 * A coroutine scope for the whole process: jobs run on the Default dispatcher, and the
 * SupervisorJob keeps one failed child from cancelling the others.
 */
package scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** The scope of background jobs that outlive a screen. */
object DefaultScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default
}
