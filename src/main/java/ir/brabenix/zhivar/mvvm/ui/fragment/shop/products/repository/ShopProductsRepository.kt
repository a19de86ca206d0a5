/*
 * Builds a paged LiveData stream of shop products for one category. Room rows from the products
 * DAO are the paging source, while a remote mediator fetches pages from the shop API and stores
 * them in the shop database. The Pager only ever reads from that local table.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.repository

import androidx.lifecycle.LiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.api.ShopApi
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopProductsDao
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products.ShopProducts
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products.ShopProductsRequest
import ir.brabenix.zhivar.mvvm.ui.base.BaseShopRepository
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.paging.ShopProductsRemoteMediator

import javax.inject.Inject

class ShopProductsRepository @Inject constructor(
    val api: ShopApi,
    db: AppDatabase,
    val shopDb: ShopDatabase,
    val productsDao: ShopProductsDao
) : BaseShopRepository(db) {
    @ExperimentalPagingApi
    fun getProducts(shopProductsRequest: ShopProductsRequest): LiveData<PagingData<ShopProducts>>{
        // This is a factory rather than a single source because the Pager calls it again for a
        // fresh PagingSource each time the Room source is invalidated, such as after the mediator
        // writes new rows.
        val pagingSourceFactory = { productsDao.getAllProducts(shopProductsRequest.categoryId) }

        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                initialLoadSize = 20,
                maxSize = 60
            ),
            remoteMediator = ShopProductsRemoteMediator(
                api,
                shopDb,
                shopProductsRequest,
                productsDao
            ),
            pagingSourceFactory = pagingSourceFactory
        ).liveData
    }
}
