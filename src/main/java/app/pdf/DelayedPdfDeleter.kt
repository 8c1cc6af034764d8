/*
 * Pauses 500 ms, then deletes the activity's temporary file when one exists.
 */
package app.pdf

import com.minerix.pyp.PdfViewerActivity
import kotlinx.coroutines.delay

suspend fun  delayedPdfDelete(activity: PdfViewerActivity) {
    delay(500)
    if (activity.tempFile().exists()) {
        activity.tempFile().delete()
    }
}
