/*
 * Waits 300 ms, then shows a short "Restored Successfully" snackbar on the cutoff screen's
 * binding.n view.
 */
package app.pdf

import com.google.android.material.snackbar.Snackbar
import com.minerix.pyp.CutoffActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.cutoffRestoreTask(activity: CutoffActivity) {
    delay(300)
    Snackbar.make(activity.binding.n, "Restored Successfully", Snackbar.LENGTH_SHORT)
        .show()
}
