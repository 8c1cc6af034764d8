package app.pdf;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab selection listener of the main screen (kind 1). The pager follows the tabs through the
 * mediator, so a selection needs nothing more here.
 */
public final class MainTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final Object owner;
    public final int kind;

    public MainTabSelectedListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
