/*
 * Passes call-history reads, inserts and deletes from the fragment to CallHistoryRepository.
 * getAll returns the repository's LiveData as is, and each write launches a coroutine and returns
 * its Job.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.profile

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import ir.brabenix.zhivar.mvvm.data.models.db.webrtc.CallHistory
import ir.brabenix.zhivar.mvvm.data.repository.profile.CallHistoryRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CallHistoryViewModel(app: Application, val repository: CallHistoryRepository)  :
    BaseViewModel(app) {

    /**
     * Runs in a standalone main-thread scope rather than viewModelScope, so clearing the view
     * model does not cancel a pending delete.
     */
    fun deleteCallHistory(callHistory: CallHistory) =
        CoroutineScope(Dispatchers.Main).launch {
            repository.deleteCallHistory(callHistory)
        }

    fun getAll(): LiveData<List<CallHistory>> = repository.getAll()

    /**
     * Tied to viewModelScope, so an unfinished insert is cancelled when the view model is cleared.
     */
    fun insertCallHistory(callHistory: CallHistory) =
        viewModelScope.launch {
            repository.insertToCallHistory(callHistory)
        }

}
