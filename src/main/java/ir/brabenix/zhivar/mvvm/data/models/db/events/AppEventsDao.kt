/*
 * Room DAO for the AppEvents table, where the unique eventName index keeps at most one row per
 * name. Both upsert helpers look up a row by name, then either overwrite its eventData or insert a
 * new row. insertEventTr does this inside one transaction, while upsertAppEvent runs the steps as
 * separate calls.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.events

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface AppEventsDao {
    /**
     * With IGNORE, inserting an eventName that already exists leaves the stored row unchanged
     * instead of failing on the unique index.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertNewEvent(appEvents: AppEvents)

    @Query("update AppEvents set eventData=:eventData where eventName=:eventName")
    suspend fun updateEvent(eventData: String, eventName: String)

    @Query("select * from appevents where eventName=:eventName")
    suspend fun selectAppEvent(eventName: String): AppEvents?

    @Query("delete from appevents where eventName=:eventName")
    suspend fun clearAppEventTable(eventName: String)

    @Query("delete from appevents")
    suspend fun clearAllAppEvents()
    suspend fun upsertAppEvent(appEvents: AppEvents) {
        val nativeEvent: AppEvents? = selectAppEvent(appEvents.eventName)
        if(nativeEvent!=null){
            // Only eventData changes; the row's id and name stay as they were.
            updateEvent(appEvents.eventData,appEvents.eventName)
        }else{
            insertNewEvent(appEvents)
        }

    }
    @Transaction
    suspend fun insertEventTr(appEvents: AppEvents) {
        val downEvent: AppEvents? = getAppEvent(appEvents.eventName)
        if (downEvent != null) {
            updateEvent(appEvents.eventData, downEvent.eventName)
        } else {
            insertNewEvent(appEvents)
        }
    }
    @Query("select * from appevents where eventName=:eventName")
    suspend fun getAppEvent(eventName:String): AppEvents?

}
