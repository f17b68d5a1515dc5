/*
 * Declares Retrofit calls for table rows: typed queries, single and batch creates, updates,
 * counts, grouping, aggregation and number changes. Each posts its request as the body to "/" and
 * returns an RxJava Observable. The interface also carries an update over UserMeta types with the
 * same signature as UserMetaApi.update.
 */
package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable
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
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every method passes "/" to POST. Several methods share a request type, so the method chosen, not
 * the request, decides how the response is typed.
 */
interface TableApi {

    /**
     * The five query methods take the same TableFreeQueryReq and differ only in the type argument
     * of TableFreeQueryMsg. Retrofit hands that generic return type to its converter, so here rows
     * are parsed as SettingData. Retrofit rejects type variables in return types, so each new row
     * type needs its own method.
     */
    @POST("/")
    fun querySetting(@Body req: TableFreeQueryReq): Observable<TableFreeQueryMsg<SettingData>>

    @POST("/")
    fun queryNotice(@Body req: TableFreeQueryReq): Observable<TableFreeQueryMsg<NoticeData>>

    @POST("/")
    fun queryMainBannerData(@Body req: TableFreeQueryReq): Observable<TableFreeQueryMsg<MainBannerData>>

    @POST("/")
    fun queryMessage(@Body req: TableFreeQueryReq): Observable<TableFreeQueryMsg<MessageData>>

    @POST("/")
    fun querySignItems(@Body req: TableFreeQueryReq): Observable<TableFreeQueryMsg<SignItem>>


    @POST("/")
    fun create(@Body req: TableCreateDataReq): Observable<TableCreateDataMsg>

    /**
     * Uses a separate request type from create, so batch and single inserts cannot be mixed up at
     * the call site.
     */
    @POST("/")
    fun multiCreate(@Body req : TableMultiCreateDataReq): Observable<TableMultiCreateDataMsg>

    /**
     * Overloaded by parameter type with the update further down, so passing a TableUpdateReq
     * selects this one at compile time.
     */
    @POST("/")
    fun update(@Body req: TableUpdateReq): Observable<TableUpdateMsg>

    @POST("/")
    fun count(@Body req: TableFreeCountReq): Observable<TableFreeCountMsg>

    @POST("/")
    fun groupAF(@Body req: TableFreeAFReq): Observable<TableFreeAFMsg>

    @POST("/")
    fun aggregation(@Body req: TableFreeAggregationReq): Observable<TableFreeAggregationMsg>

    @POST("/")
    fun changeNumber(@Body req: TableChangeNumberReq): Observable<TableChangeNumberMsg>

    /**
     * Has the same name as the TableUpdateReq update but a different parameter type, so Kotlin
     * overloading picks this one for a UserMetaUpdateReq. It declares the same call as
     * UserMetaApi.update.
     */
    @POST("/")
    fun update(@Body req: UserMetaUpdateReq): Observable<UserMetaUpdateMsg>
}
