/*
 * Pager adapter for MainActivity that returns, by position, the fragments registered through
 * addFragment, with their titles kept in a parallel list at the same index.
 */
package app.pdf;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.minerix.pyp.MainActivity;

import java.util.ArrayList;

public final class MainPagerAdapter extends FragmentStateAdapter {

    public final ArrayList fragments = new ArrayList();

    public final ArrayList titles = new ArrayList();

    public MainPagerAdapter(final MainActivity activity) {
        super(activity);
    }

    public final void addFragment(final Fragment fragment, final String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    @Override
    public final int getItemCount() {
        // The count is fixed at four, so four fragments must be added before the pager asks for
        // pages; otherwise createFragment's get throws.
        return 4;
    }

    @Override
    public final Fragment createFragment(final int position) {
        return (Fragment) this.fragments.get(position);
    }
}
