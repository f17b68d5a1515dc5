/*
 * BiFunction that returns its Boolean input unchanged and ignores the banner bean entirely.
 */
package app.main.message

import io.reactivex.functions.BiFunction
import com.dravetec.master.module.main.bean.MainBannerBean

object BannerCombineFunction : BiFunction<Boolean, MainBannerBean, Boolean> {
    override fun apply(aBoolean: Boolean, mainBannerItemBean: MainBannerBean): Boolean {
        return aBoolean
    }
}
