/*
 * Runnable that reads the container's height, window attachment and padding. It writes these, plus
 * two values derived from them, into shared mutable boxes, so any code holding the same boxes sees
 * the layout results once it has run.
 */
package app.pdf;

import android.widget.LinearLayout;

import com.minerix.pyp.SplitPdfActivity;

import intrinsics.BooleanBox;
import intrinsics.FloatBox;
import intrinsics.IntBox;

// Records the container's size and padding once it has been laid out.
public final class MeasureLayoutTask implements Runnable {
    public final IntBox height;
    public final LinearLayout container;
    public final BooleanBox attached;
    public final FloatBox paddingTop;
    public final FloatBox available;
    public final FloatBox ratio;

    public MeasureLayoutTask(
        final IntBox height, final LinearLayout container,
        final BooleanBox attached, final FloatBox paddingTop,
        final FloatBox available, final FloatBox ratio
    ) {
        this.height = height;
        this.container = container;
        this.attached = attached;
        this.paddingTop = paddingTop;
        this.available = available;
        this.ratio = ratio;
    }

    @Override
    public final void run() {
        final int initFlag = SplitPdfActivity.INIT_FLAG;
        final LinearLayout container = this.container;
        // Must run after layout, since before that getHeight returns 0.
        this.height.value = container.getHeight();
        BooleanBox attached = this.attached;
        attached.value = container.isAttachedToWindow();
        final float n = container.getPaddingTop();
        FloatBox paddingTop = this.paddingTop;
        paddingTop.value = n;
        final float n2 = container.getPaddingBottom();
        final FloatBox available = this.available;
        // Usable height inside the padding: a height of 1000 with top 20 and bottom 30 gives 950.
        available.value = this.height.value - this.paddingTop.value - n2;
        final FloatBox ratio = this.ratio;
        // Float division: a height of 1000 gives 0.01, and a height of 0 gives Infinity rather
        // than an exception.
        ratio.value = 10.0f / this.height.value;
    }
}
