package O;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.pdf.MainPagerAdapter;

/**
 * Gives each tab the title its page was added with.
 */
public final class d_2 implements TabLayoutMediator.TabConfigurationStrategy {
    public final MainPagerAdapter adapter;

    public d_2(MainPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText((String) adapter.titles.get(position));
    }
}
