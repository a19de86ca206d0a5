/*
 * Hosts the app's pages. onCreate binds the layout and gives MainViewModel the binding and
 * fragment container. It then reads the settings, profile, notification and drawer rows from Room
 * on the IO dispatcher and applies them on the main thread, pushing the home page and handling the
 * launch intent last. Pages and bottom sheets navigate through the same
 * mainViewModel.fragNavController, with MApp.dataParser.pageHistory kept in step for header
 * titles. Other screens drive it with EventBus messages, which arrive only between onStart and
 * onStop. The static instance points at the latest created or resumed activity.
 */
package ir.brabenix.zhivar.mvvm.ui.activity.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.core.BaseBottomDialogFragment
import ir.brabenix.zhivar.controller.service.notification.NotifService
import ir.brabenix.zhivar.controller.utils.differCurrentPersianDatePerYear
import ir.brabenix.zhivar.databinding.ActivityMainBinding
import ir.brabenix.zhivar.model.Drawer
import ir.brabenix.zhivar.model.Notification
import ir.brabenix.zhivar.model.eventBus.DrawerEvent
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.model.painandgain.Bmi
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.appUtils.fullTilesToTileAdapterModel
import ir.brabenix.zhivar.mvvm.data.models.constants.SIGN_OUT
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ProductDao
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.other.enums.KeyValueTable
import ir.brabenix.zhivar.mvvm.ui.activity.WebRTCCallActivity
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.ProfileBottomFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.profile.EditProfileFragment
import ir.brabenix.zhivar.view.fragment.content.drawer.ProfileFragment
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.Update
import ir.brabenix.zhivar.model.enums.ExamType
import ir.brabenix.zhivar.v2.ui.feedback.FeedbackFragment
import ir.brabenix.zhivar.view.fragment.content.ExamFragment
import ir.brabenix.zhivar.mvvm.data.models.constants.CHECK_UPGRADE
import ir.brabenix.zhivar.mvvm.data.models.constants.SIMPLE
import ir.brabenix.zhivar.mvvm.data.models.db.events.AppEvents
import ir.brabenix.zhivar.mvvm.ui.fragment.login.checkAppUpgrade
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment.FragNavTransactionOptions
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import ir.brabenix.zhivar.mvvm.data.models.constants.ON_BACK_PRESS
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.content.pm.ActivityInfo
import android.view.WindowManager
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.model.eventBus.Event
import ir.brabenix.zhivar.mvvm.data.models.constants.HIDE_BOOK_ICON
import ir.brabenix.zhivar.mvvm.data.models.constants.SHOW_BOOK_ICON
import ir.brabenix.zhivar.mvvm.data.models.constants.VIDEO_FROM_SIGNALR
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventImp
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.BaseClickEvents
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeInnerFactoryAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.profile.CallHistoryFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.profile.GroupProfileFragment

