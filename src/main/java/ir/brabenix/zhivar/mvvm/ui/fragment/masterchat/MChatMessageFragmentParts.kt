package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.SendChatMessage
import ir.brabenix.zhivar.mvvm.other.enums.MessageType
import ir.brabenix.zhivar.mvvm.ui.fragment.filepicker.FilePickType
import ir.brabenix.zhivar.mvvm.ui.fragment.filepicker.FilePickerData
import ir.brabenix.zhivar.mvvm.util.FilePicker
import ir.brabenix.zhivar.mvvm.util.waveSeekBarUtils.SeekBarOnProgressChanged
import ir.brabenix.zhivar.mvvm.util.waveSeekBarUtils.WaveformSeekBar
import kotlinx.coroutines.delay

// Waits off the main thread while the video sheet collapses, before the video is destroyed.
internal suspend fun customOnBackPressWork() {
    delay(300)
}

// Waits off the main thread while the expanded video sheet lays out, before the player is added.
internal suspend fun runBeforeVideoWork() {
    delay(300)
}

// The message list is anchored to the bottom, so a short chat sits above the send box.
internal fun chatLayoutManager(context: Context): LinearLayoutManager =
    LinearLayoutManager(context).apply {
        stackFromEnd = true
    }

// Only a drag by the user seeks the voice preview; the progress the preview runnable sets does not.
internal fun voicePreviewProgressChanged(fragment: MChatMessageFragment): SeekBarOnProgressChanged =
    object : SeekBarOnProgressChanged {
        override fun onProgressChanged(waveformSeekBar: WaveformSeekBar, progress: Float, fromUser: Boolean) {
            if (fromUser) fragment.mediaPlayer?.seekTo(progress.toInt())
        }
    }

// Each picked file is uploaded as a chat message of its kind (photo, video, or file for the rest),
// answering the message being replied to, as the recorded voice is.
internal fun pickerCallback(fragment: MChatMessageFragment): FilePicker.FilePickerRel =
    object : FilePicker.FilePickerRel {
        override fun sendSelectedFiles(fileList: List<FilePickerData>) {
            for (picked in fileList) {
                val fileType = when (picked.filePickType) {
                    FilePickType.IMAGE_FILE -> MessageType.PHOTO.value
                    FilePickType.VIDEO_FILE -> MessageType.VIDEO.value
                    else -> MessageType.FILE.value
                }
                val sendChatMessage = SendChatMessage().apply {
                    chatId = fragment.getChatMessage.id
                    content = picked.file.path
                    type = fileType
                    reply = fragment.reply?.messageId ?: 0
                }
                fragment.viewModel.uploadFile(sendChatMessage, picked.file, fragment.reply, null, fileType)
            }
        }
    }
