/*
 * Room access to callHistory: a LiveData list with the highest id first, lookup and
 * status/date/time updates keyed by roomName, a fetch of the highest-id row, plus upsert and
 * delete.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.webrtc

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface CallHistoryDao {
    @Query("SELECT * FROM callHistory ORDER BY id DESC")
    fun getAll(): LiveData<List<CallHistory>>

    /**
     * Returns null when no row has this roomName; if several match, only one is returned.
     */
    @Query("SELECT * FROM callHistory WHERE roomName = :roomName")
    suspend fun getCallHistoryByRoomName(roomName: String): CallHistory?

    @Query("UPDATE callHistory SET status = :status, date = :date, time = :time WHERE roomName = :roomName")
    suspend fun updateCallHistoryByRoomName(
        status: Int, date: String, time: String, roomName: String
    )

    /**
     * Returns the whole highest-id row, or null on an empty table.
     */
    @Query("SELECT * FROM callHistory ORDER BY id DESC LIMIT 1")
    suspend fun getMaxCallHistoryId(): CallHistory?

    @Upsert
    suspend fun insertCallHistory(callHistory: CallHistory)

    @Delete
    suspend fun deleteCallHistory(callHistory: CallHistory)
}
