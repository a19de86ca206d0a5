package ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import ir.brabenix.zhivar.mvvm.data.api.ShopApi
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase
import ir.brabenix.zhivar.mvvm.data.models.db.shop.category.ShopCategoryRemoteKeys
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopCategoryDao
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.ShopCategory

import java.io.IOException

import javax.inject.Inject

import retrofit2.HttpException

/**
 * Loads the sub-categories of one category id from the API into Room. The server sends all of them
 * in one reply, so only a refresh calls it and the stored keys mark a single page.
 */
@ExperimentalPagingApi
class ShopCategoryRemoteMediator @Inject constructor(
    private val api: ShopApi,
    private val db: ShopDatabase,
    val dao: ShopCategoryDao,
    private val id: Int
) : RemoteMediator<Int, ShopCategory>() {
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ShopCategory>
    ): MediatorResult {
        if (loadType != LoadType.REFRESH) {
            return MediatorResult.Success(endOfPaginationReached = true)
        }

        try {
            val response = api.getCategories(id)
            if (!response.isSuccessful) {
                return MediatorResult.Error(HttpException(response))
            }
            val categories = response.body()?.data

            db.withTransaction {
                // Rows are stored under the id they were asked for, the key the paging source reads.
                categories?.forEach { it.catId = id }
                categories?.let { dao.insertCategories(it) }
                dao.insertRemoteKeys(categories?.map { ShopCategoryRemoteKeys(it.id, id, null, null) } ?: listOf())
            }
            return MediatorResult.Success(endOfPaginationReached = true)
        } catch (e: IOException) {
            return MediatorResult.Error(e)
        } catch (e: HttpException) {
            return MediatorResult.Error(e)
        }
    }
}
