/*
 * Holds an immutable shortcut entry whose intent may be null. Its custom toString prints the label
 * "ShortCutItem" followed by the fields.
 */
package app.shortcut

import android.content.Intent

data class ShortcutItem(val id: String, val title: String, val intent: Intent?) {
    override fun toString(): String {
        return "ShortCutItem(id=$id, title=$title, intent=$intent)"
    }

}
