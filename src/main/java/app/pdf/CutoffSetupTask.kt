/*
 * Waits 300 ms, then opens the given year on the cutoff screen.
 */
package app.pdf

import com.minerix.pyp.CutoffActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.cutoffSetupTask(activity: CutoffActivity, target: YearItem) {
    delay(300)
    activity.openYear(target)
}
