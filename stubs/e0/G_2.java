// Stand-in for androidx.recyclerview.widget.RecyclerView.ItemDecoration under its R8 name e0.G_2 (only the shortened members the app calls).
package e0;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class G_2 extends RecyclerView.ItemDecoration {
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        b(c, parent);
    }

    /** onDrawOver(canvas, parent). */
    public void b(Canvas c, RecyclerView parent) {
    }
}
