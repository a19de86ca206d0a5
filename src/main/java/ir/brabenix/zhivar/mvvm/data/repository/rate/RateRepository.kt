/*
 * Sends ratings by three paths: a SignalR hub invocation, a local upsert into the rate table, and
 * a REST call for call ratings.
 */
package ir.brabenix.zhivar.mvvm.data.repository.rate

import android.content.Context
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.controller.service.SignalRWebSocket
import ir.brabenix.zhivar.model.signalr.SignalMethods
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.local.rate.CallRate
import ir.brabenix.zhivar.mvvm.data.models.local.rate.Rate
import ir.brabenix.zhivar.mvvm.data.repository.BaseRepository

class RateRepository(val context: Context, db: AppDatabase) : BaseRepository(db) {

    /**
     * Not suspend; the SignalR client is looked up through SignalRWebSocket.instance on each call,
     * and the rate goes as the argument of the SET_RATE method.
     */
    fun setRate(rate: Rate) = SignalRWebSocket.instance(context).invokeMethod(SignalMethods.SET_RATE.value, rate)
    suspend fun insertRate(rate: Rate) = db.rateDao.upsertRate(rate)
    suspend fun setCallRate(callRate: CallRate) = RetrofitInstance.api.setCallRate(callRate.comment, callRate.roomName, callRate.voteType)
}
