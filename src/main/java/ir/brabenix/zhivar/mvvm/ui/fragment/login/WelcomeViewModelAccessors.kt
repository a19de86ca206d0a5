package ir.brabenix.zhivar.mvvm.ui.fragment.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import ir.brabenix.zhivar.mvvm.data.models.db.events.AppEvents
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.util.Resource

/**
 * The calls WelcomeActivity makes in function form on WelcomeViewModel's properties. They are
 * extensions so that they do not clash with the JVM accessors of those properties.
 */
fun WelcomeViewModel.isMessageReceived(): MutableLiveData<Boolean> = isMessageReceived

fun WelcomeViewModel.getErrorMsg(): String = errorMsg

fun WelcomeViewModel.setErrorMsg(message: String) {
    errorMsg = message
}

fun WelcomeViewModel.getAppUserId(): Int? = appUserId

fun WelcomeViewModel.setSignInButtonIsPressed(pressed: Boolean) {
    signInButtonIsPressed = pressed
}

fun WelcomeViewModel.getLastExitTime(): LiveData<AppEvents> = lastExitTime

val WelcomeViewModel.liveSettings: LiveData<Settings?>
    get() = getLiveSettings()

/**
 * Reading gives the last posted state; setting posts it to googleSingInStatus.
 */
var WelcomeViewModel.googleSignInStatus: Resource<GoogleSignInAccount>?
    get() = googleSingInStatus.value
    set(value) {
        if (value != null) setGoogleSignInStatus(value)
    }

/**
 * Setting stores the splash event; reading gives the last one loaded.
 */
var WelcomeViewModel.splashEvent: AppEvents?
    get() = splashAppEvent.value
    set(value) {
        if (value != null) setSplashEvent(value)
    }
