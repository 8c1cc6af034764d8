package databinding;

import android.view.View;
import android.widget.TextView;

/** Binding of layout toolbar_lan as the mapper builds it; textView is the same view as titleText. */
public class ToolbarLanBinding extends bindings.ToolbarLanBinding {
    public final TextView textView;
    public long dirtyFlags;

    public ToolbarLanBinding(View root, TextView textView) {
        super(root, textView);
        this.textView = textView;
    }
}
