/*
 * Plain holder of a member's id, picture and names, all defaulted.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat

data class AllMember(
    var id: Int = 0,
    var pic: String = "",
    var firstName: String = "",
    var lastName: String = ""
)
