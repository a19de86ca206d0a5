/*
 * Carries the message id and deletion scope that requestDeleteMessage sends to the hub.
 */
package ir.brabenix.zhivar.mvvm.data.signalr

data class DeleteMessageRequest(
    val messageId: String,
    val scope: DeletionScope
)
