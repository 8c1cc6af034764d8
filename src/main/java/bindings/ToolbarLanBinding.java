package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout toolbar_lan: the root is the title TextView. */
public class ToolbarLanBinding extends ViewDataBinding {
    public final TextView titleText;

    public ToolbarLanBinding(View root, TextView titleText) {
        super(root);
        this.titleText = titleText;
    }
}
