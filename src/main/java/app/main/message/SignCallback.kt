/*
 * Reacts to sign item list events. Removing an item refreshes the main list. Signing an item
 * passes the repository's sign-count call to RxExtensions.executeInActivity with a consumer that
 * ignores the result.
 */
package app.main.message

import app.config.RxExtensions
import app.sign.repo.SignItemRepository
import app.ui.banner.adapter.SignItemAdapter
import com.dravetec.master.bean.SignItem
import com.dravetec.master.module.main.MainActivity

class SignCallback(private val activity: MainActivity) : SignItemAdapter.OnSignListener {
    override fun onRemove() {
        activity.refreshItems()
    }

    override fun onSigned(signItem: SignItem) {
        RxExtensions.executeInActivity(SignItemRepository.addSignCount(signItem), activity, NoOpBooleanConsumer)
    }
}
