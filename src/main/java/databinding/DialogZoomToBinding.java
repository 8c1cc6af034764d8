/*
 * Looks up the dialog's one text field by id when it is built.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.minerix.pyp.R;

/** Binding of layout dialog_zoom_to: the zoom percent field. */
public class DialogZoomToBinding extends ViewDataBinding {
    /**
     * Null if the inflated layout has no view with the id editText.
     */
    public final TextInputEditText editText;

    public DialogZoomToBinding(View root) {
        super(root);
        editText = root.findViewById(R.id.editText);
    }
}
