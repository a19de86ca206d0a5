/*
 * Defines the Room database that holds the shop's local data: Factors, cart products, addresses,
 * provinces, categories and product lists with their paging key tables, product details and the
 * cart. Room generates the concrete class from these annotations. Each abstract accessor hands out
 * a generated DAO that works on this one database, so all DAOs share its connection and tables.
 * The converter classes registered here apply to every entity and DAO query in the database.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.shop

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ir.brabenix.zhivar.mvvm.data.models.db.shop.category.ShopCategoryRemoteKeys
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.FactorsDao
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ProductDao
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopAddressDao
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopCartDao
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopCategoryDao
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopProductDetailsDao
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopProductsDao
import ir.brabenix.zhivar.mvvm.data.models.db.shop.products.ShopProductsRemoteKeys
import ir.brabenix.zhivar.mvvm.data.models.local.shop.Factors
import ir.brabenix.zhivar.mvvm.data.models.local.shop.Product
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address.ShopAddress
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address.ShopAddressProvince
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address.ShopAddressProvinceConverter
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.cart.ShopCart
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.ShopCategory
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.ShopCategoryAttributesConverter
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.ShopCategoryChildConverter
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.productdetails.ShopProductDetails
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.productdetails.ShopProductDetailsConverter
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.productdetails.ShopProductDetailsImagesConverter
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.productdetails.ShopProductDetailsPricesConverter
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products.ShopProducts

/**
 * Any table a DAO query names must belong to an entity listed here, or Room fails at build time. A
 * column change with the version left at 1 makes Room reject an already installed database when it
 * opens. exportSchema false means no schema file is written at build time.
 */
@Database(
    entities =
    [Factors::class,
        Product::class,
        ShopAddress::class,
        ShopAddressProvince::class,
        ShopCategoryRemoteKeys::class,
        ShopCategory::class,
        ShopProducts::class,
        ShopProductsRemoteKeys::class,
        ShopProductDetails::class,
        ShopCart::class],
    version = 1,
    exportSchema = false,
)
/**
 * Converters registered at the database level apply to every entity and DAO, so a converted type
 * works in any table.
 */
@TypeConverters(
    ShopCategoryAttributesConverter::class,
    ShopCategoryChildConverter::class,
    ShopProductDetailsConverter::class,
    ShopProductDetailsImagesConverter::class,
    ShopProductDetailsPricesConverter::class,
    ShopAddressProvinceConverter::class,
)
/**
 * Abstract so that Room can generate the implementation; obtain instances through Room's builder
 * rather than by subclassing.
 */
abstract class ShopDatabase : RoomDatabase() {
    /**
     * Room supplies the generated DAO implementation for each of these accessors.
     */
    abstract fun shopProductsDao(): ShopProductsDao
    abstract fun factorsDao(): FactorsDao
    abstract fun shopProductDetailsDao(): ShopProductDetailsDao
    abstract fun shopCategoryDao(): ShopCategoryDao
    abstract fun productDao(): ProductDao
    abstract fun shopAddressDao(): ShopAddressDao
    abstract fun shopCartDao(): ShopCartDao

}
