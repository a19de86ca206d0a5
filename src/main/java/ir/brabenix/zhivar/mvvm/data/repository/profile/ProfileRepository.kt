/*
 * Groups profile data access over two sources: key-value rows in the local database, looked up by
 * KeyValueTable keys or a raw string, and form endpoints reached through RetrofitInstance.api.
 * Additional-profile form data is fetched and sent over the network, while its structure, record
 * id and cached data are read and upserted locally. Every method is a direct pass-through, so the
 * order of a remote fetch and a local upsert is up to the caller.
 */
package ir.brabenix.zhivar.mvvm.data.repository.profile

import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.model.AccessGroups
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.LockedTimeType
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData
import ir.brabenix.zhivar.mvvm.data.models.db.profile.ProfileSettings
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.data.repository.BaseRepository
import ir.brabenix.zhivar.mvvm.other.enums.KeyValueTable

class ProfileRepository( db: AppDatabase) : BaseRepository(db) {

    suspend fun getProfileAdditionalInfo() = db.keyValueDataDao.getKeyValueData(KeyValueTable.PROFILE_ADDITIONAL_INFO.value)

    suspend fun getProfileAdditionalRecordId() = db.keyValueDataDao.getKeyValueData(KeyValueTable.PROFILE_ADDITIONAL_FORM_RECORD_ID.value)

    suspend fun getProfileAdditionalFormData() = db.keyValueDataDao.getKeyValueData(KeyValueTable.PROFILE_ADDITIONAL_DATA.value)

    suspend fun getProfileAdditional() = RetrofitInstance.api.getProfileAdditional()

    suspend fun getProfileAdditionalForm(
        formId: Int,
        groupId: Int
    ) = RetrofitInstance.api.getFormElementsWithData(formId, groupId)

    /**
     * Unlike the three fixed-key getters above, the key is passed through as given, so the caller
     * picks which stored structure is read.
     */
    suspend fun getProfileAdditionalFormStructure(keyValue: String) = db.keyValueDataDao.getKeyValueData(keyValue)

    suspend fun sendProfileAdditionalForm(
        formId: Int,
        groupId: Int,
        formMapData: Map<String, String>
    ) = RetrofitInstance.api.updateFormData(formId, groupId, formMapData)

    suspend fun upsertKeyValueData(keyValueData : KeyValueData) = db.keyValueDataDao.upsertKeyValueData(keyValueData)

    suspend fun getAccessGroups() : List<AccessGroups> = db.accessGroupsDao.getAccessGroups()
    /**
     * Both use !!: if no access group is selected or no profile row exists, these throw
     * NullPointerException rather than returning null.
     */
    suspend fun getSelectedAccess() : AccessGroups = db.accessGroupsDao.getSelectedAccess()!!
    suspend fun getScore() : Profile = db.profileDao.getProfile()!!

    suspend fun upsertProfileSettings(profileSettings: ProfileSettings) = db.profileDao.upsertProfileSettings(profileSettings)

    /**
     * Reads by a literal key instead of a KeyValueTable entry; setLockTime hands its
     * LockedTimeType to a separate DAO method instead of upserting a KeyValueData row.
     */
    suspend fun getAuthenticationStatus() = db.keyValueDataDao.getKeyValueData("authenticate_setting")
    suspend fun setLockTime(instant: LockedTimeType) = db.keyValueDataDao.setAuthenticationTimeLock(instant)
}
