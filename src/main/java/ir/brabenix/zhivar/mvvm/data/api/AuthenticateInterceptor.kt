package ir.brabenix.zhivar.mvvm.data.api

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.util.Utils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the user's headers to every call, as AcknowledgeWorker does for its own client: the
 * encrypted user token (device id, random text and mobile), the device id and the app id. The
 * server tells the user apart by these headers, so calls such as login() take no parameters.
 */
class AuthenticateInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("deviceId", Utils.instance.getDeviceID())
            .header("appId", AppSchema.instance.appId)
        // The token needs the app key and the stored mobile; before the app has them the call
        // still goes out, without a token.
        try {
            val context = MApp.applicationContext()
            builder.header(
                "token",
                Utils.instance.encrypt(MApp.dataParser.getAppKey(), MApp.appUtils().getMobile(context))
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return chain.proceed(builder.build())
    }
}
