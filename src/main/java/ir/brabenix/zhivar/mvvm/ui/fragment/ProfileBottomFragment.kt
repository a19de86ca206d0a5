/*
 * Shows a bottom sheet with the user's profile, the app version and a drawer menu, all fed by
 * MainViewModel live data. Drawer clicks and access-group choices travel as DrawerEvent over the
 * default EventBus. onViewCreated requests base settings, attaches the settings, profile and
 * access-group observers, expands the sheet after its first layout, and then observes the drawer
 * data. If the drawer contains an "accessGroups" item, its list is not submitted there. Instead,
 * observeAccessGroups fills that item's childList and submits the list. Choosing a different
 * access group asks for confirmation and then schedules messageRunnable, which reloads app data
 * with the chosen id.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.Toast
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.adapter.MainDrawerAdapter
import ir.brabenix.zhivar.controller.extention.dip2px
import ir.brabenix.zhivar.databinding.LayoutBottomProfileBinding
import ir.brabenix.zhivar.model.AccessGroups
import ir.brabenix.zhivar.model.Drawer
import ir.brabenix.zhivar.model.enums.painandgain.Gender
import ir.brabenix.zhivar.model.eventBus.DrawerEvent
import ir.brabenix.zhivar.mvvm.appUtils.getVersionCode
import ir.brabenix.zhivar.mvvm.appUtils.getVersionName
import ir.brabenix.zhivar.mvvm.appUtils.loadAppData
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.appUtils.showWaitingDialog
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel
import ir.brabenix.zhivar.model.painandgain.PainProfile
import ir.brabenix.zhivar.mvvm.util.dialogplus.DialogPlus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfileBottomFragment(val mainViewModel: MainViewModel) : BottomSheetDialogFragment() {
    lateinit var binding: LayoutBottomProfileBinding
    /**
     * Holds the access id picked in the confirmation dialog. It is reset to 0 when the user
     * cancels and after the reload callback runs.
     */
    var newAccess: Int = 0
    /**
     * Holds the last access-group list that had more than one entry. getDrawerEvent searches it
     * for the group with isSelected == 1.
     */
    private var accessList: List<AccessGroups> = ArrayList()
    /**
     * Schedules messageRunnable. onDestroyView removes any pending post so it cannot run after the
     * view is gone.
     */
    var mHandler = Handler()
    /**
     * Shows a waiting dialog and keeps it in AppSchema.instance.waitingDialog, then calls
     * loadAppData with newAccess. Its callback closes that dialog and, 500 ms later, shows a fixed
     * message and refreshes the access-groups row.
     */
    private var messageRunnable = Runnable {
        AppSchema.instance.waitingDialog = showWaitingDialog(
            requireContext(), null, content = MApp.applicationContext().applicationContext.getString(R.string.loading_data_please_wait), null, null, rootView = binding.root
        )
        loadAppData(null, newAccess, {
            (AppSchema.instance.waitingDialog as DialogPlus).dismiss()
            AppSchema.instance.waitingDialog = null
            Handler(Looper.getMainLooper()).postDelayed({
                showMessage(
                    requireContext(), null,
                    content = "\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u0641\u0631\u0627\u06cc\u0646\u062f \u062a\u063a\u06cc\u06cc\u0631 \u062f\u0633\u062a\u0631\u0633\u06cc \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f\u060c\u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u062b\u0627\u0646\u06cc\u0647 \u0628\u0639\u062f \u0645\u062c\u062f\u062f \u0627\u0645\u062a\u062d\u0627\u0646 \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f.",
                    positiveTxt = getString(R.string.yes), negativeTxt = null,
                    rootView = binding.root
                )
                val currentList = drawerAdapter.differ.currentList
                // If no row has the event "accessGroups", firstOrNull gives null and indexOf
                // returns -1.
                val index = currentList.indexOf(currentList.firstOrNull { it.event == "accessGroups" })
                // Rebinds the access-groups row so it reflects the adapter's data again.
                drawerAdapter.notifyItemChanged(index)
                newAccess = 0
            }, 500)
        })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses no frame and the transparent bottom-dialog theme, so the sheet is drawn by the
        // inflated layout.
        setStyle(
            STYLE_NO_FRAME,
            R.style.transparentBottomDialog
        )
    }

    override fun onStart() {
        super.onStart()
        // Registration in onStart is paired with unregister in onStop, so getDrawerEvent receives
        // events only while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = LayoutBottomProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Settings are requested before observeSettings attaches its observer.
        mainViewModel.getBaseSettings()
        observeSettings()
        observeProfileData()
        observeAccessGroups()
        // The listener removes itself, so it runs once, after the dialog's bottom-sheet container
        // has been laid out.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // The sheet opens expanded with a peek height of 0. Dragging it down reaches
                // STATE_COLLAPSED, which the callback below turns into dismiss().
                behavior.peekHeight = 0
                behavior.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) dismiss()
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
            }
        })
        var show = true
        // When appId is "4735" the edit-profile card is hidden. Every other id shows it.
        if (AppSchema.instance.appId == "4735") show = false
        if (show) binding.mcEditProfile.visibility = View.VISIBLE
        else binding.mcEditProfile.visibility = View.GONE

        binding.mcEditProfile.setOnClickListener {
            // Posts "editProfile" with empty data for another subscriber to handle, then closes
            // the sheet.
            EventBus.getDefault().post(DrawerEvent("editProfile", ""))
            dismiss()
        }
        binding.btnDismiss.setOnClickListener {
            dismiss()
        }
        binding.tvBottomVer.text =
            getString(R.string.app_title) + " (" + getVersionName() + ")"
        // A long press clears the splash app event and toasts "appId : versionCode". Returning
        // true consumes the press.
        binding.llAppInfo.setOnLongClickListener {
            mainViewModel.clearSplashAppEvent("APP_EVENT_SHOW_SPLASH")
            val appInfo = "${AppSchema.instance.appId} : ${getVersionCode()}"
            Toast.makeText(
                requireContext(),
                appInfo,
                Toast.LENGTH_SHORT
            )
                .show()
            true
        }
        val rc = binding.rcDrawer
        rc.adapter = drawerAdapter
        rc.layoutManager = LinearLayoutManager(requireContext())
        // distinctUntilChanged skips an emission that equals the previous one, so the same drawer
        // data is not sorted and submitted twice.
        val distinctDrawerLiveDate =
            mainViewModel.getLiveDrawerData().distinctUntilChanged()
        distinctDrawerLiveDate.observe(
            viewLifecycleOwner
        ) { drawerData: List<Drawer> ->
            drawerList = drawerData.sortedBy { it.order?.toIntOrNull() ?: 0 }.toMutableList()
            if (drawerData.isNotEmpty()) {
                for (drawer in drawerData) {
                    // When an access-groups item is present, submission is left to
                    // observeAccessGroups, so the menu does not show that row before its children
                    // are known.
                    if (drawer.event == "accessGroups") {
                        // The list is submitted once the access groups arrive
                        mainViewModel.loadAccessGroups()
                        return@observe
                    }
                }
            }
            // Reached only when no item has the event "accessGroups".
            drawerAdapter.differ.submitList(drawerList)
        }
    }

    private val drawerAdapter = MainDrawerAdapter {
        onDrawerItemClicked(it)
        dismiss()
    }
    private var drawerList: MutableList<Drawer> = ArrayList()

    /**
     * The adapter gets menuItemBgCode as its color, but only when menuBgColor is non-empty.
     */
    private fun observeSettings() {
        mainViewModel.baseSettings.observe(viewLifecycleOwner) { mSettingsModel ->
            if (mSettingsModel != null) {
                if (!mSettingsModel.menuBgColor.isNullOrEmpty()) {
                    val drawable = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                    }
                    drawable.shape = GradientDrawable.RECTANGLE
                    drawable.cornerRadii = floatArrayOf(
                        requireContext().dip2px(25f), requireContext().dip2px(25f),
                        requireContext().dip2px(25f), requireContext().dip2px(5f),
                        requireContext().dip2px(0f), requireContext().dip2px(0f),
                        requireContext().dip2px(0f), requireContext().dip2px(0f)
                    )
                    drawerAdapter.setColor(mSettingsModel.menuItemBgCode)
                }
            }
        }
    }

    private fun observeAccessGroups() {
        // Needs at least two groups to keep the access-groups row. With zero or one group, that
        // row is removed from drawerList before submitting.
        mainViewModel.accessGroups.observe(viewLifecycleOwner) { mAccessGroupsData ->
            if (!mAccessGroupsData.isNullOrEmpty() && mAccessGroupsData.size > 1) {
                accessList = mAccessGroupsData.toMutableList()
                drawerList.firstOrNull { it.event == "accessGroups" }?.let {
                    val accessGroupsIndex = drawerList.indexOf(it)
                    // Stores the groups as JSON in the row's childList. The drawer item is changed
                    // in place.
                    it.childList = Gson().toJson(mAccessGroupsData)
                }
            } else {
                drawerList.firstOrNull { it.event == "accessGroups" }?.let {
                    drawerList.remove(it)
                }
            }
            // Submits a new list copy, because AsyncListDiffer ignores a submitList call with the
            // same list instance it already holds.
            drawerAdapter.differ.submitList(drawerList.toList())
        }
    }

    override fun onDestroyView() {
        // Removes any pending reload so messageRunnable cannot touch the binding or context after
        // the view is destroyed.
        mHandler.removeCallbacks(messageRunnable)
        super.onDestroyView()
    }

    private fun observeProfileData() {
        // Shows the display name as "fname lname", the score, and the picture, using the grey
        // avatar as the placeholder.
        mainViewModel.getLiveProfileData().distinctUntilChanged()
            .observe(viewLifecycleOwner) { profile: Profile ->
                binding.tvProfileDisplayName.text =
                    "${profile.fname} ${profile.lname}"
                binding.tvProfileScore.text = "${profile.score}"
                binding.imvProfilePic.loadImage(
                    context = requireContext(),
                    imageUrl = profile.pic.toString(),
                    placeHolder = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_avatar_filled_grey
                    )
                )
            }
    }

    /**
     * Closes the sheet before posting, so a subscriber handling the event acts after the dismissal
     * has started.
     */
    private fun onDrawerItemClicked(data: Drawer) {
        dismiss()
        val event = data.event!!.toString()
        // Throws a NullPointerException when eventData is null, just as the line above does for
        // event.
        data.eventData!!.toString()
        EventBus.getDefault().post(
            DrawerEvent(
                event,
                data
            )
        )
    }

    /**
     * Runs on the main thread and handles only the "accessGroups" message. dataModel is cast to
     * AccessGroups there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getDrawerEvent(drawerEvent: DrawerEvent) {
        val message = drawerEvent.message
        val dataModel = drawerEvent.dataModel
        if (message == "accessGroups") {
            // Picking the group that is already selected (isSelected == 1) does nothing. Any other
            // group opens a confirmation dialog.
            if (accessList.firstOrNull { it.isSelected == 1 } != dataModel as AccessGroups) {
                showMessage(requireContext(), null,
                    content = getString(R.string.change_profile_confirm),
                    positiveTxt = getString(R.string.ok),
                    negativeTxt = getString(R.string.no),
                    positiveCallBack = {
                        newAccess = dataModel.accessId
                        GlobalScope.launch(Dispatchers.Main) {
                            withContext(Dispatchers.IO) {}
                            // Removing the pending post before reposting means several quick
                            // confirmations within 500 ms lead to a single reload, using the
                            // latest newAccess.
                            mHandler.removeCallbacks(messageRunnable)
                            mHandler.postDelayed(messageRunnable, 500)
                        }
                    },
                    negativeCallBack = {
                        newAccess = 0
                        val currentList = drawerAdapter.differ.currentList
                        val index =
                            currentList.indexOf(currentList.firstOrNull { it.event == "accessGroups" })
                        drawerAdapter.notifyItemChanged(index)
                    }, rootView = binding.root)
            }
        }
    }

    private fun updateProfile(gender: Gender) {
        // Runs only in builds whose package name contains "painandgain".
        if (MApp.applicationContext().applicationContext.packageName.contains("painandgain")) {
            GlobalScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.IO) {
                    // Writes a PainProfile that carries only the gender value through the
                    // pain-profile DAO, off the main thread.
                    MApp.pgDatabase!!.getPainProfileDao()
                        .updateGenderPainProfile(PainProfile().apply {
                            this.gender = gender.value
                        })
                }
            }
        }
    }
}
