package metadata

import android.widget.EditText

/**
 * Watches the text fields of a screen as they appear.
 */
fun interface EditTextHelper {
    fun onEditTextAttached(editText: EditText)
}
