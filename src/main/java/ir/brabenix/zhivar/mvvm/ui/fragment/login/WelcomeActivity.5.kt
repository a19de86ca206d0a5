package ir.brabenix.zhivar.mvvm.ui.fragment.login

import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.AdapterView
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.core.MSharePk
import ir.brabenix.zhivar.model.AccessGroups
import ir.brabenix.zhivar.model.Drawer
import ir.brabenix.zhivar.model.Update
import ir.brabenix.zhivar.mvvm.appUtils.getVersionCode
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.data.models.constants.REMAIN
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.data.models.db.settings.SettingsExtraData
import ir.brabenix.zhivar.mvvm.data.models.db.template.Template
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateChildes
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateRows
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.data.models.local.profile.ProfileAdditional
import ir.brabenix.zhivar.mvvm.other.enums.KeyValueTable
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.activity.SuspensionActivity
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.authenticationUtil.AuthenticationBottomFragment
import ir.hamsaa.persiandatepicker.Listener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WelcomeActivity : BaseActivity(), AdapterView.OnItemSelectedListener, Listener,
    BaseFragment.FragmentNavigation, AuthenticationBottomFragment.AuthenticateStatesCallBack {

    private lateinit var mainMotionTransitionListener: MotionLayout.TransitionListener

    private var isLogin = false
    private var apiSuccess = false
    private var apiFail = false
    private var isSuspended = false
    private var videoComplete = false
    private var splashDuration = 0

    private var once = false
    var profileAdditional: ProfileAdditional? = null
    private var profile: Profile? = null
    var forceLocal = false

    private fun observeGlobalSync() {
        viewModel.globalSync.observe(this) { resource ->
            when (resource) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    apiFail = false
                    // A null jsonData does nothing, so apiFail stays false and settings are not
                    // reloaded. Only an explicit JSON null counts as a failed sync and falls back
                    // to the stored settings.
                    resource.data?.jsonData?.let { data ->
                        if (data !is JsonNull) {
                            getGlobalSyncData(data)
                        } else {
                            apiFail = true
                            viewModel.getSetting_2()
                        }
                    }
                }
                is Resource.Error -> {
                    apiFail = true
                    viewModel.getSetting_2()
                }
            }
        }
    }

    private fun getGlobalSyncData(data: JsonElement) {
        val obj = Gson().fromJson(data, JsonObject::class.java)

        // A suspended account opens SuspensionActivity and finishes this screen, but the rest of
        // this method still runs and stores the profile and settings.
        if (obj.has("isSuspended")) {
            val msg = if (obj.has("suspendMessage")) obj.get("suspendMessage").asString else ""
            isSuspended = obj.get("isSuspended").asBoolean
            if (isSuspended) {
                val intent = Intent(this, SuspensionActivity::class.java)
                intent.putExtra("suspendMessage", msg)
                startActivity(intent)
                finish()
            }

        }

        // The update, remaining, pic, fname, lname, score, appuserId, deviceId, setting,
        // updateTips and menus keys are read without has() checks. A missing key fails here and
        // stops the rest of the sync.
        val update = Gson().fromJson(obj.get("update"), Update::class.java)

        // An update is only published when its version code is above the installed one. For
        // example, installed 40 and server 41 sets it, while 40 against 40 leaves it unset.
        if (update.versionCode > getVersionCode()) {
            AppSchema.getInstance().appUpdate = update
        }

        val balance = obj.get("remaining").asLong

        MSharePk.putLong(MApp.applicationContext(), REMAIN, balance)

        val avatarPath = obj.get("pic").asString
        val avatarUrl = MApp.appUtils().setAvatarPicUrl(avatarPath)
        val fName = obj.get("fname").asString
        val lname = obj.get("lname").asString
        val coin = obj.get("score").asString
        val appUserId = obj.get("appuserId").asInt
        val devId = obj.get("deviceId").asInt

        profile = Profile(
            fName, lname, avatarUrl, coin.toInt(), "0", appUserId, devId
        )

        AppSchema.getInstance().userProfile = profile

        viewModel.insertAndUpdate(
            profile!!
        )

        val settings = Gson().fromJson(obj.get("setting").toString(), Settings::class.java)

        if (settings.profileAdditional.isNullOrEmpty().not()) {

            profileAdditional = Gson().fromJson(
                settings.profileAdditional!!, ProfileAdditional::class.java
            )

            viewModel.upsertKeyValueData(
                KeyValueData().apply {
                    keyData = KeyValueTable.PROFILE_ADDITIONAL_INFO.value
                    valueData = settings.profileAdditional!!
                })

            // The form record id is reset to "0" whenever new additional profile info arrives.
            viewModel.upsertKeyValueData(
                KeyValueData(0, KeyValueTable.PROFILE_ADDITIONAL_FORM_RECORD_ID.value, "0")
            )
        }

        if (settings.extraData.isNullOrEmpty().not()) {
            // gmailLogin only turns on Google sign-in when extraData parses as SettingsExtraData.
            // Invalid JSON is skipped without an error.
            MApp.appUtils().validateJson(
                settings.extraData ?: "", SettingsExtraData::class.java
            )?.let {
                if (it.gmailLogin) initGoogleSignInClient()
            }
        } else settings.extraData =
            // Default extra settings when the server sends none
            "{\"yearEl\":\"year\",\"monthEl\":\"month\",\"dayEl\":\"day\",\"hoursEl\":\"hours\",\"minutesEl\":\"minutes\",\"secondsEl\":\"seconds\",\"millisEl\":\"millis\",\"worldClockApi:\":\"https://script.googleusercontent.com/macros/echo?user_content_key=YOUR_USER_CONTENT_KEY&lib=YOUR_SCRIPT_LIB_ID\",\"plusView\":0,\"plusLike\":0,\"voiceCall\":false,\"videoCall\":false,\"payWallet\":false,\"payBank\":false,\"payQrCode\":false,\"gmailLogin\":false,\"securitySetting\":false,\"chatModule\":false}"

        // A missing or empty coin name falls back to the local score label before the settings are
        // saved.
        if (settings.coinName.isNullOrEmpty()) settings.coinName = getString(R.string.score)

        viewModel.deleteAndInsertSettings(settings)
        // Settings are reloaded right after being replaced, so readers see the server's values.
        viewModel.getSetting_2()
        AppSchema.getInstance().dbVersion = obj.get("updateTips").asString
        val menus = Gson().fromJson(obj.get("menus").toString(), Array<Drawer>::class.java).toList()
        viewModel.deleteAndInsertDrawers(
            menus
        )

        // The template, rows and childes keys are optional. A missing key gives an empty list, and
        // the delete-and-update calls then clear the stored entries.
        val templates = if (obj.has("template")) {
            Gson().fromJson(
                obj.get("template").asJsonArray, Array<Template>::class.java
            ).toList()
        } else emptyList()

        // forceLocal only changes when the server sends it. Otherwise the previous value is kept.
        if (obj.has("forceLocal")) forceLocal = obj.get("forceLocal").asBoolean

        viewModel.deleteAndUpdateTemplates(templates)

        val rows = if (obj.has("rows")) {
            Gson().fromJson(
                obj.get("rows").asJsonArray, Array<TemplateRows>::class.java
            ).toList()
        } else emptyList()

        viewModel.deleteAndUpdateTemplateRows(rows)

        val childes = if (obj.has("childes")) {
            Gson().fromJson(
                obj.get("childes").asJsonArray, Array<TemplateChildes>::class.java
            ).toList()
        } else emptyList()

        viewModel.deleteAndUpdateTemplateChildes(childes)
    }

    private fun checkSplashType() {
        binding.apply {
            try {
                // A logged-in user still gets the splash setup below, because startMain() does not
                // return from this block.
                if (isLogin) startMain()

                splashVideo.visibility = GONE

                splashDuration = 2000
                // The welcome motion starts only after splashDuration ms (2000), and it uses
                // mainMotionTransitionListener, which must be initialized by then or this throws.
                Handler().postDelayed({
                    llContainer.setTransition(R.id.main_welcome_motion)
                    llContainer.setTransitionListener(mainMotionTransitionListener)
                    llContainer.transitionToEnd()
                }, splashDuration.toLong())


            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun observeLoginInfo() {
        viewModel.loginInfo.observe(this) { profile ->
            setStyles()
            apiSuccess = true
            if (profile != null) {
                isLogin = true
                // once makes sure the authentication status is requested a single time, even when
                // loginInfo emits again.
                if (!once) {
                    viewModel.getAuthenticationStatus_2()
                    once = true
                }

            } else {
                isLogin = false
                // The splash is only played again while the video has not completed, so a
                // logged-out emission after playback does not restart it.
                if (videoComplete.not()) checkSplashAndPlay()
            }

        }
    }

    private fun codeFieldsClear() {
        binding.apply {
            tvCode1.setText("")
            tvCode2.setText("")
            tvCode3.setText("")
            tvCode4.setText("")
            tvCode5.setText("")
            tvCode6.setText("")
        }
    }

    private fun observeSyncDataRes() {
        binding.apply {
            viewModel.sync.observe(this@WelcomeActivity) { response ->
                when (response) {
                    is Resource.Loading -> {
                        // When signing in with Gmail, the code-submit button is left as it is.
                        // Only the code flow hides it.
                        if (viewModel.gmail == null) flBtnLoginSubmitCode.animate().alpha(0f)
                            .apply {
                                duration = 100
                                withEndAction { flBtnLoginSubmitCode.visibility = GONE }
                            }
                    }

                    is Resource.Success -> {

                        val data = response.data?.jsonData

                        if (data != null && data.isJsonObject) {
                            val result = getSyncData(data.asJsonObject)
                            if (result.first) {
                                // On success with the code flow, the submit button is disabled as
                                // its fade starts, so it can't be tapped twice. The sync-state
                                // text then fades in after the button is gone.
                                if (viewModel.gmail == null) btnLoginSubmitCode.animate().alpha(0f)
                                    .apply {
                                        duration = 500
                                        withStartAction { btnLoginSubmitCode.isClickable = false }
                                        withEndAction {
                                            btnLoginSubmitCode.visibility = GONE
                                            tvDataSyncState.animate().alpha(1f).apply {
                                                duration = 500
                                                withStartAction {
                                                    tvDataSyncState.visibility = VISIBLE
                                                }
                                            }
                                        }
                                    }
                            } else {
                                showMessage(
                                    this@WelcomeActivity,
                                    "خطا در پردازش اطلاعات",
                                    result.second,
                                    "تلاش مجدد",
                                    "خروج",
                                    { recreate() },
                                    { finish() }
                                )
                            }
                        } else {
                            showMessage(
                                this@WelcomeActivity,
                                "خطا در پردازش اطلاعات",
                                "خطای آماده‌سازی (کد ۴): پاسخ دریافتی از سرور خالی یا نامعتبر است.",
                                "تلاش مجدد",
                                "خروج",
                                { recreate() },
                                { finish() }
                            )
                        }
                    }

                    is Resource.Error -> {
                        // Network errors give only a retry option that recreates the activity. The
                        // server message is used when there is one.
                        showMessage(
                            this@WelcomeActivity,
                            null,
                            response.message ?: getString(R.string.internet_error),
                            getString(R.string.try_again),
                            null,
                            { recreate() }
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns a success flag and a message for the user. Every failure returns false and never
     * throws, so the observer can show a retry dialog with the message.
     */
    private fun getSyncData(dataToGo: JsonObject): Pair<Boolean, String> {
        // Returns the value of the key, or null when it is missing or JSON null
        fun getSafeString(dataObject: JsonObject, key: String): String? {
            return if (dataObject.has(key) && !dataObject.get(key).isJsonNull) {
                dataObject.get(key).asString
            } else {
                null
            }
        }

        try {
            val fileName = getSafeString(dataToGo, "fileName")
            val folder = getSafeString(dataToGo, "folder")

            // Both fields are needed by the zip downloads below. When both are missing, only the
            // fileName error (code 1) is logged and returned, because that branch is checked
            // first.
            if (fileName.isNullOrEmpty() || folder.isNullOrEmpty()) {
                when {
                    fileName.isNullOrEmpty() -> Log.e(
                        "SyncError", "خطای آماده‌سازی (کد ۱): فیلد 'fileName' از سرور دریافت نشد."
                    )

                    folder.isNullOrEmpty() -> Log.e(
                        "SyncError", "خطای آماده‌سازی (کد ۲): فیلد 'folder' از سرور دریافت نشد."
                    )
                }
                val errorMessage = when {
                    fileName.isNullOrEmpty() -> "خطای آماده‌سازی (کد ۱): فیلد 'fileName' از سرور دریافت نشد."
                    else -> "خطای آماده‌سازی (کد ۲): فیلد 'folder' از سرور دریافت نشد."
                }
                return Pair(false, errorMessage)
            }

            // accessId is sent as a string, so a non-numeric value throws here and is reported as
            // code 3 by the catch below. A missing key gives 0.
            val accessId = if (dataToGo.has("accessId")) dataToGo.get("accessId").asString.toInt() else 0
            val accesses =
                if (dataToGo.has("access")) Gson().fromJson(dataToGo.get("access").asJsonArray, Array<AccessGroups>::class.java).toList()
                else emptyList()

            // The sync task runs in a coroutine on the main thread while the zip downloads start
            // right away, so the two don't wait on each other and this method returns success
            // before either finishes.
            GlobalScope.launch(Dispatchers.Main) {
                syncDataTask(dataToGo, accessId, accesses)
            }

            getZip(fileName, folder)
            getImageZip(fileName, folder)

            return Pair(true, "موفق")

        } catch (e: Exception) {
            e.printStackTrace()
            val errorMessage = "خطای آماده‌سازی (کد ۳): مشکلی در پردازش اطلاعات دریافتی رخ داد. ${e.message}"
            Log.e("SyncError", errorMessage)
            return Pair(false, errorMessage)
        }
    }

}
