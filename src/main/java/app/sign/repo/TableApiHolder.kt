/*
 * Builds the TableApi service once through ApiClient, on first access.
 */
package app.sign.repo

import app.net.ApiClient
import com.dravetec.master.okayapi.data.api.TableApi

object TableApiHolder {
    val tableApi: TableApi = ApiClient.createService(TableApi::class.java)
}
