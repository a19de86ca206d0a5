/*
 * Immutable holder of a user id and a nullable name, compared by value.
 */
package ir.brabenix.zhivar.mvvm.ui.activity.main

data class ChatNavigationInfo(
    val userId: Int,
    val userName: String?
)
