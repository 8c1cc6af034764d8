package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout nav_header: no views with ids. */
public class NavHeaderBinding extends ViewDataBinding {
    public NavHeaderBinding(View root) {
        super(root);
    }
}
