/*
 * Fragment that shows four programme cards in a two-column grid, built like the other list
 * fragments but with MultiTypeAdapter in card mode. Each CutoffItem holds an image resource, a
 * label, a string key and the activity class to open. M. Tech, whose key is empty, opens
 * MtechActivity, and the other three open LanActivity. NavItemClickHandler with kind 2 and this
 * fragment receives the clicks.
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

import com.minerix.pyp.LanActivity;
import com.minerix.pyp.MtechActivity;

import kotlin.collections.CollectionsKt;

public final class ProgrammeLanFragment extends Fragment {
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        Checks.checkParameter(layoutInflater, "inflater");
        final DataBinderMapperImpl mapper = DataBindingUtil.a;
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        final View view = layoutInflater.inflate(2131492914, viewGroup, false);
        final ViewDataBinding viewDataBinding = mapper.b(view, 2131492914);
        Checks.checkValue(viewDataBinding, "inflate(...)");
        final FragmentStudyMaterialBinding fragmentStudyMaterialBinding = (FragmentStudyMaterialBinding) viewDataBinding;
        final MultiTypeAdapter adapter = new MultiTypeAdapter(CollectionsKt.listOf(new CutoffItem[] { new CutoffItem(2131165388, "MBA", "mba", LanActivity.class), new CutoffItem(2131165390, "MCA", "mca", LanActivity.class), new CutoffItem(2131165391, "M. Tech", "", MtechActivity.class), new CutoffItem(2131165444, "M. Pharma", "mph", LanActivity.class) }), new NavItemClickHandler(2, this), 1);
        // Span count 2 puts the four cards in two full rows.
        fragmentStudyMaterialBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        fragmentStudyMaterialBinding.recyclerView.setAdapter(adapter);
        final View root = fragmentStudyMaterialBinding.n;
        Checks.checkValue(root, "getRoot(...)");
        return root;
    }
}
