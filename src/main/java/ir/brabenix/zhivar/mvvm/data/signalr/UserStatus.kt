/*
 * Value that onReceiveUserStatus posts on userStatusEvent.
 */
package ir.brabenix.zhivar.mvvm.data.signalr

data class UserStatus(val userId: String, val isOnline: Boolean)
