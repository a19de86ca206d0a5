/*
 * Three message severities with no attached codes; ordinals follow declaration order.
 */
package ir.brabenix.zhivar.model.enums

enum class MessageType {
    SUCCESS,
    WARNING,
    DANGER
}
