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
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.ProfileBottomFragment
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
 * Payments and the account, run from the main screen against the stand-in server: buying a tile by bank,
 * wallet or custom payment (the stand-in leaves every purchase unpaid unless the test marks it
 * paid), buying score, the wallet, viewing and editing the profile, the notification list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class PaymentsAccountJobsTest {

    companion object {
        var server: standin.StandInServer? = null
        /** The server's data: a copy of stubs/server/data, which a test may change for its own run. */
        lateinit var data: java.nio.file.Path
        /** The home page's tiles (id, event, event data), in the order they show. */
        private val TILES = listOf(Triple(501, "Html", "{}"), Triple(502, "Html", "{}"),
            Triple(503, "CustomPayment", "{\"suggestedPrice1\":50000,\"suggestedPrice2\":100000}"),
            Triple(504, "Fragment", "[{\"EventName\":\"AddToShopping\",\"EventData\":[{\"ShoppingType\":\"Score\",\"ShoppingId\":\"77\",\"ShoppingTitle\":\"Coins\",\"ShoppingPrice\":\"1000\"}]}]"),
            Triple(505, "Fragment", "[{\"EventName\":\"Wallet\",\"EventData\":[]}]"),
            Triple(506, "Fragment", "[{\"EventName\":\"NOTIFICATION_FRAGMENT\",\"EventData\":[]}]"),
            Triple(507, "CustomPayment", "{\"allowUseDiscountCode\":true}"), Triple(511, "Html", "{}"), Triple(512, "Html", "{}"))
        private val HOME = TILES.map { it.first }

        /** Before the application starts (Robolectric creates it per test), so it starts pointed at the server. */
        @BeforeClass
        @JvmStatic
        fun serverUp() {
            data = ir.brabenix.zhivar.AppStart.copyOfData()
            val tiles = com.google.gson.JsonArray()
            TILES.forEach { (id, event, eventData) -> tiles.add(ir.brabenix.zhivar.AppStart.tile(id, 0, event, eventData)) }
            // the courses a user buys
            for (id in listOf(501, 502, 511)) tiles[HOME.indexOf(id)].asJsonObject.addProperty("Price", 150000)
            tiles[HOME.indexOf(512)].asJsonObject.addProperty("Price", 260000) // 26,000 toman
            ir.brabenix.zhivar.AppStart.putTiles(data, tiles.toString())
            // a code with a value left to use
            val shop = data.resolve("shop.json").toFile()
            val shopData = com.google.gson.JsonParser.parseString(shop.readText()).asJsonObject
            shopData.getAsJsonArray("discounts").add(com.google.gson.JsonParser.parseString("{\"code\":\"SALE15\",\"id\":6,\"percent\":15,\"remainValue\":90000}"))
            shop.writeText(shopData.toString())
            server = standin.StandInServer.start(0, data)
            System.setProperty("zhivar.baseUrl", server!!.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun serverDown() {
            server?.stop()
            data.toFile().deleteRecursively()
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
        main = ir.brabenix.zhivar.AppStart.signedIn(server!!)
    }

    @After
    fun stopListening() {
        EventBus.getDefault().unregister(bankPages)
    }

    /** Taps the home page's tile of that id; [shown]: what the tap opens. */
    private fun click(id: Int, shown: () -> Boolean) {
        ir.brabenix.zhivar.AppStart.clickHomeTile(main, HOME.indexOf(id), shown)
        settle()
    }

    private fun shows(tag: String) = { main.supportFragmentManager.findFragmentByTag(tag) != null }

    /** Whether a text view under [view] that a user sees reads [text]. */
    private fun showsText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.isShown && User.read(view) == text
        is android.view.ViewGroup -> (0 until view.childCount).any { showsText(view.getChildAt(it), text) }
        else -> false
    }

    private fun buyTileSheet(serverId: Int): BuyTileBottomFragment {
        click(serverId, shows("BuyTileBottomFragment"))
        return main.supportFragmentManager.findFragmentByTag("BuyTileBottomFragment") as BuyTileBottomFragment
    }

    /** Bank: a paid tile that is not bought opens the buy sheet; the bank button asks for the payment page; it stays unpaid. */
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

    /** Bank: with the server out of reach when the bank button is tapped, the sheet stops waiting and says so; no payment page. */
    @Test
    fun bankPaymentWithoutTheServerEndsTheWaitWithAnError() {
        val sheet = buyTileSheet(501)
        val port = server!!.port()
        server!!.stop()
        try {
            User.click(sheet.mBinding.cvBankPaymentCnt)
            settle()
            assertFalse(sheet.mBinding.redirectingToPayment == true)
            assertTrue(ShadowToast.getTextOfLatestToast()?.startsWith("خطا") == true)
            assertTrue(bankPages.urls.isEmpty())
        } finally {
            server = standin.StandInServer.start(port, data)
        }
    }

    /** Wallet: the wallet sheet shows the price and the balance (the stand-in's wallet.json); paying is refused while unpaid. */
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

    /** Discount: a code listed in the stand-in's shop.json takes its percent off the tile's price. */
    @Test
    fun discountCodeTakesItsPercentOff() {
        val sheet = buyTileSheet(511)
        User.type(sheet.mBinding.eTvDiscountCode, "SALE20")
        User.click(sheet.mBinding.btnCheckDiscount)
        settle()
        assertEquals("12000", User.read(sheet.mBinding.tvFinalPrice))
    }

    /**
     * Discount: after an accepted code (26000 -> 22100 toman, with its remaining value) a code the server refuses
     * brings back the tile's price in toman, as the sheet showed it (26000 for 260,000 rials), without the remaining
     * line; the wallet then asks that full price.
     */
    @Test
    fun refusedDiscountCodeAfterAnAcceptedOneAsksTheFullPrice() {
        val sheet = buyTileSheet(512)
        assertEquals("26000", User.read(sheet.mBinding.tvFinalPrice))
        User.type(sheet.mBinding.eTvDiscountCode, "SALE15")
        User.click(sheet.mBinding.btnCheckDiscount)
        settle()
        assertEquals("22100", User.read(sheet.mBinding.tvFinalPrice))
        assertTrue(sheet.mBinding.mlDiscountRemain.isShown)
        User.type(sheet.mBinding.eTvDiscountCode, "NOSUCHCODE")
        User.click(sheet.mBinding.btnCheckDiscount)
        settle()
        assertEquals("26000", User.read(sheet.mBinding.tvFinalPrice))
        assertFalse(sheet.mBinding.mlDiscountRemain.isShown)
        User.click(sheet.mBinding.cvWalletPaymentCnt)
        settle()
        val wallet = sheet.childFragmentManager.findFragmentByTag("WalletPaymentFragmentTag") as WalletPaymentFragment
        val asked = wallet.requireView().findViewById<TextView>(R.id.tvFinalPrice)!!
        assertEquals(java.text.DecimalFormat("#,###").format(26000) + " تومان", User.read(asked))
    }

    /** Custom payment: a suggested amount fills the field; confirming asks for the payment page of that amount. */
    @Test
    fun customPaymentOfASuggestedAmount() {
        click(503, shows("CustomPaymentBottomFragment"))
        val sheet = main.supportFragmentManager.findFragmentByTag("CustomPaymentBottomFragment") as CustomPaymentBottomFragment
        User.click(sheet.binding.mcvPrice1)
        assertEquals("5000", User.read(sheet.binding.etCustomAmount))
        User.click(sheet.binding.btnConfirmPayment)
        settle()
        assertEquals(1, bankPages.urls.size)
        assertTrue(bankPages.urls[0].contains("atu="))
    }

    /** Buy score: the score product opens the buy-score dialog; count and price follow the steps and are stored. */
    @Test
    fun buyScoreCountsAndStoresTheScoreProduct() {
        click(504) { main.mainViewModel.fragNavController!!.fragmentManagerForDialog.findFragmentByTag("BuyScoreDialogFragment") != null }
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

    /** The wallet page from its tile, then its charge button's sheet. */
    private fun chargingSheet(): WalletChargingBottomFragment {
        click(505) { main.getCurrentFragment() is WalletFragment }
        val page = main.getCurrentFragment() as WalletFragment
        User.click(page.requireView().findViewById<Button>(R.id.btn_charge_wallet)!!)
        settle()
        return page.childFragmentManager.findFragmentByTag("walletChargingFragment") as WalletChargingBottomFragment
    }

    /** Wallet: the wallet page opens from its tile; charging asks the bank page of the amount in the browser. */
    @Test
    fun walletPageChargesThroughTheBankPage() {
        val charging = chargingSheet()
        User.type(charging.binding.etChargeCost, "5000")
        User.click(charging.binding.btnSendPayReq)
        settle()
        val browser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull(browser)
        assertTrue(browser.dataString!!.contains("api/payment/request?atu="))
    }

    /** The user's invoices the stand-in holds (its invoice list, asked for with the app's own API, as the user): serial to fee and paid state. */
    private fun invoices(): Map<Int, Pair<String, Boolean>> =
        runBlocking { ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance.api.getMyInvoices(1, 1000) }.body()!!.data
            .associate { it.factorSerial.toInt() to (it.factorFee to it.factorPaymentState) }

    /** Wallet: a quick amount (100,000 toman) fills the field; charging it makes an unpaid invoice of that amount (the list gives it in toman) and asks its bank page. */
    @Test
    fun quickAmountFillsTheFieldAndIsCharged() {
        val charging = chargingSheet()
        User.click(charging.binding.mcv100QuickCash)
        assertEquals(java.text.DecimalFormat("#,###,###,###").format(100000) + " تومان ", User.read(charging.binding.etChargeCost))
        val before = invoices().keys
        User.click(charging.binding.btnSendPayReq)
        settle()
        assertEquals(listOf("100000" to false), invoices().filterKeys { it !in before }.values.toList())
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!.dataString!!.contains("api/payment/request?atu="))
    }

    /** Wallet: an amount pasted with twenty digits is too long for the field, which is cleared; the sheet stays open. */
    @Test
    fun overlongPastedAmountClearsTheField() {
        val charging = chargingSheet()
        User.type(charging.binding.etChargeCost, "12345678901234567890")
        settle()
        assertEquals("", User.read(charging.binding.etChargeCost))
    }

    /** The header's drawer, its profile card tapped: the profile page. */
    private fun profilePage(): ir.brabenix.zhivar.view.fragment.content.drawer.ProfileFragment {
        User.click(main.binding.toolbarMain.imvMainDrawer)
        settle()
        User.click((main.supportFragmentManager.findFragmentByTag("ProfileBottomFragment") as ProfileBottomFragment).binding.mcEditProfile)
        settle()
        return main.getCurrentFragment() as ir.brabenix.zhivar.view.fragment.content.drawer.ProfileFragment
    }

    /** Profile photo: the picker the edit page opened, made again with the screen (the device turned), has no page to take its photo, so it closes. */
    @Test
    fun photoPickerMadeAgainWithTheScreenCloses() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(*ir.brabenix.zhivar.mvvm.util.permission.PermissionManager.getAllFilePickerPermissions())
        val screen = ir.brabenix.zhivar.AppStart.signedInScreen(server!!)
        main = screen.get()
        User.click(profilePage().binding.llEditBtnContainer)
        settle()
        User.click((main.getCurrentFragment() as EditProfileFragment).binding.cvEditProfilePhoto)
        ir.brabenix.zhivar.AppStart.settleUntil { main.getCurrentFragment() is ir.brabenix.zhivar.mvvm.util.FilePicker }
        screen.recreate()
        settle()
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is ir.brabenix.zhivar.mvvm.util.FilePicker })
    }

    /**
     * Profile: the header's drawer, its profile card opens the profile page (its title, the number signed in with,
     * a picture, also for a user who has none), its edit button the signed-in profile; a changed name is sent and stored.
     */
    @Test
    fun profileIsShownEditedAndStored() {
        val profile = profilePage()
        assertTrue(showsText(profile.requireView(), main.getString(R.string.profile)))
        assertEquals("09120000000", User.read(profile.binding.tvProfileDisplayPhoneNumber))
        // the stand-in's user has no picture: the picture's place shows the placeholder
        assertNotNull(User.sees(profile.binding.imvProfilePic).drawable)
        User.click(profile.binding.llEditBtnContainer)
        settle()
        val edit = main.getCurrentFragment() as EditProfileFragment
        assertEquals("Test", User.read(edit.binding.etEditProfileFirstName)) // the signed-in profile
        User.type(edit.binding.etEditProfileFirstName, "Mina")
        User.click(edit.binding.btnEditProfileConfirm)
        settle()
        val stored = runBlocking(Dispatchers.IO) { MApp.database!!.profileDao.getProfile() }
        assertEquals("Mina", stored!!.fname)
    }

    /** Profile photo: the edit page of a user without a picture shows the avatar placeholder; a tap on it opens the picker. */
    @Test
    fun editPagePhotoShowsThePlaceholderAndOpensThePicker() {
        User.click(profilePage().binding.llEditBtnContainer)
        settle()
        val edit = main.getCurrentFragment() as EditProfileFragment
        // the stand-in's user has no picture (stored as '?v=N'): the photo shows the avatar placeholder
        assertNotNull(User.sees(edit.binding.imvEditProfile).drawable)
        User.click(edit.binding.cvEditProfilePhoto)
        ir.brabenix.zhivar.AppStart.settleUntil { main.getCurrentFragment() is ir.brabenix.zhivar.mvvm.util.FilePicker }
        User.sees(main.getCurrentFragment()!!.requireView().findViewById<View>(R.id.ll_attach_type_image))
    }

    /** The colour at the middle of the picture [view] shows (0 while it shows none, or only its placeholder). */
    private fun colourOf(view: android.widget.ImageView): Int =
        ((view.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap)?.run { getPixel(width / 2, height / 2) } ?: 0

    /**
     * Profile photo: a photo of the phone's gallery picked from the edit page's picker shows on the edit page; Save
     * sends it with the names, and the profile page and the drawer show it.
     */
    @Test
    fun pickedProfilePhotoIsSentAndShown() {
        val green = 0xFF43A047.toInt()
        val photo = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "profile-photo.png")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB).apply {
            createGraphics().run { color = java.awt.Color(green); fillRect(0, 0, 200, 200); dispose() }
        }, "png", photo)
        org.robolectric.Robolectric.setupContentProvider(ir.brabenix.zhivar.social.SocialJobsTest.MediaRows::class.java, android.provider.MediaStore.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(*ir.brabenix.zhivar.mvvm.util.permission.PermissionManager.getAllFilePickerPermissions())
        try {
            ir.brabenix.zhivar.social.SocialJobsTest.MediaRows.paths = listOf(photo.path)
            val profile = profilePage()
            User.click(profile.binding.llEditBtnContainer)
            settle()
            val edit = main.getCurrentFragment() as EditProfileFragment
            User.click(edit.binding.cvEditProfilePhoto)
            ir.brabenix.zhivar.AppStart.settleUntil { main.getCurrentFragment() is ir.brabenix.zhivar.mvvm.util.FilePicker }
            val picker = main.getCurrentFragment()!!.requireView()
            User.click(picker.findViewById(R.id.ll_attach_type_image))
            val gallery = picker.findViewById<RecyclerView>(R.id.rc_gallery)
            ir.brabenix.zhivar.AppStart.settleUntil { gallery.findViewHolderForAdapterPosition(0) != null }
            User.click(gallery.findViewHolderForAdapterPosition(0)!!.itemView)
            ir.brabenix.zhivar.AppStart.settleUntil { main.getCurrentFragment() === edit && colourOf(edit.binding.imvEditProfile) == green }
            assertEquals(green, colourOf(User.sees(edit.binding.imvEditProfile)))

            User.click(edit.binding.btnEditProfileConfirm)
            ir.brabenix.zhivar.AppStart.settleUntil { main.getCurrentFragment() === profile && colourOf(profile.binding.imvProfilePic) == green }
            assertEquals(green, colourOf(User.sees(profile.binding.imvProfilePic)))
            settle()
            for (action in listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP))
                main.dispatchKeyEvent(android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK))
            settle()
            User.click(main.binding.toolbarMain.imvMainDrawer)
            val drawer = { main.supportFragmentManager.findFragmentByTag("ProfileBottomFragment") as? ProfileBottomFragment }
            ir.brabenix.zhivar.AppStart.settleUntil { drawer()?.view != null && colourOf(drawer()!!.binding.imvProfilePic) == green }
            assertEquals(green, colourOf(User.sees(drawer()!!.binding.imvProfilePic)))
        } finally {
            ir.brabenix.zhivar.social.SocialJobsTest.MediaRows.paths = emptyList()
            // the drawer closed, as a user closes it: its profile observer outlives the test otherwise
            (main.supportFragmentManager.findFragmentByTag("ProfileBottomFragment") as? ProfileBottomFragment)?.dismiss()
            settle()
        }
    }

    /** Notifications: the list shows the stand-in's messages, unread ones marked; a tap marks a general one read. */
    @Test
    fun notificationListShowsUnreadAndMarksRead() {
        click(506) { main.getCurrentFragment() is NotificationListFragment }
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

    /**
     * Notifications, the server holding three of its own (one read): the server's unread count leaves out the read
     * one and the one tapped; the tapped one shows read when the list is opened again, and leaving the list marked
     * them all read.
     */
    @Test
    fun tappedNotificationStaysReadWhenTheListOpensAgain() {
        val notifications = data.resolve("notifications.json").toFile()
        val given = notifications.readText()
        notifications.writeText(listOf(701 to false, 702 to true, 703 to false).joinToString(",", "[", "]") { (id, read) ->
            "{\"id\": $id, \"title\": \"Notice $id\", \"textmessage\": \"Message $id\", \"pcreatedate\": \"1403/09/24\", \"isRead\": $read, \"mainLink\": \"\", \"itemType\": 0, \"imageUrl\": \"\"}"
        })
        // the server's unread count (a test's own read: no page of the app asks for it)
        val unread = { com.google.gson.JsonParser.parseString(java.net.URL(server!!.baseUrl() + "api/AppMessage/GetUnreadCount").readText()).asJsonObject["unreadCount"].asInt }
        try {
            val first = notificationRows(null)
            val row = { list: RecyclerView, n: Int -> list.findViewHolderForAdapterPosition(n) as NotificationListAdapter.NotificationViewHolder }
            assertEquals("Notice 701", User.read(row(first, 0).binding.txtTitle))
            assertEquals(2, unread())
            User.click(row(first, 0).binding.cardRoot)
            settle()
            assertEquals(1, unread())

            for (action in listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP))
                main.dispatchKeyEvent(android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK))
            settle()
            val again = notificationRows(first)
            assertEquals("Notice 701", User.read(row(again, 0).binding.txtTitle))
            assertEquals(ContextCompat.getColor(main, R.color.colorNotificationRead), User.sees(row(again, 0).binding.cardRoot).cardBackgroundColor.defaultColor)
            assertEquals(ContextCompat.getColor(main, R.color.colorNotificationRead), User.sees(row(again, 2).binding.cardRoot).cardBackgroundColor.defaultColor)
            assertEquals(0, unread())
        } finally {
            notifications.writeText(given)
        }
    }

    /** Taps the notifications tile on the home page and waits for the rows of its list (another than [before]). */
    private fun notificationRows(before: RecyclerView?): RecyclerView {
        val list = { (main.getCurrentFragment() as? NotificationListFragment)?.view?.findViewById<RecyclerView>(R.id.recycler_view_notifications) }
        click(506) { list() != null && list() !== before }
        ir.brabenix.zhivar.AppStart.settleUntil { list()!!.adapter!!.itemCount == 3 }
        return User.sees(list()!!)
    }

    /** Syncs the app with the server (as a start does) and waits until its settings show the header's notification icon or not. */
    private fun synced(notificationIcon: Boolean) {
        MApp.applicationContext().getGlobalSync()
        ir.brabenix.zhivar.AppStart.settleUntil { runBlocking(Dispatchers.IO) { MApp.database!!.appDao.getSettings() }?.shNotifIcon == notificationIcon }
    }

    /**
     * Notifications from the header icon, the server holding 25 of them (20 a page) and the icon turned on:
     * a tapped unread one shows read; scrolling to the end lists the second page, and the tapped one stays read.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun headerNotificationListShowsATappedOneReadAndTheSecondPage() {
        val notifications = data.resolve("notifications.json").toFile()
        val sync = data.resolve("globalSync.json").toFile()
        val given = notifications.readText() to sync.readText()
        notifications.writeText((1..25).joinToString(",", "[", "]") {
            "{\"id\": ${600 + it}, \"title\": \"Notice $it\", \"textmessage\": \"Message $it\", \"pcreatedate\": \"1403/09/24\", \"isRead\": false, \"mainLink\": \"\", \"itemType\": 0, \"imageUrl\": \"\"}"
        })
        sync.writeText(given.second.replace("\"setting\": {", "\"setting\": {\"shNotifIcon\": true, "))
        try {
            synced(true)
            main = SignedIn.main()
            User.click(main.binding.toolbarMain.imvMainNotification)
            settle()
            val list = (main.getCurrentFragment() as NotificationListFragment).requireView().findViewById<RecyclerView>(R.id.recycler_view_notifications)!!
            ir.brabenix.zhivar.AppStart.settleUntil { list.adapter!!.itemCount > 0 }
            val row = { n: Int -> list.findViewHolderForAdapterPosition(n) as NotificationListAdapter.NotificationViewHolder }
            val colour = { n: Int -> User.sees(row(n).binding.cardRoot).cardBackgroundColor.defaultColor }
            assertEquals("Notice 1", User.read(row(0).binding.txtTitle))
            assertEquals(ContextCompat.getColor(main, R.color.colorNotificationUnread), colour(0))
            User.click(row(0).binding.cardRoot)
            settle()
            assertEquals(ContextCompat.getColor(main, R.color.colorNotificationRead), colour(0))

            // the user scrolls down the list to its end
            for (i in 0 until 30) if (list.findViewHolderForAdapterPosition(24) == null) { User.sees(list).scrollBy(0, list.height / 2); settle() }
            assertEquals(25, list.adapter!!.itemCount)
            assertEquals("Notice 25", User.read(row(24).binding.txtTitle))
            for (i in 0 until 30) if (list.findViewHolderForAdapterPosition(0) == null) { User.sees(list).scrollBy(0, -list.height / 2); settle() }
            assertEquals(ContextCompat.getColor(main, R.color.colorNotificationRead), colour(0))
        } finally {
            notifications.writeText(given.first)
            sync.writeText(given.second)
            synced(false)
        }
    }

    /** Custom payment: a discount code priced the amount; a new amount shows its own price, not the old discounted one. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun customPaymentPriceFollowsTheAmountAfterADiscount() {
        click(507, shows("CustomPaymentBottomFragment"))
        val sheet = main.supportFragmentManager.findFragmentByTag("CustomPaymentBottomFragment") as CustomPaymentBottomFragment
        User.type(sheet.binding.etCustomAmount, "5000")
        User.type(sheet.binding.eTvDiscountCode as android.widget.EditText, "SALE20")
        User.click(sheet.binding.btnCheckDiscount)
        settle()
        assertEquals(sheet.formatter.format(4000) + " تومان", User.read(sheet.binding.tvFinalPrice))
        User.type(sheet.binding.etCustomAmount, "10000")
        settle()
        assertEquals(sheet.formatter.format(10000) + " تومان", User.read(sheet.binding.tvFinalPrice))
    }
}
