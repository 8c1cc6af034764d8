/*
 * After 300 ms, if the dialog is still showing and the activity is not finishing, focuses the text
 * field, selects its text and asks the input method to show the soft keyboard.
 */
package app.pdf

import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputEditText
import com.minerix.pyp.PdfViewerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import androidx.appcompat.app.AlertDialog

suspend fun CoroutineScope.showKeyboardTask(dialog: AlertDialog, activity: PdfViewerActivity, editText: TextInputEditText) {
    delay(300)
    if (dialog.isShowing && !activity.isFinishing) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        // Selecting all the text means the first keystroke replaces it.
        editText.selectAll()
        val imm = activity.inputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
