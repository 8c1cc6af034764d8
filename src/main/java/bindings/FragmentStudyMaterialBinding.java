package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout fragment_study_material: the root is the RecyclerView. */
public class FragmentStudyMaterialBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public FragmentStudyMaterialBinding(View root, RecyclerView recyclerView) {
        super(root);
        this.recyclerView = recyclerView;
    }
}
