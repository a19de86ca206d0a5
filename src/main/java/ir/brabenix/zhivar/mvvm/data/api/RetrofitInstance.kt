package ir.brabenix.zhivar.mvvm.data.api

import android.os.Handler
import android.os.Looper
import com.google.gson.GsonBuilder
import ir.brabenix.zhivar.controller.api.ApiInterface
import ir.brabenix.zhivar.controller.api.ApiService
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit services for code that is not injected. They talk to ApiService.baseUrl and are
 * rebuilt by reset() when that changes; every call carries the user token headers of
 * AuthenticateInterceptor. setCallOutTime gives the same services with the long upload timeouts.
 * Callers read both `api` and `getApi()` (and `apiInterface` and `getApiInterface()`), so the
 * property getters carry their own JVM names.
 */
object RetrofitInstance {
    private const val TIMEOUT_SECONDS = 20L
    private const val UPLOAD_TIMEOUT_SECONDS = 120L

    /** The services of one client: the suspend api and the Call-style apiInterface. */
    class Services(retrofit: Retrofit) {
        val api: AppOnAPI = retrofit.create(AppOnAPI::class.java)
        val apiInterface: ApiInterface = retrofit.create(ApiInterface::class.java)
    }

    @Volatile
    private var services: Services = Services(build(TIMEOUT_SECONDS))

    @Volatile
    private var uploadServices: Services = Services(build(UPLOAD_TIMEOUT_SECONDS))

    init {
        ApiService.addBaseUrlListener { reset() }
    }

    @get:JvmName("api")
    val api: AppOnAPI
        get() = services.api

    @get:JvmName("apiInterface")
    val apiInterface: ApiInterface
        get() = services.apiInterface

    fun getApi(): AppOnAPI = services.api

    fun getApiInterface(): ApiInterface = services.apiInterface

    /**
     * isUpload picks the long timeouts for file transfers; otherwise the ordinary services are
     * handed back.
     */
    fun setCallOutTime(isUpload: Boolean): Services = if (isUpload) uploadServices else services

    /** Builds the services again for the current ApiService.baseUrl. */
    @Synchronized
    fun reset() {
        services = Services(build(TIMEOUT_SECONDS))
        uploadServices = Services(build(UPLOAD_TIMEOUT_SECONDS))
    }

    private fun build(timeoutSeconds: Long): Retrofit {
        val client = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .addInterceptor(AuthenticateInterceptor())
            .build()
        return Retrofit.Builder()
            .baseUrl(ApiService.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .client(client)
            // Call callbacks run on the main thread, as Retrofit's Android platform delivers them
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
    }
}
