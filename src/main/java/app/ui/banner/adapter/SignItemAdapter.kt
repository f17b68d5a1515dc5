/*
 * Serves only as the container of OnSignListener; the class itself has no state or methods.
 */
package app.ui.banner.adapter

import com.dravetec.master.bean.SignItem

/**
 * Callbacks of the main list's sign item rows (SignItemBinder).
 */
class SignItemAdapter {
    interface OnSignListener {
        fun onRemove()

        fun onSigned(signItem: SignItem)
    }
}
