/*
 * Fragment that inflates a data-bound layout and fills a two-column grid with ten fixed CutoffItem
 * tiles. Taps go to a NavItemClickHandler in mode 0. Every tile targets CutoffActivity and differs
 * only in image, label and tag. That handler takes the tag and label from the chosen item and
 * starts CutoffActivity with them as extras.
 */
package app.pdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;
import com.minerix.pyp.CutoffActivity;
import databinding.FragmentStudyMaterialBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CutoffListFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        NullChecks.checkParameter(inflater, "inflater");
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        View views = inflater.inflate(2131492914, container, false);
        // The binding is fetched for the same layout id just inflated and must not be null. The
        // cast below relies on it being the FragmentStudyMaterialBinding.
        ViewDataBinding binding = DataBindingUtil.a.b(views, 2131492914);
        NullChecks.checkExpression(binding, "inflate(...)");
        var mainViews = (FragmentStudyMaterialBinding) binding;
        // A label may contain a newline so it shows on two lines; NavItemClickHandler mode 0 turns
        // the newline into a space before sending it as desc. Each tag ends in an underscore and
        // is sent as extraTag.
        List list = CollectionsKt.listOf(new CutoffItem[]{
                new CutoffItem(2131165389, "MD/MS/DNB", "md_", CutoffActivity.class),
                new CutoffItem(2131165336, "MDS", "mds_", CutoffActivity.class),
                new CutoffItem(2131165391, "M. Tech", "mtech_", CutoffActivity.class),
                new CutoffItem(2131165388, "MBA", "mba_", CutoffActivity.class),
                new CutoffItem(2131165390, "MCA", "mca_", CutoffActivity.class),
                new CutoffItem(2131165305, "PG - Ayush", "pgayush_", CutoffActivity.class),
                new CutoffItem(2131165444, "M. Pharmacy/\nD. Pharmacy", "mpharma_", CutoffActivity.class),
                new CutoffItem(2131165445, "Master of\nPhysiotherapy", "mpt_", CutoffActivity.class),
                new CutoffItem(2131165443, "Msc. Nursing", "nurs_", CutoffActivity.class),
                new CutoffItem(2131165320, "Msc. AHS", "mscahs_", CutoffActivity.class)}
        );
        var adapter = new MultiTypeAdapter(list, new NavItemClickHandler(0, this), 1);
        var llm = new GridLayoutManager(requireContext(), 2);
        RecyclerView rv = mainViews.recyclerView;
        rv.setLayoutManager(llm);
        rv.setAdapter(adapter);
        View root = mainViews.n;
        NullChecks.checkExpression(root, "getRoot(...)");
        return root;
    }
}
