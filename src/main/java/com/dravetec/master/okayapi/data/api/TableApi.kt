package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable as z
import com.dravetec.master.bean.SignItem
import com.dravetec.master.module.main.bean.MainBannerData
import com.dravetec.master.module.message.bean.MessageData
import com.dravetec.master.module.message.bean.NoticeData
import com.dravetec.master.module.setting.bean.SettingData
import com.dravetec.master.okayapi.data.protocol.table.TableChangeNumberMsg
import com.dravetec.master.okayapi.data.protocol.table.TableCreateDataMsg
import com.dravetec.master.okayapi.data.protocol.table.TableFreeAFMsg
import com.dravetec.master.okayapi.data.protocol.table.TableFreeAggregationMsg
import com.dravetec.master.okayapi.data.protocol.table.TableFreeCountMsg
import com.dravetec.master.okayapi.data.protocol.table.TableFreeQueryMsg
import com.dravetec.master.okayapi.data.protocol.table.TableMultiCreateDataMsg
import com.dravetec.master.okayapi.data.protocol.table.TableUpdateMsg
import com.dravetec.master.okayapi.data.protocol.usermeta.UserMetaUpdateMsg
import com.dravetec.master.okayapi.data.request.table.TableChangeNumberReq
import com.dravetec.master.okayapi.data.request.table.TableCreateDataReq
import com.dravetec.master.okayapi.data.request.table.TableFreeAFReq
import com.dravetec.master.okayapi.data.request.table.TableFreeAggregationReq
import com.dravetec.master.okayapi.data.request.table.TableFreeCountReq
import com.dravetec.master.okayapi.data.request.table.TableFreeQueryReq
import com.dravetec.master.okayapi.data.request.table.TableMultiCreateDataReq
import com.dravetec.master.okayapi.data.request.table.TableUpdateReq
import com.dravetec.master.okayapi.data.request.usermeta.UserMetaUpdateReq
import retrofit2.http.Body as a_2
import retrofit2.http.POST as m

/**
 * Every method passes "/" to m. Several methods share a request type, so the method chosen, not
 * the request, decides how the response is typed.
 */
interface TableApi {

    /**
     * The five query methods all take TableFreeQueryReq. Only the element type of
     * TableFreeQueryMsg differs, so a caller must pick the method that matches the rows it
     * expects.
     */
    @m("/")
    fun querySetting(@a_2 req: TableFreeQueryReq): z<TableFreeQueryMsg<SettingData>>

    @m("/")
    fun queryNotice(@a_2 req: TableFreeQueryReq): z<TableFreeQueryMsg<NoticeData>>

    @m("/")
    fun queryMainBannerData(@a_2 req: TableFreeQueryReq): z<TableFreeQueryMsg<MainBannerData>>

    @m("/")
    fun queryMessage(@a_2 req: TableFreeQueryReq): z<TableFreeQueryMsg<MessageData>>

    @m("/")
    fun querySignItems(@a_2 req: TableFreeQueryReq): z<TableFreeQueryMsg<SignItem>>


    /**
     * Creates one record. multiCreate below takes its own TableMultiCreateDataReq and returns
     * TableMultiCreateDataMsg.
     */
    @m("/")
    fun create(@a_2 req: TableCreateDataReq): z<TableCreateDataMsg>

    @m("/")
    fun multiCreate(@a_2 req : TableMultiCreateDataReq): z<TableMultiCreateDataMsg>

    /**
     * This is an overload. The update below shares its name, so the compiler picks between them by
     * the argument's type, TableUpdateReq or UserMetaUpdateReq.
     */
    @m("/")
    fun update(@a_2 req: TableUpdateReq): z<TableUpdateMsg>

    @m("/")
    fun count(@a_2 req: TableFreeCountReq): z<TableFreeCountMsg>

    @m("/")
    fun groupAF(@a_2 req: TableFreeAFReq): z<TableFreeAFMsg>

    @m("/")
    fun aggregation(@a_2 req: TableFreeAggregationReq): z<TableFreeAggregationMsg>

    @m("/")
    fun changeNumber(@a_2 req: TableChangeNumberReq): z<TableChangeNumberMsg>

    /**
     * This overload takes UserMetaUpdateReq and returns the same UserMetaUpdateMsg as
     * UserMetaApi.update.
     */
    @m("/")
    fun update(@a_2 req: UserMetaUpdateReq): z<UserMetaUpdateMsg>
}
