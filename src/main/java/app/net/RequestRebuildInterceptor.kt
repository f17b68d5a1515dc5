/*
 * Sends each request on as a copy rebuilt from its own method and body.
 */
package app.net

import okhttp3.Interceptor
import okhttp3.Response

class RequestRebuildInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // 重建请求
        return chain.proceed(request.newBuilder().method(request.method, request.body).build())
    }
}
