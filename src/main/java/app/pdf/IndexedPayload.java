/*
 * Snackbar callback that deletes a batch of files when a delete snackbar closes without UNDO. The
 * index field says how the items object is shaped.
 */
package app.pdf;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public final class IndexedPayload extends Snackbar.Callback {
    public final int index;
    public final Object items;

    public IndexedPayload(int index, Object items) {
        this.index = index;
        this.items = items;
    }

    /**
     * The files go only when the snackbar leaves without its UNDO action being taken.
     */
    @Override
    public final void onDismissed(final Snackbar snackbar, final int event) {
        if (event == DISMISS_EVENT_ACTION) {
            return;
        }
        // Only index 2 holds a File array; any other index is read as an ArrayList of files. A
        // delete that fails is ignored.
        final Iterable<File> files = index == 2 ? Arrays.asList((File[]) items) : (ArrayList<File>) items;
        for (final File file : files) {
            file.delete();
        }
    }
}
