/*
 * Routes add and click events from sign item rows to work run through RxExtensions with the
 * fragment as host. An add asks the repository to increase the item's count, and a click starts
 * the item's action using the fragment's context; both results go to consumers that discard them.
 */
package app.square.ui

import app.config.RxExtensions
import app.sign.adapter.SignItemAdapter
import app.sign.helper.AppLauncher
import app.sign.repo.SignItemRepository
import com.dravetec.master.bean.SignItem

class SquareSignItemActionHandler(val host: SquareFragment) : SignItemAdapter.OnActionListener {
    override fun onAdd(item: SignItem) {
        RxExtensions.execute(SignItemRepository.addCount(item),
                host,
                AddCountConsumer
        )
    }

    override fun onClicked(item: SignItem) {
        // Skipped when the fragment has no context, for example after it is detached.
        host.context?.let {
            RxExtensions.execute(AppLauncher.startAction(it, item),
                    host,
                    StartActionConsumer
            )
        }
    }
}
