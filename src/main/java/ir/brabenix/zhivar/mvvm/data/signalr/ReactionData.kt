/*
 * Payload that sendReaction passes to the hub; emoji is nullable, so a reaction can be sent
 * without one.
 */
package ir.brabenix.zhivar.mvvm.data.signalr

data class ReactionData(
    val messageId: String,
    val emoji: String?
)