/**
 * The main screen: the header bar, the page stack in the container (home page at its root) and the
 * drawer sheet. Intents naming a tile open that tile; back pops the page stack.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), BaseFragment.FragmentNavigation, BaseBottomDialogFragment.FragmentNavigation {

    /**
     * Set during super.onCreate by the Hilt injection, so it is usable from the first line after
     * it.
     */
    @Inject
    lateinit var productDao: ProductDao

    /**
     * Scoped to this activity and created on first access through the Hilt-aware factory.
     */
    val mainViewModel: MainViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    lateinit var binding: ActivityMainBinding
    /**
     * An empty Profile until onCreate's database read replaces it; the edit-profile events pass
     * whatever it holds at that moment.
     */
    var profileDetails = Profile()

    /** Whether the page shown now is bookmarked. */
    var bookState = false
    /**
     * Set briefly after each pop, so a quick second back press cannot pop another page before
     * delayBeforeBackPress finishes.
     */
    private var backPressLocked = false
    /**
     * Time of the last back press on the root page, used for the two-second exit check.
     */
    private var lastBackAtRoot = 0L

    companion object {
        /**
         * Cleared in onDestroy only when it still points to the activity being destroyed, so an
         * older activity's teardown does not erase a newer one.
         */
        private var instance: MainActivity? = null

        @JvmStatic
        fun getInstance(): MainActivity? = instance
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        MApp.applicationContext().currentActivity = this
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        // The binding and container must be set before any push, including the home page pushed
        // later in this method.
        mainViewModel.mainActivityBinding = binding
        mainViewModel.setFragNavController(supportFragmentManager, R.id.container)
        // An empty title shows R.string.app_title until a page sets its own.
        setHeaderTitle("")
        setToolbarActions()
        setHeaderIconActions()

        // Runs on the main thread; only the database reads inside withContext move to IO.
        lifecycleScope.launch {
            // The boxes carry the loaders' results out of the IO block; an element the loaders
            // leave unset stays null.
            val settings = Ref.ObjectRef<Settings>()
            val profile = Ref.ObjectRef<Profile>()
            val notifications = Ref.ObjectRef<List<Notification>>()
            val drawer = Ref.ObjectRef<List<Drawer>>()
            withContext(Dispatchers.IO) {
                // A null MApp.database throws here and ends the coroutine before any UI is
                // applied.
                val db = MApp.database!!
                loadAppSettingsAndProfile(db.appDao, db.profileDao, settings, profile)
                loadAppNotificationsAndDrawer(db.appDao, notifications, drawer)
            }
            profileDetails = profile.element ?: Profile()
            mainViewModel.baseSettings.value = settings.element
            // the screens started outside this one (the EPUB reader) colour their bars from AppSchema
            settings.element?.barColor?.takeIf { it.startsWith("#") }?.let {
                AppSchema.getInstance().toolbarBackground = it
                AppSchema.getInstance().themeBackground = it
            }
            mainViewModel.baseProfile.value = profileDetails
            mainViewModel.profileData.value = profileDetails
            // the realtime hub: connected once the signed-in profile is known
            mainViewModel.serverDeviceId = profileDetails.serverDeviceId ?: 0
            mainViewModel.reCreateSignalR()
            // The drawer icon and notification badge are hidden when their list is null or empty.
            binding.toolbarMain.imvMainDrawer.visibility =
                if (drawer.element.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.toolbarMain.flNotificationBadge.visibility =
                if (notifications.element.isNullOrEmpty()) View.GONE else View.VISIBLE
            // the header icons follow the Settings row, and again when it is read anew (GET_BASE_SETTINGS)
            mainViewModel.baseSettings.observe(this@MainActivity) { applyHeaderIcons(it) }
            // When the controller already shows a page, the home page is not pushed again.
            if (mainViewModel.fragNavController?.currentFrag == null) {
                pushFragmentSaveCurrent(HomeFragment.newInstance(settings.element))
            }
            // Handled only on a fresh start, so a recreated activity does not reopen the tile.
            if (savedInstanceState == null) handleIntent(intent)
            // an update the launch's global sync stored is offered as the pull's checkUpgrade offers it
            (AppSchema.getInstance().appUpdate as? Update)?.let { checkAppUpgrade(it) }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so later intent reads see the newest intent and not the launch one.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop; events posted while the screen is stopped are never
        // delivered here.
        EventBus.getDefault().register(this)
        // the bell's badge is the server's unread count each time the screen shows (pushes while open add to it)
        mainViewModel.fetchUnreadNotificationCount()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        // the exit time the app lock's delay is counted from (WelcomeActivity.observeLastExitTime)
        mainViewModel.setLockTime(AppEvents(eventName = "authenticate_setting", eventData = System.currentTimeMillis().toString()))
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Reclaims the static reference and the app's current activity whenever this screen
        // returns to the front.
        instance = this
        MApp.applicationContext().currentActivity = this
    }

    override fun onDestroy() {
        if (instance === this) instance = null
        super.onDestroy()
    }

    private fun setToolbarActions() {
        binding.toolbarMain.imvMainDrawer.setOnClickListener { openDrawer() }
        binding.toolbarMain.rlToolbarBack.setOnClickListener { onBackPressed() }
        // the back control shows on every page but the root, as pages are pushed and popped
        val backShown = { binding.toolbarMain.rlToolbarBack.visibility =
            if (mainViewModel.fragNavController?.isRootFragment == false) View.VISIBLE else View.GONE }
        // Started catches a pushed page and detached catches a popped one; passing false leaves
        // child fragments out.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) = backShown()
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) = backShown()
        }, false)
        binding.toolbarMain.flBookmarkContainer.setOnClickListener { toggleBookmark() }
    }

    fun openDrawer() {
        ProfileBottomFragment(mainViewModel).show(supportFragmentManager, "ProfileBottomFragment")
    }

    /** Inserts or deletes the bookmark of the page named by pageId, then flips the icon. */
    fun toggleBookmark() {
        // The state is captured before the launch, so the icon ends up as the opposite of the
        // state the write was based on.
        val state = bookState
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { updateBookmark(state, this@MainActivity) }
            setBookmarkIcon(!state)
        }
    }

    fun setBookmarkIcon(bookmarked: Boolean) {
        // bookState is what the next toggleBookmark reads; the filled and outlined icons are
        // always shown as a pair, one visible and one gone.
        bookState = bookmarked
        binding.toolbarMain.imvMainBook.visibility = if (bookmarked) View.VISIBLE else View.GONE
        binding.toolbarMain.imvMainBookBorder.visibility = if (bookmarked) View.GONE else View.VISIBLE
    }

    /**
     * A tile is named by the "tileId" query or the last path segment of a deep link, or by a
     * "tileId" extra (notification). Nothing named: nothing happens.
     */
    fun handleIntent(intent: Intent?) {
        // A null intent does nothing.
        intent ?: return
        // a call accepted from its notification (NotificationReceiver's ACCEPT): the call screen joins the room
        if (intent.getStringExtra("tag") == "call") {
            // All of the notification's extras go on to the call screen unchanged.
            startActivity(Intent(this, WebRTCCallActivity::class.java).putExtras(intent))
            return
        }
        // a chat message's notification (NotifService): the private chat with its sender opens, as a private-chat tile does
        if (intent.action == NotifService.ACTION_OPEN_STREAM_CHAT) {
            // A chat tile is built on the spot: its eventData is JSON such as
            // {"appUserId":"<senderId>"}, and a missing sender gives null values.
            EventClickClass.create(TileAdapterModel().apply {
                event = "Chat"
                eventData = Gson().toJson(mapOf("appUserId" to intent.getStringExtra("senderId")))
                title = intent.getStringExtra("senderName")
            }, mainViewModel)
            return
        }
        val data = intent.data
        // A deep link ending in "/tile/42" gives 42, and "?tileId=7" gives 7, the query winning
        // over the path. A non-numeric value gives null, and null is still passed on. An Int extra
        // 42 and a String extra "42" both give 42 through toString.
        val tileId: Int? = when {
            data != null -> (data.getQueryParameter("tileId") ?: data.lastPathSegment)?.toIntOrNull()
            intent.hasExtra("tileId") -> intent.extras?.get("tileId")?.toString()?.toIntOrNull()
            else -> return
        }
        // The handler runs on the IO dispatcher, not the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            mainActivityHandleIntent(tileId, this@MainActivity, intent)
        }
    }

    fun setHeaderTitle(title: String? = "") {
        // Both null and "" fall back to the app title.
        binding.toolbarMain.tvMainHeaderTitle.text =
            if (title.isNullOrEmpty()) getString(R.string.app_title) else title
    }

    /** True when white text reads better on the color than black. */
    fun isColorDark(color: Int): Boolean = ColorUtils.calculateLuminance(color) < 0.5

    /**
     * The daily calories of the BMI record (Harris-Benedict), by the gender stored in the
     * additional profile data (code 5119 is male; male when nothing is stored).
     */
    suspend fun calculateCalories(bmi: Bmi): String {
        // Female only when key "11237" exists and its value is not 5119. No stored data, a parse
        // failure, or a null MApp.database caught by the catch all give the male formula.
        val isFemale = try {
            val data = MApp.database!!.keyValueDataDao
                .getKeyValueData(KeyValueTable.PROFILE_ADDITIONAL_DATA.value)
            val json = Gson().fromJson(data?.valueData, JsonObject::class.java)
            json != null && json.has("11237") && json.get("11237").asInt != 5119
        } catch (e: Exception) {
            false
        }
        // Age in whole years from the record's birth date, whose parts are split on "/".
        val age = differCurrentPersianDatePerYear(bmi.birthDate, "/")
        // Example for a man of 70 kg, 175 cm and 30 years: 66.47 + 962.5 + 875.525 − 202.65 =
        // 1701.845, giving "1701". A woman of the same figures gets 655.1 + 669.41 + 323.75 −
        // 140.28 = 1507.98, giving "1507". The height term is a Double, so the whole sum is a
        // Double.
        val calories = if (isFemale)
            655.1f + (9.563f * bmi.weight.toFloat()) + (1.850 * bmi.height.toFloat()) - (4.676f * age)
        else
            66.47f + (13.75f * bmi.weight.toFloat()) + (5.003 * bmi.height.toFloat()) - (6.755f * age)
        // toInt truncates rather than rounds.
        return calories.toInt().toString()
    }

    fun insertBmiLocal(bmi: Bmi) {
        // Launched in the activity's scope, so the call is dropped if the activity is destroyed
        // before it finishes.
        lifecycleScope.launch { mainActivityInsertBmiLocal(bmi, this@MainActivity) }
    }

    fun logout() {
        // Only the "yes" button logs out; "no" goes to NoOpLogoutCallback.
        showMessage(
            this, null, getString(R.string.exit_from_account_question), getString(R.string.yes),
            getString(R.string.no), { lifecycleScope.launch { logoutAndOpenWelcome(this@MainActivity) } },
            NoOpLogoutCallback
        )
    }

    //region < FragmentNavigation >

    override fun pushFragment(fragment: Fragment?) {
        // A null fragment is ignored.
        fragment?.let { pushFragmentSaveCurrent(it) }
    }

    override fun pushFragmentSaveCurrent(
        fragment: Fragment,
        transactionOptions: FragNavTransactionOptions?,
        customTag: String?
    ) {
        // With no controller nothing is pushed, but the log and setActiveFragmentName still run.
        mainViewModel.fragNavController?.pushFragmentSaveCurrent(fragment, transactionOptions, customTag)
        Log.d("PageHistory", MApp.dataParser.pageHistory.orEmpty().joinToString("", transform = PageHistoryLogFormatter))
        // Called after the push so the name is that of the new top page.
        setActiveFragmentName()
    }

    override fun popFragment(fragNavTransactionOptions: FragNavTransactionOptions?) {
        mainViewModel.fragNavController?.popFragment(fragNavTransactionOptions)
        setActiveFragmentName()
    }

    override fun getCurrentFragment(): Fragment? = mainViewModel.fragNavController?.currentFrag

    /**
     * The class's simple name, or null when no page is shown.
     */
    override fun getCurrentFragmentName(): String? = getCurrentFragment()?.javaClass?.simpleName

    override fun setActiveFragmentName() {
        // Set to "" when no page is shown, never null.
        mainViewModel.activeFragmentName.value = getCurrentFragmentName() ?: ""
    }

    // the bottom sheets (BaseBottomDialogFragment) navigate through the same page stack
    override fun dialogPushFragment(f: Fragment) = pushFragment(f)

    /**
     * Sheets push with default transaction options and no custom tag.
     */
    override fun dialogPushFragmentSaveCurrent(f: Fragment) = pushFragmentSaveCurrent(f, null, null)

    override fun dialogPopFragment() = popFragment(null)

    //endregion

    /**
     * A page that handles back itself goes first; otherwise the top page is popped and the page
     * history drops its last entry; at the home page a second back within two seconds closes the app.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // While locked, every back press is ignored, even one that would close the search.
        if (backPressLocked) return
        // An open search takes the press and only closes itself.
        if (binding.cardViewSearch.visibility == View.VISIBLE) return closeSearch()
        val current = getCurrentFragment()
        // A page whose customOnBackPress returns true consumes the press, and nothing is popped.
        if (current is BaseFragment.CommonFunctions && current.customOnBackPress()) return
        val nav = mainViewModel.fragNavController
        // popFragment returns false on the root page, which sends the press to the exit branches
        // below.
        if (nav != null && nav.popFragment()) {
            val history = MApp.dataParser.pageHistory
            // The history loses its last entry only when a page was actually popped.
            if (!history.isNullOrEmpty()) history.removeAt(history.size - 1)
            Log.d("BackPress", history.orEmpty().joinToString("", transform = BackPressHistoryLogFormatter))
            // The title comes from the new last entry; an empty history gives the app title.
            setHeaderTitle(history?.lastOrNull()?.title)
            // the root page has no bookmark (HomeFragment posts hideBookIcon only when it loads)
            if (nav.isRootFragment) binding.toolbarMain.flBookmarkContainer.visibility = View.GONE
            // Flips the value so observers see a change on every pop; null counts as false.
            mainViewModel.onBackPressToggle.value = !(mainViewModel.onBackPressToggle.value ?: false)
            setActiveFragmentName()
            backPressLocked = true
            // The lock is released after delayBeforeBackPress in the activity's scope.
            lifecycleScope.launch {
                delayBeforeBackPress()
                backPressLocked = false
            }
        } else if (System.currentTimeMillis() - lastBackAtRoot < 2000) {
            super.onBackPressed()
        } else {
            lastBackAtRoot = System.currentTimeMillis()
            Toast.makeText(this, R.string.exit_again, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Delivered on the main thread, since every branch touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushEvent(event: PushEvent) {
        when (event.message) {
            "HIDE_MAIN_ACTION_BAR" -> binding.llHeader.visibility = View.GONE
            "SHOW_MAIN_ACTION_BAR" -> binding.llHeader.visibility = View.VISIBLE
            "SET_HEADER_TITLE" -> setHeaderTitle(event.contents?.toString())
            "OPEN_DRAWER" -> openDrawer()
            ON_BACK_PRESS -> onBackPressed()
            "SET_SOFT_INPUT_ADJUST_NOTHING" -> window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            "SET_SOFT_INPUT_ADJUST_PAN" -> window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            "SET_SOFT_INPUT_ADJUST_RESIZE" -> window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            "SHOW_CHAT_ACTION_BAR", "HIDE_CHAT_ACTION_BAR" -> {
                // The chat toolbar and the normal toolbar always swap visibility, one shown and
                // one hidden.
                val chat = event.message == "SHOW_CHAT_ACTION_BAR"
                binding.toolbarMain.chatToolbar.visibility = if (chat) View.VISIBLE else View.GONE
                binding.toolbarMain.toolbar.visibility = if (chat) View.GONE else View.VISIBLE
            }
            "HIDE_MESSENGER_ICON" -> messengerIcon().visibility = View.GONE
            "SHOW_MESSENGER_ICON" -> messengerIcon().visibility =
                if (mainViewModel.baseSettings.value?.showMessageIcon == true) View.VISIBLE else View.GONE
            "HIDE_HAMBURGER_MENU" -> binding.toolbarMain.imvMainDrawer.visibility = View.GONE
            "SHOW_HAMBURGER_MENU" -> binding.toolbarMain.imvMainDrawer.visibility = View.VISIBLE
            "forceLogOut" -> lifecycleScope.launch { logoutAndOpenWelcome(this@MainActivity) }
            "EditProfile" -> pushFragmentSaveCurrent(
                EditProfileFragment.newInstance(profileDetails, supportFragmentManager)
            )
            "showMessage" -> showMessage(this, null, event.contents.orEmpty(), getString(R.string.ok), null)
        }
    }

    /** Tile events that other screens hand to the main screen (links of web pages, calls, a notification's chat). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        // A null message becomes "" and matches no branch.
        val message = event.message.orEmpty()
        when (message) {
            // a web page's exam, practice and feedback links hand the screen their api and query (contents)
            "Question", "Practice", "Feedback" -> {
                // The history entry is added before the push, so the header and back handling see
                // this page.
                MApp.dataParser.pageHistory?.add(createTileForHistory(event.item.title, event.item.serverId))
                pushFragmentSaveCurrent(
                    if (message == "Feedback") FeedbackFragment.newInstance(event.item, event.contents)
                    else ExamFragment.newInstance(event.item.eventData,
                        if (message == "Question") ExamType.EXAM else ExamType.PRACTICE, event.item.bgCoverUrl, event.contents)
                )
            }
            "Forum", "RTC_Call" ->
                EventClickClass.create(event.item.apply { this.event = message }, mainViewModel)
            "InvokeChat" -> EventClickClass.create(
                TileAdapterModel().apply { this.event = message; eventData = event.contents.orEmpty() }, mainViewModel
            )
            // The container shows only when the Settings row allows it; "fill" from the sender
            // marks the page as bookmarked.
            SHOW_BOOK_ICON -> {
                binding.toolbarMain.flBookmarkContainer.visibility =
                    if (mainViewModel.baseSettings.value?.showBookIcon == true) View.VISIBLE else View.GONE
                setBookmarkIcon(event.contents == "fill")
            }
            HIDE_BOOK_ICON -> binding.toolbarMain.flBookmarkContainer.visibility = View.GONE
            "GROUP_PROFILE" -> pushFragmentSaveCurrent(GroupProfileFragment.newInstance(supportFragmentManager))
            "CALL_HISTORY_PROFILE" -> pushFragmentSaveCurrent(CallHistoryFragment.newInstance(supportFragmentManager))
            "wifiSetting" -> startActivity(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))
            "mobileSetting" -> startActivity(Intent(android.provider.Settings.ACTION_DATA_ROAMING_SETTINGS))
            "closeForm" -> onBackPressed()
            // the server pushed a video (its address in the tile's eventData)
            VIDEO_FROM_SIGNALR -> playInVideoSheet(event.item.apply { beforeVideo = eventData })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDrawerEvent(event: DrawerEvent) {
        // Any message not matched here is treated as a drawer item when its dataModel is a Drawer;
        // otherwise it does nothing.
        when (event.message) {
            "editProfile" -> pushFragmentSaveCurrent(ProfileFragment.newInstance(profileDetails))
            // Asks for confirmation first; see logout().
            SIGN_OUT -> logout()
            // an item whose event is a tile event runs it as that tile's event
            "accessGroups" -> {}
            else -> (event.dataModel as? Drawer)?.let { item ->
                EventClickClass.create(TileAdapterModel().apply {
                    // Missing fields become "", and a Simple item whose eventData is not a number
                    // gets serverId 0.
                    this.event = item.event ?: ""
                    eventData = item.eventData ?: ""
                    title = item.title ?: ""
                    // a Simple item's eventData is the id of the page it opens
                    if (this.event == SIMPLE) serverId = eventData.toIntOrNull() ?: 0
                }, mainViewModel)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadAppEvent(event: LoadAppEvent) {
        // Checked before the when, which has no branch for this message.
        if (event.message == "CHANGE_BASE_URL") FinishOnBaseUrlChange(this).invoke()
        when (event.message) {
            "OPEN_BANK_PAYMENT" -> MApp.appUtils().openUrlInChrome(this, event.contents.orEmpty())
            "BACK_AND_PAYMENT" -> {
                // The page is popped first and the browser opened after it.
                onBackPressed()
                MApp.appUtils().openUrlInChrome(this, event.contents.orEmpty())
            }
            "LOCK_DRAWER" -> binding.toolbarMain.imvMainDrawer.isEnabled = false
            "UNLOCK_DRAWER" -> binding.toolbarMain.imvMainDrawer.isEnabled = true
            "closeApp" -> finishAffinity()
            "SET_HEADER_ADD_HISTORY" -> Gson().fromJson(event.contents, TileAdapterModel::class.java)?.let {
                setHeaderTitle(it.title)
                MApp.dataParser.pageHistory?.add(createTileForHistory(it.title.orEmpty(), it.serverId))
            }
            "LANDSCAPE_MODE" -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            "PORTRAIT_MODE" -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            "HIDE_HEADER_FULL_SCREEN" -> binding.llHeader.visibility = View.GONE
            "SHOW_HEADER" -> binding.llHeader.visibility = View.VISIBLE
            "loadAppNetProblem" -> binding.frameCheckInternet.visibility = View.VISIBLE
            "GET_BASE_SETTINGS" -> mainViewModel.getBaseSettings()
            "ReciveMessage" -> binding.toolbarMain.llMessangerBadge.visibility = View.VISIBLE
            "INCREMENT_BADGE" -> mainViewModel.incrementUnreadNotificationCount()
            // The same stored update offer that onCreate makes, made again on request.
            CHECK_UPGRADE -> (AppSchema.getInstance().appUpdate as? Update)?.let { checkAppUpgrade(it) }
            "PLAY_BEFORE_VIDEO" -> Gson().fromJson(event.contents, TileAdapterModel::class.java)?.let { playInVideoSheet(it) }
        }
    }

    /** Plays the tile's video in the main layout's video sheet, as a tile's before-video plays. */
    private fun playInVideoSheet(tile: TileAdapterModel) =
        BaseClickEvents(ClickEventImp(this, mainViewModel, tile, supportFragmentManager)).runBeforeVideo(tile)

    /** The messenger icon's frame (the layout gives it no id of its own). */
    private fun messengerIcon() = binding.toolbarMain.imvMainMessenger.parent as View

    /** Shows the header icons the Settings row turns on. */
    fun applyHeaderIcons(settings: Settings?) {
        // Both null and false hide an icon.
        fun shown(on: Boolean?) = if (on == true) View.VISIBLE else View.GONE
        binding.toolbarMain.imvMainSearch.visibility = shown(settings?.showSearchIcon)
        binding.toolbarMain.flSocialIconContainer.visibility = shown(settings?.showSocialIcon)
        messengerIcon().visibility = shown(settings?.showMessageIcon)
        binding.toolbarMain.flNotificationBadge.visibility = shown(settings?.shNotifIcon)
        // The loading view shows only when the setting is on and the hub is not known to be
        // connected; a null status counts as not connected.
        binding.toolbarMain.pvSignalLoading.visibility =
            shown(settings?.showSignalStatus == true && mainViewModel.signalRConnectionStatus.value != true)
    }

    /**
     * Each header icon opens what its name says, as the tile events open it; the search icon opens the
     * main layout's search over the stored tiles, whose results are tile rows that run their own event.
     */
    private fun setHeaderIconActions() {
        // eventData is a one-element JSON array, for example [{"EventName":"chatFragment"}].
        fun open(title: String, frgName: String) = EventClickClass.create(TileAdapterModel().apply {
            this.title = title
            event = "Fragment"
            eventData = "[{\"EventName\":\"$frgName\"}]"
        }, mainViewModel)
        binding.toolbarMain.imvMainSocial.setOnClickListener { open(getString(R.string.social_network), "socialFragment") }
        binding.toolbarMain.imvMainMessenger.setOnClickListener { open("چت", "chatFragment") }
        binding.toolbarMain.imvMainNotification.setOnClickListener { open("اعلانات", "NOTIFICATION_FRAGMENT") }
        // A null or zero count hides the number; a positive count shows it.
        mainViewModel.unreadNotificationCount.observe(this) {
            binding.toolbarMain.tvNotificationCount.text = it?.toString()
            binding.toolbarMain.tvNotificationCount.visibility = if ((it ?: 0) > 0) View.VISIBLE else View.GONE
        }
        mainViewModel.getUnreadMessageCount().observe(this) {
            binding.toolbarMain.tvMessengerCount.text = it?.toString()
            binding.toolbarMain.tvMessengerCount.visibility = if ((it ?: 0) > 0) View.VISIBLE else View.GONE
        }
        // The connection status feeds the loading view, so every change reapplies all header icons
        // from the current Settings value.
        mainViewModel.signalRConnectionStatus.observe(this) { applyHeaderIcons(mainViewModel.baseSettings.value) }
        binding.imgCheckInternet.setOnClickListener { binding.frameCheckInternet.visibility = View.GONE }

        // Set before the adapter is built, since the adapter takes both view models.
        homeViewModel.mainViewModel = mainViewModel
        val results = HomeInnerFactoryAdapter(mainViewModel, homeViewModel, this, supportFragmentManager)
        binding.rcSearch.layoutManager = LinearLayoutManager(this)
        binding.rcSearch.adapter = results
        // Null tiles are dropped before conversion.
        mainViewModel.appSearchRes.observe(this) { tiles ->
            // the stored tiles as tile rows (a row of zero percent width is not added to the list)
            results.differ.submitList(fullTilesToTileAdapterModel(tiles.filterNotNull().toMutableList()))
        }
        binding.toolbarMain.imvMainSearch.setOnClickListener { binding.cardViewSearch.visibility = View.VISIBLE }
        binding.etSearch.doAfterTextChanged {
            // Blank text clears the results without filtering.
            if (it.isNullOrBlank()) mainViewModel.appSearchRes.value = emptyList() else mainViewModel.filterSearch(it.toString())
        }
        binding.clearSearch.setOnClickListener { binding.etSearch.setText("") }
        binding.ivSearchBack.setOnClickListener { closeSearch() }
        // a result opens its page (or sheet): the search gives way to it
        supportFragmentManager.addFragmentOnAttachListener { _, f ->
            if (f.id == R.id.container || f is androidx.fragment.app.DialogFragment) closeSearch()
        }
    }

    fun closeSearch() {
        // Clearing the text fires doAfterTextChanged, which also empties the results.
        binding.etSearch.setText("")
        binding.cardViewSearch.visibility = View.GONE
    }
}
