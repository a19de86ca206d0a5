package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import android.content.Context
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ProductDao

/** The shop's product DAO reached from any context (getProductDao), as the cart click reads it. */
val Context.productDao: ProductDao
    get() = getProductDao(this)
