/*
 * Callbacks that message rows use to report taps on images, videos, files, voice and retry, plus
 * long presses that also pass the pressed View; onOpenFileClick takes a path rather than an item.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message

import android.view.View

interface ChatMessageClickListener {
    fun onImageMessageClick(chatMessage: ChatMessageItem)
    fun onVideoMessageClick(chatMessage: ChatMessageItem)
    fun onFileMessageClick(chatMessage: ChatMessageItem)
    fun onOpenFileClick(filePath: String)
    fun onVoiceMessageClick(chatMessage: ChatMessageItem)
    fun onRetryMessageClick(message: ChatMessageItem)
    fun onMessageLongClicked(message: ChatMessageItem, messageView: View)
}
