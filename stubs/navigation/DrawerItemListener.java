// Stand-in for NavigationView.OnNavigationItemSelectedListener (R8-shortened name).
package navigation;

import com.google.android.material.navigation.NavigationView;

public interface DrawerItemListener extends NavigationView.OnNavigationItemSelectedListener {
}
