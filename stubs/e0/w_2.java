// Stand-in for androidx.recyclerview.widget.LinearSmoothScroller under its R8 name e0.w_2 (only the shortened members the app calls).
package e0;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/** Each real hook hands on to its short name, whose default is the real behaviour. */
public class w_2 extends LinearSmoothScroller {
    /** mDecelerateInterpolator. */
    public final DecelerateInterpolator j = mDecelerateInterpolator;

    public w_2(Context context) {
        super(context);
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        return b(view, snapPreference);
    }

    public int b(View view, int snapPreference) {
        return super.calculateDxToMakeVisible(view, snapPreference);
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        return c(view, snapPreference);
    }

    public int c(View view, int snapPreference) {
        return super.calculateDyToMakeVisible(view, snapPreference);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return f(targetPosition);
    }

    public PointF f(int targetPosition) {
        return super.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return d(displayMetrics);
    }

    public float d(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics);
    }

    @Override
    protected int calculateTimeForScrolling(int dx) {
        return e(dx);
    }

    public int e(int dx) {
        return super.calculateTimeForScrolling(dx);
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        T_2 step = new T_2(state, action);
        h(targetView, step);
        if (step.f) {
            action.update(step.a, step.b, step.c, step.e);
        }
    }

    /**
     * Unlike the real Action, step's fields stay zero and f false after super.h, since super
     * updates the real action directly; only a subclass that fills step and sets f has its values
     * applied.
     */
    public void h(View targetView, T_2 step) {
        super.onTargetFound(targetView, step.state, step.action);
    }
}
