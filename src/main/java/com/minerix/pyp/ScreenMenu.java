package com.minerix.pyp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.MenuItem;
import android.widget.Toast;

/**
 * The options menu that LanActivity and CutoffActivity share with MtechActivity (share, exit, pin
 * a shortcut); the delete item is handled by each screen.
 */
final class ScreenMenu {
    private ScreenMenu() {
    }

    /** Handles share, exit and add-shortcut; the shortcut reopens the screen with shortcutIntent's extras. */
    static boolean onItemSelected(Activity activity, MenuItem item, String heading, int imageRes, Intent shortcutIntent) {
        final int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "Check out MINERIX PREVIOUS QUESTION PAPERS App on PlayStore! "
                    + "https://play.google.com/store/apps/details?id=com.minerix.pyp");
            intent.setType("text/plain");
            activity.startActivity(Intent.createChooser(intent, "Share app via"));
            return true;
        } else if (id == R.id.action_exit) {
            Toast.makeText(activity, "All the Best!", Toast.LENGTH_SHORT).show();
            activity.finishAffinity();
            return true;
        } else if (id == R.id.action_shortcut) {
            shortcutIntent.setAction(Intent.ACTION_MAIN);
            shortcutIntent.putExtra("shortcut", true);
            shortcutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                ShortcutInfo info = new ShortcutInfo.Builder(activity, heading).setShortLabel(heading).setLongLabel(heading)
                        .setIcon(Icon.createWithResource(activity, imageRes)).setIntent(shortcutIntent).build();
                activity.getSystemService(ShortcutManager.class).requestPinShortcut(info, null);
                Toast.makeText(activity, "Tap the 'Add' button to create a shortcut on the home screen", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "Shortcut creation not supported on your phone", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return false;
    }
}
