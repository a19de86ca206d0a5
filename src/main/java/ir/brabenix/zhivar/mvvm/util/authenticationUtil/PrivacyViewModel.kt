/*
 * Exposes lock and authentication settings to the UI by running PrivacyRepository calls in
 * viewModelScope coroutines, which are cancelled when the view model is cleared. Each load method
 * stores its result in one of the two LiveData fields. Each write method only returns the launched
 * Job.
 */
package ir.brabenix.zhivar.mvvm.util.authenticationUtil

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.brabenix.zhivar.mvvm.data.models.LockedTimeType
import ir.brabenix.zhivar.mvvm.data.models.db.events.AppEvents
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.util.PrivacyRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PrivacyViewModel(app: Application, private val repository: PrivacyRepository) :
    BaseViewModel(app, repository) {

    /**
     * Holds no value until loadAuthenticationStatus finishes, and each later load replaces it.
     */
    val authenticationStatus = MutableLiveData<KeyValueData>()
    val lastExitTime = MutableLiveData<AppEvents>()

    /**
     * viewModelScope runs on the main dispatcher, so assigning value directly is allowed here.
     */
    fun loadAuthenticationStatus() =
        viewModelScope.launch { authenticationStatus.value = repository.getAuthenticationStatus() }

    fun activateAuthentication(activate: Boolean, lockValue: String) =
        viewModelScope.launch { repository.activateAuthentication(activate, lockValue) }

    fun setLockTime(instant: LockedTimeType) = viewModelScope.launch { repository.setLockTime(instant) }
    fun activateFingerPrint(bool: Boolean) =
        viewModelScope.launch { repository.activateFingerPrint(bool) }

    fun loadLastExitTime() =
        viewModelScope.launch { lastExitTime.value = repository.getLastExitTime() }
}
