/*
 * Click and back-press lambdas shared by several screens; mode fixes what target is and how the
 * argument is read. Modes 0, 2 and 3 take a CutoffItem from a list fragment and start an activity
 * with its tag, label and image as extras. The last mode takes a YearItem and opens
 * PdfViewerActivity. Mode 1 is PdfViewerActivity's back handler.
 */
package app.pdf;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import checks.NullChecks;
import com.minerix.pyp.CutoffActivity;
import com.minerix.pyp.PdfViewerActivity;
import core.CoroutineResult;
import text.StringUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class NavItemClickHandler implements Function1 {
    public final int mode;
    /**
     * Must match the mode: CutoffListFragment for 0, PdfViewerActivity for 1, ProgrammeLanFragment
     * for 2, ProgrammePdfFragment for 3, and DocumentListFragment otherwise. A mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public NavItemClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        Object target = this.target;
        switch (mode) {
            case 0: {
                CutoffItem item = (CutoffItem) value;
                NullChecks.checkParameter(item, "item");
                Fragment fragment = (CutoffListFragment) target;
                Intent intent = new Intent(fragment.requireContext(), CutoffActivity.class);
                intent.putExtra("extraTag", item.extra);
                // Newlines become spaces, so the label M. Pharmacy/ with D. Pharmacy on the next
                // line arrives as M. Pharmacy/ D. Pharmacy.
                intent.putExtra("desc", StringUtils.replace(item.description, "\n", " "));
                intent.putExtra("img", item.imageRes);
                intent.putExtra("suffix", "SUFFIX_PLACEHOLDER");
                // name carries a fixed base address string. Mode 2 sends a different one, and mode
                // 3 sends none.
                intent.putExtra("name", "https://raw.githubusercontent.com/example-user/pgcutoff/main/");
                fragment.startActivity(intent);
                return CoroutineResult.INSTANCE;
            }
            case 1: {
                OnBackPressedCallback addCallback = (OnBackPressedCallback) value;
                int i = PdfViewerActivity.INIT_FLAG;
                NullChecks.checkParameter(addCallback, "$this$addCallback");
                PdfViewerActivity activity = (PdfViewerActivity) target;
                // With deleteOnExit set, any running download job is cancelled first.
                // DelayedPdfDeleter is then launched on the IO dispatcher in a standalone scope
                // not tied to the activity, and only after that does the activity finish.
                if (activity.deleteOnExit) {
                    Job job = activity.downloadJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedPdfDeleter(activity, null));
                    activity.finish();
                } else if (activity.isFullscreen) {
                    // In fullscreen a back press only leaves fullscreen; a later press with
                    // fullscreen off finishes.
                    activity.exitFullscreen();
                } else {
                    activity.finish();
                }
                return CoroutineResult.INSTANCE;
            }
            case 2: {
                CutoffItem item = (CutoffItem) value;
                NullChecks.checkParameter(item, "item");
                Fragment fragment = (ProgrammeLanFragment) target;
                // Unlike mode 0, the target class comes from the item's own activityClass, and the
                // label keeps any newline.
                Intent intent = new Intent(fragment.requireContext(), item.activityClass);
                intent.putExtra("prefix", item.extra);
                intent.putExtra("desc", item.description);
                intent.putExtra("img", item.imageRes);
                // prev begins with p, the letter MtechNavigationHandler tests when it chooses
                // LanActivity.
                intent.putExtra("diff", "prev");
                intent.putExtra("suffix", "SUFFIX_PLACEHOLDER");
                intent.putExtra("name", "https://raw.githubusercontent.com/example-owner/minerix/main/");
                fragment.startActivity(intent);
                return CoroutineResult.INSTANCE;
            }
            case 3: {
                CutoffItem item = (CutoffItem) value;
                NullChecks.checkParameter(item, "item");
                Fragment fragment = (ProgrammePdfFragment) target;
                Intent intent = new Intent(fragment.requireContext(), item.activityClass);
                intent.putExtra("prefix", item.extra);
                intent.putExtra("desc", item.description);
                intent.putExtra("img", item.imageRes);
                // study does not begin with p, so MtechNavigationHandler sends the taps to
                // PdfViewerActivity.
                intent.putExtra("diff", "study");
                intent.putExtra("suffix", "SUFFIX_PLACEHOLDER");
                fragment.startActivity(intent);
                return CoroutineResult.INSTANCE;
            }
            default: {
                YearItem activity0 = (YearItem) value;
                NullChecks.checkParameter(activity0, "item");
                Fragment fragmnt = (DocumentListFragment) target;
                Intent intentt = new Intent(fragmnt.requireContext(), PdfViewerActivity.class);
                intentt.putExtra("desc", activity0.title);
                intentt.putExtra("prefix", activity0.fileName);
                // The item's title and file name become desc and prefix, and diff is fixed to up.
                intentt.putExtra("diff", "up");
                intentt.putExtra("suffix", "SUFFIX_PLACEHOLDER");
                fragmnt.startActivity(intentt);
                return CoroutineResult.INSTANCE;
            }
        }
    }
}
