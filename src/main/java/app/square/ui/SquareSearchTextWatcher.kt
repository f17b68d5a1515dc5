/*
 * Restores the default square listing when the search field becomes empty or holds only
 * whitespace; any other edit triggers nothing.
 */
package app.square.ui

import android.text.Editable
import android.text.TextWatcher
import com.dravetec.master.module.square.SignSquareActivity

class SquareSearchTextWatcher(val activity: SignSquareActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // A null Editable turns into the text "null", so it never causes a reset.
        if (s.toString().trim().isEmpty()) {
            activity.listFragment?.resetData()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
