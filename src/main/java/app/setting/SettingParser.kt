/*
 * Turns a settings reply into the shared SettingData; a failed reply or an empty list throws
 * NetException into the stream's error path.
 */
package app.setting

import com.dravetec.master.module.setting.bean.SettingData
import com.dravetec.master.net.NetException
import com.dravetec.master.okayapi.data.protocol.table.TableFreeQueryMsg
import io.reactivex.functions.Function

object SettingParser : Function<TableFreeQueryMsg<SettingData>, SettingData> {
    override fun apply(t: TableFreeQueryMsg<SettingData>): SettingData {
        if(t.ret != 200 || t.data.err_code != 0 || t.data.list.isEmpty()) {
            throw NetException(t.msg, t.ret)
        }

        // Merges into and saves the shared instance, and returns that same object.
        SettingManager.settingData.parse(t.data.list[0])
        SettingManager.settingData.saveOrUpdate()
        return SettingManager.settingData
    }
}
