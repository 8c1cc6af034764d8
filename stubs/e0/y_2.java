// Stand-in for androidx.recyclerview.widget.SnapHelper under its R8 name e0.y_2 (only the shortened members the app calls).
package e0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public abstract class y_2 extends SnapHelper {
    /** The attached RecyclerView (SnapHelper's package-private mRecyclerView). */
    public RecyclerView a;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        a = recyclerView;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        return b(layoutManager, targetView);
    }

    /** calculateDistanceToFinalSnap(layoutManager, targetView): {dx, dy}. */
    public abstract int[] b(RecyclerView.LayoutManager layoutManager, View targetView);
}
