/*
 * Captures the PDF viewer's window as a PNG on the IO dispatcher and opens a share chooser with
 * the resulting URI and a fixed message text. Errors show a toast unless the coroutine was
 * cancelled. The activity's screenshotJob reference is cleared in every case so that a new share
 * can start.
 */
package app.pdf

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.minerix.pyp.PdfViewerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.shareScreenshotTask(activity: PdfViewerActivity) {
    try {
        val decorView = activity.window.decorView.rootView
        val density = activity.resources.displayMetrics.density

        // Capture screenshot on IO dispatcher
        val uri: Uri? = withContext(Dispatchers.IO) {
            captureScreenshot(decorView, density, activity)
        }

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_TEXT, "Screenshot from MINERIX Previous Question Papers Android App: https://play.google.com/store/apps/details?id=com.minerix.pyp")
            // Lets the receiving app read the content URI without needing its own storage
            // permission.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(Intent.createChooser(shareIntent, "Share Screenshot"))
    } catch (e: Exception) {
        // The check passes when there is no Job or when the Job is still active, so the toast is
        // skipped only after cancellation.
        if (coroutineContext[Job]?.isActive != false) {
            Toast.makeText(activity, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    } finally {
        activity.screenshotJob = null
    }
}

/** Writes the screenshot PNG through the project's CaptureScreenshot and returns its content URI. */
fun captureScreenshot(view: View, scale: Float, activity: PdfViewerActivity): Uri? =
    CaptureScreenshot(view, scale, activity, null).invokeSuspend(Unit) as Uri?
