/*
 * Turns any upstream error into a new, empty MainBannerBean, so the banner stream emits a value
 * instead of failing.
 */
package app.sign.repo

import com.dravetec.master.module.main.bean.MainBannerBean
import io.reactivex.functions.Function

internal object BannerErrorMapper : Function<Throwable, MainBannerBean> {
    override fun apply(error: Throwable): MainBannerBean = MainBannerBean()
}
