/*
 * Loads, caches and submits an additional profile form, and exposes access groups, the profile
 * score, the authentication status and the lock time through LiveData. getProfileAdditionalInfo
 * sets profileAdditionalRecordId, either from the stored key-value row or from the server.
 * getProfileAdditionalForm sends that id with the form id, so the form request uses 0 unless the
 * info call has finished first. Form structure and last-entered values are kept as JSON key-value
 * rows through ProfileRepository. Every method runs in viewModelScope.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.profile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.type.TypeFactory
import com.google.gson.Gson
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.model.AccessGroups
import ir.brabenix.zhivar.mvvm.data.models.LockedTimeType
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData
import ir.brabenix.zhivar.mvvm.data.models.db.profile.ProfileSettings
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.data.models.local.profile.ProfileAdditional
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses
import ir.brabenix.zhivar.mvvm.data.models.remote.response.formmaker.FormDataResponse
import ir.brabenix.zhivar.mvvm.data.repository.profile.ProfileRepository
import ir.brabenix.zhivar.mvvm.other.enums.KeyValueTable
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import kotlinx.coroutines.launch
import java.util.HashMap

class ProfileViewModel(
    app: Application, var profileRepository: ProfileRepository,
) : BaseViewModel(app, profileRepository) {


    var profileAdditionalLoading: MutableLiveData<Resource<BaseResponses>> = MutableLiveData()
    var profileAdditional: MutableLiveData<ProfileAdditional> = MutableLiveData()
    /**
     * Field name to value of the last saved form; getProfileAdditionalForm and
     * getProfileAdditionalInfo each replace the whole map rather than merging into it.
     */
    var profileAdditionalLastFormData: HashMap<String, String> = HashMap()
    /**
     * Stays 0 until getProfileAdditionalInfo assigns it.
     */
    var profileAdditionalRecordId = 0
    val sendAdditionalProfileFormResponse: MutableLiveData<Resource<FormDataResponse>> =
        MutableLiveData()
    val additionalProfileFormStructure: MutableLiveData<KeyValueData> = MutableLiveData()
    var accessGroup: MutableLiveData<AccessGroups> = MutableLiveData()
    var accessGroupsList: MutableLiveData<List<AccessGroups>> = MutableLiveData()
    var profile: MutableLiveData<Profile> = MutableLiveData()

    fun getProfileAdditionalForm(formId: Int) = viewModelScope.launch {
        // Without a connection this returns silently, so observers get neither a loading nor an
        // error state.
        if (!hasInternetConnection()) {
            return@launch
        }

        val response = profileRepository.getProfileAdditionalForm(formId, profileAdditionalRecordId)


        if (response.isSuccessful) {
            response.body()?.let {
                // The form definition is stored as Gson JSON under PROFILE_ADDITIONAL_STRUCTURE,
                // with id 0.
                val formGson = Gson().toJson(it.formMakerData)
                val formStructure = KeyValueData(
                    0,
                    KeyValueTable.PROFILE_ADDITIONAL_STRUCTURE.value,
                    formGson
                )
                profileRepository.upsertKeyValueData(formStructure)

                val data = HashMap<String, String>()
                // Only fields with a non-empty value are kept; fields a="x" and b="" give {a=x}.
                // The map is written as Jackson JSON, which getProfileAdditionalInfo reads back.
                it.formMakerData.data.forEach { formData ->
                    if (formData?.value.isNullOrEmpty().not()) {
                        data[formData.fieldName] = formData.value
                    }
                }
                profileAdditionalLastFormData = data
                profileRepository.upsertKeyValueData(
                    KeyValueData(
                        0,
                        KeyValueTable.PROFILE_ADDITIONAL_DATA.value,
                        ObjectMapper().writeValueAsString(data)
                    )
                )

                additionalProfileFormStructure.postValue(formStructure)
            }
        }
    }

    fun getProfileAdditionalInfo() = viewModelScope.launch {
        // With no stored record-id row the function ends without posting any state.
        val recordData = profileRepository.getProfileAdditionalRecordId() ?: return@launch
        // No stored record id yet: fetch it from the server first
        if (recordData.valueData.toInt() == 0) {
            // Loading and error states are posted only on this fetch path; a stored id skips
            // profileAdditionalLoading entirely.
            profileAdditionalLoading.postValue(Resource.Loading())
            if (!hasInternetConnection()) {
                profileAdditionalLoading.postValue(
                    Resource.Error(
                        "",
                        BaseResponses(),
                        ErrorType.NETWORK_ERROR
                    )
                )
                return@launch
            }

            val response = profileRepository.getProfileAdditional()
            if (response.isSuccessful && response.body() != null) {
                profileAdditionalLoading.postValue(Resource.Success())
                // upsertKeyValueData starts its own coroutine, so this write is not awaited before
                // the code below runs. The !! calls require a successful body with a non-null
                // result.
                upsertKeyValueData(
                    KeyValueData(
                        0,
                        KeyValueTable.PROFILE_ADDITIONAL_FORM_RECORD_ID.value,
                        response.body()!!.result!!
                    )
                )
                // result must be an integer string; the stored row keeps the raw string and the
                // field keeps the parsed Int.
                profileAdditionalRecordId = response.body()!!.result!!.toInt()
            } else {
                profileAdditionalLoading.postValue(
                    Resource.Error(
                        "",
                        BaseResponses(),
                        ErrorType.SERVER_ERROR
                    )
                )
                return@launch
            }
        } else {
            // valueData is parsed with toInt both in the check above and here, so the stored row
            // must hold an integer string.
            profileAdditionalRecordId = recordData.valueData.toInt()

        }

        val formData = profileRepository.getProfileAdditionalFormData()
        if (formData != null) {
            // A HashMap<String, String> type makes Jackson return string values, matching the map
            // written by getProfileAdditionalForm.
            val type = TypeFactory.defaultInstance()
                .constructMapType(HashMap::class.java, String::class.java, String::class.java)
            profileAdditionalLastFormData = ObjectMapper()
                .readValue(formData.valueData, type) as HashMap<String, String>
        }

        val additionalProfileInfo = profileRepository.getProfileAdditionalInfo()
        if (additionalProfileInfo != null) {
            // Parsed from the stored JSON with Gson; if no row is stored, profileAdditional keeps
            // its previous value.
            profileAdditional.postValue(
                Gson().fromJson(
                    additionalProfileInfo.valueData,
                    ProfileAdditional::class.java
                )
            )

        }

    }

    fun getProfileAdditionalFormStructure(keyData: String) = viewModelScope.launch {
        val formRaw = profileRepository.getProfileAdditionalFormStructure(keyData)
        formRaw?.let {
            additionalProfileFormStructure.postValue(it)
        }
    }

    fun sendProfileAdditionalForm(
        profileAdditional: ProfileAdditional,
        groupId: Int,
        formMapData: Map<String, String>,
        appUserId: Int? = 0
    ) = viewModelScope.launch {
        val elId = profileAdditional.profileElId
        // An empty or non-numeric form id becomes 0, and the send is then skipped without posting
        // any state.
        val formId = profileAdditional.profileFormId.toIntOrNull() ?: 0
        if (formId == 0) return@launch
        val data = HashMap<String, String>()
        formMapData.forEach {
            // The field whose key equals profileElId is sent as appUserId rather than the entered
            // value. The default 0 gives "0", and null gives "null".
            if (it.key == elId)
                data[it.key] = appUserId.toString()
            else
                data[it.key] = it.value

        }

        sendAdditionalProfileFormResponse.postValue(Resource.Loading())
        if (!hasInternetConnection()) {
            val message = app.getString(R.string.network_error)
            sendAdditionalProfileFormResponse.postValue(Resource.Error(message, null, ErrorType.NETWORK_ERROR))
            return@launch
        }

        val response = profileRepository.sendProfileAdditionalForm(formId, groupId, data)
        if (response.isSuccessful) {
            // A successful response must carry a body, or the !! throws.
            sendAdditionalProfileFormResponse.postValue(Resource.Success(response.body()!!))
        } else {
            val message = getMessage(response)
            sendAdditionalProfileFormResponse.postValue(
                Resource.Error(
                    message,
                    null,
                    ErrorType.SERVER_ERROR
                )
            )
        }
    }


    fun upsertKeyValueData(keyValueData: KeyValueData) = viewModelScope.launch {
        profileRepository.upsertKeyValueData(keyValueData)
    }

    fun upsertProfileSettings(profileSettings: ProfileSettings) = viewModelScope.launch {
        profileRepository.upsertProfileSettings(profileSettings)
    }

    fun getAccessGroups() = viewModelScope.launch {
        // Direct assignment to value works here because viewModelScope dispatches on the main
        // thread.
        accessGroupsList.value = profileRepository.getAccessGroups()
    }

    fun getSelectedAccessGroup() = viewModelScope.launch {
        accessGroup.value = profileRepository.getSelectedAccess()
    }

    fun loadProfile() = viewModelScope.launch {
        profile.value = profileRepository.getScore()
    }

    val authenticationStatus: MutableLiveData<KeyValueData> = MutableLiveData()
    fun loadAuthenticationStatus() = viewModelScope.launch {
        authenticationStatus.value = profileRepository.getAuthenticationStatus()
    }

    fun setLockTime(instant: LockedTimeType) = viewModelScope.launch {
        profileRepository.setLockTime(instant)
    }

}
