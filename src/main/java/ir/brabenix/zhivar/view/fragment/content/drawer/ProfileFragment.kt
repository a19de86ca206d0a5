/*
 * Shows the signed-in user's profile screen. It displays the name, score, picture, phone number
 * and access group, with buttons for editing, groups, call history, the video-call icon setting,
 * security settings and sign out. The profile given to newInstance lives in the companion;
 * onViewCreated restores it if needed, then initUI sets visibility from mainViewModel settings,
 * and observers on ProfileViewModel and mainViewModel LiveData keep the screen and the stored
 * settings in step. Navigation goes through EventBus posts, and the fragment is a bus subscriber
 * only between onStart and onStop.
 */
package ir.brabenix.zhivar.view.fragment.content.drawer

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.core.MSharePk
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.controller.utils.setSelectedAccess
import ir.brabenix.zhivar.databinding.LayoutNewProfileBinding
import ir.brabenix.zhivar.model.LogPosition
import ir.brabenix.zhivar.model.LogType
import ir.brabenix.zhivar.model.enums.painandgain.Gender
import ir.brabenix.zhivar.model.eventBus.Event
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.data.models.AuthenticationLockData
import ir.brabenix.zhivar.mvvm.data.models.LockedTimeType
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.data.repository.profile.ProfileRepository
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.ui.fragment.login.WelcomeActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.profile.ProfileViewModel
import ir.brabenix.zhivar.mvvm.util.Reformating
import ir.brabenix.zhivar.mvvm.util.authenticationUtil.AuthenticationBottomFragment
import ir.brabenix.zhivar.mvvm.util.authenticationUtil.PrivacyFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfileFragment : BaseFragment(), AuthenticationBottomFragment.AuthenticateStatesCallBack , BaseFragment.CustomLifeCycles{
    companion object {
        /**
         * The profile is kept in the companion and also copied into the arguments Bundle, so a
         * fragment recreated by the system after process death restores it before initUI.
         */
        fun newInstance(profileDetails: Profile): ProfileFragment {
            val args = Bundle()
            // Assigns the shared companion field, so every ProfileFragment instance reads the most
            // recently passed profile rather than one of its own.
            profile = profileDetails
            args.putString("profileJson", Gson().toJson(profileDetails))
            val fragment = ProfileFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Shared by all instances. initUI and onResume read it, so newInstance or restoreProfile
         * must set it before the view is built; otherwise access throws
         * UninitializedPropertyAccessException.
         */
        lateinit var profile: Profile

        /**
         * Fills profile only while it is still unset, so a profile already in the companion wins
         * over the arguments; a null bundle or a missing key leaves it unset.
         */
        private fun restoreProfile(args: Bundle?) {
            if (!::profile.isInitialized) {
                args?.getString("profileJson")?.let { profile = Gson().fromJson(it, Profile::class.java) }
            }
        }
    }

    lateinit var binding: LayoutNewProfileBinding
    private var fromUser: Boolean = false
    private var imageFile: File? = null

    /**
     * Passed to setSelectedAccess when the access list event arrives; nothing in this class
     * changes it from 0.
     */
    private var prevAccess: Int = 0
    lateinit var viewModel : ProfileViewModel
    /**
     * "pic" marks a missing picture: a null pic is replaced by it, and image loading is skipped
     * for it and for an empty string.
     */
    private var picUrl = "pic"
    private var gender: Gender = Gender.MALE
    private var maleAccessId = 1148
    private var femaleAccessId = 1149
    private var lastChosenLockType = LockedTimeType.Instant

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // MApp.database is dereferenced with !!, so the database must be open before this fragment
        // creates its view.
        val profileRepo = ProfileRepository(MApp.database!!)
        viewModel = BaseViewModelFactory(MApp.applicationContext(), profileRepo).create(
            ProfileViewModel::class.java)

        // Inflate the layout for this fragment
        binding = LayoutNewProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Queues an action log entry tagged with the profile position each time the view is
        // created.
        MApp.appUtils().initSendLogWorker(0, LogType.Action, LogPosition.Profile)

        // Must run before initUI, which reads the companion profile.
        restoreProfile(arguments)
        initUI()
        observeProfile()
        observeSelectedAccessGroup()
        observeProfileSettings()
        observeAuthenticationStatus()

        binding.llAuthenticateContainer.setOnClickListener {
            // Does not open the settings directly; the loaded status arrives in
            // observeAuthenticationStatus, which chooses between the lock prompt and
            // PrivacyFragment.
            viewModel.loadAuthenticationStatus()

        }

    }


    private fun observeAuthenticationStatus() {
        // valueData holds AuthenticationLockData as JSON. Only a parsed value with isLocked true
        // shows the bottom sheet; a null status, empty data, an unlocked lock or a parse failure
        // goes straight to the settings.
        viewModel.authenticationStatus.observe(viewLifecycleOwner){
            if (it != null && !it.valueData.isNullOrEmpty()) {
                try {
                    val data = Gson().fromJson(it.valueData, AuthenticationLockData::class.java)
                    // Passing this as the callback lets authenticateSuccess continue to
                    // openSecuritySettings after the user unlocks.
                    if (data.isLocked) AuthenticationBottomFragment(data,this, true).show(childFragmentManager ,"")
                    else openSecuritySettings()
                } catch (e: Exception) {
                    openSecuritySettings()
                }
            } else {
                openSecuritySettings()
            }
        }
    }

    private fun openSecuritySettings() {
        MApp.appUtils().setHeaderTitle(getString(R.string.show_authentication_setting))
        // pageHistory is dereferenced with !!, so it must exist before this runs; the tile uses
        // the same title just set on the header.
        MApp.dataParser.pageHistory!!
            .add(createTileForHistory(getString(R.string.show_authentication_setting)))
        mainViewModel.fragNavController?.pushFragmentSaveCurrent(
            PrivacyFragment())
    }

    private fun initUI() {
        // Dims call history only when both flags are explicitly false; if either settings value is
        // missing, nothing is dimmed here.
        if (mainViewModel.baseProfileSettings.value?.showVideoCallIcon == false && mainViewModel.settingsExtraData?.videoCall == false) {
            enableCallHistory(false)
        }

        // When videoCall is known, it sets the history row, the video-call row and the divider to
        // visible or gone; later steps in initUI can still override these.
        mainViewModel.settingsExtraData?.videoCall?.let {
            disableVideoCallConnectivity(it)
        }

        // A false message-icon flag hides the history row and its divider, even if the previous
        // step made them visible.
        if (mainViewModel.baseSettings.value?.showMessageIcon == false) {
            binding.lineHistory.visibility = View.GONE
            binding.llHistoryBtnContainer.visibility = View.GONE
        }

        // Example: showMessageIcon true and videoCall false goes to the else branch, hiding the
        // video-call row and lineSecurity.
        if(
            mainViewModel.baseSettings.value?.showMessageIcon!! &&
            mainViewModel.settingsExtraData?.videoCall == true
        ){
            binding.llShowVideoCallBtnContainer.visibility = View.VISIBLE
            binding.lineSecurity.visibility = View.VISIBLE

            binding.swShowVideoCallSetting.isChecked = mainViewModel.baseProfileSettings.value?.showVideoCallIcon!!
            // Writes the new switch value into the shared settings object and posts it, so
            // observeProfileSettings saves it and updates the history row.
            binding.swShowVideoCallSetting.setOnCheckedChangeListener { _, isChecked ->
                mainViewModel.baseProfileSettings.value?.let {
                    it.showVideoCallIcon = isChecked
                    mainViewModel.baseProfileSettings.postValue(it)
                }
            }
            // A row tap flips the value in videoCallSettingClick, which also sets the switch; that
            // change fires the switch listener, which posts the same value again.
            binding.llShowVideoCallBtnContainer.setOnClickListener {
                videoCallSettingClick()
            }

        }else{
            binding.llShowVideoCallBtnContainer.visibility = View.GONE
            binding.lineSecurity.visibility = View.GONE
        }


        binding.llEditBtnContainer.setOnClickListener {
            EventBus.getDefault().post(PushEvent("EditProfile"))
        }

        binding.llSignOutContainer.setOnClickListener {
            logout()
        }

        binding.llGroupBtnContainer.setOnClickListener {
            EventBus.getDefault().post(Event("GROUP_PROFILE", ""))
        }

        binding.llHistoryBtnContainer.setOnClickListener {
            EventBus.getDefault().post(Event("CALL_HISTORY_PROFILE", ""))
        }

        // Example: a null pic becomes "pic" and nothing loads; "abc.jpg" goes through
        // createPicProfileRand and loads with the grey avatar as placeholder, and on error the
        // avatar view is hidden.
        picUrl = profile.pic ?: "pic"
        if (picUrl != "pic" && picUrl.isNotEmpty()) {
            binding.imvProfilePic.loadImage(
                requireActivity(),
                MApp.appUtils().createPicProfileRand(picUrl),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_avatar_filled_grey),
                callbackError = {
                    binding.imvProfileAvatar?.visibility = View.GONE
                })
        }
        // the number the user signed in with
        binding.tvProfileDisplayPhoneNumber.text = MApp.appUtils().getMobile(requireContext())
    }

    /**
     * true shows the history row, the video-call row and the divider; false hides all three.
     */
    private fun disableVideoCallConnectivity(enable: Boolean) {
        if (enable) {
            binding.llHistoryBtnContainer.visibility = View.VISIBLE
            binding.llShowVideoCallBtnContainer.visibility = View.VISIBLE
            binding.lineSecurity.visibility = View.VISIBLE
        } else if (!enable) {
            binding.llHistoryBtnContainer.visibility = View.GONE
            binding.llShowVideoCallBtnContainer.visibility = View.GONE
            binding.lineSecurity.visibility = View.GONE
        }
    }

    /**
     * Flips the flag on the current settings object in place and mirrors it on the switch before
     * posting; nothing happens while the settings value is null.
     */
    private fun videoCallSettingClick() {
        mainViewModel.baseProfileSettings.value?.let {
            it.showVideoCallIcon = !it.showVideoCallIcon
            binding.swShowVideoCallSetting.isChecked = it.showVideoCallIcon
            mainViewModel.baseProfileSettings.postValue(it)
        }
    }

    /**
     * Fades the history row over 200 ms to full or 0.3 alpha. Clickable and focusable change only
     * when the fade ends, so during the 200 ms the row keeps its old clickability.
     */
    private fun enableCallHistory(enable: Boolean) {
        if (enable) {
            binding.llHistoryBtnContainer.animate().alpha(1f).apply {
                duration = 200
                withEndAction {
                    binding.llHistoryBtnContainer.isClickable = true
                    binding.llHistoryBtnContainer.isFocusable = true
                }
            }
        } else {
            binding.llHistoryBtnContainer.animate().alpha(0.3f).apply {
                duration = 200
                withEndAction {
                    binding.llHistoryBtnContainer.isClickable = false
                    binding.llHistoryBtnContainer.isFocusable = false
                }
            }
        }
    }


    private fun observeProfileSettings() {
        // Every settings value, including those posted from this screen, is saved through
        // upsertProfileSettings; call-history dimming follows showVideoCallIcon only when video
        // call is enabled.
        mainViewModel.baseProfileSettings.observe(viewLifecycleOwner) {
            it?.let {
                if(mainViewModel.settingsExtraData?.videoCall == true){
                    enableCallHistory(it.showVideoCallIcon)
                }
                viewModel.upsertProfileSettings(it)
            }
        }
    }

    private fun observeSelectedAccessGroup() {
        viewModel.getSelectedAccessGroup()
        viewModel.accessGroup.observe(viewLifecycleOwner){
            // Example: title "A" gives the group label followed by " (A)"; an empty title leaves
            // the label unchanged.
            if(it != null && ( it.title.isNotEmpty() || it.title != "")){
                binding.txtGroup.text = "${getString(R.string.profile_group)} (${it.title})"
            }

            // the groups list is reloaded and observed on every access group update
            viewModel.getAccessGroups()
            viewModel.accessGroupsList.observe(viewLifecycleOwner){
                // Hides the group button only for a non-null empty list; a null list leaves it as
                // it is.
                if(it != null && it.isEmpty()){
                    binding.llGroupBtnContainer.visibility = View.GONE
                }
            }
        }

    }

    private fun observeProfile() {
        // loadProfile starts the load; the observer sets the formatted score and "first last"
        // name, and score must be non-null because of the !!.
        viewModel.loadProfile()
        viewModel.profile.observe(viewLifecycleOwner){
            binding.tvProfileScore.text = Reformating.convertScore(it.score!!.toLong())
            binding.tvProfileDisplayName.text = "${it.fname} ${it.lname}"
        }
    }

    override fun onResume() {
        // Reloads the picture from the shared profile on every resume, using the same rules as
        // initUI.
        picUrl = profile.pic ?: "pic"
        if (picUrl != "pic" && picUrl.isNotEmpty()) {
            binding.imvProfilePic.loadImage(
                requireActivity(),
                MApp.appUtils().createPicProfileRand(picUrl),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_avatar_filled_grey),
                callbackError = {
                    binding.imvProfileAvatar?.visibility = View.GONE
                })
        }

        super.onResume()
    }

    /**
     * Delivered on the main thread, and only while the fragment is registered between onStart and
     * onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadAppEvent(appEvent: LoadAppEvent) {
        val message = appEvent.message
        val contents = appEvent.contents

        if (message == "initProfileDetails") {
            // contents must be Profile JSON; only the on-screen name and picture change, and the
            // companion profile is not updated.
            val profileObj: Profile = Gson().fromJson(contents, Profile::class.java)
            loadProfileImage(profileObj)

        } else if (message == "INIT_PROFILE_ACCESS_LIST") {
            setSelectedAccess(prevAccess)

            Handler().postDelayed({
            }, 200)

        }
    }

    private fun loadProfileImage(profileObj: Profile?) {
        if (profileObj != null) {
            binding.tvProfileDisplayName.text = "${profileObj.fname} ${profileObj.lname}"
            // Unlike initUI and onResume, only a null or empty pic is skipped here; "pic" would be
            // loaded.
            if(!profileObj.pic.isNullOrEmpty()){
                binding.imvProfilePic.loadImage(
                    requireActivity(),
                    MApp.appUtils().createPicProfileRand(profileObj.pic!!),
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_avatar_filled_grey),
                    callbackError = {
                        binding.imvProfileAvatar?.visibility = View.GONE
                    })
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Both action bars stay hidden while this screen is started; onStop shows one of them
        // again.
        EventBus.getDefault().register(this)
        EventBus.getDefault().post(PushEvent("HIDE_MAIN_ACTION_BAR"))
        EventBus.getDefault().post(PushEvent("HIDE_CHAT_ACTION_BAR"))
    }

    override fun onStop() {
        super.onStop()

        val nav = mainViewModel.fragNavController
        // If the previous fragment's name contains MChatMessageFragment, the chat bar comes back;
        // in every other case, including a null navigator or name, the main bar does.
        val prevFragment = nav?.findPrevFragmentName(1)

        if(nav != null && prevFragment != null && prevFragment.contains("MChatMessageFragment")){
            EventBus.getDefault().post(PushEvent("SHOW_CHAT_ACTION_BAR"))

        }else{
            EventBus.getDefault().post(PushEvent("SHOW_MAIN_ACTION_BAR"))

        }

        // Paired with the register in onStart; EventBus rejects a second registration of the same
        // subscriber, so the two calls must stay balanced.
        EventBus.getDefault().unregister(this)

    }

    private fun logout() {
        showMessage(requireActivity(), null,
            getString(R.string.exit_from_account_question),
            getString(R.string.ok), getString(R.string.no), {
                val act = requireActivity()
                // GlobalScope keeps the work running even if the fragment is destroyed. Both
                // databases are cleared on IO first, then preferences are cleared and navigation
                // happens back on Main.
                GlobalScope.launch(Dispatchers.Main)
                {
                    withContext(Dispatchers.IO) {
                        MApp.database!!.clearAllTables()
                        MApp.pgDatabase!!.clearAllTables()
                    }

                    MSharePk.clearAll(act)
                    // Resets the main page id to "0" as part of sign out.
                    mainViewModel.setPageId("0")
                    // The activity is finished before the welcome screen starts; the activity is
                    // captured up front so a detach while the tables were being cleared is harmless.
                    act.finish()
                    act.startActivity(
                        Intent(
                            act,
                            WelcomeActivity::class.java
                        )
                    )
                }
            })
    }

    /**
     * Called by AuthenticationBottomFragment after a successful unlock.
     */
    override fun authenticateSuccess() {
        openSecuritySettings()
    }

    override fun onCustomCreate() {

    }

    override fun onCustomResume(arguments: Bundle?) {
        // Reloads the selected access group; the accessGroup observer then updates the label and
        // reloads the groups list.
        viewModel.getSelectedAccessGroup()
    }

    override fun onCustomPause() {

    }

}
