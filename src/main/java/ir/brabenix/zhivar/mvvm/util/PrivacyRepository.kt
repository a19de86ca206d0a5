/*
 * Suspend wrappers over the database's key-value and app-event DAOs hold the app-lock settings.
 * They read the authentication record, turn it on with a lock value, set the lock time and toggle
 * fingerprint.
 */
package ir.brabenix.zhivar.mvvm.util

import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.models.LockedTimeType
import ir.brabenix.zhivar.mvvm.data.models.db.events.AppEvents
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData
import ir.brabenix.zhivar.mvvm.data.repository.BaseRepository

class PrivacyRepository(private val dataBase: AppDatabase): BaseRepository(dataBase) {

    suspend fun getAuthenticationStatus():KeyValueData? = dataBase.getKeyValueDataDao().getKeyValueData("authenticate_setting")
    suspend fun activateAuthentication(activate: Boolean, lockValue: String) { db.getKeyValueDataDao().activateAuthentication(activate,lockValue) }
    suspend fun setLockTime(instant: LockedTimeType) { db.getKeyValueDataDao().setAuthenticationTimeLock(instant) }
    suspend fun activateFingerPrint(enabled: Boolean) { db.getKeyValueDataDao().activateFingerPrint(enabled) }
    /**
     * Reads the app event saved under the same key as the authentication setting. It returns null
     * when no such event is recorded.
     */
    suspend fun getLastExitTime():AppEvents? = db.getAppEventsDao().getAppEvent("authenticate_setting")


}
