/*
 * Builds one shared Glide RequestManager on the application context, whose default options apply
 * to every load it starts.
 */
package ir.brabenix.zhivar.mvvm.di.module

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object ImageModule {

    /**
     * Default options: an 8-pixel corner radius (pixels, not dp), disk caching of both source and
     * transformed images, and the memory cache left on.
     */
    @Provides
    @Singleton
    fun provideGlideInstance(
        @ApplicationContext context: Context
    ): RequestManager = Glide.with(context).setDefaultRequestOptions(
        RequestOptions()
            .transform(RoundedCorners(8))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
    )
}
