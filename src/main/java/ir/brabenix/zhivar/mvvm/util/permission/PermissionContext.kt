package ir.brabenix.zhivar.mvvm.util.permission

import android.content.Context

/** The permissions of the list that this context does not hold yet (checkDexterPermission). */
@JvmName("checkDexterPermissionOf")
fun Context.checkDexterPermission(permission: List<String>): MutableList<String> =
    checkDexterPermission(this, permission)
