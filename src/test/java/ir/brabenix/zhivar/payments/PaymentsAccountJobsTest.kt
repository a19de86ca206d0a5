package ir.brabenix.zhivar.payments

import android.os.Looper
import android.view.View
import java.time.Duration
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.User
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.home.SignedIn
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.DrawerEvent
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.buyscore.BuyScoreDialogFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.BuyTileBottomFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.CustomPaymentBottomFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.WalletPaymentFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.notification.NotificationListAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.notification.NotificationListFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.notification.NotificationListViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.profile.EditProfileFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.wallet.WalletChargingBottomFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.wallet.WalletFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Part I's job (I1), run from the main screen against the stand-in server: buying a tile by bank,
 * wallet or custom payment (the stand-in leaves every purchase unpaid unless the test marks it
 * paid), buying score, the wallet, viewing and editing the profile, the notification list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class PaymentsAccountJobsTest {

    companion object {
        var server: standin.StandInServer? = null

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

        /** Runs the main looper, its clock going on (the click handler's 800 ms guard), while the server answers. */
        fun settle() = repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }

        /** The list laid out on a phone-sized screen, so that its rows are made. */
        fun RecyclerView.laidOut() = apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
    }

    /** The payment-page requests the app posts (LoadAppEvent OPEN_BANK_PAYMENT). */
    class BankPages {
        val urls = mutableListOf<String>()

        @Subscribe
        fun onLoadApp(event: LoadAppEvent) {
            if (event.message == "OPEN_BANK_PAYMENT") urls += event.contents?.toString() ?: ""
        }
    }

    private val bankPages = BankPages()
    private lateinit var main: MainActivity

    @Before
    fun startMain() {
        EventBus.getDefault().register(bankPages)
        main = SignedIn.main()
    }

    @After
    fun stopListening() {
        EventBus.getDefault().unregister(bankPages)
    }

    private fun click(tile: TileAdapterModel) {
        EventClickClass.create(tile, main.mainViewModel)
        settle()
    }

    private fun buyTileSheet(serverId: Int): BuyTileBottomFragment {
        click(TileAdapterModel().apply { this.serverId = serverId; title = "Course"; event = "Html"; eventData = "{}"; price = 150000 })
        return main.supportFragmentManager.findFragmentByTag("BuyTileBottomFragment") as BuyTileBottomFragment
    }

    /** I1 bank: a paid tile that is not bought opens the buy sheet; the bank button asks for the payment page; it stays unpaid. */
    @Test
    fun paidTileByBankGoesToThePaymentPageAndStaysUnpaid() {
        val sheet = buyTileSheet(501)
        User.click(sheet.mBinding.cvBankPaymentCnt)
        settle()
        assertEquals(1, bankPages.urls.size)
        assertTrue(bankPages.urls[0].contains("api/payment/request?atu="))
        assertFalse(runBlocking { main.mainViewModel.verifyPurchase("501") }!!.isPurchased)
        server!!.markPaid("501")
        assertTrue(runBlocking { main.mainViewModel.verifyPurchase("501") }!!.isPurchased)
    }

    /** I1 wallet: the wallet sheet shows the price and the balance (the stand-in's wallet.json); paying is refused while unpaid. */
    @Test
    fun walletPaymentOfATileIsRefusedWhileUnpaid() {
        val sheet = buyTileSheet(502)
        User.click(sheet.mBinding.cvWalletPaymentCnt)
        settle()
        val wallet = sheet.childFragmentManager.findFragmentByTag("WalletPaymentFragmentTag") as WalletPaymentFragment
        val view = wallet.requireView()
        val toman = { amount: Int -> java.text.DecimalFormat("#,###").format(amount) + " تومان" }
        assertEquals(toman(15000), User.read(view.findViewById<TextView>(R.id.tvTilePrice)!!))
        assertEquals(toman(20000), User.read(view.findViewById<TextView>(R.id.tvWalletBalance)!!))
        User.click(view.findViewById<Button>(R.id.btn_confirm_payment)!!)
        settle()
        assertEquals("stand-in: the wallet pays nothing unless markPaid", ShadowToast.getTextOfLatestToast())
        assertTrue(wallet.isAdded)
        assertFalse(runBlocking { main.mainViewModel.verifyPurchase("502") }!!.isPurchased)
    }

    /** I1 discount: a code listed in the stand-in's shop.json takes its percent off the tile's price. */
    @Test
    fun discountCodeTakesItsPercentOff() {
        val sheet = buyTileSheet(511)
        User.type(sheet.mBinding.eTvDiscountCode, "SALE20")
        User.click(sheet.mBinding.btnCheckDiscount)
        settle()
        assertEquals("12000", User.read(sheet.mBinding.tvFinalPrice))
    }

    /** I1 custom payment: a suggested amount fills the field; confirming asks for the payment page of that amount. */
    @Test
    fun customPaymentOfASuggestedAmount() {
        click(TileAdapterModel().apply { serverId = 503; title = "Donation"; event = "CustomPayment"; eventData = "{\"suggestedPrice1\":50000,\"suggestedPrice2\":100000}" })
        val sheet = main.supportFragmentManager.findFragmentByTag("CustomPaymentBottomFragment") as CustomPaymentBottomFragment
        User.click(sheet.binding.mcvPrice1)
        assertEquals("5000", User.read(sheet.binding.etCustomAmount))
        User.click(sheet.binding.btnConfirmPayment)
        settle()
        assertEquals(1, bankPages.urls.size)
        assertTrue(bankPages.urls[0].contains("atu="))
    }

    /** I1 buy score: the score product opens the buy-score dialog; count and price follow the steps and are stored. */
    @Test
    fun buyScoreCountsAndStoresTheScoreProduct() {
        click(TileAdapterModel().apply {
            serverId = 504; title = "Coins"; event = "Fragment"
            eventData = "[{\"EventName\":\"AddToShopping\",\"EventData\":[{\"ShoppingType\":\"Score\",\"ShoppingId\":\"77\",\"ShoppingTitle\":\"Coins\",\"ShoppingPrice\":\"1000\"}]}]"
        })
        val dialog = main.mainViewModel.fragNavController!!.fragmentManagerForDialog
            .findFragmentByTag("BuyScoreDialogFragment") as BuyScoreDialogFragment
        val stored = { count: Int? -> // written in the background: wait for it (5 s at most)
            (1..50).firstNotNullOfOrNull {
                runBlocking(Dispatchers.IO) { dialog.shopDb.productDao().findProductById("77") }
                    ?.takeIf { count == null || it.productCount == count } ?: null.also { Thread.sleep(100) }
            }
        }
        assertNotNull(stored(null)) // the product is added after the old score products go
        User.type(dialog.mBinding.tvScoreCount, "3")
        settle()
        User.click(dialog.mBinding.btnIncreaseScore)
        settle()
        assertEquals(4, dialog.mBinding.coinCount)
        assertEquals(400, dialog.mBinding.price)
        assertNotNull(stored(4))
    }

    /** I1 wallet: the wallet page opens from its tile; charging asks the bank page of the amount in the browser. */
    @Test
    fun walletPageChargesThroughTheBankPage() {
        click(TileAdapterModel().apply { serverId = 505; title = "Wallet"; event = "Fragment"; eventData = "[{\"EventName\":\"Wallet\",\"EventData\":[]}]" })
        val page = main.getCurrentFragment() as WalletFragment
        User.click(page.requireView().findViewById<Button>(R.id.btn_charge_wallet)!!)
        settle()
        val charging = page.childFragmentManager.findFragmentByTag("walletChargingFragment") as WalletChargingBottomFragment
        User.type(charging.binding.etChargeCost, "5000")
        User.click(charging.binding.btnSendPayReq)
        settle()
        val browser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull(browser)
        assertTrue(browser.dataString!!.contains("api/payment/request?atu="))
    }

    /** I1 profile: the drawer's profile card opens the profile page, its edit button the signed-in profile; a changed name is sent and stored. */
    @Test
    fun profileIsShownEditedAndStored() {
        EventBus.getDefault().post(DrawerEvent("editProfile"))
        settle()
        User.click((main.getCurrentFragment() as ir.brabenix.zhivar.view.fragment.content.drawer.ProfileFragment).binding.llEditBtnContainer)
        settle()
        val edit = main.getCurrentFragment() as EditProfileFragment
        assertEquals("Test", User.read(edit.binding.etEditProfileFirstName)) // the signed-in profile
        User.type(edit.binding.etEditProfileFirstName, "Mina")
        User.click(edit.binding.btnEditProfileConfirm)
        settle()
        val stored = runBlocking(Dispatchers.IO) { MApp.database!!.profileDao.getProfile() }
        assertEquals("Mina", stored!!.fname)
    }

    /** I1 notifications: the list shows the stand-in's messages, unread ones marked; a tap marks a general one read. */
    @Test
    fun notificationListShowsUnreadAndMarksRead() {
        click(TileAdapterModel().apply { serverId = 506; title = "News"; event = "Fragment"; eventData = "[{\"EventName\":\"NOTIFICATION_FRAGMENT\",\"EventData\":[]}]" })
        val page = main.getCurrentFragment() as NotificationListFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view_notifications)!!
        assertEquals(3, User.sees(list).adapter!!.itemCount)
        val unread = list.findViewHolderForAdapterPosition(0) as NotificationListAdapter.NotificationViewHolder
        assertEquals(ContextCompat.getColor(main, R.color.colorNotificationUnread), User.sees(unread.binding.cardRoot).cardBackgroundColor.defaultColor)
        val read = list.findViewHolderForAdapterPosition(1) as NotificationListAdapter.NotificationViewHolder
        assertEquals(ContextCompat.getColor(main, R.color.colorNotificationRead), User.sees(read.binding.cardRoot).cardBackgroundColor.defaultColor)

        User.click(unread.binding.cardRoot)
        settle()
        val viewModel = ViewModelProvider(page)[NotificationListViewModel::class.java]
        assertTrue(viewModel.notificationList.value!!.first { it.id == 1 }.isRead)
    }
}
