/*
 * Handles button clicks on the PDF viewer by an integer action code fixed at construction. The
 * codes cover speed steps, direction reversal, the auto-scroll toggle, closing the layout,
 * download retry, download start and opening the PDF, and any other code launches the split
 * screen. The branches read and change the activity's fields directly.
 */
package app.pdf

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Toast
import com.minerix.pyp.PdfViewerActivity
import com.minerix.pyp.R
import com.minerix.pyp.SplitPdfActivity
import kotlin.math.abs

class PdfViewerClickListener (
    private  val activity: PdfViewerActivity,
    private  val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(action){
            0 -> {
                // Skipped while holdDirection is set, leaving speed changes to the hold-repeat
                // coroutine.
                if (activity.holdDirection == null) {
                    activity.speed = PdfViewerActivity.adjustSpeed(activity.speed, activity.maxSpeed, true)
                    activity.updateSpeedLabel()
                    activity.applyScroll()
                }
            }
            1 -> {
                // Steps only when no hold is active and the speed's magnitude exceeds maxSpeed.
                // For example, with maxSpeed 5, a speed of -3 is left alone.
                if (activity.holdDirection == null && abs(activity.speed) > activity.maxSpeed) {
                    activity.speed = PdfViewerActivity.adjustSpeed(activity.speed, activity.maxSpeed, false)
                    activity.updateSpeedLabel()
                    activity.applyScroll()
                }
            }

            2 -> {
                // Negating keeps the magnitude and flips the scroll direction, and a zero speed
                // stays zero.
                activity.speed = -activity.speed
                activity.updateSpeedLabel()
                activity.applyScroll()
                Toast.makeText(activity, "Direction Reversed", Toast.LENGTH_SHORT).show()
            }

            3 -> {
                // Stopping cancels and drops the scroll job, shows the play icon, and unlocks
                // orientation unless the user locked it.
                if (activity.autoScrolling) {
                    activity.autoScrolling = false
                    activity.viewerJob?.cancel()
                    activity.viewerJob = null
                    activity.binding.autoScrollButton.setImageResource(R.drawable.svg_play_circle_24)
                    if (!activity.orientationLocked) activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                } else {
                    activity.startAutoScroll()
                }
            }

            4 -> {
                // Closing the layout is done by the activity, and the toast only confirms it.
                activity.closeAutoScrollLayout()
                Toast.makeText(activity, "Auto Scroll Layout Closed", Toast.LENGTH_SHORT).show()
            }

            5 -> {
                // Counts as online only when an active network exists and reports the INTERNET
                // capability; otherwise only a toast is shown.
                val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
                val isConnected = activeNetwork != null &&
                        capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                if (isConnected) {
                    activity.retryDownload()
                } else {
                    Toast.makeText(activity, R.string.not_responding, Toast.LENGTH_SHORT).show()
                }
            }

            6 -> {
                // isBusy blocks a second download, and a PDF that is already downloaded is not
                // fetched again.
                if (!activity.isBusy) {
                    if (!activity.pdfDownloaded) {
                        activity.startDownload()
                    } else Toast.makeText(activity, R.string.pdf_downloaded, Toast.LENGTH_SHORT).show()
                } else Toast.makeText(activity, R.string.download_running, Toast.LENGTH_SHORT).show()
            }
            7 ->
                if (!activity.isBusy) {
                    // Opens only a downloaded PDF and sets the action bar title to headPdf.
                    if (activity.pdfDownloaded) {
                        activity.openPdf()
                        activity.actionBarHost?.setTitle(activity.headPdf)
                    } else Toast.makeText(activity, R.string.pdf_not_downloaded, Toast.LENGTH_SHORT).show()
                } else Toast.makeText(activity, R.string.download_running, Toast.LENGTH_SHORT).show()

            else -> {
                // Any code not matched above opens SplitPdfActivity with both PDF names, prefix,
                // year, suffix, pre and night mode as extras. splitStarted is set before
                // launching.
                if (!activity.isBusy) {
                    activity.splitStarted = true
                    val intent = Intent(activity, SplitPdfActivity::class.java).apply {
                        putExtra("pdf1", activity.fileName)
                        putExtra("pdf2", activity.ansPdf)
                        putExtra("prefix", activity.prefix)
                        putExtra("year", activity.year)
                        putExtra("suffix", activity.suffix)
                        putExtra("pre", activity.pre)
                        putExtra("isNight", activity.isNight)
                    }
                    activity.startActivity(intent)
                }else Toast.makeText(activity, R.string.download_running, Toast.LENGTH_SHORT).show()
            }
        }
    }



}
