package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout fragment_study_material as the mapper builds it. */
public class FragmentStudyMaterialBinding extends bindings.FragmentStudyMaterialBinding {
    public long dirtyFlags;

    public FragmentStudyMaterialBinding(View root, RecyclerView recyclerView) {
        super(root, recyclerView);
    }
}
