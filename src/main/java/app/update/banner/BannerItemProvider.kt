/*
 * Supplies the banner's item count, creates item views, and binds data to a view for a real item
 * position.
 */
package app.update.banner

import android.content.Context
import android.view.View

interface BannerItemProvider {

    fun getCount(): Int

    fun getItemView(context: Context): View

    fun onBindView(view: View?, position: Int)
}
