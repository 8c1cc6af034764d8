/*
 * Holds two lambdas for LanActivity, chosen by mode. Mode 0 handles a tapped YearItem: it opens
 * the PDF when a local copy exists or the activity allows opening directly, and downloads it
 * otherwise. Any other mode handles back presses. After a shortcut launch it sets frag to 1 and
 * restarts MainActivity in a fresh task; otherwise it hands the press to the dispatcher.
 */
package app.pdf;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.activity.OnBackPressedCallback;

import checks.NullChecks;
import com.minerix.pyp.LanActivity;
import com.minerix.pyp.MainActivity;
import core.CoroutineResult;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class LanNavigationHandler implements Function1 {

    public final int mode;
    public final LanActivity activity;

    public LanNavigationHandler(LanActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        LanActivity activity = this.activity;
        switch (mode) {
            case 0:
                YearItem item = (YearItem) value;
                int i = LanActivity.INIT_FLAG;
                NullChecks.checkParameter(item, "item");
                // The local file is filePrefix plus the item title plus .pdf, inside the app files
                // directory. With prefix abc_ and title 2021 that gives abc_2021.pdf. Because the
                // operator is the non-short-circuit |, canOpenDirectly is called even when the
                // file exists.
                if (new File(activity.getFilesDir(), activity.filePrefix + item.title + ".pdf").exists() | activity.canOpenDirectly()) {
                    activity.openItem(item);
                } else {
                    activity.downloadItem(item);
                }

                return CoroutineResult.INSTANCE;
            default:
                OnBackPressedCallback $this$addCallback = (OnBackPressedCallback) value;
                i = LanActivity.INIT_FLAG;
                NullChecks.checkParameter($this$addCallback, "$this$addCallback");
                if (activity.fromShortcut) {
                    SharedPreferences sharedPref = activity.sharedPreferences;
                    if (sharedPref == null) {
                        NullChecks.throwUninitialized("sharedPreferences");
                        throw null;
                    }

                    SharedPreferences.Editor editor = sharedPref.edit();
                    // Writes frag as 1 before MainActivity starts; MtechNavigationHandler writes 0
                    // or 1 to the same key.
                    editor.putInt("frag", 1);
                    editor.apply();
                    Intent intent = new Intent(activity, MainActivity.class);
                    // NEW_TASK together with CLEAR_TASK drops the current task, so MainActivity
                    // becomes its only activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("pinShortcut", false);
                    activity.startActivity(intent);
                } else {
                    // Disabled before onBackPressed() so this callback no longer takes back presses.
                    $this$addCallback.setEnabled(false);
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }

                return CoroutineResult.INSTANCE;
        }
    }
}
