package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ProductDao
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass

/**
 * Builds the DAO through a Hilt entry point because this plain function has no injected fields.
 */
@Suppress("unused")
fun getProductDao(appContext: Context): ProductDao {
    val hiltEntryPoint =
        EntryPointAccessors.fromApplication(
            appContext,
            EventClickClass.LogsContentProviderEntryPoint::class.java
        )

    return hiltEntryPoint.productDao()
}
