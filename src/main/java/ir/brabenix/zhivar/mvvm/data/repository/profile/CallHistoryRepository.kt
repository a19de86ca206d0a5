/*
 * Passes call-history reads, deletions and inserts straight to the database's call history DAO,
 * with no caching or conversion in between.
 */
package ir.brabenix.zhivar.mvvm.data.repository.profile

import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.models.db.webrtc.CallHistory

class CallHistoryRepository(val db: AppDatabase) {

    fun getAll() = db.callHistoryDao.getAll()
    suspend fun deleteCallHistory(callHistory: CallHistory) = db.callHistoryDao.deleteCallHistory(callHistory)
    suspend fun insertToCallHistory(callHistory: CallHistory) = db.callHistoryDao.insertCallHistory(callHistory)

}
