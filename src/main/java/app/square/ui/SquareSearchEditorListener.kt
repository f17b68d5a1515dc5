/*
 * Runs a search on the square list with the search field's text when the keyboard's search action
 * fires.
 */
package app.square.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.dravetec.master.R
import com.dravetec.master.module.square.SignSquareActivity

class SquareSearchEditorListener(val activity: SignSquareActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Does nothing if the activity has no list fragment.
            activity.listFragment?.let {
                it.search(activity.findViewById<EditText>(R.id.searchTextView).text.toString())
            }
        }

        // Returns true for every action, so the event counts as handled even when it is not a
        // search.
        return true
    }
}
