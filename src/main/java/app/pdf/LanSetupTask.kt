/*
 * Waits 300 ms, then opens the given year on the LAN screen.
 */
package app.pdf

import com.minerix.pyp.LanActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.lanSetupTask(activity: LanActivity, target: YearItem) {
    delay(300)
    activity.openYear(target)
}
