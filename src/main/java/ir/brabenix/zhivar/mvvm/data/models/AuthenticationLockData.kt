/*
 * Holds app-lock settings: whether the app is locked, the delay, the lock method and its key.
 */
package ir.brabenix.zhivar.mvvm.data.models

data class AuthenticationLockData(
    var isLocked: Boolean = false,
    var lockedTimeType: LockedTimeType = LockedTimeType.Instant,
    var lockType: LockedType = LockedType.PIN,
    var lockKeyValue: String = ""
)
