/*
 * Handles drawer menu selections for MainActivity. Three item ids are handled, and any other id
 * returns false without closing the drawer. The delete item lists the PDFs in the app files
 * directory through PdfFileFilter and asks for confirmation. It passes the files to
 * DialogClickHandler mode 2, which offers UNDO before IndexedPayload removes them.
 */
package app.pdf;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.minerix.pyp.DonateActivity;
import com.minerix.pyp.MainActivity;
import com.minerix.pyp.R;

import java.io.File;

public final class MainDrawerListener implements NavigationView.OnNavigationItemSelectedListener {

    public final DrawerLayout drawer;
    public final MainActivity activity;
    /**
     * The dark mode state the listener was built with; choosing dark mode saves and applies the
     * opposite.
     */
    public final boolean enabled;

    public MainDrawerListener(DrawerLayout drawer, MainActivity activity, boolean enabled) {
        this.drawer = drawer;
        this.activity = activity;
        this.enabled = enabled;
    }

    /**
     * Dark mode switches the saved theme and applies it; delete asks before it removes the
     * downloaded PDFs; donate opens DonateActivity. The drawer closes after each.
     */
    @Override
    public final boolean onNavigationItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.nav_dark_mode) {
            // With enabled true, dark_mode is saved as false and MODE_NIGHT_NO is applied. With
            // enabled false, true is saved and MODE_NIGHT_YES is applied.
            activity.sharedPreferences.edit().putBoolean("dark_mode", !enabled).apply();
            AppCompatDelegate.setDefaultNightMode(!enabled ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        } else if (id == R.id.nav_delete) {
            final File[] files = activity.getFilesDir().listFiles(new PdfFileFilter());
            // listFiles returns null when the directory cannot be read. Both null and an empty
            // array get the toast instead of a dialog counting zero files.
            if (files == null || files.length == 0) {
                Toast.makeText(activity, "No downloaded PDFs", Toast.LENGTH_SHORT).show();
            } else {
                new AlertDialog.Builder(activity).setTitle("Delete downloaded PDFs?")
                        .setMessage(files.length + " downloaded PDF(s) will be deleted.")
                        .setPositiveButton("OK", new DialogClickHandler(activity, files, 2))
                        .setNegativeButton("Cancel", new DeleteCancelListener(activity, 2)).show();
            }
        } else if (id == R.id.nav_donate) {
            activity.startActivity(new Intent(activity, DonateActivity.class));
        } else {
            return false;
        }
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
