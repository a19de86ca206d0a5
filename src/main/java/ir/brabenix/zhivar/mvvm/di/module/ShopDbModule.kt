/*
 * Provides two separate databases: AppDatabase from its own instance factory, and a Room
 * ShopDatabase named by AppSchema, from which every shop DAO is drawn. The DAO providers need
 * ShopDatabase, which needs the callback, so Hilt builds them in that order. Room does not open
 * the file at build(); migrations and callbacks run on first access, typically the first DAO
 * query.
 */
package ir.brabenix.zhivar.mvvm.di.module

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.FactorsDao
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ProductDao
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopAddressDao
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopCartDao
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopCategoryDao
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopProductDetailsDao
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopProductsDao
import ir.brabenix.zhivar.mvvm.data.models.db.shop.migration.MIGRATION_1_2
import ir.brabenix.zhivar.mvvm.data.models.db.shop.migration.MIGRATION_2_3
import ir.brabenix.zhivar.mvvm.data.models.db.shop.migration.MIGRATION_3_4
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import javax.inject.Singleton

@Module
object ShopDbModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        // The Singleton scope means Hilt calls this factory once per component.
        return AppDatabase.instance(context)
    }

    @Provides
    @Singleton
    fun provideShopDatabase(
        app: Application,
        callback: RoomDatabase.Callback
    ): ShopDatabase {
        // The migrations chain step by step, e.g. a version 1 file runs 1_2, 2_3 then 3_4; when no
        // chain reaches the current version, Room drops and recreates the tables, losing their
        // data.
        return Room.databaseBuilder(
            app.applicationContext,
            ShopDatabase::class.java,
            AppSchema.instance.shopDatabaseName
        )
            .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4)
            .fallbackToDestructiveMigration()
            .addCallback(callback)
            .build()
    }

    @Provides
    fun provideShopDatabaseCallback(): RoomDatabase.Callback {
        return object : RoomDatabase.Callback() {
            /**
             * Runs once, when the database file is first created, before onOpen.
             */
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                super.onOpen(db)
            }
        }
    }

    @Singleton
    @Provides
    fun provideProductDao(db: ShopDatabase): ProductDao {
        return db.productDao()
    }

    @Singleton
    @Provides
    fun provideFactorsDao(db: ShopDatabase): FactorsDao {
        return db.factorsDao()
    }

    @Singleton
    @Provides
    fun provideShopCategoryDao(db: ShopDatabase): ShopCategoryDao {
        return db.shopCategoryDao()
    }

    @Singleton
    @Provides
    fun provideShopProductsDao(db: ShopDatabase): ShopProductsDao {
        return db.shopProductsDao()
    }

    @Singleton
    @Provides
    fun provideShopProductDetailsDao(db: ShopDatabase): ShopProductDetailsDao {
        return db.shopProductDetailsDao()
    }

    @Singleton
    @Provides
    fun provideShopCartDao(db: ShopDatabase): ShopCartDao {
        return db.shopCartDao()
    }

    @Singleton
    @Provides
    fun provideShopAddressDao(db: ShopDatabase): ShopAddressDao {
        return db.shopAddressDao()
    }

}
