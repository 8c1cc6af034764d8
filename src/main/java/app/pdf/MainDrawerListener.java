package app.pdf;

import androidx.drawerlayout.widget.DrawerLayout;

import com.minerix.pyp.MainActivity;
import navigation.DrawerItemListener;

/**
 * Holds the drawer, its activity and an enabled flag, all fixed at construction.
 */
public final class MainDrawerListener implements DrawerItemListener {

    public final DrawerLayout drawer;
    public final MainActivity activity;
    public final boolean enabled;

    public MainDrawerListener(DrawerLayout drawer, MainActivity activity, boolean enabled) {
        this.drawer = drawer;
        this.activity = activity;
        this.enabled = enabled;
    }
}
