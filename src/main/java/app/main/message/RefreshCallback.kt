/*
 * Forwards a section title's refresh click to the main activity so it reloads its sign items.
 */
package app.main.message

import app.ui.banner.adapter.SectionTitleAdapter
import com.dravetec.master.module.main.MainActivity

class RefreshCallback(private val activity: MainActivity) : SectionTitleAdapter.OnRefreshListener {
    override fun onRefreshClicked() {
        activity.refreshSignItems()
    }
}
