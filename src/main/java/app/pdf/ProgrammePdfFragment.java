/*
 * Fragment that shows three programme cards in a two-column grid through MultiTypeAdapter in card
 * mode. The list has the same first three entries as ProgrammeLanFragment's, but MBA and MCA open
 * PdfViewerActivity instead. M. Tech still opens MtechActivity with an empty key, and there is no
 * fourth card. Clicks go to NavItemClickHandler with kind 3 and this fragment.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.minerix.pyp.MtechActivity;
import com.minerix.pyp.PdfViewerActivity;

import kotlin.collections.CollectionsKt;

public final class ProgrammePdfFragment extends Fragment {

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        Checks.checkParameter(layoutInflater, "inflater");
        final DataBinderMapperImpl mapper = DataBindingUtil.a;
        // attachToRoot is false because the fragment manager attaches the returned view.
        final View view = layoutInflater.inflate(2131492914, viewGroup, false);
        final ViewDataBinding viewDataBinding = mapper.b(view, 2131492914);
        Checks.checkValue(viewDataBinding, "inflate(...)");
        final FragmentStudyMaterialBinding fragmentStudyMaterialBinding = (FragmentStudyMaterialBinding) viewDataBinding;
        final MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(
                CollectionsKt.listOf(new CutoffItem[] { new CutoffItem(2131165388, "MBA", "mba", PdfViewerActivity.class),
                        new CutoffItem(2131165390, "MCA", "mca", PdfViewerActivity.class),
                        new CutoffItem(2131165391, "M. Tech", "", MtechActivity.class) }),
                new NavItemClickHandler(3, this), 1);
        // With span count 2, the third card sits alone on the second row.
        fragmentStudyMaterialBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        fragmentStudyMaterialBinding.recyclerView.setAdapter(multiTypeAdapter);
        final View root = fragmentStudyMaterialBinding.n;
        Checks.checkValue(root, "getRoot(...)");
        return root;
    }

}
