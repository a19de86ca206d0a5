/*
 * Tests the shop's category paging against an in-memory Room database and a ShopApi built from
 * java.lang.reflect.Proxy, which records each method name in calls and returns a fixed Response.
 * The first two tests call the mediator's load directly with an empty PagingState. They check what
 * a REFRESH stores and asks for, and that a refused reply becomes an Error. The third holds a
 * database transaction open on another thread and times how long the main thread spends starting
 * to observe two view models' LiveData. db is rebuilt before each test and closed after it.
 */
package ir.brabenix.zhivar.shop

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.Room
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.api.ShopApi
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.ShopCategory
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.ShopCategoryResponse
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.paging.ShopCategoryRemoteMediator
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.repository.ShopCategoryRepository
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.viewmodel.ShopCategoryViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory.viewmodel.ShopSubCategoryViewModel
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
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

/** The category pages of the shop: what the mediator stores and when it asks the server. */
@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopPagingRulesTest {
    /**
     * Assigned in open before every test; close releases it after each one.
     */
    private lateinit var db: ShopDatabase
    /**
     * Method names in the order the proxy received them; JUnit makes a new instance per test, so
     * the list starts empty each time.
     */
    private val calls = mutableListOf<String>()
    /**
     * No loaded pages, no anchor position, page size 20 and no leading placeholders, so every load
     * sees a list with nothing loaded yet.
     */
    private val noPages = PagingState<Int, ShopCategory>(listOf(), null, PagingConfig(20), 0)

    @Before
    fun open() {
        val app: Application = RuntimeEnvironment.getApplication()
        // Main-thread queries are allowed so the runBlocking tests can read the DAO directly on
        // the test thread.
        db = Room.inMemoryDatabaseBuilder(app, ShopDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    /** A shop service whose every call is recorded and answered with [answer]. */
    private fun service(answer: () -> Any?): ShopApi =
        Proxy.newProxyInstance(ShopApi::class.java.classLoader, arrayOf(ShopApi::class.java)) { _, method, _ ->
            calls += method.name
            // Every method gets the same value whatever its arguments, so tests tell calls apart
            // only by the names recorded in calls.
            answer()
        } as ShopApi

    private fun category(id: Int) =
        ShopCategory(id = id, title = "c$id", attributes = mutableListOf(), child = mutableListOf())

    @Test
    fun subCategoriesAreStoredUnderTheirParentAndAskedForOnce() = runBlocking {
        val api = service { Response.success(ShopCategoryResponse(listOf(category(5), category(6)))) }
        // 3 is the parent category; the same id is read back through getAllCategories(3) and
        // getAllRemoteKeys(3).
        val mediator = ShopCategoryRemoteMediator(api, db, db.shopCategoryDao(), 3)

        // If the mediator answered with Error, this cast would throw and fail the test.
        val refresh = mediator.load(LoadType.REFRESH, noPages) as RemoteMediator.MediatorResult.Success
        assertTrue(refresh.endOfPaginationReached)
        val page = db.shopCategoryDao().getAllCategories(3)
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(5, 6), page.data.map { it.id })
        // The remote key row is kept under the parent id, not under a child's id.
        assertEquals(3, db.shopCategoryDao().getAllRemoteKeys(3).catId)

        // one reply holds every sub-category, so scrolling on asks the server nothing more
        val append = mediator.load(LoadType.APPEND, noPages) as RemoteMediator.MediatorResult.Success
        assertTrue(append.endOfPaginationReached)
        // Exactly one recorded call means the APPEND reached no endpoint.
        assertEquals(listOf("getCategories"), calls)
    }

    @Test
    fun aRefusedCategoryRequestIsAnError() = runBlocking {
        // A 500 with an empty body and no media type, so the Response is not successful.
        val api = service { Response.error<ShopCategoryResponse>(500, ResponseBody.create(null, "")) }
        val result = ShopCategoryRemoteMediator(api, db, db.shopCategoryDao(), 3).load(LoadType.REFRESH, noPages)
        assertTrue(result is RemoteMediator.MediatorResult.Error)
    }

    /**
     * A category page asked for while the database is busy (another page being stored) leaves the main thread free,
     * on the shop's page and on a sub-category page: the stored categories are cleared off it, then the pages come.
     */
    @Test
    fun categoriesAskedForWhileTheDatabaseIsBusyLeaveTheMainThreadFree() {
        val app: Application = RuntimeEnvironment.getApplication()
        val api = service { Response.error<ShopCategoryResponse>(500, ResponseBody.create(null, "")) }
        // The AppDatabase is built without allowMainThreadQueries, unlike db.
        val repository = ShopCategoryRepository(api, db, db.shopCategoryDao(), db.shopProductsDao(),
            Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build())
        // The sub-category view model reads parent 3 from the "subCategoryId" key of its
        // SavedStateHandle.
        val pages = listOf(ShopCategoryViewModel(app, repository, db, db.shopCategoryDao(), SavedStateHandle()).categoryFinallyData,
            ShopSubCategoryViewModel(app, repository, SavedStateHandle(mapOf("subCategoryId" to 3)), db, db.shopCategoryDao(), db.shopProductsDao()).subCategoryFinallyData)
        val busy = CountDownLatch(1)
        val stored = CountDownLatch(1)
        // The transaction signals busy once it is open, then keeps other database work waiting for
        // up to 5 s, until stored is counted down.
        thread { db.runInTransaction { busy.countDown(); stored.await(5, TimeUnit.SECONDS) } }
        // Observing starts only after the transaction is known to be open.
        busy.await()
        val start = System.nanoTime()
        // Only these observeForever calls are timed, and they run on the main thread.
        pages.forEach { it.observeForever { } }
        val took = System.nanoTime() - start
        // The transaction is released only after the timing is taken, so a main thread blocked on
        // the database would have waited about 5 s.
        stored.countDown()
        // Up to 100 rounds of running the main looper's queued work plus a 20 ms sleep, ending
        // early once both LiveData hold a value.
        for (i in 0 until 100) if (pages.any { it.value == null }) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // The 2 s bound sits well under the 5 s the transaction can hold, so a blocked attach
        // fails here.
        assertTrue("the main thread waited ${took / 1_000_000} ms", took < TimeUnit.SECONDS.toNanos(2))
        assertTrue(pages.all { it.value != null })
    }
}
