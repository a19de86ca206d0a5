/*
 * Checks the purchase, discount, custom payment and notification rules by driving screens from a
 * signed-in main activity against a server started once per class. Each test makes EventClickClass
 * open a sheet or page from a tile. It then runs settle() so the looper and server replies finish,
 * finds the fragment by tag or as the current fragment, and inspects views or its view model's
 * LiveData. The wallet test depends on the server's paid state changing between its two identical
 * calls.
 */
package ir.brabenix.zhivar.payments

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.home.SignedIn
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.BuyTileBottomFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.BuyTileViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.CustomPaymentBottomFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.notification.NotificationListAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.notification.NotificationListFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.notification.NotificationListViewModel
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import ir.brabenix.zhivar.payments.PaymentsAccountJobsTest.Companion.laidOut
import ir.brabenix.zhivar.payments.PaymentsAccountJobsTest.Companion.settle
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The rules the payment and notification screens rest on: the purchase check, and the mistakes they refuse. */
@RunWith(RobolectricTestRunner::class)
class PaymentsAccountRulesTest {

    companion object {
        private var server: standin.StandInServer? = null

        @BeforeClass
        @JvmStatic
        fun serverUp() {
            // Port 0 lets the server take any free port, so the real URL is read back from it
            // next.
            server = standin.StandInServer.start(0)
            // This is set before any test starts the app, so the app's requests reach this server.
            System.setProperty("zhivar.baseUrl", server!!.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun serverDown() {
            // The null check skips stopping when start threw before assigning the server.
            server?.stop()
        }
    }

    private lateinit var main: MainActivity

    @Before
    fun startMain() {
        main = SignedIn.main()
    }

    private fun buyTileSheet(serverId: Int): BuyTileBottomFragment {
        // A priced tile with event Html is expected to open the buy sheet that is looked up below.
        EventClickClass.create(TileAdapterModel().apply { this.serverId = serverId; title = "Course"; event = "Html"; eventData = "{}"; price = 150000 }, main.mainViewModel)
        // The fragment transaction is posted, so the looper must run before the tag lookup can
        // find it.
        settle()
        // The cast throws if no fragment has this tag, failing the test at its setup.
        return main.supportFragmentManager.findFragmentByTag("BuyTileBottomFragment") as BuyTileBottomFragment
    }

    /** A wallet purchase is refused ("-2") while the tile is unpaid; once the test marks it paid the wallet invoice succeeds. */
    @Test
    fun walletPurchaseIsRefusedUntilPaid() {
        val sheet = buyTileSheet(507)
        // Keyed on the sheet, this returns the view model instance the sheet itself uses.
        val viewModel = ViewModelProvider(sheet)[BuyTileViewModel::class.java]
        viewModel.purchaseTileWithWallet(BuyTileBottomFragment.tile, 0, false)
        settle()
        assertTrue(viewModel.invoiceDetailResponse.value is Resource.Error)

        // The id is passed as a string and must match the 507 given to buyTileSheet.
        server!!.markPaid("507")
        viewModel.purchaseTileWithWallet(BuyTileBottomFragment.tile, 0, false)
        settle()
        // The cast fails the test if the second reply is anything but Success.
        val paid = viewModel.invoiceDetailResponse.value as Resource.Success
        assertEquals("WALLET_SUCCESS", paid.data!!.invoiceResDetails.authenticateCode)
    }

    /** An empty discount code is not sent: the field asks for a valid code. */
    @Test
    fun emptyDiscountCodeIsRefused() {
        val sheet = buyTileSheet(508)
        // The code field is left empty before the tap.
        sheet.mBinding.btnCheckDiscount.performClick()
        settle()
        assertEquals(main.getString(R.string.wrong_discount_code), sheet.mBinding.eTvDiscountCode.hint.toString())
        // Null means the LiveData was never set, so no check request went out.
        assertEquals(null, ViewModelProvider(sheet)[BuyTileViewModel::class.java].checkDiscountResponse.value)
    }

    /** A custom payment without an amount asks for one and creates no invoice. */
    @Test
    fun customPaymentWithoutAmountIsRefused() {
        // No price is given, and event CustomPayment opens the custom payment sheet by its tag.
        EventClickClass.create(TileAdapterModel().apply { serverId = 509; title = "Donation"; event = "CustomPayment"; eventData = "{}" }, main.mainViewModel)
        settle()
        val sheet = main.supportFragmentManager.findFragmentByTag("CustomPaymentBottomFragment") as CustomPaymentBottomFragment
        sheet.binding.btnConfirmPayment.performClick()
        settle()
        assertEquals("لطفاً ابتدا یک مبلغ معتبر وارد کنید.", ShadowToast.getTextOfLatestToast())
        // The refusal leaves the sheet added, not dismissed.
        assertTrue(sheet.isAdded)
    }

    /** Only general notifications are marked read; a chat item keeps its state. */
    @Test
    fun chatNotificationIsNotMarkedRead() {
        // The event data names NOTIFICATION_FRAGMENT, which makes the notification list the
        // current fragment.
        EventClickClass.create(TileAdapterModel().apply { serverId = 510; title = "News"; event = "Fragment"; eventData = "[{\"EventName\":\"NOTIFICATION_FRAGMENT\",\"EventData\":[]}]" }, main.mainViewModel)
        settle()
        val page = main.getCurrentFragment() as NotificationListFragment
        // laidOut() forces a layout so that the row at position 2 has a view holder to tap.
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view_notifications)!!
        (list.laidOut().findViewHolderForAdapterPosition(2) as NotificationListAdapter.NotificationViewHolder).binding.cardRoot.performClick()
        settle()
        val viewModel = ViewModelProvider(page)[NotificationListViewModel::class.java]
        // The row at position 2 must be the item with id 3; first throws if no item has that id.
        assertFalse(viewModel.notificationList.value!!.first { it.id == 3 }.isRead)
    }
}
