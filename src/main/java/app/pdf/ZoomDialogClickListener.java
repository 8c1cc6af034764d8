/*
 * Positive-button handler for the PDF viewer's zoom dialog. It reads a percentage typed into the
 * field, validates it and zooms the PDFView about its centre. Every outcome shows a toast.
 */
package app.pdf;

import android.content.DialogInterface;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textfield.TextInputEditText;
import com.minerix.pyp.PdfViewerActivity;
import text.StringUtils;

public final class ZoomDialogClickListener implements DialogInterface.OnClickListener {
    public final TextInputEditText input;
    public final PdfViewerActivity activity;
    /**
     * The zoom percentage shown when the dialog opened; it is used only to detect an unchanged
     * entry.
     */
    public final int currentZoom;
    public final PDFView pdfView;

    public ZoomDialogClickListener(TextInputEditText textInputEditText, PdfViewerActivity activity, int i, PDFView view) {
        this.input = textInputEditText;
        this.activity = activity;
        this.currentZoom = i;
        this.pdfView = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        var pdfView = this.pdfView;
        int i = PdfViewerActivity.INIT_FLAG;
        CharSequence charSequence = String.valueOf(input.getText());
        String zLevel = StringUtils.trim(charSequence).toString();
        PdfViewerActivity activity = this.activity;
        // An empty field gets its own message here, before parseInt would reject it as invalid.
        if (zLevel.length() == 0) {
            Toast.makeText(activity, "Z" +
                    "oom Level field cannot be empty", Toast.LENGTH_SHORT).show();
        } else {
            try {
                int newZoom = Integer.parseInt(zLevel);
                // The allowed range is 50 to 1000 inclusive; both 49 and 1001 get the range toast.
                if (50 <= newZoom && newZoom < 1001) {
                    int currentZoom = this.currentZoom;
                    if (newZoom == currentZoom) {
                        Toast.makeText(activity, "Zoom Level is already at " + newZoom + "%!", Toast.LENGTH_SHORT).show();
                    } else {
                        float screenCenterX = pdfView.getWidth() / 2;
                        float screenCenterY = pdfView.getHeight() / 2;
                        float initialZoom = pdfView.p;
                        // The percentage becomes a scale factor by dividing by 100, so 150 gives
                        // 1.5f. It is passed along with the view's centre and pdfView.p.
                        pdfView.j.d(screenCenterX, screenCenterY, initialZoom, newZoom / 100f);
                        Toast.makeText(activity, "Zoomed to " + newZoom + "%", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, "Zoom Level must be between 50 and 1000%", Toast.LENGTH_SHORT).show();
                }
            } catch (NumberFormatException e) {
                // Decimals such as 1.5 and text such as abc are not integers and end up here.
                Toast.makeText(activity, "Please enter a valid integer", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
