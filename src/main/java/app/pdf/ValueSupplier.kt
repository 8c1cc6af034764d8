package app.pdf

import android.content.Context
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import com.minerix.pyp.PdfViewerActivity
import com.minerix.pyp.SplitPdfActivity
import f.m_2
import java.io.File

/**
 * The kind value selects the result, and owner must be the matching activity type or the cast
 * throws.
 */
class ValueSupplier(val owner: m_2, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val activity = owner as PdfViewerActivity
            File(activity.filesDir, activity.pdfFileName)
        }
        1 -> (owner as PdfViewerActivity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        else -> ViewConfiguration.get(owner as SplitPdfActivity).scaledTouchSlop
    }
}
