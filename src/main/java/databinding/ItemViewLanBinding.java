package databinding;

import android.view.View;

import bindings.DocumentItemBinding;

/** Binding of layout item_view_lan under the mapper's name. */
public class ItemViewLanBinding extends DocumentItemBinding {
    public ItemViewLanBinding(View root) {
        super(root);
    }
}
