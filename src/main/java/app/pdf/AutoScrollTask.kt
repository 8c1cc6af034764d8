/*
 * Scrolls the PDF by the activity's per-step X and Y speeds every 8 ms until its auto-scroll flag
 * is cleared, loading newly visible pages after each move.
 */
package app.pdf

import com.github.barteksc.pdfviewer.PDFView
import com.minerix.pyp.PdfViewerActivity
import com.minerix.pyp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.autoScrollTask(activity: PdfViewerActivity, pdfView: PDFView) {
    try {
        while (activity.isAutoScrolling) {
            pdfView.moveTo(pdfView.currentXOffset + activity.scrollSpeedX, pdfView.currentYOffset + activity.scrollSpeedY, true)
            pdfView.loadPages()
            delay(8)
        }
    } catch (e: Exception) {
        activity.isAutoScrolling = false
        activity.binding.autoScrollButton.setImageResource(R.drawable.ic_auto_scroll)
    } finally {
        // Clearing the job reference lets a later start launch a new scroll job.
        activity.autoScrollJob = null
    }
}
