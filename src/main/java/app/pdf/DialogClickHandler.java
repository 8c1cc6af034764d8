/*
 * Positive-button handler shared by several dialogs; mode picks both the target type and the
 * action. Modes 0 to 2 dismiss the dialog and show a Deleted Successfully snackbar with an UNDO
 * action. The payload files are removed later by IndexedPayload, and only when that snackbar
 * closes some way other than through UNDO. Any other mode reads a slideshow interval from a text
 * field, saves it to preferences and starts the slideshow.
 */
package app.pdf;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import checks.NullChecks;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.minerix.pyp.CutoffActivity;
import com.minerix.pyp.LanActivity;
import com.minerix.pyp.MainActivity;
import com.minerix.pyp.PdfViewerActivity;
import text.StringUtils;

import java.io.File;
import java.util.ArrayList;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

    /**
     * 0 means CutoffActivity, 1 LanActivity, 2 MainActivity; any other value means the slideshow
     * interval dialog.
     */
    public final int mode;
    public final KeyEvent.Callback target;
    /**
     * Holds an ArrayList of files for modes 0 and 1, a File array for mode 2, and the
     * PdfViewerActivity for the slideshow mode. Its type must match the mode, or the casts in
     * onClick throw ClassCastException.
     */
    public final Object payload;

    public DialogClickHandler(KeyEvent.Callback target, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        KeyEvent.Callback target = this.target;
        Object payload = this.payload;
        switch (mode) {
            case 0: {
                int i = CutoffActivity.INIT_FLAG;
                dialog.dismiss();
                CutoffActivity activity = (CutoffActivity) target;
                ArrayList itemList = (ArrayList) payload;
                ViewDataBinding binding = activity.binding;
                // The snackbar needs the binding as its anchor, so an unset binding ends here with
                // an exception.
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                // Duration 0 is Snackbar.LENGTH_LONG: the user has that long to press UNDO before
                // a timeout dismissal deletes the files.
                Snackbar snackbar = Snackbar.make(binding.n, "Deleted Successfully", 0);
                snackbar.setAction(
                        "UNDO",
                        new UndoDeleteClickListener(4, activity)
                );
                // The index tells IndexedPayload how to read the items: 0 and 1 as an ArrayList, 2
                // as a File array.
                snackbar.addCallback(new IndexedPayload(0, itemList));
                snackbar.show();
                break;
            }
            case 1: {
                int j = LanActivity.INIT_FLAG;
                dialog.dismiss();
                LanActivity activity = (LanActivity) target;
                ArrayList itemList = (ArrayList) payload;
                ViewDataBinding binding = activity.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                Snackbar snackbar = Snackbar.make(binding.n, "Deleted Successfully", 0);
                snackbar.setAction(
                        "UNDO",
                        new UndoDeleteClickListener(5, activity)
                );
                snackbar.addCallback(new IndexedPayload(1, itemList));
                snackbar.show();
                break;
            }
            case 2: {
                int k = MainActivity.DEFAULT_FRAGMENT;
                dialog.dismiss();
                MainActivity activity = (MainActivity) target;
                File[] itemList2 = (File[]) payload;
                ViewDataBinding binding = activity.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                Snackbar snackbar = Snackbar.make(binding.n, "Deleted Successfully", 0);
                snackbar.setAction(
                        "UNDO",
                        new UndoDeleteClickListener(6, activity)
                );
                snackbar.addCallback(new IndexedPayload(2, itemList2));
                snackbar.show();
                break;
            }
            default: {
                PdfViewerActivity activity2 = (PdfViewerActivity) payload;
                int l = PdfViewerActivity.INIT_FLAG;
                CharSequence charSequence = String.valueOf(((TextInputEditText) target).getText());
                String newInterval = StringUtils.trim(charSequence).toString();

                try {
                    // The text is parsed as a double for the positivity check. Zero or a negative
                    // value such as -2 goes to the else branch and saves nothing.
                    double newIntervalInt = Double.parseDouble(newInterval);
                    if (newIntervalInt > 0) {
                        // The interval that is stored and saved is the integer parse of the same
                        // text. For example, 5 stores 5 under slideInterval and starts the
                        // slideshow with 5.0.
                        activity2.slideInterval = Integer.parseInt(newInterval);
                        SharedPreferences preferences = activity2.sharedPreferences2;
                        if (preferences == null) {
                            NullChecks.throwUninitialized("sharedPreferences2");
                            throw null;
                        }

                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt("slideInterval", activity2.slideInterval);
                        editor.apply();
                        Toast.makeText(activity2, "Slideshow Started", Toast.LENGTH_SHORT).show();
                        activity2.startSlideshow(newIntervalInt);
                    } else {
                        Toast.makeText(activity2, "Duration must be greater than 0", Toast.LENGTH_SHORT).show();
                    }
                } catch (NumberFormatException e) {
                    // Text that parses as neither number, such as an empty field or abc, ends up
                    // here.
                    Toast.makeText(activity2, "Please enter a valid number", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
