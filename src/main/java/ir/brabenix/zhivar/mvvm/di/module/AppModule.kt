/*
 * Supplies a Gson that serializes only @Expose-marked fields, and the device's current language
 * code.
 */
package ir.brabenix.zhivar.mvvm.di.module

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.util.Locale
import javax.inject.Named
import javax.inject.Singleton

@Module
object AppModule {
    @Singleton
    @Provides
    @Named("XGson")
    fun provideXGson(): Gson {
        return GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
    }
    /**
     * Not scoped, so the locale is read again on every injection; a device set to English yields
     * "en".
     */
    @Provides
    @Named("LocalLanguage")
    fun provideLocalLanguage(): String {
        return Locale.getDefault().language
    }
}
