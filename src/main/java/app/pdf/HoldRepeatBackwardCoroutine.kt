/*
 * Repeats a backward speed step every 100 ms while the backward button is held and holdDirection
 * is false.
 */
package app.pdf

import com.minerix.pyp.PdfViewerActivity

suspend fun holdRepeatBackward(activity: PdfViewerActivity) {
    while (activity.binding.backwardButton.isPressed) {
        if (activity.holdDirection == false) {
            activity.speed = PdfViewerActivity.adjustSpeed(activity.speed, activity.maxSpeed, false)
            activity.updateSpeedLabel()
            activity.applyScroll()
            kotlinx.coroutines.delay(100)
        } else break
    }
    // Cleared only after release, so a switched hold direction is kept.
    if (!activity.binding.backwardButton.isPressed) activity.holdDirection = null

}
