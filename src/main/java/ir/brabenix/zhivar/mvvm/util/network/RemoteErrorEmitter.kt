/*
 * Receives remote failures as either a message text or an ErrorType.
 */
package ir.brabenix.zhivar.mvvm.util.network

import ir.brabenix.zhivar.mvvm.util.ErrorType

interface RemoteErrorEmitter {
    fun onError(msg: String)
    fun onError(errorType: ErrorType)
}
