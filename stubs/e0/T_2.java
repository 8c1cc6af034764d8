// Stand-in for androidx.recyclerview.widget.RecyclerView.SmoothScroller.Action under its R8 name e0.T_2 (only the shortened members the app calls).
package e0;

import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

/** The action of one scroller step: dx a, dy b, duration c, interpolator e; f says it was set. */
public class T_2 {
    public int a;
    public int b;
    public int c;
    public Interpolator e;
    public boolean f;
    /** The state and the real action of the step this one stands for. */
    public final RecyclerView.State state;
    public final RecyclerView.SmoothScroller.Action action;

    public T_2(RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        this.state = state;
        this.action = action;
    }
}
