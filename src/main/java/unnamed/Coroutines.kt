/*
 * Launches suspend work on Dispatchers.IO in a new standalone scope, returning its Job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object Coroutines {

	fun io(work: suspend () -> Unit) = CoroutineScope(Dispatchers.IO).launch { work() }
}
