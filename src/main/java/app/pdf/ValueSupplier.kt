/*
 * Returns one value per call, chosen by kind: 0 gives the PDF's file in the activity's private
 * files directory, 1 the input method manager, and any other kind the scaled touch slop in pixels.
 */
package app.pdf

import android.content.Context
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import com.minerix.pyp.PdfViewerActivity
import com.minerix.pyp.SplitPdfActivity
import java.io.File

import androidx.appcompat.app.AppCompatActivity

/**
 * owner must be the activity type that its kind casts to, or invoke throws ClassCastException.
 */
class ValueSupplier(val owner: AppCompatActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val activity = owner as PdfViewerActivity
            File(activity.filesDir, activity.pdfFileName)
        }
        1 -> (owner as PdfViewerActivity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        else -> ViewConfiguration.get(owner as SplitPdfActivity).scaledTouchSlop
    }
}
