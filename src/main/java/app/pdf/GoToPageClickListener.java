/*
 * Handles a click in a go-to-page dialog. The typed text is trimmed and parsed as a one-based page
 * number, then checked against pageCount and against the page already shown. Only then is it
 * passed to the PDFView as a zero-based index. Every rejected input ends in a toast instead of a
 * jump.
 */
package app.pdf;

import android.content.DialogInterface;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textfield.TextInputEditText;
import com.minerix.pyp.PdfViewerActivity;

import kotlin.text.StringsKt;

public final class GoToPageClickListener implements DialogInterface.OnClickListener {
    public final TextInputEditText pageInput;
    public final PdfViewerActivity activity;
    public final int pageCount;
    /**
     * Zero-based page captured when the listener was built; it is not refreshed if the view
     * scrolls while the dialog is open.
     */
    public final int currentPage;
    public final PDFView pdfView;

    public GoToPageClickListener(TextInputEditText textInputEditText, PdfViewerActivity pdfViewerActivity, int pageCount, int currentPage, PDFView pdfView) {
        this.pageInput = textInputEditText;
        activity = pdfViewerActivity;
        this.pageCount = pageCount;
        this.currentPage = currentPage;
        this.pdfView = pdfView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String input = StringsKt.trim(String.valueOf(pageInput.getText())).toString();
        if (input.length() == 0) {
            Toast.makeText(activity, "Page Number field cannot be empty", 0).show();
            return;
        }
        try {
            int page = Integer.parseInt(input);
            // With pageCount 10 and currentPage 3: "4" maps to index 3 and only toasts, "0" or
            // "11" gets the range toast, and "7" jumps to index 6.
            if (1 <= page && page <= pageCount) {
                int index = page - 1;
                if (index == currentPage) {
                    Toast.makeText(activity, "You are already viewing Page " + page + "!", 0).show();
                    return;
                }
                pdfView.jumpTo(index, false);
                Toast.makeText(activity, "Navigated to Page " + page, 0).show();
            } else {
                Toast.makeText(activity, "Page Number must be between 1 and " + pageCount, 0).show();
            }
        } catch (NumberFormatException e) {
            Toast.makeText(activity, "Please enter a valid number", 0).show();
        }
    }
}
