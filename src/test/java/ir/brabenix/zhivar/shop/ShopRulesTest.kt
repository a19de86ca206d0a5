/*
 * Tests the paging footer adapter and the invoice view models. The footer is bound by hand with
 * Loading and then Error states, and its views' visibility and retry callback are checked. The
 * invoice tests use a ShoppingFactorsRepository over an in-memory ShopDatabase and a proxied
 * AppOnAPI that records each call and refuses it with a 500. The main looper is idled after each
 * fetch, before the posted LiveData value is read.
 */
package ir.brabenix.zhivar.shop

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.paging.LoadState
import androidx.room.Room
import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.paging.ShopPagingLoadStateAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors.FactorInfoViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors.ShoppingFactorsRepository
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors.ShoppingFactorsViewModel
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import java.io.IOException
import java.lang.reflect.Proxy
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

/** The shop's page footer and invoice screens: the reload offer and the errors they report. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopRulesTest {
    private lateinit var app: Application
    private lateinit var db: ShopDatabase
    /**
     * Filled by the proxy in service; the invoice test clears it partway to isolate the second
     * view model's calls.
     */
    private val calls = mutableListOf<String>()

    @Before
    fun open() {
        app = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(app, ShopDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    /** A service whose every call is recorded and answered with [answer]. */
    private inline fun <reified T> service(crossinline answer: () -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name
            // T must be reified for T::class.java to exist at run time; answer is crossinline
            // because the proxy lambda calls it outside the inline body.
            answer()
        } as T

    @Test
    fun pageFooterOffersReloadOnlyAfterAFailedLoad() {
        var retried = 0
        // The retry callback only counts clicks, so the test sees how many retries were asked for.
        val adapter = ShopPagingLoadStateAdapter { retried++ }
        val holder = adapter.onCreateViewHolder(FrameLayout(app), LoadState.Loading)
        adapter.onBindViewHolder(holder, LoadState.Loading)
        // While loading, the reload button is hidden and the progress bar shows.
        assertEquals(View.GONE, holder.binding.btnReload.visibility)
        assertEquals(View.VISIBLE, holder.binding.progressbar.visibility)

        // The same holder is rebound with an Error state, as a recycled footer would be.
        adapter.onBindViewHolder(holder, LoadState.Error(IOException("offline")))
        assertEquals(View.VISIBLE, holder.binding.btnReload.visibility)
        holder.binding.btnReload.performClick()
        // One click gives exactly one retry.
        assertEquals(1, retried)
    }

    @Test
    fun invoicesReportARefusedListAndAMistypedInvoiceNumber() {
        // Every AppOnAPI method, whatever it is, gets the same 500 reply.
        val repository = ShoppingFactorsRepository(db, service<AppOnAPI> { Response.error<Any>(500, ResponseBody.create(null, "")) })

        val list = ShoppingFactorsViewModel(app, repository)
        list.fetchFactorsFromServer()
        // Runs the tasks queued on the main looper so the result is posted before factorsList is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // A 500 reply is reported as SERVER_ERROR.
        assertEquals(ErrorType.SERVER_ERROR, (list.factorsList.value as Resource.Error).errorType)

        // an invoice number that is not a number never reaches the server
        calls.clear()
        val info = FactorInfoViewModel(app, repository)
        // "12a" cannot be parsed as a number.
        info.fetchFactorDetails("12a")
        shadowOf(Looper.getMainLooper()).idle()
        // A malformed invoice number is reported as NETWORK_ERROR even though no request is made,
        // and the empty calls list confirms that.
        assertEquals(ErrorType.NETWORK_ERROR, (info.factorDetails.value as Resource.Error).errorType)
        assertTrue(calls.isEmpty())
    }
}
