/*
 * Wires one Retrofit from the base URL, a lenient Gson converter and an OkHttp client carrying the
 * authentication interceptor, then creates the AppOnAPI and ShopApi implementations from it.
 */
package ir.brabenix.zhivar.mvvm.di.module

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import ir.brabenix.zhivar.controller.api.ApiService

import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI
import ir.brabenix.zhivar.mvvm.data.api.AuthenticateInterceptor
import ir.brabenix.zhivar.mvvm.data.api.ShopApi
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {
    /**
     * Read when Retrofit is built; Retrofit rejects a base URL whose path lacks a trailing slash.
     */
    @Provides
    @Named("BaseUrl")
    fun provideBaseUrl(): String = ApiService.getBaseUrl()
    @Singleton
    @Provides
    fun providesAuthenticationInterceptor(): Interceptor {
        return AuthenticateInterceptor()
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(
        authenticationInterceptor: Interceptor,
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // The call timeout bounds the whole request: a 15 s connect, 19 s read and 10 s write
        // total 44 s and fail, even though no single phase passed 20 s.
        builder.callTimeout(40, TimeUnit.SECONDS)
        builder.connectTimeout(20, TimeUnit.SECONDS)
        builder.readTimeout(20, TimeUnit.SECONDS)
        builder.writeTimeout(20, TimeUnit.SECONDS)
        builder.addInterceptor(authenticationInterceptor)
        return builder.build()
    }

    @Singleton
    @Provides
    @Named("Default")
    fun provideGsonBuilder(): Gson = GsonBuilder().setLenient().create()

    @Singleton
    @Provides
    fun provideConverterFactory(@Named("Default") gson: Gson): Converter.Factory {
        return GsonConverterFactory.create(gson)
    }

    @Singleton
    @Provides
    fun provideRetrofit(
        @Named("BaseUrl") baseUrl: String,
        converterFactory: Converter.Factory,
        okHttpClient: OkHttpClient,
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(converterFactory)
            .client(okHttpClient)
            .build()
    }

    @Singleton
    @Provides
    fun provideAppOnApi(retrofit: Retrofit): AppOnAPI = retrofit.create(AppOnAPI::class.java)

    @Singleton
    @Provides
    fun provideApi(retrofit: Retrofit): ShopApi = retrofit.create(ShopApi::class.java)

}
