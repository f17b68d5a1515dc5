/*
 * Pairs a BannerItemConfig with a context check: only an Activity that is already destroyed is
 * skipped, and any other context passes.
 */
package app.update.banner.adapter

import android.app.Activity
import android.content.Context
import app.update.banner.BannerItemConfig

/**
 * Gives BannerItemAdapter the pages' config. Pages of a destroyed activity are not bound, as Glide
 * refuses to load for one.
 */
class BannerItemHost(val config: BannerItemConfig) {

    fun isSkipped(context: Context): Boolean {
        return context is Activity && context.isDestroyed
    }
}
