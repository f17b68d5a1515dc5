/*
 * Builds one OkHttp client and one Retrofit instance on first access to the object, and creates
 * service proxies from them. Requests pass the logging interceptor, then
 * RequestRebuildInterceptor. Bodies go through a lenient Gson that also writes null fields, and
 * calls may return RxJava2 types.
 */
package app.net

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    private val httpClient: OkHttpClient

    private val retrofit: Retrofit

    init {
        httpClient = OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor())  // log 拦截器
            .addInterceptor(RequestRebuildInterceptor())
            .retryOnConnectionFailure(true)
            .build()

        retrofit = Retrofit.Builder()
            .client(httpClient)
            .baseUrl(System.getProperty("api.base.url", "http://api.example/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().setLenient().create()))
            .build()
    }

    fun <T> createService(api: Class<T>): T {
        return retrofit.create(api)
    }
}
