package databinding;

import android.view.View;

import bindings.CutoffItemBinding;

/** Binding of layout item_view under the mapper's name. */
public class ItemViewBinding extends CutoffItemBinding {
    public ItemViewBinding(View root) {
        super(root);
    }
}
