/*
 * Repeats a forward speed step every 100 ms while the forward button is held and holdDirection is
 * true.
 */
package app.pdf

import com.minerix.pyp.PdfViewerActivity

suspend fun holdRepeatForward(activity: PdfViewerActivity) {
    while (activity.binding.forwardButton.isPressed) {
        if (activity.holdDirection == true) {
            activity.speed = PdfViewerActivity.adjustSpeed(activity.speed, activity.maxSpeed, true)
            activity.updateSpeedLabel()
            activity.applyScroll()
            kotlinx.coroutines.delay(100)
        } else break
    }
    // Cleared only after release, so a switched hold direction is kept.
    if (!activity.binding.forwardButton.isPressed) activity.holdDirection = null

}
