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
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.core.BaseBottomDialogFragment
import ir.brabenix.zhivar.controller.utils.differCurrentPersianDatePerYear
import ir.brabenix.zhivar.databinding.ActivityMainBinding
import ir.brabenix.zhivar.model.Drawer
import ir.brabenix.zhivar.model.Notification
import ir.brabenix.zhivar.model.eventBus.DrawerEvent
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.model.painandgain.Bmi
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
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

/**
 * The main screen: the header bar, the page stack in the container (home page at its root) and the
 * drawer sheet. Intents naming a tile open that tile; back pops the page stack.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), BaseFragment.FragmentNavigation, BaseBottomDialogFragment.FragmentNavigation {

    @Inject
    lateinit var productDao: ProductDao

    val mainViewModel: MainViewModel by viewModels()
    lateinit var binding: ActivityMainBinding
    var profileDetails = Profile()

    /** Whether the page shown now is bookmarked. */
    var bookState = false
    private var backPressLocked = false
    private var lastBackAtRoot = 0L

    companion object {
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
        mainViewModel.mainActivityBinding = binding
        mainViewModel.setFragNavController(supportFragmentManager, R.id.container)
        setHeaderTitle("")
        setToolbarActions()

        lifecycleScope.launch {
            val settings = Ref.ObjectRef<Settings>()
            val profile = Ref.ObjectRef<Profile>()
            val notifications = Ref.ObjectRef<List<Notification>>()
            val drawer = Ref.ObjectRef<List<Drawer>>()
            withContext(Dispatchers.IO) {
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
            // the realtime hub: connected once the signed-in profile is known
            mainViewModel.serverDeviceId = profileDetails.serverDeviceId ?: 0
            mainViewModel.reCreateSignalR()
            binding.toolbarMain.imvMainDrawer.visibility =
                if (drawer.element.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.toolbarMain.flNotificationBadge.visibility =
                if (notifications.element.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (mainViewModel.fragNavController?.currentFrag == null) {
                pushFragmentSaveCurrent(HomeFragment.newInstance(settings.element))
            }
            handleIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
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
        binding.toolbarMain.flBookmarkContainer.setOnClickListener { toggleBookmark() }
    }

    fun openDrawer() {
        ProfileBottomFragment(mainViewModel).show(supportFragmentManager, "ProfileBottomFragment")
    }

    /** Inserts or deletes the bookmark of the page named by pageId, then flips the icon. */
    fun toggleBookmark() {
        val state = bookState
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { updateBookmark(state, this@MainActivity) }
            setBookmarkIcon(!state)
        }
    }

    fun setBookmarkIcon(bookmarked: Boolean) {
        bookState = bookmarked
        binding.toolbarMain.imvMainBook.visibility = if (bookmarked) View.VISIBLE else View.GONE
        binding.toolbarMain.imvMainBookBorder.visibility = if (bookmarked) View.GONE else View.VISIBLE
    }

    /**
     * A tile is named by the "tileId" query or the last path segment of a deep link, or by a
     * "tileId" extra (notification). Nothing named: nothing happens.
     */
    fun handleIntent(intent: Intent?) {
        intent ?: return
        // a call accepted from its notification (NotificationReceiver's ACCEPT): the call screen joins the room
        if (intent.getStringExtra("tag") == "call") {
            startActivity(Intent(this, WebRTCCallActivity::class.java).putExtras(intent))
            return
        }
        val data = intent.data
        val tileId: Int? = when {
            data != null -> (data.getQueryParameter("tileId") ?: data.lastPathSegment)?.toIntOrNull()
            intent.hasExtra("tileId") -> intent.extras?.get("tileId")?.toString()?.toIntOrNull()
            else -> return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            mainActivityHandleIntent(tileId, this@MainActivity, intent)
        }
    }

    fun setHeaderTitle(title: String? = "") {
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
        val isFemale = try {
            val data = MApp.database!!.keyValueDataDao
                .getKeyValueData(KeyValueTable.PROFILE_ADDITIONAL_DATA.value)
            val json = Gson().fromJson(data?.valueData, JsonObject::class.java)
            json != null && json.has("11237") && json.get("11237").asInt != 5119
        } catch (e: Exception) {
            false
        }
        val age = differCurrentPersianDatePerYear(bmi.birthDate, "/")
        val calories = if (isFemale)
            655.1f + (9.563f * bmi.weight.toFloat()) + (1.850 * bmi.height.toFloat()) - (4.676f * age)
        else
            66.47f + (13.75f * bmi.weight.toFloat()) + (5.003 * bmi.height.toFloat()) - (6.755f * age)
        return calories.toInt().toString()
    }

    fun insertBmiLocal(bmi: Bmi) {
        lifecycleScope.launch { mainActivityInsertBmiLocal(bmi, this@MainActivity) }
    }

    fun logout() {
        showMessage(
            this, null, getString(R.string.exit_from_account_question), getString(R.string.yes),
            getString(R.string.no), { lifecycleScope.launch { logoutAndOpenWelcome(this@MainActivity) } },
            NoOpLogoutCallback
        )
    }

    //region < FragmentNavigation >

    override fun pushFragment(fragment: Fragment?) {
        fragment?.let { pushFragmentSaveCurrent(it) }
    }

    override fun pushFragmentSaveCurrent(
        fragment: Fragment,
        transactionOptions: FragNavTransactionOptions?,
        customTag: String?
    ) {
        mainViewModel.fragNavController?.pushFragmentSaveCurrent(fragment, transactionOptions, customTag)
        Log.d("PageHistory", MApp.dataParser.pageHistory.orEmpty().joinToString("", transform = PageHistoryLogFormatter))
        setActiveFragmentName()
    }

    override fun popFragment(fragNavTransactionOptions: FragNavTransactionOptions?) {
        mainViewModel.fragNavController?.popFragment(fragNavTransactionOptions)
        setActiveFragmentName()
    }

    override fun getCurrentFragment(): Fragment? = mainViewModel.fragNavController?.currentFrag

    override fun getCurrentFragmentName(): String? = getCurrentFragment()?.javaClass?.simpleName

    override fun setActiveFragmentName() {
        mainViewModel.activeFragmentName.value = getCurrentFragmentName() ?: ""
    }

    // the bottom sheets (BaseBottomDialogFragment) navigate through the same page stack
    override fun dialogPushFragment(f: Fragment) = pushFragment(f)

    override fun dialogPushFragmentSaveCurrent(f: Fragment) = pushFragmentSaveCurrent(f, null, null)

    override fun dialogPopFragment() = popFragment(null)

    //endregion

    /**
     * A page that handles back itself goes first; otherwise the top page is popped and the page
     * history drops its last entry; at the home page a second back within two seconds closes the app.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (backPressLocked) return
        val current = getCurrentFragment()
        if (current is BaseFragment.CommonFunctions && current.customOnBackPress()) return
        val nav = mainViewModel.fragNavController
        if (nav != null && nav.popFragment()) {
            val history = MApp.dataParser.pageHistory
            if (!history.isNullOrEmpty()) history.removeAt(history.size - 1)
            Log.d("BackPress", history.orEmpty().joinToString("", transform = BackPressHistoryLogFormatter))
            setHeaderTitle(history?.lastOrNull()?.title)
            mainViewModel.onBackPressToggle.value = !(mainViewModel.onBackPressToggle.value ?: false)
            setActiveFragmentName()
            backPressLocked = true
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushEvent(event: PushEvent) {
        when (event.message) {
            "HIDE_MAIN_ACTION_BAR" -> binding.llHeader.visibility = View.GONE
            "SHOW_MAIN_ACTION_BAR" -> binding.llHeader.visibility = View.VISIBLE
            "SET_HEADER_TITLE" -> setHeaderTitle(event.contents?.toString())
            "OPEN_DRAWER" -> openDrawer()
            ON_BACK_PRESS -> onBackPressed()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDrawerEvent(event: DrawerEvent) {
        when (event.message) {
            "editProfile" -> pushFragmentSaveCurrent(
                EditProfileFragment.newInstance(profileDetails, supportFragmentManager)
            )
            SIGN_OUT -> logout()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadAppEvent(event: LoadAppEvent) {
        if (event.message == "CHANGE_BASE_URL") FinishOnBaseUrlChange(this).invoke()
    }
}
