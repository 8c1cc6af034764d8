package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.minerix.pyp.R;

/** Binding of layout item_view_lan: a card with a title. */
public class DocumentItemBinding extends ViewDataBinding {
    public static int INIT_FLAG;

    public final TextView title;

    public DocumentItemBinding(View root) {
        super(root);
        title = root.findViewById(R.id.title);
    }
}
