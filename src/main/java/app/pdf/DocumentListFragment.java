/*
 * Fragment that shows a fixed list of two PDF documents in a single column. onCreateView inflates
 * the shared study-material layout through data binding, fills its RecyclerView with a
 * MultiTypeAdapter in document mode and returns the bound root view.
 */
package app.pdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bindings.FragmentStudyMaterialBinding;
import intrinsics.Checks;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.collections.CollectionsKt;

public final class DocumentListFragment extends Fragment {
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        Checks.checkParameter(layoutInflater, "inflater");
        final DataBinderMapperImpl mapper = DataBindingUtil.a;
        // attachToRoot is false, so the fragment manager attaches the returned view to the
        // container itself.
        final View view = layoutInflater.inflate(2131492914, viewGroup, false);
        final ViewDataBinding viewDataBinding = mapper.b(view, 2131492914);
        Checks.checkValue(viewDataBinding, "inflate(...)");
        final FragmentStudyMaterialBinding fragmentStudyMaterialBinding = (FragmentStudyMaterialBinding) viewDataBinding;
        // Each YearItem pairs the shown title with a file name. Adapter kind 0 selects document
        // rows, and NavItemClickHandler gets kind 4 and this fragment to handle clicks.
        final MultiTypeAdapter adapter = new MultiTypeAdapter(CollectionsKt.listOf(new YearItem[] { new YearItem("MINERIX 2025 Information Bulletin", "info.pdf"), new YearItem("MINERIX 2025 Update", "minerix.pdf") }), new NavItemClickHandler(4, this), 0);
        fragmentStudyMaterialBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        fragmentStudyMaterialBinding.recyclerView.setAdapter(adapter);
        final View root = fragmentStudyMaterialBinding.n;
        Checks.checkValue(root, "getRoot(...)");
        return root;
    }
}
