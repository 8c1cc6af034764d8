// Stand-in for an R8-merged Runnable B.a_2 (kind 6: the carousel's refreshKeylineState, ending in a new layout).
package B;

import androidx.recyclerview.widget.RecyclerView;

public class a_2 implements Runnable {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                ((RecyclerView.LayoutManager) target).requestLayout();
                break;
        }
    }
}
