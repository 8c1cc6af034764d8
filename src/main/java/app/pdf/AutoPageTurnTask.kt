/*
 * Advances the PDF one page every animationLength milliseconds while the activity's auto page-turn
 * flag stays set, and ends the mode with a short toast once the last page is reached.
 */
package app.pdf

import android.widget.Toast
import com.github.barteksc.pdfviewer.PDFView
import com.minerix.pyp.PdfViewerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.autoPageTurnTask(
    activity: PdfViewerActivity,
    pdfView: PDFView,
    totalPages: Int,
    animationLength: Long,
    smoothScroll: Boolean
) {
    // Page indices run from 0, so with 5 pages the loop ends when index 4 is showing; with 0 or 1
    // pages it never runs.
    while (activity.isAutoPageTurning && pdfView.getCurrentPage() < totalPages - 1) {
        delay(animationLength)
        // Checks the flag again because it may have been cleared during the delay.
        if (activity.isAutoPageTurning) {
            pdfView.jumpTo(pdfView.getCurrentPage() + 1, smoothScroll)
        }
    }
    // The flag is still set only when the loop ended at the last page, not when the user stopped
    // the mode.
    if (activity.isAutoPageTurning) {
        activity.stopAutoPageTurn(true)
        Toast.makeText(activity, "Reached Last Page", Toast.LENGTH_SHORT).show()
    }
}
