/*
 * Builds paged LiveData streams of shop categories and products, both backed by Room. In each, a
 * Pager reads pages from a DAO paging source, and a remote mediator fetches from ShopApi into
 * ShopDatabase when paging runs past the stored rows. The DAO then invalidates its source, and the
 * new rows reach observers. Both streams use the same paging configuration.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.liveData
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.api.ShopApi
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopCategoryDao
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopProductsDao
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products.ShopProductsRequest
import ir.brabenix.zhivar.mvvm.ui.base.BaseShopRepository
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.paging.ShopCategoryRemoteMediator
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.paging.ShopProductsRemoteMediator
import javax.inject.Inject

class ShopCategoryRepository @Inject constructor(
    val api: ShopApi,
    val shopDb: ShopDatabase,
    val dao: ShopCategoryDao,
    val productsDao: ShopProductsDao,
    db: AppDatabase
) : BaseShopRepository(db) {

    /**
     * Pages of 20 keep at most 60 items in memory, which is three pages. With prefetchDistance
     * left at its default of pageSize, 60 is exactly the minimum Paging accepts: 20 + 2 × 20. The
     * mediator and the paging source share the same category id, so fetched rows land where the
     * source reads.
     */
    fun getCategories(id: Int) = Pager(
        config = PagingConfig(
            pageSize = 20,
            enablePlaceholders = false,
            initialLoadSize = 20, maxSize = 60
        ),
        remoteMediator = ShopCategoryRemoteMediator(api, shopDb, dao, id),
        pagingSourceFactory = { dao.getAllCategories(id) }).liveData

    /**
     * The mediator receives the whole request, but the local source filters only by its
     * categoryId. Rows the mediator stores must carry that id to show up.
     */
    fun getProducts(shopProductsRequest: ShopProductsRequest) = Pager(
        config = PagingConfig(
            pageSize = 20,
            enablePlaceholders = false,
            initialLoadSize = 20, maxSize = 60
        ),
        remoteMediator = ShopProductsRemoteMediator(
            api,
            shopDb,
            shopProductsRequest,
            productsDao
        ),
        pagingSourceFactory = { productsDao.getAllProducts(shopProductsRequest.categoryId) }).liveData
}
