// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle (R8-shortened name); field c is its
// DrawerArrowDrawable.
package f;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public final class c extends ActionBarDrawerToggle {
    public final h.a_2 c;

    public c(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar, 0, 0);
        c = new h.a_2(toolbar.getContext());
        setDrawerArrowDrawable(c);
    }
}
