/*
 * Touch handler for the divider between two panes of a vertical LinearLayout, sharing its state
 * with other code through mutable boxes. A press records the raw start Y, raises the handle and
 * gives a short vibration. A move becomes a drag only once it passes the touch slop; it then maps
 * the finger position to a top-pane weight between 0.1 and 0.9 and requests a layout. Release or
 * cancel lowers the handle, turns a short undragged release into a click and, after a drag,
 * animates the top weight through WeightAnimator. Moves do nothing until containerHeight is
 * positive and measured is true.
 */
package app.pdf;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import com.minerix.pyp.SplitPdfActivity;

import core.SlopProvider;
import intrinsics.BooleanBox;
import intrinsics.FloatBox;
import intrinsics.IntBox;

import kotlin.ranges.RangesKt;

// Moves the divider and updates the weights of the two panes while it is dragged.
public final class SplitDragListener implements View.OnTouchListener {
    
    public final FloatBox startY;
    
    public final View handle;
    
    public final BooleanBox dragging;
    
    public final Vibrator vibrator;

    public final SlopProvider slop;
    
    public final IntBox containerHeight;
    
    public final BooleanBox measured;
    
    public final LinearLayout container;
    
    /**
     * Reused buffer for getLocationOnScreen; only index 1, the y, is read.
     */
    public final int[] location;
    
    public final FloatBox layoutTop;
    
    public final FloatBox paddingTop;
    
    public final FloatBox available;
    
    public final LinearLayout.LayoutParams topParams;
    
    public final LinearLayout.LayoutParams bottomParams;
    
    public final FloatBox weight;
    
    /**
     * Smallest weight change that triggers a relayout; smaller moves keep the stored weight.
     */
    public final FloatBox minDelta;

    public SplitDragListener(
        final FloatBox startY,
        final View handle,
        final BooleanBox dragging,
        final Vibrator vibrator,
        final IntBox containerHeight,
        final BooleanBox measured,
        final LinearLayout container,
        final int[] location,
        final FloatBox layoutTop,
        final FloatBox paddingTop,
        final FloatBox available,
        final FloatBox weight,
        final FloatBox minDelta,
        final LinearLayout.LayoutParams topParams,
        final LinearLayout.LayoutParams bottomParams,
        final SlopProvider slop) {
        this.startY = startY;
        this.handle = handle;
        this.dragging = dragging;
        this.vibrator = vibrator;
        this.containerHeight = containerHeight;
        this.measured = measured;
        this.container = container;
        this.location = location;
        this.layoutTop = layoutTop;
        this.paddingTop = paddingTop;
        this.available = available;
        this.weight = weight;
        this.minDelta = minDelta;
        this.topParams = topParams;
        this.bottomParams = bottomParams;
        this.slop = slop;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final int initFlag = SplitPdfActivity.INIT_FLAG;
        // getAction keeps the pointer index bits, so secondary-pointer events fall to the default
        // branch. The values 0 to 3 are down, up, move and cancel.
        final int action = motionEvent.getAction();
        final FloatBox startY = this.startY;
        final BooleanBox dragging = this.dragging;
        final View handle = this.handle;
        switch (action) {
            case 0: {
                startY.value = motionEvent.getRawY();
                handle.setElevation(8.0f);
                dragging.value = false;
                // API 26 and later use a 20 ms one-shot effect at default strength; older devices
                // use the 50 ms call.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.vibrator.vibrate(VibrationEffect.createOneShot(20L, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                else {
                    this.vibrator.vibrate(50L);
                }
                break;
            }
            case 1:
            case 3: {
                final FloatBox weight = this.weight;
                final LinearLayout.LayoutParams topParams = this.topParams;
                final LinearLayout.LayoutParams bottomParams = this.bottomParams;
                final SlopProvider slop = this.slop;
                final LinearLayout container = this.container;
                handle.setElevation(0.0f);
                // Only an up counts as a tap, and only if it stayed within the slop and no drag
                // started; a cancel never clicks.
                if (motionEvent.getAction() == 1 && Math.abs(motionEvent.getRawY() - startY.value) < ((Number) slop.getValue()).intValue() && !dragging.value) {
                    view.performClick();
                }
                if (dragging.value) {
                    final float element = weight.value;
                    // Animates over 200 ms with deceleration, from the current top weight to the
                    // stored weight. WeightAnimator gets both params and the container so it can
                    // apply each value.
                    final ValueAnimator ofFloat2 = ValueAnimator.ofFloat(new float[] { topParams.weight, element });
                    final LinearLayout.LayoutParams layoutParams = topParams;
                    final LinearLayout.LayoutParams layoutParams2 = bottomParams;
                    final LinearLayout linearLayout = container;
                    ofFloat2.addUpdateListener(new WeightAnimator(layoutParams, layoutParams2, linearLayout));
                    ofFloat2.setDuration(200L);
                    ofFloat2.setInterpolator(new DecelerateInterpolator());
                    ofFloat2.start();
                }
                // Cleared for both up and cancel, so the next press starts undragged.
                dragging.value = false;
                break;
            }
            case 2: {
                if (this.containerHeight.value > 0 && this.measured.value) {
                    if (!dragging.value && Math.abs(motionEvent.getRawY() - startY.value) > ((Number) this.slop.getValue()).intValue()) {
                        dragging.value = true;
                        // The container's screen top is read once, at drag start, and used to turn
                        // raw Y into a position inside the container.
                        this.container.getLocationOnScreen(this.location);
                        this.layoutTop.value = this.location[1];
                    }
                    if (dragging.value) {
                        // For example, top 200, padding 20, available 950 and raw Y 695 give 475 /
                        // 950 = 0.5. A raw Y of 1500 clamps to 950, giving a ratio of 1.0, which
                        // then clamps to 0.9.
                        final float newWeight = RangesKt.coerceIn(RangesKt.coerceIn(motionEvent.getRawY() - this.layoutTop.value - this.paddingTop.value, 0.0f, this.available.value) / this.available.value, 0.1f, 0.9f);
                        if (Math.abs(newWeight - this.weight.value) > this.minDelta.value) {
                            this.weight.value = newWeight;
                            this.topParams.weight = newWeight;
                            // The bottom weight is the complement, so the two weights always sum
                            // to 1.
                            this.bottomParams.weight = 1.0f - newWeight;
                            this.container.requestLayout();
                        }
                        // Drag moves are consumed; moves still within the slop reach the final
                        // return true as well.
                        return true;
                    }
                    break;
                }
                break;
            }
            default: {
                // Unhandled actions are not consumed.
                return false;
            }
        }
        return true;
    }
}
