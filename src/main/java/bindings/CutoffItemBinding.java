package bindings;

import android.view.View;

import databinding.ItemCardBinding;

/** Binding of layout item_view under the adapter's name; the fields are in ItemCardBinding. */
public class CutoffItemBinding extends ItemCardBinding {
    public static int INIT_FLAG;

    public CutoffItemBinding(View root) {
        super(root);
    }
}
