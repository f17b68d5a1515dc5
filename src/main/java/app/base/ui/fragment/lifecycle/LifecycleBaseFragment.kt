package app.base.ui.fragment.lifecycle

import com.trello.rxlifecycle3.components.support.RxFragment

/**
 * A fragment that is an RxLifecycle provider, so execute can end a stream with its view.
 */
open class LifecycleBaseFragment : RxFragment()
