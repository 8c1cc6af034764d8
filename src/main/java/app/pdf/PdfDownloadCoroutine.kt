/*
 * Copies an HTTP GET response from baseUrl plus fileName into the activity's temp file, switching
 * to the main thread for progress and result actions. Errors delete the partial file, and the
 * finally block resets the "dwd" flag, orientation, streams and menu on every outcome.
 */
package app.pdf

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.ProgressBar
import com.minerix.pyp.PdfViewerActivity
import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.runPdfDownload(
    progressBar: ProgressBar,
    activity: PdfViewerActivity
) {
    var connection: HttpURLConnection? = null
    var input: BufferedInputStream? = null
    var output: FileOutputStream? = null
    try {
        val url = URL(activity.baseUrl + activity.fileName)
        connection = url.openConnection() as HttpURLConnection
        connection!!.requestMethod = "GET"
        // A non-2xx status runs the error action instead of reading, and the return still passes
        // through the finally block below.
        if (connection!!.responseCode !in 200..299) {
            withContext(Dispatchers.Main) { DownloadErrorAction(null, progressBar, activity).invokeSuspend(Unit) }
            return
        }
        // This is -1 when the server sends no length, in which case no progress is reported.
        val contentLength = connection!!.contentLength
        input = BufferedInputStream(connection!!.inputStream, 8192)
        output = FileOutputStream(activity.tempFile())

        val data = ByteArray(8192)
        var total = 0
        var readBytes = 0
        var lastProgress = 0

        // Checking isActive lets cancellation stop the copy between 8 KB reads, and the loop also
        // ends at end of stream.
        while (isActive && input.read(data).also { readBytes = it } != -1) {
            output.write(data, 0, readBytes)
            total += readBytes

            if (contentLength > 0) {
                // Long arithmetic avoids Int overflow. For example, 512000 of 2048000 bytes gives
                // 25, and the result is capped at 100.
                val progress = (total * 100L / contentLength).toInt()
                    .coerceAtMost(100)

                // Reduce update frequency
                if (progress - lastProgress >= 2) {

                    withContext(Dispatchers.Main) {
                        ProgressUpdater(progressBar, progress, null).invokeSuspend(Unit)
                    }

                    lastProgress = progress
                }
            }
        }

        // Ensure UI updates on the main thread after download completes
        withContext(Dispatchers.Main) {
            DownloadCompletedAction(null, progressBar, activity).invokeSuspend(Unit)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // A cut-off copy would be taken for a downloaded paper the next time the viewer opens.
        activity.tempFile().delete()
        withContext(Dispatchers.Main) {

            DownloadFailedAction(null, progressBar, activity).invokeSuspend(Unit)
        }
    } finally {
        activity.sharedPreferences2.edit().putBoolean("dwd", false).apply()
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        output?.close()
        input?.close()
        connection?.disconnect()
        activity.invalidateOptionsMenu()

        // A cancelled viewer keeps no file, even when the loop stopped early without an exception.
        if (activity.viewerState?.isCancelled == true && activity.tempFile().exists()) {
            activity.tempFile().delete()
        }
    }

}
