/*
 * Checks the shop cart and factor DAOs against a ShopDatabase built by ShopDbModule with its own
 * callback, the same way DI builds it. Each test gets its own database in open() and closes it
 * afterwards. The cart's price and titles are read together with a product row, so that product is
 * inserted before anything goes into the cart.
 */
package ir.brabenix.zhivar.data

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase
import ir.brabenix.zhivar.mvvm.data.models.local.shop.Factors
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products.ShopProducts
import ir.brabenix.zhivar.mvvm.di.module.ShopDbModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shop cart and factors on the shop database as the DI module builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopCartDaoTest {
    private lateinit var db: ShopDatabase

    @Before
    fun open() {
        // Built through the same provider and callback that the DI module supplies.
        db = ShopDbModule.provideShopDatabase(RuntimeEnvironment.getApplication(), ShopDbModule.provideShopDatabaseCallback())
    }

    @After
    fun close() = db.close()

    @Test
    fun cartCountsPiecesAndPricesThemWithTheirProduct() = runBlocking {
        val cart = db.shopCartDao()
        assertTrue(cart.getCart().isEmpty())
        // With an empty cart, the price flow's first value is null rather than 0.
        assertNull(cart.getFinalCartPrice().first())
        db.shopProductsDao().insertProducts(listOf(ShopProducts(productId = 8, catId = 1, title = "tea", price = 2.5)))

        // Each call adds one piece of product 8: two calls give number 2, and 2 × 2.5 = 5.0.
        cart.updateNumberProductsCart(8)
        cart.updateNumberProductsCart(8)
        assertEquals(2, cart.getProductCartById(8)!!.number)
        assertEquals(5.0, cart.getFinalCartPrice().first()!!, 0.0)
        assertEquals("tea", cart.getProductsCart().first().single().title)

        // taking the pieces out one by one removes the row at zero
        cart.updateNumberProductsCart(8, "remove")
        cart.updateNumberProductsCart(8, "remove")
        // Two removes bring the count from 2 to 0, and at zero the row is gone.
        assertFalse(cart.isExistProductInCart(8))
    }

    @Test
    fun factorsFromADayOnIncludeTheLaterOnes() = runBlocking {
        val factors = db.factorsDao()
        // Dates are ISO-style strings. A filter from 2024-05-01 keeps 05-01 and 05-03 and drops
        // 04-30.
        factors.upsertFactors(listOf(Factors("1", "100", "2024-05-01"), Factors("2", "200", "2024-05-03"), Factors("3", "300", "2024-04-30")))
        var rows: List<Factors>? = null
        // LiveData only computes while observed, so observeForever starts the query.
        factors.getFilteredFactorsByDate("2024-05-01").observeForever { rows = it }
        val until = System.currentTimeMillis() + 5000
        // Polls the main looper for up to 5 s. If nothing arrives, rows stays null and the !!
        // below fails the test.
        while (rows == null && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(listOf("1", "2"), rows!!.map { it.factorSerial })
    }
}
