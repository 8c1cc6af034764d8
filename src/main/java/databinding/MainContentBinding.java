/*
 * Wraps the main screen's view tree, treating the given view as the drawer and finding the
 * toolbar, tabs, pager and navigation view under it by id.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.minerix.pyp.R;

/** Binding of layout activity_main: the drawer, its content column and the navigation view. */
public class MainContentBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final View root;
    public final MaterialToolbar toolbar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final NavigationView navView;

    public MainContentBinding(View rootView) {
        super(rootView);
        // The cast throws ClassCastException unless the layout's outer view is a DrawerLayout; the
        // field is the same object as the view passed to super.
        drawerLayout = (DrawerLayout) rootView;
        // This field is the child with the id root, not rootView itself.
        root = rootView.findViewById(R.id.root);
        toolbar = rootView.findViewById(R.id.toolbar);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.viewPager);
        navView = rootView.findViewById(R.id.navView);
    }
}
