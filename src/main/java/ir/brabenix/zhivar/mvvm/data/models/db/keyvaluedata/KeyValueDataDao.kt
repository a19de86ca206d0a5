/*
 * Reads and writes key-value rows, where the newest row (highest id) counts as the current value
 * for a key. Inserts replace on conflict, so writing back a row that was read keeps its id and
 * overwrites it in place. Transactional helpers combine these queries into upsert, replace-by-key
 * and authentication operations. Authentication state is JSON of AuthenticationLockData stored
 * under the key "authenticate_setting", and each change reads that JSON, edits it and writes it
 * back.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.google.gson.Gson
import ir.brabenix.zhivar.mvvm.data.models.AuthenticationLockData
import ir.brabenix.zhivar.mvvm.data.models.LockedTimeType
import ir.brabenix.zhivar.mvvm.data.models.LockedType
import ir.brabenix.zhivar.mvvm.util.MD5HashGenerator

@Dao
interface KeyValueDataDao {
    /**
     * Both LiveData queries return only the newest row for the key, because the same key may be
     * stored more than once.
     */
    @Query("select * from KeyValueData where KeyData=:key order by id desc limit 1")
    fun getKeyValueLiveData(key: String): LiveData<KeyValueData>

    @Query("select * from KeyValueData where KeyData=:keyData order by id desc limit 1")
    fun getLiveKeyValueData(keyData: String): LiveData<KeyValueData>

    /**
     * Returns null when no row has this key.
     */
    @Query("select * from KeyValueData where KeyData=:keyData order by id desc limit 1")
    suspend fun getKeyValueData(keyData: String): KeyValueData?

    @Query("select * from KeyValueData where KeyData=:keyData and ValueData=:valueData order by id desc limit 1")
    suspend fun getKeyValueData(keyData: String, valueData: String): KeyValueData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertKeyValueList(keyValueList: List<KeyValueData>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertKeyValueData(keyValueData: KeyValueData)

    /**
     * Changes every row with this key, not only the newest, and keeps their ids.
     */
    @Query("update KeyValueData set ValueData=:valueData where KeyData=:keyData")
    suspend fun updateKeyValueData(keyData: String, valueData: String)

    @Query("DELETE FROM KeyValueData")
    suspend fun deleteAllRows()

    @Query("delete from KeyValueData where KeyData=:key")
    suspend fun deleteKeyValueDataByKey(key: String)

    /**
     * If a row exists, the value is updated in place and the given id is ignored. If no row
     * exists, a new row is inserted.
     */
    @Transaction
    suspend fun upsertKeyValueData(keyValueData: KeyValueData) {
        val existKeyData = getKeyValueData(keyValueData.keyData)
        existKeyData?.let {
            updateKeyValueData(keyValueData.keyData, keyValueData.valueData)
        } ?: run {
            insertKeyValueData(keyValueData)
        }
    }

    @Transaction
    suspend fun deleteAndInsertKeyValueList(
        key: String? = null,
        keyValueList: List<KeyValueData>
    ) {
        // A null key skips the delete, so the list is only inserted.
        key?.let {
            deleteKeyValueDataByKey(key)
        }
        insertKeyValueList(keyValueList)
    }

    @Transaction
    suspend fun activateAuthentication(state: Boolean,lockValue:String) {
        val keyValueData = getKeyValueData("authenticate_setting")
        // Only the MD5 hash of lockValue is stored, never the plain value.
        val lockKeyEncode = MD5HashGenerator.generate(lockValue)
        if (state) {
            // The existing JSON keeps its other fields, such as lockType, and the row keeps its
            // id, so REPLACE overwrites it.
            keyValueData?.let {
                val authenticationLockData =
                    Gson().fromJson(keyValueData.valueData, AuthenticationLockData::class.java)
                authenticationLockData.isLocked = state
                authenticationLockData.lockKeyValue = lockKeyEncode!!
                authenticationLockData.lockedTimeType = LockedTimeType.Instant
                keyValueData.valueData = Gson().toJson(authenticationLockData)
                insertKeyValueData(keyValueData)

            } ?: run {
                // A first-time setting starts from AuthenticationLockData defaults, apart from
                // these three fields.
                val authenticationLockData = AuthenticationLockData()
                authenticationLockData.isLocked = state
                authenticationLockData.lockKeyValue = lockKeyEncode!!
                authenticationLockData.lockedTimeType = LockedTimeType.Instant

                val localAuthenticationData = KeyValueData()
                localAuthenticationData.keyData = "authenticate_setting"
                localAuthenticationData.valueData = Gson().toJson(authenticationLockData)
                insertKeyValueData(localAuthenticationData)
            }
        } else {//delete
            // Disabling removes the whole record, including the time-lock and lock-type choices.
            deleteKeyValueDataByKey("authenticate_setting")
        }
    }

    @Transaction
    suspend fun setAuthenticationTimeLock(lockedTimeType: LockedTimeType) {
        // Does nothing when authentication was never activated.
        val keyValueData = getKeyValueData("authenticate_setting") ?: return
        val authenticationLockData =
            Gson().fromJson(keyValueData.valueData, AuthenticationLockData::class.java)
        authenticationLockData.lockedTimeType = lockedTimeType
        keyValueData.valueData = Gson().toJson(authenticationLockData)
        insertKeyValueData(keyValueData)
    }

    @Transaction
    suspend fun activateFingerPrint(state: Boolean) {
        val keyValueData = getKeyValueData("authenticate_setting") ?: return
        val authenticationLockData =
            Gson().fromJson(keyValueData.valueData, AuthenticationLockData::class.java)
        // Passing true selects FingerPrintPin, and passing false falls back to PIN.
        if (state) authenticationLockData.lockType = LockedType.FingerPrintPin
        else authenticationLockData.lockType = LockedType.PIN
        keyValueData.valueData = Gson().toJson(authenticationLockData)
        insertKeyValueData(keyValueData)
    }
}
