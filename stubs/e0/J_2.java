// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutManager under its R8 name e0.J_2 (only the shortened members the app calls).
package e0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class J_2 extends RecyclerView.LayoutManager {
    /** Width and height (the manager's package-private mWidth/mHeight), as of the last layout. */
    public int n;
    public int o;

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        n = getWidth();
        o = getHeight();
    }

    public int D() {
        return getPaddingBottom();
    }

    public int E() {
        return getPaddingLeft();
    }

    public int F() {
        return getPaddingRight();
    }

    public int G() {
        return getPaddingTop();
    }
}
