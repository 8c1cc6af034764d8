/*
 * Splits a LinearLayout between two children as an animation runs: a value v gives the top view
 * weight v and the bottom view 1 − v, so 0.3 yields 0.3 and 0.7.
 */
package app.pdf

import android.animation.ValueAnimator
import android.widget.LinearLayout

class WeightAnimator(
    private val topParams: LinearLayout.LayoutParams,
    private val bottomParams: LinearLayout.LayoutParams,
    private val container: LinearLayout
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        topParams.weight = value
        bottomParams.weight = 1f - value
        // Setting the weight fields alone does not remeasure the views, so requestLayout makes the
        // container apply the new weights.
        container.requestLayout()
    }
}
