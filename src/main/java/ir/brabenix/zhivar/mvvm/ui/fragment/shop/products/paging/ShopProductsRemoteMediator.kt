/*
 * Loads pages of shop products from ShopApi and caches them in Room as a Paging RemoteMediator.
 * load picks a page number for the load type from remote keys stored per product, writes it and
 * the page size into the injected request object, calls the API, and saves products and keys in
 * one transaction. The three private helpers find the keys for the item nearest the anchor, the
 * first loaded item or the last loaded item. The request object is changed on every load, so its
 * categoryId at call time decides the category each row is tagged with.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import ir.brabenix.zhivar.mvvm.data.api.ShopApi
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopProductsDao
import ir.brabenix.zhivar.mvvm.data.models.db.shop.products.ShopProductsRemoteKeys
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products.ShopProducts
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products.ShopProductsRequest

import java.io.IOException

import javax.inject.Inject

import retrofit2.HttpException

@ExperimentalPagingApi
class ShopProductsRemoteMediator @Inject constructor(
    private val api: ShopApi,
    private val db: ShopDatabase,
    private val shopProductsRequest: ShopProductsRequest,
    val dao: ShopProductsDao
) : RemoteMediator<Int, ShopProducts>() {
    /**
     * Starts a network refresh as soon as paging begins, before the cached rows are shown.
     */
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ShopProducts>
    ): MediatorResult {
        val page = when (loadType) {
            LoadType.REFRESH -> {
                val remoteKeys = getRemoteKeyClosestToCurrentPosition(state)
                // A key whose nextKey is 4 belongs to page 3, so a refresh reloads page 3. With no
                // anchor, no key or a null nextKey, it starts again from page 1.
                remoteKeys?.nextKey?.minus(1) ?: 1
            }
            LoadType.PREPEND -> {
                val remoteKeys = getFirstRemoteKey(state)
                // Only a page-1 key has a null prevKey, so a missing key ends prepending without a
                // request.
                val prevKey = remoteKeys?.prevKey ?: return MediatorResult.Success(
                    endOfPaginationReached = true
                )
                prevKey
            }
            LoadType.APPEND -> {
                val remoteKeys = getLastRemoteKey(state)
                // With no key for the last item, it returns at once and makes no request.
                val nextKey = remoteKeys?.nextKey
                    ?: return MediatorResult.Success(
                        endOfPaginationReached = false
                    )
                nextKey
            }
        }

        try {
            // These writes change the shared request object in place before it is sent.
            shopProductsRequest.pagenum = page
            shopProductsRequest.pagesize = state.config.pageSize
            val catId = shopProductsRequest.categoryId

            val response = api.getShopProductsWithFilter(shopProductsRequest)
            val productList = response.body()?.data
            // This is computed before the status check: a missing or empty list counts as the last
            // page.
            val endOfPaginationReached = productList.isNullOrEmpty()

            if (response.isSuccessful) {
                db.withTransaction {
                    // For page 3 with items, prevKey is 2 and nextKey is 4. For an empty page,
                    // nextKey is null, so APPEND stops later.
                    val prevKey = if (page == 1) null else page - 1
                    val nextKey = if (!productList.isNullOrEmpty()) page + 1 else null

                    // Every product on the page gets its own key row, keyed by productId, carrying
                    // the same prev and next pages.
                    val remoteKeys = productList?.map { items ->
                        ShopProductsRemoteKeys(
                            items.ids,
                            items.productId,
                            catId,
                            prevKey,
                            nextKey
                        )
                    }

                    productList?.forEach { it.catId = catId }
                    productList?.let { dao.insertProducts(it) }

                    remoteKeys?.forEach { it.catId = catId }
                    remoteKeys?.let { dao.insertRemoteKeys(it) }
                }
            } else {
                // A non-2xx response returns an error and writes nothing to the database.
                return MediatorResult.Error(HttpException(response))
            }

            return MediatorResult.Success(endOfPaginationReached)
        } catch (e: IOException) {
            return MediatorResult.Error(e)
        } catch (e: HttpException) {
            return MediatorResult.Error(e)
        }
    }

    private suspend fun getRemoteKeyClosestToCurrentPosition(
        state: PagingState<Int, ShopProducts>
    ): ShopProductsRemoteKeys? {
        // Before the first load the anchor is null, which gives null and a refresh from page 1.
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.productId?.let { productId ->
                dao.getAllRemoteKeys(productId)
            }
        }
    }

    private suspend fun getLastRemoteKey(state: PagingState<Int, ShopProducts>): ShopProductsRemoteKeys? {
        // Empty pages are skipped so the lookup always uses a real item's productId.
        return state.pages
            .lastOrNull { it.data.isNotEmpty() }
            ?.data?.lastOrNull()
            ?.let { product -> dao.getAllRemoteKeys(product.productId) }
    }

    private suspend fun getFirstRemoteKey(state: PagingState<Int, ShopProducts>): ShopProductsRemoteKeys? {
        // This mirrors getLastRemoteKey, using the first item of the first non-empty page.
        return state.pages
            .firstOrNull { it.data.isNotEmpty() }
            ?.data?.firstOrNull()
            ?.let { product -> dao.getAllRemoteKeys(product.productId) }
    }
}
