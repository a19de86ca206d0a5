/*
 * Builds the two repository singletons; both receive the same AppDatabase singleton, and only
 * MainRepository also gets the network API.
 */
package ir.brabenix.zhivar.mvvm.di.module

import dagger.Module
import dagger.Provides
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI
import ir.brabenix.zhivar.mvvm.data.repository.chat.StreamChatRepository
import ir.brabenix.zhivar.mvvm.data.repository.main.MainRepository
import javax.inject.Singleton

@Module
object RepositoryModule {

    @Singleton
    @Provides
    fun provideMainRepository(
        db: AppDatabase,
        appOnAPI: AppOnAPI
    ): MainRepository {
        // Scoped, so every injection point gets this same instance.
        return MainRepository(db, appOnAPI)
    }

    @Singleton
    @Provides
    fun provideStreamChatRepository(db: AppDatabase): StreamChatRepository {
        return StreamChatRepository(db)
    }

}
