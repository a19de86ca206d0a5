package ir.brabenix.zhivar.mvvm.ui.base

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.JsonObject

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.data.models.db.profile.ProfileSettings
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.data.repository.BaseRepository
import ir.brabenix.zhivar.mvvm.util.network.NetworkConnection

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * What every view model shares: the application, the stored settings and profile as LiveData,
 * the network state and the reading of server answers. Without a repository the loads do nothing.
 */
open class BaseViewModel @Inject constructor(
    val app: Application,
    val baseRepo: BaseRepository? = null
) : AndroidViewModel(app) {

    val networkConnection = NetworkConnection(app)

    val baseSettings = MutableLiveData<Settings>()
    val baseProfile = MutableLiveData<Profile>()
    val baseProfileSettings = MutableLiveData<ProfileSettings>()

    /** The bar color of the loaded settings; null until the settings are loaded. */
    @get:JvmName("baseBarColorOfSettings")
    val baseBarColor: String?
        get() = baseSettings.value?.barColor

    fun getBaseBarColor(): String? = baseBarColor

    open fun getBaseSettings(): Job = viewModelScope.launch {
        baseRepo?.let { baseSettings.postValue(it.getBaseSettings()) }
    }

    /** Sets the value on the main thread, so observers see it before the next frame. */
    fun loadBaseSettingsNow(): Job = viewModelScope.launch {
        baseRepo?.let { baseSettings.value = it.getBaseSettings() }
    }

    fun getBaseProfile(): Job = viewModelScope.launch {
        baseRepo?.let { baseProfile.postValue(it.getBaseProfile()) }
    }

    fun loadBaseProfileNow(): Job = viewModelScope.launch {
        baseRepo?.let { baseProfile.value = it.getBaseProfile() }
    }

    fun getBaseProfileSettings(): Job = viewModelScope.launch {
        baseRepo?.let { baseProfileSettings.postValue(it.getBaseProfileSetting()) }
    }

    fun hasInternetConnection(): Boolean = networkConnection.hasInternet()

    /**
     * The server's "msg" (or "message") from the error body, else the HTTP message, else the
     * general send error.
     */
    fun getMessage(response: Response<*>): String {
        try {
            val error = response.errorBody()?.string()
            if (!error.isNullOrEmpty()) {
                val json = Gson().fromJson(error, JsonObject::class.java)
                val key = listOf("msg", "message").firstOrNull { json?.has(it) == true }
                if (key != null && !json.get(key).isJsonNull) return json.get(key).asString
            }
        } catch (_: Exception) {
        }
        return response.message().takeIf { it.isNotEmpty() } ?: app.getString(R.string.send_error)
    }

    @JvmName("getMessageOf")
    fun Response<*>.getMessage(): String = getMessage(this)

    /** Null when the text is empty or does not parse as the class. */
    fun <T> validateJson(text: String?, clazz: Class<out T>): T? {
        if (text.isNullOrEmpty()) return null
        return try {
            Gson().fromJson(text, clazz)
        } catch (_: Exception) {
            null
        }
    }

    @JvmName("validateJsonOf")
    fun <T> String.validateJson(clazz: Class<out T>): T? = validateJson(this, clazz)
}
