// Stand-in for androidx.databinding.ViewDataBinding (the data binding runtime is not served here).
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/** Base of every generated binding: holds the root view of the bound layout. */
public abstract class ViewDataBinding {
    /** The root view (getRoot()). */
    public final View n;

    protected ViewDataBinding(View root) {
        this.n = root;
    }

    /**
     * mapBindings: slot 0 is the tagged root; every view in the tree whose id is a key of
     * viewsWithIds goes into the slot it maps to.
     */
    public static Object[] j0(View root, int count, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[count];
        bindings[0] = root;
        if (viewsWithIds != null) {
            collect(root, bindings, viewsWithIds);
        }
        return bindings;
    }

    private static void collect(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int id = view.getId();
        if (id != View.NO_ID) {
            int slot = viewsWithIds.get(id, -1);
            if (slot > 0 && slot < bindings.length && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /** executePendingBindings: these layouts hold no binding expressions, so nothing is pending. */
    public void k0() {
    }
}
