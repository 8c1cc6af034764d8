package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.minerix.pyp.R;

/** Binding of layout item_view: a card with an image and a title. */
public class ItemCardBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView title;

    public ItemCardBinding(View root) {
        super(root);
        image = root.findViewById(R.id.image);
        title = root.findViewById(R.id.title);
    }
}
