/*
 * Holds an event's id, title and data; state defaults to DeActive's code 0.
 */
package ir.brabenix.zhivar.model

data class GroupEventData(
    var id: Int = 0,
    var title: String = "",
    var eventData: String = "",
    var event: String = "",
    var state: Int = GroupClassCurrentState.DeActive.value

)
