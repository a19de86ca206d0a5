package ir.brabenix.zhivar.shop

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.User
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.ShopAddAddressBottomSheetFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.ShopAddressFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.cart.ShoppingCartFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.ShopCategoryFragment
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.InvoiceDetail
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.RequestInvoiceDetail
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors.FactorInfoFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors.ShoppingFactorsAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors.ShoppingFactorsFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.filter.ShopFilterBottomSheetFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.ShopCartFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.adapter.ShopCartProductsAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.adapter.ShopCartProductsListVH
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.ShopProductDetailsFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.ShopProductsFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptNewCartFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory.ShopSubCategoryFragment
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.Subscribe
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewRootImpl
import org.robolectric.util.ReflectionHelpers

/** The shop, run from the main screen against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
// the address sheet's drop-down lists (province, city) open only under the native graphics, as on a device
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShopJobsTest {

    /** Runs the main looper, its clock going on (the click handler's 800 ms guard), while the server answers. */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(50)
    }

    /** Taps the view [id] of the list's row [row] (the first unless given), as a user does. */
    private fun RecyclerView.tap(id: Int, row: Int = 0) {
        ir.brabenix.zhivar.AppStart.settleUntil { findViewHolderForAdapterPosition(row) != null }
        User.click(findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(id))
        settle()
    }

    /**
     * Types [text] into the field and taps the first of the suggestions it drops down that has it, as a user does (its
     * window has the focus, as a shown sheet has on a device; the test host gives a dialog's window none).
     */
    private fun AutoCompleteTextView.pick(text: String) {
        Shadow.extract<ShadowViewRootImpl>(rootView.parent).callWindowFocusChanged(true)
        User.type(this, text)
        settle()
        val list = ReflectionHelpers.getField<ListPopupWindow>(this, "mPopup").listView!!
        User.click((0 until list.childCount).map { list.getChildAt(it) }.first { text in User.read(it.findViewById(R.id.text_view)) })
        settle()
    }

    /** The main screen (the signed-in one unless given) after a tap on its home page's tile of that id; [shown]: what the tap opens. */
    private fun tapTile(id: Int, main: MainActivity = ir.brabenix.zhivar.AppStart.signedIn(server!!), shown: (MainActivity) -> Boolean): MainActivity {
        ir.brabenix.zhivar.AppStart.clickHomeTile(main, HOME.indexOf(id)) { shown(main) }
        settle()
        return main
    }

    /** The main screen after a tap on the Shop tile: the shop's categories. */
    private fun openShop() = tapTile(900) { it.getCurrentFragment() is ShopCategoryFragment }

    /** The products of the shop's second category (Toys: 24 products, more than a page of 20). */
    private fun openToys(main: MainActivity): ShopProductsFragment {
        (main.getCurrentFragment() as ShopCategoryFragment).binding.recyclerShopCategory.tap(R.id.cardView, 1)
        return main.getCurrentFragment() as ShopProductsFragment
    }

    companion object {
        private var server: standin.StandInServer? = null

        /** The server's own copy of the stand-in's data, so that a test can give its own provinces. */
        private val data = ir.brabenix.zhivar.AppStart.copyOfData()

        /**
         * The home page's tiles (id, event, event data), in the order they show: the shop, the invoices, two categories,
         * a tile product put in the cart (half its price payable by score), the products of Novels.
         */
        private val TILES = listOf(Triple(900, "Shop", "{}"),
            Triple(901, "Fragment", "[{\"EventName\":\"ShoppingFactors\",\"EventData\":[]}]"),
            Triple(902, "Shop", "{\"categoryId\":1}"), Triple(903, "Shop", "{\"categoryId\":2}"),
            Triple(904, "Fragment", "[{\"EventName\":\"AddToShopping\",\"EventData\":[{\"ShoppingType\":\"Tile\",\"ShoppingId\":\"88\",\"ShoppingTitle\":\"Course\",\"ShoppingPrice\":\"10000\",\"PercentageOfPointsAllowed\":50}]}]"),
            Triple(905, "Shop", "{\"categoryId\":2,\"showSubCtg\":true}"))
        private val HOME = TILES.map { it.first }

        /** The tips of shop.json for the categories Novels and Toys. */
        private const val NOVELS_TIP = "Novels are sent within three working days."
        private const val TOYS_TIP = "Toys are for children of three and up."

        /** Before the application starts (Robolectric creates it per test), so it starts pointed at the server. */
        @BeforeClass
        @JvmStatic
        fun serverUp() {
            val tiles = com.google.gson.JsonArray()
            TILES.forEach { (id, event, eventData) -> tiles.add(ir.brabenix.zhivar.AppStart.tile(id, 0, event, eventData)) }
            ir.brabenix.zhivar.AppStart.putTiles(data, tiles.toString())
            server = standin.StandInServer.start(0, data)
            System.setProperty("zhivar.baseUrl", server!!.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun serverDown() {
            server?.stop()
            data.toFile().deleteRecursively()
        }
    }

    /** The tips a receipt shows. */
    private fun ReceiptNewCartFragment.tips() =
        (0 until binding.parentLayoutTips.childCount).map { User.read(binding.parentLayoutTips.getChildAt(it).findViewById<TextView>(R.id.txt)) }

    class PaymentRequests {
        val urls = mutableListOf<String>()

        @Subscribe
        fun onLoadApp(event: LoadAppEvent) {
            if (event.message == "BACK_AND_PAYMENT") urls += event.contents ?: ""
        }
    }

    /**
     * The shop tile opens the categories; a product goes into the cart, which will not go on to
     * paying before an address is chosen; with one the receipt gets its invoice from the server and
     * asks for the payment page; a second invoice (a toy added) has its own receipt, and the invoice list
     * shows both, each receipt with its invoice's date and the tips of its products' categories.
     */
    @Test
    fun shopTileCartAddressReceiptPaymentAndInvoices() {
        val payments = PaymentRequests()
        EventBus.getDefault().register(payments)
        try {
            val main = openShop()
            // Books (it has sub-categories) -> Novels (none: its products) -> a product into the cart
            (main.getCurrentFragment() as ShopCategoryFragment).binding.recyclerShopCategory.tap(R.id.cardView)
            (main.getCurrentFragment() as ShopSubCategoryFragment).binding.subCategoryRecycler.tap(R.id.cardView)
            val products = main.getCurrentFragment() as ShopProductsFragment
            products.binding.recycler.tap(R.id.add)
            User.click(products.binding.toolbar.image2)
            settle()
            val cart = main.getCurrentFragment() as ShopCartFragment
            assertTrue(User.sees(cart.binding.recycler).adapter!!.itemCount > 0)
            User.click(cart.binding.pay)
            settle()
            assertSame(cart, main.getCurrentFragment())

            User.click(cart.binding.location)
            settle()
            val addresses = main.getCurrentFragment() as ShopAddressFragment
            User.click(addresses.binding.addAddress)
            settle()
            val sheet = addresses.childFragmentManager.fragments.single() as ShopAddAddressBottomSheetFragment
            User.click(sheet.binding.apply) // nothing filled in: refused, the sheet stays
            settle()
            assertTrue(sheet.isAdded)
            // the province from the server's list, then its city; the rest typed in
            sheet.binding.province.pick("Teh")
            sheet.binding.city.pick("Teh")
            sheet.binding.run { listOf(edtName, edtFamily, edtPhone, edtAddress, edtPlaque, edtPostCode).forEach { User.type(it, "12") } }
            User.click(sheet.binding.apply)
            settle()
            addresses.binding.recycler.tap(R.id.radioView)
            main.onBackPressed()
            settle()

            val inCart = (main.getCurrentFragment() as ShopCartFragment).binding.run {
                User.click(pay)
                (recycler.adapter as ShopCartProductsAdapter).currentList.sumOf { it.number }
            }
            settle()
            val receipt = main.getCurrentFragment() as ReceiptNewCartFragment
            assertEquals("$inCart " + main.getString(R.string.item), User.read(receipt.binding.numberProducts))
            // its one line (the novel) shows the line's count
            ir.brabenix.zhivar.AppStart.settleUntil { receipt.binding.recycler.findViewHolderForAdapterPosition(0) != null }
            assertEquals("$inCart", User.read(receipt.binding.recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.number)))
            val shown = receipt.binding.run { Triple(User.read(factorCode), User.read(factorDate), receipt.tips()) }
            User.click(receipt.binding.btnPay)
            settle()
            assertEquals(1, payments.urls.size)
            assertTrue(payments.urls[0].contains("api/payment/request?atu="))
            // the main screen opens that page in the browser
            assertTrue(generateSequence { shadowOf(main.application).nextStartedActivity }.any { payments.urls[0] in it.dataString.orEmpty() })

            // a second invoice, a toy beside the novel (back from the cart to the categories): the tips of both
            repeat(3) {
                main.onBackPressed()
                settle()
            }
            val toys = openToys(main)
            toys.binding.recycler.tap(R.id.add)
            User.click(toys.binding.toolbar.image2)
            settle()
            User.click((main.getCurrentFragment() as ShopCartFragment).binding.pay)
            settle()
            val second = (main.getCurrentFragment() as ReceiptNewCartFragment).run { binding.run { Triple(User.read(factorCode), User.read(factorDate), tips()) } }
            assertEquals(listOf(NOVELS_TIP), shown.third)
            assertEquals(listOf(NOVELS_TIP, TOYS_TIP), second.third)

            // back to the home page, then its invoices tile
            repeat(4) {
                main.onBackPressed()
                settle()
            }
            tapTile(901, main) { it.getCurrentFragment() is ShoppingFactorsFragment }
            val invoices = main.getCurrentFragment() as ShoppingFactorsFragment
            val invoiceList = invoices.requireView().findViewById<RecyclerView>(R.id.rc_factor_list)!!
            val rows = (0 until invoiceList.adapter!!.itemCount).map { (invoiceList.findViewHolderForAdapterPosition(it) as ShoppingFactorsAdapter.FactorViewHolder).binding }
            // each receipt shows its own invoice's date, as the invoice list does
            for ((code, date) in listOf(shown, second)) {
                val row = rows.single { User.read(it.tvFactorSerial) == code }
                assertEquals(User.read(row.tvFactorDate), date)
            }
        } finally {
            EventBus.getDefault().unregister(payments)
        }
    }

    /**
     * Two invoices of the user's own (made through api/CreateInvoice as the receipt makes them) are listed in
     * My receipts at their receipts' amounts (toman); a tap on each opens its own line and total in toman.
     * Another member's invoice, made on their phone after these, is not among them; the newest is listed first.
     */
    @Test
    fun receiptsListAndOpenEachInvoiceInToman() {
        val main = ir.brabenix.zhivar.AppStart.signedIn(server!!)
        val toman = " " + main.getString(R.string.money_unit)
        // Second novel x 2 and Third novel, at their shop.json prices (rials)
        val lines = listOf("Second novel" to InvoiceDetail(id = 12, addType = 2, count = 2, price = 2000, identity = "12", invoiceDtlType = 1),
            "Third novel" to InvoiceDetail(id = 13, addType = 2, count = 1, price = 3000, identity = "13", invoiceDtlType = 1))
        val made = lines.map { (_, line) -> runBlocking { RetrofitInstance.api.createInvoice(RequestInvoiceDetail(false, listOf(line))) }.body()!!.invoiceResDetails }
        // another member signs up on their phone and buys the first novel there, as its receipt asks for the invoice
        ir.brabenix.zhivar.memberSignsUp(server!!, "09125550075", "Reza", "Karimi")
        val theirs = com.google.gson.JsonParser.parseString(ir.brabenix.zhivar.otherPhone(server!!, "09125550075", "api/CreateInvoice", type = "application/json; charset=UTF-8",
            body = com.google.gson.Gson().toJson(RequestInvoiceDetail(false, listOf(InvoiceDetail(id = 11, addType = 2, count = 1, price = 1000, identity = "11", invoiceDtlType = 1)))).toByteArray()))
            .asJsonObject.getAsJsonObject("data").get("invoiceId").asString
        tapTile(901, main) { it.getCurrentFragment() is ShoppingFactorsFragment }
        val shown = main.getCurrentFragment()!!.requireView().findViewById<RecyclerView>(R.id.rc_factor_list).let { list ->
            ir.brabenix.zhivar.AppStart.settleUntil { list.adapter!!.itemCount >= made.size && list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1) != null }
            (0 until list.adapter!!.itemCount).map { User.read((list.findViewHolderForAdapterPosition(it) as ShoppingFactorsAdapter.FactorViewHolder).binding.tvFactorSerial) }
        }
        assertFalse(shown.toString(), theirs in shown)
        assertEquals(made.reversed().map { "${it.invoiceCode}" }, shown.take(2))
        for ((i, invoice) in made.withIndex()) {
            val list = main.getCurrentFragment()!!.requireView().findViewById<RecyclerView>(R.id.rc_factor_list)
            ir.brabenix.zhivar.AppStart.settleUntil { list.adapter!!.itemCount >= made.size && list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1) != null }
            val row = (0 until list.adapter!!.itemCount).map { (list.findViewHolderForAdapterPosition(it) as ShoppingFactorsAdapter.FactorViewHolder).binding }
                .single { User.read(it.tvFactorSerial) == "${invoice.invoiceCode}" }
            val total = "${invoice.invoiceCost.toLong() / 10}$toman" // as its receipt shows it
            assertEquals(total, User.read(row.tvFactorFee))
            User.click(row.root)
            settle()
            val page = (main.getCurrentFragment() as FactorInfoFragment).requireView()
            assertEquals("مبلغ نهایی: $total", User.read(page.findViewById(R.id.tv_factor_total_cost)))
            val items = page.findViewById<RecyclerView>(R.id.rc_factor_info_list)
            val (title, line) = lines[i]
            assertEquals(listOf(listOf(title, "${line.count}", main.getString(R.string.unit_price) + line.price / 10 + toman, total)),
                (0 until items.childCount).map { n -> listOf(R.id.tv_product_title, R.id.tv_product_count, R.id.tv_product_unit_price, R.id.tv_product_unit_price_total).map { User.read(items.getChildAt(n).findViewById(it)) } })
            main.onBackPressed()
            settle()
        }
    }

    /** Paging: the products of a category page on to the last one as the list scrolls. */
    @Test
    fun productsPageToTheLastProduct() {
        val products = openToys(openShop())
        repeat(3) {
            products.binding.recycler.scrollToPosition(products.productsAdapter.itemCount - 1)
            settle()
        }
        assertEquals(24, products.productsAdapter.itemCount)
        assertEquals("Toy 24", products.productsAdapter.snapshot().last()!!.title)
    }

    /**
     * Products: a link to the products of Novels opens over those of Toys; back on Toys, its filter applied lists
     * Toys still.
     */
    @Test
    fun filterOfTheFirstProductsScreenKeepsItsCategoryAfterASecond() {
        val screen = ir.brabenix.zhivar.AppStart.signedInScreen(server!!)
        val main = tapTile(900, screen.get()) { it.getCurrentFragment() is ShopCategoryFragment }
        val toys = openToys(main)
        screen.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("myapp://tile?tileId=905")))
        ir.brabenix.zhivar.AppStart.settleUntil { main.getCurrentFragment().let { it is ShopProductsFragment && it !== toys } }
        settle()
        main.onBackPressed()
        settle()
        assertSame(toys, main.getCurrentFragment())
        User.click(toys.binding.filter)
        settle()
        User.click((toys.childFragmentManager.fragments.single() as ShopFilterBottomSheetFragment).binding.apply)
        settle()
        val titles = toys.productsAdapter.snapshot().items.map { it.title }
        assertTrue(titles.toString(), titles.isNotEmpty() && titles.all { it.startsWith("Toy") })
    }

    /** Cart: with score enough to pay part of a tile product's price, a tap on the cart's score box ticks it. */
    @Test
    fun tapOnTheScoreBoxOfTheCartTicksIt() {
        val sync = data.resolve("globalSync.json").toFile()
        val given = sync.readText()
        sync.writeText(given.replaceFirst("\"score\": \"0\"", "\"score\": \"5\""))
        try {
            val main = tapTile(904) { it.getCurrentFragment() is ShoppingCartFragment }
            val box = (main.getCurrentFragment() as ShoppingCartFragment).mBinding.chScoreToPay
            ir.brabenix.zhivar.AppStart.settleUntil { box.isEnabled }
            User.click(box)
            assertTrue(box.isChecked)
        } finally {
            sync.writeText(given)
        }
    }

    /** What of the shop's pages would end the app on a device while [steps] run. */
    private fun shopCrashes(steps: () -> Unit): List<Throwable> {
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> if (e.stackTrace.any { ".shop." in it.className }) crashes += e }
        try {
            steps()
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        return crashes
    }

    /** The main screen after a tap on the Shop tile of a category: its sub-category page. */
    private fun openCategoryTile(categoryId: Int) = tapTile(901 + categoryId) { it.getCurrentFragment() is ShopSubCategoryFragment }

    /** Back: the toolbar's back leaves the products page, then the categories, for the home page; nothing ends the app. */
    @Test
    fun backOutOfTheProductsAndCategoryPages() {
        assertEquals(listOf<Throwable>(), shopCrashes {
            val main = openShop()
            User.click(openToys(main).binding.toolbar.back)
            settle()
            User.click((main.getCurrentFragment() as ShopCategoryFragment).binding.toolbar.back)
            settle()
            assertTrue(main.getCurrentFragment() is HomeFragment)
        })
    }

    /** Back: a Shop tile of a category opens its sub-category page; back leaves it for the home page, nothing ends the app. */
    @Test
    fun backFromTheSubCategoryPageOfACategoryTile() {
        assertEquals(listOf<Throwable>(), shopCrashes {
            val main = openCategoryTile(1)
            assertTrue(main.getCurrentFragment() is ShopSubCategoryFragment)
            main.onBackPressed()
            settle()
            assertTrue(main.getCurrentFragment() is HomeFragment)
        })
    }

    /**
     * A product's page and the cart over it, left under the address page (not a shop page) when the
     * screen is made again (the device turned), end nothing.
     */
    @Test
    fun productAndCartPagesUnderTheAddressPageOutliveTheScreen() {
        assertEquals(listOf<Throwable>(), shopCrashes {
            val main = openCategoryTile(2)
            (main.getCurrentFragment() as ShopSubCategoryFragment).binding.recyclerProducts.tap(R.id.cardView)
            val details = main.getCurrentFragment() as ShopProductDetailsFragment
            User.click(details.binding.addCart)
            settle()
            val link = details.binding.txtViewCart.text as Spanned
            link.getSpans(0, link.length, ClickableSpan::class.java).single().onClick(User.sees(details.binding.txtViewCart))
            settle()
            User.click((main.getCurrentFragment() as ShopCartFragment).binding.location)
            settle()
            assertTrue(main.getCurrentFragment() is ShopAddressFragment)
            main.recreate()
            settle()
        })
    }

    /** Cart: two taps on a product's add button put two of it in the cart page. */
    @Test
    fun twoTapsOnAddPutTwoInTheCart() {
        val main = openShop()
        val products = openToys(main)
        repeat(2) { products.binding.recycler.tap(R.id.add, 1) }
        User.click(products.binding.toolbar.image2)
        settle()
        val list = (main.getCurrentFragment() as ShopCartFragment).binding.recycler
        val row = (list.adapter as ShopCartProductsAdapter).currentList.indexOfFirst { it.productId == 102 }
        assertEquals("2", User.read((list.findViewHolderForAdapterPosition(row) as ShopCartProductsListVH).binding.number))
    }

    /**
     * Address: a province and its city, then another province: apply refuses the earlier province's city; with a
     * city of the new province the address is kept with both, as its row shows.
     */
    @Test
    fun addressCityFollowsTheProvince() {
        val shop = data.resolve("shop.json").toFile()
        val given = shop.readText()
        val json = com.google.gson.JsonParser.parseString(given).asJsonObject
        json.add("provinces", com.google.gson.JsonParser.parseString(
            "[{\"id\":1,\"text\":\"Tehran\",\"city\":[{\"id\":101,\"text\":\"Rey\",\"city\":[]}]},{\"id\":2,\"text\":\"Fars\",\"city\":[{\"id\":201,\"text\":\"Shiraz\",\"city\":[]}]}]"))
        shop.writeText(json.toString())
        try {
            val main = openShop()
            User.click(openToys(main).binding.toolbar.image2)
            settle()
            User.click((main.getCurrentFragment() as ShopCartFragment).binding.location)
            settle()
            val addresses = main.getCurrentFragment() as ShopAddressFragment
            User.click(addresses.binding.addAddress)
            settle()
            val sheet = addresses.childFragmentManager.fragments.single() as ShopAddAddressBottomSheetFragment
            sheet.binding.province.pick("Tehran")
            sheet.binding.city.pick("Rey")
            sheet.binding.province.pick("Fars")
            sheet.binding.run {
                User.type(edtName, "Nima"); User.type(edtFamily, "Rad"); User.type(edtPhone, "09121234567")
                User.type(edtAddress, "Own street 45"); User.type(edtPlaque, "7"); User.type(edtPostCode, "7134567890")
            }
            User.click(sheet.binding.apply)
            settle()
            assertTrue("the sheet closed with the earlier province's city", sheet.isAdded)
            sheet.binding.city.pick("Shiraz")
            User.click(sheet.binding.apply)
            settle()
            assertTrue(!sheet.isAdded)
            val list = addresses.binding.recycler
            val row = (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<TextView>(R.id.radioView).text.toString() == "Own street 45" }
            assertEquals("Fars\u060c Shiraz", User.read(row.findViewById(R.id.city)))
        } finally {
            shop.writeText(given)
        }
    }

    /** Address: part of a province's name typed into the field drops down only the provinces that hold it. */
    @Test
    fun provinceFieldListsOnlyTheProvincesTyped() {
        val shop = data.resolve("shop.json").toFile()
        val given = shop.readText()
        val json = com.google.gson.JsonParser.parseString(given).asJsonObject
        json.add("provinces", com.google.gson.JsonParser.parseString(
            "[{\"id\":1,\"text\":\"Tehran\",\"city\":[]},{\"id\":2,\"text\":\"Fars\",\"city\":[]}]"))
        shop.writeText(json.toString())
        try {
            val main = openShop()
            User.click(openToys(main).binding.toolbar.image2)
            settle()
            User.click((main.getCurrentFragment() as ShopCartFragment).binding.location)
            settle()
            val addresses = main.getCurrentFragment() as ShopAddressFragment
            User.click(addresses.binding.addAddress)
            settle()
            val province = (addresses.childFragmentManager.fragments.single() as ShopAddAddressBottomSheetFragment).binding.province
            Shadow.extract<ShadowViewRootImpl>(province.rootView.parent).callWindowFocusChanged(true)
            User.type(province, "Fa")
            settle()
            val list = ReflectionHelpers.getField<ListPopupWindow>(province, "mPopup").listView!!
            assertEquals(listOf("Fars"), (0 until list.childCount).map { User.read(list.getChildAt(it).findViewById(R.id.text_view)) })
        } finally {
            shop.writeText(given)
        }
    }

    /** Address: a unit given with a letter (3B) does not end the app; the address is kept. */
    @Test
    fun addressWithALetteredUnitIsKept() {
        val main = openShop()
        User.click(openToys(main).binding.toolbar.image2)
        settle()
        User.click((main.getCurrentFragment() as ShopCartFragment).binding.location)
        settle()
        val addresses = main.getCurrentFragment() as ShopAddressFragment
        User.click(addresses.binding.addAddress)
        settle()
        val sheet = addresses.childFragmentManager.fragments.single() as ShopAddAddressBottomSheetFragment
        sheet.binding.province.pick("Teh")
        sheet.binding.city.pick("Teh")
        sheet.binding.run {
            User.type(edtName, "Nima"); User.type(edtFamily, "Rad"); User.type(edtPhone, "09121234567")
            User.type(edtAddress, "Unit street 9"); User.type(edtPlaque, "9"); User.type(edtUnit, "3B"); User.type(edtPostCode, "7134567890")
        }
        User.click(sheet.binding.apply)
        settle()
        assertFalse(sheet.isAdded)
        val list = addresses.binding.recycler
        assertTrue((0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.radioView).text.toString() == "Unit street 9" })
    }

    /** Product: the product page's "view cart" link (shown once the product is in the cart), tapped where its words show, opens the cart. */
    @Test
    fun viewCartLinkOfTheProductPageOpensTheCart() {
        val main = openCategoryTile(2)
        (main.getCurrentFragment() as ShopSubCategoryFragment).binding.recyclerProducts.tap(R.id.cardView)
        val details = (main.getCurrentFragment() as ShopProductDetailsFragment).binding
        User.click(details.addCart)
        settle()
        val link = User.sees(details.txtViewCart)
        val words = main.getString(R.string.txt_view_cart).let { it.substring(it.length - 8) } // the link's last words
        val at = User.read(link).lastIndexOf(words) + words.length / 2
        val line = link.layout.getLineForOffset(at)
        val x = link.layout.getPrimaryHorizontal(at) + link.totalPaddingLeft - link.scrollX
        val y = (link.layout.getLineTop(line) + link.layout.getLineBottom(line)) / 2f + link.totalPaddingTop - link.scrollY
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            link.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        settle()
        assertTrue(main.getCurrentFragment() is ShopCartFragment)
    }

    /**
     * Product: a product not in the cart shows its add button, not a quantity or "added to the cart"; added from its
     * page it shows its quantity, 1, and the link to the cart; a tap on its plus makes it 2.
     */
    @Test
    fun productAddedFromItsPageShowsItsQuantity() {
        val main = openCategoryTile(2)
        (main.getCurrentFragment() as ShopSubCategoryFragment).binding.recyclerProducts.tap(R.id.cardView, 1)
        val details = (main.getCurrentFragment() as ShopProductDetailsFragment).binding
        assertFalse(details.layoutNumber.isShown)
        assertFalse(details.txtViewCart.isShown)
        User.click(details.addCart)
        settle()
        assertEquals("1", User.read(details.countProduct))
        User.sees(details.txtViewCart)
        User.click(details.countProduct)
        settle()
        User.click(details.add)
        settle()
        assertEquals("2", User.read(details.countProduct))
    }
}
