package ir.brabenix.zhivar.shop

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI
import ir.brabenix.zhivar.mvvm.data.api.ShopApi
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.ShopCategory
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.ShopCategoryResponse
import ir.brabenix.zhivar.mvvm.di.module.ShopDbModule
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.paging.ShopCategoryRemoteMediator
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.paging.ShopPagingLoadStateAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors.FactorInfoViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors.ShoppingFactorsRepository
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors.ShoppingFactorsViewModel
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response

/** The rules the shop's paging, page footer and invoices rest on, with the error paths they check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopRulesTest {
    private lateinit var app: Application
    private lateinit var db: ShopDatabase
    private val calls = mutableListOf<String>()
    private val noPages = PagingState<Int, ShopCategory>(listOf(), null, PagingConfig(20), 0)

    @Before
    fun open() {
        app = RuntimeEnvironment.getApplication()
        db = ShopDbModule.provideShopDatabase(app, ShopDbModule.provideShopDatabaseCallback())
    }

    @After
    fun close() = db.close()

    /** A service whose every call is recorded and answered with [answer]. */
    private inline fun <reified T> service(crossinline answer: () -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name
            answer()
        } as T

    private fun category(id: Int) =
        ShopCategory(id = id, title = "c$id", attributes = mutableListOf(), child = mutableListOf())

    @Test
    fun subCategoriesAreStoredUnderTheirParentAndAskedForOnce() = runBlocking {
        val api = service<ShopApi> { Response.success(ShopCategoryResponse(listOf(category(5), category(6)))) }
        val mediator = ShopCategoryRemoteMediator(api, db, db.shopCategoryDao(), 3)

        val refresh = mediator.load(LoadType.REFRESH, noPages) as RemoteMediator.MediatorResult.Success
        assertTrue(refresh.endOfPaginationReached)
        val page = db.shopCategoryDao().getAllCategories(3)
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(5, 6), page.data.map { it.id })
        assertEquals(3, db.shopCategoryDao().getAllRemoteKeys(3).catId)

        // one reply holds every sub-category, so scrolling on asks the server nothing more
        val append = mediator.load(LoadType.APPEND, noPages) as RemoteMediator.MediatorResult.Success
        assertTrue(append.endOfPaginationReached)
        assertEquals(listOf("getCategories"), calls)
    }

    @Test
    fun aRefusedCategoryRequestIsAnError() = runBlocking {
        val api = service<ShopApi> { Response.error<ShopCategoryResponse>(500, "".toResponseBody(null)) }
        val result = ShopCategoryRemoteMediator(api, db, db.shopCategoryDao(), 3).load(LoadType.REFRESH, noPages)
        assertTrue(result is RemoteMediator.MediatorResult.Error)
    }

    @Test
    fun pageFooterOffersReloadOnlyAfterAFailedLoad() {
        var retried = 0
        val adapter = ShopPagingLoadStateAdapter { retried++ }
        val holder = adapter.onCreateViewHolder(FrameLayout(app), LoadState.Loading)
        adapter.onBindViewHolder(holder, LoadState.Loading)
        assertEquals(View.GONE, holder.binding.btnReload.visibility)
        assertEquals(View.VISIBLE, holder.binding.progressbar.visibility)

        adapter.onBindViewHolder(holder, LoadState.Error(IOException("offline")))
        assertEquals(View.VISIBLE, holder.binding.btnReload.visibility)
        holder.binding.btnReload.performClick()
        assertEquals(1, retried)
    }

    @Test
    fun invoicesReportARefusedListAndAMistypedInvoiceNumber() {
        val repository = ShoppingFactorsRepository(db, service<AppOnAPI> { Response.error<Any>(500, "".toResponseBody(null)) })

        val list = ShoppingFactorsViewModel(app, repository)
        list.fetchFactorsFromServer()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ErrorType.SERVER_ERROR, (list.factorsList.value as Resource.Error).errorType)

        // an invoice number that is not a number never reaches the server
        calls.clear()
        val info = FactorInfoViewModel(app, repository)
        info.fetchFactorDetails("12a")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ErrorType.NETWORK_ERROR, (info.factorDetails.value as Resource.Error).errorType)
        assertTrue(calls.isEmpty())
    }
}
