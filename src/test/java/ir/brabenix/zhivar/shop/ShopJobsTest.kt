package ir.brabenix.zhivar.shop

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address.ShopAddress
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.ShopAddressFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.viewmodel.ShopAddressViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.ShopCategoryFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors.ShoppingFactorsFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.ShopCartFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptNewCartFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shopPlus.address.adapter.ShopAddressVH
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Part G's job, run from the main screen against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ShopJobsTest {

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    companion object {
        private var server: standin.StandInServer? = null

        /** Before the application starts (Robolectric creates it per test), so it starts pointed at the server. */
        @BeforeClass
        @JvmStatic
        fun serverUp() {
            server = standin.StandInServer.start(0)
            System.setProperty("zhivar.baseUrl", server!!.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun serverDown() {
            server?.stop()
        }
    }

    class PaymentRequests {
        val urls = mutableListOf<String>()

        @Subscribe
        fun onLoadApp(event: LoadAppEvent) {
            if (event.message == "BACK_AND_PAYMENT") urls += event.contents ?: ""
        }
    }

    /**
     * G1: the shop tile opens the categories; a product goes into the cart, which will not go on to
     * paying before an address is chosen; with one the receipt gets its invoice from the server and
     * asks for the payment page, and the invoice list shows the new invoice.
     */
    @Test
    fun shopTileCartAddressReceiptPaymentAndInvoices() {
        val payments = PaymentRequests()
        EventBus.getDefault().register(payments)
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            settle()
            val tile = TileAdapterModel().apply { serverId = 900; title = "Shop"; event = "Shop"; eventData = "{}" }
            EventClickClass.create(tile, main.mainViewModel)
            settle()
            val categories = main.getCurrentFragment() as ShopCategoryFragment
            assertTrue(categories.binding.recyclerShopCategory.adapter!!.itemCount > 0)

            main.mainViewModel.addProductsToCart(11)
            settle()
            main.pushFragmentSaveCurrent(ShopCartFragment())
            settle()
            val cart = main.getCurrentFragment() as ShopCartFragment
            assertTrue(cart.binding.recycler.adapter!!.itemCount > 0)
            cart.binding.pay.performClick()
            settle()
            assertSame(cart, main.getCurrentFragment())

            cart.binding.location.performClick()
            settle()
            val addresses = main.getCurrentFragment() as ShopAddressFragment
            ViewModelProvider(addresses)[ShopAddressViewModel::class.java]
                .insertAddress(ShopAddress(id = 1, recipientName = "Sara", address = "Street 1", postCode = "123"))
            settle()
            (addresses.binding.recycler.findViewHolderForAdapterPosition(0) as ShopAddressVH).binding.radioView.performClick()
            settle()
            main.onBackPressed()
            settle()

            (main.getCurrentFragment() as ShopCartFragment).binding.pay.performClick()
            settle()
            val receipt = main.getCurrentFragment() as ReceiptNewCartFragment
            receipt.binding.btnPay.performClick()
            settle()
            assertEquals(1, payments.urls.size)
            assertTrue(payments.urls[0].contains("api/payment/request?atu="))

            main.pushFragmentSaveCurrent(ShoppingFactorsFragment())
            settle()
            val invoices = main.getCurrentFragment() as ShoppingFactorsFragment
            val invoiceList = invoices.requireView().findViewById<RecyclerView>(R.id.rc_factor_list)!!
            assertTrue(invoiceList.adapter!!.itemCount > 0)
        } finally {
            EventBus.getDefault().unregister(payments)
        }
    }
}
