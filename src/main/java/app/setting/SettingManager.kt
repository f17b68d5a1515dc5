/*
 * Keeps one shared settings record, read from LitePal on first use, refreshes it from the server
 * and decides when the update dialog shows. Server replies pass through SettingParser, which
 * writes into this same settingData, so anything holding it sees the fetched values.
 */
package app.setting

import android.content.Context
import android.view.Gravity
import android.view.View
import app.config.AppConstants
import app.net.ApiClient
import app.update.dialog.UpdateDialog
import com.google.gson.Gson
import com.dravetec.master.module.setting.bean.SettingData
import com.dravetec.master.okayapi.data.api.TableApi
import com.dravetec.master.okayapi.data.request.table.TableFreeQueryReq
import io.reactivex.Observable
import org.litepal.LitePal

object SettingManager {
    /**
     * First stored row with its associations, or a fresh default when the table is empty.
     */
    val settingData: SettingData = LitePal.findFirst(SettingData::class.java, true)
            ?: SettingData()

    fun getSettingFromServer(): Observable<SettingData> {
        val api = ApiClient.createService(TableApi::class.java)

        val order = ArrayList<String>()
        order.add("id DESC")
        val where = ArrayList<Array<Any>>()
        where.add(arrayOf("id", ">", 0))

        // Asks the settings model for rows with id above 0, ordered by id descending;
        // SettingParser uses the first.
        return api.querySetting(TableFreeQueryReq(AppConstants.MODEL_SETTING,
            "",
            "and",
            Gson().toJson(where),
            Gson().toJson(order),
            1,
            1
        ))
        .map(SettingParser)
    }

    fun needUpdate(setting: SettingData): Boolean {
        // 6*60*60*1000 is 21,600,000 ms, so a refreshTime seven hours old returns true and one
        // five hours old returns false.
        return System.currentTimeMillis() - setting.refreshTime > 6 * 60 * 60 * 1000
    }

    fun showUpdateDialog(context: Context, view: View, data: SettingData) {
        // Needs a non-empty updateUrl and a minVersionCode or versionCode above 8. A versionCode
        // the user chose to ignore is skipped unless the update is forced.
        if((data.minVersionCode > 8 && data.updateUrl.isNotEmpty()) ||
                (data.versionCode > 8 && data.updateUrl.isNotEmpty())) {
            if(data.ignoreVersion == data.versionCode && data.minVersionCode <= 8) return
            UpdateDialog(context, data).showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }
    }
}
