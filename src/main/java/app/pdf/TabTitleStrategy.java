/*
 * Used by a TabLayoutMediator to title each tab with the entry at the same position in the
 * adapter's titles list.
 */
package app.pdf;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Gives each tab the title its page was added with.
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final MainPagerAdapter adapter;

    public TabTitleStrategy(MainPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText((String) adapter.titles.get(position));
    }
}
