/*
 * Serves CutoffActivity in two roles chosen by kind: as the click handler for YearItem rows and as
 * its back-press handler. A click opens the item when prefix plus fileName already exists in the
 * app's files directory, or when the activity says to open directly; otherwise it starts a
 * download. A back press after a shortcut launch stores frag 2 and starts MainActivity. Any other
 * back press is handed on to the next handler.
 */
package app.pdf;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.activity.OnBackPressedCallback;

import com.minerix.pyp.CutoffActivity;
import com.minerix.pyp.MainActivity;

import intrinsics.Checks;
import core.CoroutineResult;

import java.io.File;

import kotlin.jvm.functions.Function1;

// Kind 0 handles item clicks; any other kind handles back presses.
public final class CutoffCallback implements Function1 {
    
    public final int kind;
    
    public final CutoffActivity activity;

    public CutoffCallback(final CutoffActivity activity, final int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o) {
        final CutoffActivity activity = this.activity;
        switch (this.kind) {
            default: {
                final OnBackPressedCallback callback = (OnBackPressedCallback) o;
                final int initFlag = CutoffActivity.INIT_FLAG;
                Checks.checkParameter(callback, "$this$addCallback");
                if (activity.launchedFromShortcut) {
                    final SharedPreferences preferences = activity.sharedPreferences;
                    // An unset sharedPreferences ends the call with an error rather than skipping
                    // the save.
                    if (preferences == null) {
                        Checks.throwUninitialized("sharedPreferences");
                        throw null;
                    }
                    final SharedPreferences.Editor edit = preferences.edit();
                    edit.putInt("frag", 2);
                    edit.apply();
                    final Intent intent = new Intent(activity, MainActivity.class);
                    intent.setFlags(268468224);
                    intent.putExtra("pinShortcut", false);
                    activity.startActivity(intent);
                }
                else {
                    // Disabling first is required: re-dispatching while this callback is still
                    // enabled would call it again instead of reaching the next handler.
                    callback.setEnabled(false);
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
                return CoroutineResult.INSTANCE;
            }
            case 0: {
                final YearItem yearItem = (YearItem) o;
                final int initFlag = CutoffActivity.INIT_FLAG;
                Checks.checkParameter(yearItem, "item");
                final File filesDir = activity.getFilesDir();
                final String prefix = activity.prefix;
                if (prefix == null) {
                    Checks.throwUninitialized("prefix");
                    throw null;
                }
                final String fileName = prefix + yearItem.fileName;
                // The non-short-circuit | always calls shouldOpenDirectly, even when the file
                // exists. With prefix p and fileName info.pdf, the file checked is pinfo.pdf.
                if (new File(filesDir, fileName).exists() | activity.shouldOpenDirectly()) {
                    activity.openItem(yearItem);
                }
                else {
                    activity.downloadItem(yearItem);
                }
                return CoroutineResult.INSTANCE;
            }
        }
    }
}
