/*
 * Back-press lambda for MainActivity; it receives the OnBackPressedCallback it is registered on.
 * An open start drawer is closed and the activity stays; otherwise the activity finishes.
 */
package app.pdf;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;

import checks.NullChecks;
import com.minerix.pyp.MainActivity;
import core.CoroutineResult;

import kotlin.jvm.functions.Function1;

public final class DrawerBackCallback implements Function1 {
    public final DrawerLayout drawer;
    public final MainActivity activity;

    public DrawerBackCallback(DrawerLayout drawerLayout, MainActivity activity) {
        this.drawer = drawerLayout;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        OnBackPressedCallback $this$addCallback = (OnBackPressedCallback) value;
        int i = MainActivity.DEFAULT_FRAGMENT;
        NullChecks.checkParameter($this$addCallback, "$this$addCallback");
        DrawerLayout drawerLayout = drawer;
        DrawerLayout drawerLayout1 = drawerLayout;
        // Gravity.START
        int drawerState = 8388611;
        // Each press has exactly one outcome: a press that closes the drawer does not also finish
        // the activity. The callback stays enabled, so every later press repeats this check.
        if (drawerLayout1.isDrawerOpen(drawerState)) {
            drawerLayout.closeDrawer(drawerState);
        } else {
            activity.finish();
        }

        return CoroutineResult.INSTANCE;
    }
}
