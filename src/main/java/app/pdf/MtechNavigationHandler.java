/*
 * Holds two lambdas for MtechActivity, chosen by mode. Mode 0 takes a tapped YearItem and starts
 * either LanActivity or PdfViewerActivity. It forwards the item's title and file name together
 * with the activity's suffix, difficulty, name and image. Any other mode handles back presses.
 * After a shortcut launch it saves frag as 0 or 1 and restarts MainActivity in a fresh task;
 * otherwise it disables itself and lets the dispatcher handle the press.
 */
package app.pdf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.activity.OnBackPressedCallback;

import checks.NullChecks;
import com.minerix.pyp.LanActivity;
import com.minerix.pyp.MainActivity;
import com.minerix.pyp.MtechActivity;
import com.minerix.pyp.PdfViewerActivity;
import core.CoroutineResult;

import kotlin.jvm.functions.Function1;

public final class MtechNavigationHandler implements Function1 {

    /**
     * 0 selects the item-tap lambda. Any other value selects the back-press lambda, whose argument
     * must be the OnBackPressedCallback.
     */
    public final int mode;
    public final MtechActivity activity;

    public MtechNavigationHandler(MtechActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        MtechActivity activity = this.activity;
        switch (mode) {
            case 0: {
                YearItem item = (YearItem) value;
                int i = MtechActivity.INITIAL_INDEX;
                NullChecks.checkParameter(item, "item");
                // difficulty, suffix and name must all be set on the activity before the first
                // tap; each one that is unset throws with its own label.
                String diff = activity.difficulty;
                if (diff == null) {
                    NullChecks.throwUninitialized("diff");
                    throw null;
                }
                Context context = activity;
                // Only the first character is tested. A difficulty starting with p, such as the
                // prev sent by NavItemClickHandler mode 2, opens LanActivity; study or any other
                // value opens PdfViewerActivity. An empty difficulty throws
                // StringIndexOutOfBoundsException.
                Intent intent = diff.charAt(0) == 'p' ? new Intent(context, LanActivity.class)
                        : new Intent(context, PdfViewerActivity.class);
                intent.putExtra("desc", item.title);
                intent.putExtra("prefix", item.fileName);
                String suffix = activity.suffix;
                if (suffix == null) {
                    NullChecks.throwUninitialized("suffix");
                    throw null;
                }

                intent.putExtra("suffix", suffix);
                String suffix2 = activity.difficulty;
                if (suffix2 == null) {
                    NullChecks.throwUninitialized("diff");
                    throw null;
                }

                // The difficulty is passed on unchanged, so the next screen sees the same diff
                // value.
                intent.putExtra("diff", suffix2);
                String suffix3 = activity.name;
                if (suffix3 == null) {
                    NullChecks.throwUninitialized("name");
                    throw null;
                }

                intent.putExtra("name", suffix3);
                intent.putExtra("img", activity.imageRes);
                activity.startActivity(intent);
                return CoroutineResult.INSTANCE;
            }
            default: {
                OnBackPressedCallback $this$addCallback = (OnBackPressedCallback) value;
                int i = MtechActivity.INITIAL_INDEX;
                NullChecks.checkParameter($this$addCallback, "$this$addCallback");
                if (activity.fromShortcut) {
                    String difficulty = activity.difficulty;
                    if (difficulty == null) {
                        NullChecks.throwUninitialized("diff");
                        throw null;
                    }
                    // Uses the same first-character test as mode 0 to pick frag: 1 for a
                    // difficulty starting with p, 0 otherwise. For example, prev saves 1 and study
                    // saves 0.
                    if (difficulty.charAt(0) == 'p') {
                        SharedPreferences sharedPref = activity.sharedPreferences;
                        if (sharedPref == null) {
                            NullChecks.throwUninitialized("sharedPreferences");
                            throw null;
                        }
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putInt("frag", 1);
                        editor.apply();
                    } else {
                        SharedPreferences sharedPref = activity.sharedPreferences;
                        if (sharedPref == null) {
                            NullChecks.throwUninitialized("sharedPreferences");
                            throw null;
                        }
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putInt("frag", 0);
                        editor.apply();
                    }

                    Intent intent = new Intent(activity, MainActivity.class);
                    // CLEAR_TASK with NEW_TASK clears the existing task, so MainActivity starts as
                    // its only activity and back from there does not return here.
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
}
