/*
 * Holds a profile and the selected access group as LiveData and fills each from GroupRepository on
 * request. Each load launches in viewModelScope, whose main dispatcher allows setting value
 * directly, and observers receive nothing until the matching load method has been called.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.profile

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ir.brabenix.zhivar.model.AccessGroups
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.data.repository.profile.GroupRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel

import kotlinx.coroutines.launch

class GroupProfileViewModel(
    app: Application,
    val repository: GroupRepository
) : BaseViewModel(app) {
    var profile = MutableLiveData<Profile>()
    var accessGroup = MutableLiveData<AccessGroups>()

    fun loadProfile() = viewModelScope.launch {
        // The profile value comes from the repository's getScore result.
        profile.value = repository.getScore()
    }

    fun getSelectedAccessGroup() = viewModelScope.launch {
        accessGroup.value = repository.getSelectedAccess()
    }
}
