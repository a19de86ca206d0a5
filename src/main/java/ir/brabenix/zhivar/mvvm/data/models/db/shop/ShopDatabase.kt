package ir.brabenix.zhivar.mvvm.data.models.db.shop

import androidx.room.Database
import androidx.room.RoomDatabase
import ir.brabenix.zhivar.mvvm.data.models.db.shop.category.ShopCategoryRemoteKeys
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.FactorsDao
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ProductDao
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopAddressDao
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopCartDao
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopCategoryDao
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopProductDetailsDao
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopProductsDao
import ir.brabenix.zhivar.mvvm.data.models.local.shop.Factors
import ir.brabenix.zhivar.mvvm.data.models.local.shop.Product
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address.ShopAddress
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address.ShopAddressProvince

/**
 * Every entity queried by the DAOs below must be listed here; changing a table's columns needs a
 * version bump with a migration, and with exportSchema false no schema file is written to check it
 * against.
 */
@Database(
    entities =
    [Factors::class,
        Product::class,
        ShopAddress::class,
        ShopAddressProvince::class,
        ShopCategoryRemoteKeys::class],
    version = 1,
    exportSchema = false,
)
/**
 * Room generates the implementation; each DAO getter returns an object bound to this one database,
 * so all seven share its tables and transactions.
 */
abstract class ShopDatabase : RoomDatabase() {
    abstract fun shopProductsDao(): ShopProductsDao
    abstract fun factorsDao(): FactorsDao
    abstract fun shopProductDetailsDao(): ShopProductDetailsDao
    abstract fun shopCategoryDao(): ShopCategoryDao
    abstract fun productDao(): ProductDao
    abstract fun shopAddressDao(): ShopAddressDao
    abstract fun shopCartDao(): ShopCartDao

}
