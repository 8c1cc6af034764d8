/*
 * Brings either the answers PDF (mode 0) or the question paper (any other mode) to the front and
 * fades it in over 300 ms. Each document is set up only once, guarded by ansLoaded or pdfLoaded;
 * later runs only show the view that is already loaded. For the question paper, the first letter
 * of paperCode and then branch choose among four setups. Each setup reads a saved page from
 * sharedPreferences under the same key that its registered ActivityCallback writes in
 * onPageChanged, so positions carry over between sessions. Checked exceptions from asset access
 * leave run() unwrapped through rethrow().
 */
package app.pdf;

import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.minerix.pyp.PdfViewerActivity;

import databinding.ActivityBinding;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Arrays;

import androidx.appcompat.app.ActionBar;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PdfLoadTask implements Runnable {
    /**
     * 0 selects the answers document; every other value selects the question paper.
     */
    public final int mode;
    public final PdfViewerActivity activity;

    public PdfLoadTask(PdfViewerActivity pdfViewerActivity, int mode) {
        this.mode = mode;
        activity = pdfViewerActivity;
    }

    @Override
    public final void run() {
        // The outer try covers both branches, so an IOException from assets.open() that no inner
        // catch handles leaves run() as-is through rethrow().
        try {
            switch (mode) {
                case 0: {
                    // Shows the answers document, loading it on first use
                    PdfViewerActivity activity = this.activity;
                    // ansLoaded becomes true only after config.a() returns. A missing asset
                    // therefore leaves it false, and the next run retries the load.
                    if (!activity.ansLoaded) {
                        try {
                            PDFView view = activity.anspdfView;
                            AssetManager assets = activity.getAssets();
                            InputStream stream = assets.open(activity.ansPdf);
                            T0.c source = new T0.c();
                            source.f = stream;
                            N0.h_2 config = new N0.h_2(view, source);
                            config.n = activity.darkMode;
                            config.g = activity.horizontalScroll;
                            SharedPreferences preferences = activity.sharedPreferences;
                            config.f = preferences.getInt(activity.ansPdf, 0);
                            config.m = true;
                            config.i = new S0.a_2(activity);
                            config.h = activity.suffix;
                            config.c = new ActivityCallback(activity, 0);
                            config.k = activity.colorMode;
                            config.a();
                            View ansView = activity.anspdfView;
                            // colorMode wins over darkMode. Any non-zero colorMode gives the
                            // parsed hex color, colorMode 0 with darkMode gives black (-16777216),
                            // and otherwise the background is white (-1).
                            ansView.setBackgroundColor(activity.colorMode != 0 ? Color.parseColor("#2C1D20")
                                    : activity.darkMode ? -16777216 : -1);
                            activity.ansLoaded = true;
                        } catch (FileNotFoundException e) {
                            // 1 is Toast.LENGTH_LONG. Execution continues below, so the answers
                            // view is still faded in and brought to front.
                            Toast.makeText(activity, "Error Occurred, Please report in our Telegram Group ", 1).show();
                        }
                    }
                    View view = activity.anspdfView;
                    view.animate().alpha(1.0F).setDuration(300L).start();
                    view.bringToFront();
                    // showingAns records which document is in front; the other branch sets it back
                    // to false.
                    activity.showingAns = true;
                    ActionBar actionBar = activity.getSupportActionBar();
                    // getSupportActionBar() returns null when the activity has no action bar, so
                    // the title is set only when one exists.
                    if (actionBar != null) {
                        actionBar.setTitle(activity.ansTitle);
                    }
                    return;
                }
                default: {
                    // Shows the question paper, loading it on first use
                    PdfViewerActivity activity = this.activity;
                    if (!activity.pdfLoaded) {
                        // paperCode must be non-empty here, since charAt(0) throws otherwise.
                        // Codes starting with 's' or 'u' open pdfAsset from assets; every other
                        // code uses pdfSource() with a branch-specific setup.
                        char charAt = activity.paperCode.charAt(0);
                        if (CollectionsKt.listOf(new Character[]{'s', 'u'}).contains(charAt)) {
                            PDFView view = activity.pdfView;
                            InputStream stream = activity.getAssets().open(activity.pdfAsset);
                            T0.c source = new T0.c();
                            source.f = stream;
                            N0.h_2 config = new N0.h_2(view, source);
                            config.n = activity.darkMode;
                            config.g = activity.horizontalScroll;
                            config.m = true;
                            SharedPreferences preferences = activity.sharedPreferences;
                            config.f = preferences.getInt(activity.pdfAsset, 0);
                            config.i = new S0.a_2(activity);
                            config.h = activity.suffix;
                            config.c = new ActivityCallback(activity, 1);
                            config.k = activity.colorMode;
                            config.a();
                        } else {
                            String branch = activity.branch;
                            // Intrinsics.areEqual accepts null, so a null or unknown branch falls
                            // through to the last else rather than throwing.
                            if (Intrinsics.areEqual(branch, "ee")) {
                                PDFView view = activity.pdfView;
                                N0.h_2 config = view.l(activity.pdfSource());
                                config.n = activity.darkMode;
                                config.i = new S0.a_2(activity);
                                SharedPreferences preferences = activity.sharedPreferences;
                                // Read under prefix + paperKey; indices 4 and 5 both fall in
                                // ActivityCallback's 2–5 case, which writes this same key.
                                config.f = preferences.getInt(activity.prefix + activity.paperKey, 0);
                                int[] pages;
                                // Every list starts with pages 0 to 4, followed by a
                                // prefix-specific run. For example, "ec" yields 0–4 then 8–12 (ten
                                // entries), and any prefix other than the three named gets 0–4
                                // then 17–20.
                                switch (activity.prefix) {
                                    case "ee":
                                        pages = new int[]{0, 1, 2, 3, 4, 5, 6, 7};
                                        break;
                                    case "ec":
                                        pages = new int[]{0, 1, 2, 3, 4, 8, 9, 10, 11, 12};
                                        break;
                                    case "bm":
                                        pages = new int[]{0, 1, 2, 3, 4, 13, 14, 15, 16};
                                        break;
                                    default:
                                        pages = new int[]{0, 1, 2, 3, 4, 17, 18, 19, 20};
                                        break;
                                }
                                // config.b receives a copy of the chosen list, not the array
                                // itself.
                                config.b = Arrays.copyOf(pages, pages.length);
                                config.m = true;
                                config.i = new S0.a_2(activity);
                                config.h = activity.suffix;
                                config.d = new ActivityCallback(activity, 4);
                                config.c = new ActivityCallback(activity, 5);
                                config.k = activity.colorMode;
                                config.g = activity.horizontalScroll;
                                config.a();
                            } else if (Intrinsics.areEqual(branch, "mech")) {
                                PDFView view = activity.pdfView;
                                N0.h_2 config = view.l(activity.pdfSource());
                                config.n = activity.darkMode;
                                config.i = new S0.a_2(activity);
                                SharedPreferences preferences = activity.sharedPreferences;
                                config.f = preferences.getInt(activity.prefix + activity.paperKey, 0);
                                int[] pages;
                                // The mech lists share pages 0 to 5 before the prefix-specific
                                // run. For example, "ip" yields 0–5 then 16–20 (eleven entries),
                                // and an unlisted prefix gets 0–5 then 25–28.
                                switch (activity.prefix) {
                                    case "au":
                                        pages = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
                                        break;
                                    case "mech":
                                        pages = new int[]{0, 1, 2, 3, 4, 5, 11, 12, 13, 14, 15};
                                        break;
                                    case "ip":
                                        pages = new int[]{0, 1, 2, 3, 4, 5, 16, 17, 18, 19, 20};
                                        break;
                                    case "im":
                                        pages = new int[]{0, 1, 2, 3, 4, 5, 21, 22, 23, 24};
                                        break;
                                    default:
                                        pages = new int[]{0, 1, 2, 3, 4, 5, 25, 26, 27, 28};
                                        break;
                                }
                                config.b = Arrays.copyOf(pages, pages.length);
                                config.m = true;
                                config.h = activity.suffix;
                                config.d = new ActivityCallback(activity, 2);
                                config.c = new ActivityCallback(activity, 3);
                                config.k = activity.colorMode;
                                config.g = activity.horizontalScroll;
                                config.a();
                            } else {
                                PDFView view = activity.pdfView;
                                N0.h_2 config = view.l(activity.pdfSource());
                                config.n = activity.darkMode;
                                config.i = new S0.a_2(activity);
                                SharedPreferences preferences = activity.sharedPreferences;
                                String key;
                                // usePrefixKey decides whether the saved position is keyed by
                                // prefix + paperKey or by the asset name.
                                if (activity.usePrefixKey) {
                                    key = activity.prefix + activity.paperKey;
                                } else {
                                    key = activity.pdfAsset;
                                }
                                // Indices 6 and 7 reach ActivityCallback's default case, which
                                // makes the same usePrefixKey choice when saving. Read and write
                                // therefore agree as long as usePrefixKey does not change between
                                // load and page change.
                                config.f = preferences.getInt(key, 0);
                                config.g = activity.horizontalScroll;
                                config.h = activity.suffix;
                                config.m = true;
                                config.d = new ActivityCallback(activity, 6);
                                config.c = new ActivityCallback(activity, 7);
                                config.k = activity.colorMode;
                                config.a();
                            }
                        }
                        ActivityBinding binding = activity.binding;
                        int color = -1;
                        // The container uses only darkMode (black or white), while the pdfView
                        // below also honours colorMode.
                        binding.container.setBackgroundColor(activity.darkMode ? -16777216 : -1);
                        View view = activity.pdfView;
                        // color starts as white (-1) and is overwritten in priority order: a
                        // non-zero colorMode gives the hex color, otherwise darkMode gives black.
                        if (activity.colorMode != 0) {
                            color = Color.parseColor("#2C1D20");
                        } else if (activity.darkMode) {
                            color = -16777216;
                        }
                        view.setBackgroundColor(color);
                        // Set only after one of the four setups completes; an exception from any
                        // of them propagates first and leaves pdfLoaded false for a retry.
                        activity.pdfLoaded = true;
                    }
                    View view = activity.pdfView;
                    // Runs on every call, whether or not loading happened in this run, so showing
                    // a loaded document is only a fade and a reorder.
                    view.animate().alpha(1.0F).setDuration(300L).start();
                    activity.showingAns = false;
                    view.bringToFront();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow() always throws and never returns; the throw keyword here only makes this
            // catch block end in a throw statement.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions from asset access propagate out of run()
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, and T is inferred as RuntimeException at the call, so the
        // original throwable is thrown unchanged and without wrapping.
        throw (T) thrown;
    }
}
