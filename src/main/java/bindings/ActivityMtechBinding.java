/*
 * Holds the toolbar and list looked up by id in the inflated root. A field is null if the layout
 * has no view with that id.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.minerix.pyp.R;

/** Binding of layout activity_lan (the branch and year lists). */
public class ActivityMtechBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;

    /**
     * The lookups run once here, so the fields always refer to views of this root.
     */
    public ActivityMtechBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.toolbar);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
