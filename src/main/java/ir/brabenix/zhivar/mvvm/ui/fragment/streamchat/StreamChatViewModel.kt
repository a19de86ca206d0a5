/*
 * Holds the state for one chat screen and turns stored chat rows into display items. On creation
 * it syncs the chat's messages and sends pending ones, and it combines the chat's message rows
 * with the signed-in profile into `chatMessages`. A list is produced only once both sources have a
 * value, because the sender test needs the user id. The send, reply, status and deletion methods
 * pass their work to `StreamChatRepository`, mostly inside `viewModelScope` coroutines. A pending
 * reply target is held in `_replyingToMessage`, attached to the next send and then cleared.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMember
import ir.brabenix.zhivar.mvvm.data.models.db.chat.VChatMessages
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.data.repository.chat.StreamChatRepository
import ir.brabenix.zhivar.mvvm.data.signalr.DeletionScope
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageItem
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.MessageSendStatus
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.MessageType
import java.util.Locale
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class StreamChatViewModel(
    private val repository: StreamChatRepository,
    private val chatId: Int,
    private val db: AppDatabase
) : ViewModel() {
    /**
     * Member row of this chat read from the chat DAO, used for the other participant's details.
     */
    val otherUser: LiveData<MChatMember?>

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Message rows that feed the mediator below; `messages` exposes the same query without the
     * mapping.
     */
    private val rawMessages: LiveData<List<VChatMessages>>
    private val userProfile: LiveData<Profile>
    val messages: LiveData<List<VChatMessages>>
    val chatMessages: LiveData<List<ChatMessageItem>?>

    private val _replyingToMessage = MutableLiveData<ChatMessageItem>()
    val replyingToMessage: LiveData<ChatMessageItem> = _replyingToMessage
    /**
     * Only set by `onStuckMessagesCheckCompleted`, so the screen can run the stuck-message check
     * once per ViewModel instead of on every list emission.
     */
    var hasCheckedForStuckMessages: Boolean = false
        private set

    init {
        otherUser = db.getMChatDao().getMemberIdOfTheChat(chatId)

        // Sync runs before pending sends so the local rows are current first; the loading flag
        // spans both calls.
        viewModelScope.launch {
            _isLoading.value = true
            repository.syncMessagesForChat(chatId)
            repository.sendPendingMessages()
            _isLoading.value = false
        }

        this.rawMessages = repository.getMessagesForChat(chatId)
        this.userProfile = db.getProfileDao().getLiveProfileData()

        this.messages = repository.getMessagesForChat(chatId)

        // ترکیب پیام‌ها و پروفایل کاربر برای ساخت آیتم‌های نمایشی
        val mediator = MediatorLiveData<List<ChatMessageItem>?>()

        // Row updates are mapped only once the profile has loaded; if the profile has no app user
        // id the list is set to null.
        mediator.addSource(rawMessages) {
            val currentProfile = userProfile.value
            if (currentProfile != null) {
                mediator.setValue(
                    currentProfile.appUserId?.let { myUserId -> mapToChatMessageItems(it, myUserId) }
                )
            }
        }

        // Profile updates remap the latest rows only after the rows have loaded, so whichever
        // source arrives second produces the first list.
        mediator.addSource(userProfile) {
            val currentMessages = rawMessages.value
            if (currentMessages != null) {
                // Room emits null once sign-out has cleared the tables while a chat is still in
                // the page stack: the list is cleared, as for a profile without an app user id.
                mediator.setValue(
                    it?.appUserId?.let { myUserId -> mapToChatMessageItems(currentMessages, myUserId) }
                )
            }
        }

        this.chatMessages = mediator
    }

    fun getMemberStatus(otherUserId: String): LiveData<MChatMember?> {
        return repository.getMemberStatus(otherUserId)
    }

    /**
     * The reply target is read before the coroutine starts because `cancelReply` runs straight
     * after the launch; a read inside the coroutine could already see null.
     */
    fun sendMessage(text: String) {
        val replyingTo = _replyingToMessage.value
        viewModelScope.launch {
            repository.sendMessage(text, chatId, replyingTo)
        }
        cancelReply()
    }

    /**
     * Same capture-then-clear order as `sendMessage`, with the image located by URI and read
     * through the given context.
     */
    fun sendImageMessage(context: Context, imageUri: Uri) {
        val replyingTo = _replyingToMessage.value
        viewModelScope.launch {
            repository.sendImageMessage(context, imageUri, chatId, replyingTo)
        }
        cancelReply()
    }

    fun sendFileMessage(context: Context, fileUri: Uri) {
        val replyingTo = _replyingToMessage.value
        viewModelScope.launch {
            repository.sendFileMessage(context, fileUri, chatId, replyingTo)
        }
        cancelReply()
    }

    fun sendVoiceMessage(context: Context, voiceUri: Uri) {
        val replyingTo = _replyingToMessage.value
        viewModelScope.launch {
            repository.sendVoiceMessage(context, voiceUri, chatId, replyingTo)
        }
        cancelReply()
    }

    fun handleMessageUpdate(updatedMessage: ChatMessageItem) {
        viewModelScope.launch {
            repository.updateMessage(updatedMessage)
        }
    }

    fun handleIncomingMessage(message: ChatMessageItem) {
        viewModelScope.launch {
            repository.saveIncomingMessage(message, message.chatId)
        }
    }

    /**
     * Called directly, without a coroutine, so the repository call runs on the caller's thread.
     */
    fun deleteMessage(message: ChatMessageItem, scope: DeletionScope) {
        repository.requestDeleteMessage(message, scope)
    }

    /**
     * Removes the row locally; the Room query then emits and the mediator rebuilds the list
     * without it.
     */
    fun handleMessageDeleted(messageId: String) {
        viewModelScope.launch {
            repository.deleteMessageFromLocalDb(messageId)
        }
    }

    /**
     * A null emoji is passed through unchanged to the repository.
     */
    fun sendReaction(messageId: String, emoji: String?) {
        repository.sendReaction(messageId, emoji)
    }

    fun markMessagesAsRead(messageIds: List<String>) {
        viewModelScope.launch {
            repository.markMessagesAsRead(messageIds)
        }
    }

    fun startReply(message: ChatMessageItem) {
        // The stored item is attached to the next send call and cleared by it.
        _replyingToMessage.value = message
    }

    fun cancelReply() {
        _replyingToMessage.value = null
    }

    fun isReplying(): Boolean {
        return _replyingToMessage.value != null
    }

    fun sendStickerMessage(stickerFileName: String) {
        val replyingTo = _replyingToMessage.value
        viewModelScope.launch {
            repository.sendStickerMessage(stickerFileName, chatId, replyingTo)
        }
        cancelReply()
    }

    fun sendVideoMessage(context: Context, videoUri: Uri) {
        val replyingTo = _replyingToMessage.value
        viewModelScope.launch {
            repository.sendVideoMessage(context, videoUri, chatId, replyingTo)
        }
        cancelReply()
    }

    /**
     * Returns null for null or empty input, returns http, https, content and file values
     * unchanged, and otherwise prefixes the server file base, so "a.jpg" becomes `ApiService.file`
     * + "a.jpg".
     */
    private fun getFullFileUrl(pathOrName: String?): String? {
        if (pathOrName.isNullOrEmpty()) return null
        if (pathOrName.startsWith("http://") || pathOrName.startsWith("https://") || pathOrName.startsWith("content:") || pathOrName.startsWith("file:")) {
            return pathOrName
        }
        return ApiService.file + pathOrName
    }

    /**
     * Maps each row one to one, keeping input order; the media fields are filled only for the
     * row's own message type.
     */
    private fun mapToChatMessageItems(
        messages: List<VChatMessages>,
        myUserId: Int
    ): List<ChatMessageItem> {
        return messages.map { dbMsg ->
                val isFromMe = dbMsg.senderId == myUserId.toInt()
                val localPath = dbMsg.localPath
                val messageType = MessageType.fromInt(dbMsg.messageType)

                // A non-empty local path takes precedence over the server file name, so a picture
                // just picked shows before its upload finishes.
                val imageUrl =
                    if (messageType == MessageType.IMAGE) getFullFileUrl(
                        if (localPath.isNotEmpty()) localPath else dbMsg.fileName
                    ) else null
                val stickerUrl =
                    if (messageType == MessageType.STICKER) dbMsg.content else null
                val videoUrl =
                    if (messageType == MessageType.VIDEO) getFullFileUrl(dbMsg.fileName) else null

                var voiceUrl: String? = null
                // Unsent own voice notes (pending or failed with a local path) play the local path
                // as stored, without the server prefix.
                if (messageType == MessageType.VOICE) {
                    // برای پیام‌های ارسالی که هنوز ارسال نشده‌اند، فایل محلی پخش می‌شود
                    if (isFromMe
                        && (dbMsg.sendStatus == "pending" || dbMsg.sendStatus == "failed")
                        && !dbMsg.localPath.isNullOrEmpty()
                    ) {
                        voiceUrl = dbMsg.localPath
                    } else {
                        // برای پیام‌های دریافتی و پیام‌های ارسال‌شده
                        if (!isFromMe) {
                            // اگر پیام دریافتی باشد، مسیر فایل کامل در فیلد content قرار دارد
                            voiceUrl = getFullFileUrl(dbMsg.content)
                        } else { // isFromMe is true
                            // پیام ارسالی کاربر که ارسال موفق شده است
                            voiceUrl = getFullFileUrl(dbMsg.fileName)
                        }
                    }
                }

                val fileUrl =
                    if (messageType == MessageType.FILE) getFullFileUrl(dbMsg.content) else null
                val fileName = dbMsg.fileName

                val fileSize = dbMsg.fileSize
                val voiceDuration = if (messageType == MessageType.VOICE) {
                    var duration = dbMsg.mediaDuration
                    // Values already containing a colon are kept as they are; others are read as
                    // seconds, so "125" becomes "02:05" and null becomes "00:00".
                    if (duration == null || !duration.contains(":")) {
                        duration = formatDurationFromSeconds(duration)
                    }
                    duration
                } else {
                    null
                }

                val videoDuration = if (messageType == MessageType.VIDEO) {
                    var duration = dbMsg.mediaDuration
                    if (duration == null || !duration.contains(":")) {
                        duration = formatDurationFromSeconds(duration)
                    }
                    duration
                } else {
                    null
                }
                val downloadedFilePath = dbMsg.downloadedFilePath

                val rawSendDateForSorting: String = dbMsg.sendDate
                val displayTime: String = formatChatMessageTime(rawSendDateForSorting)

                // A reply id of 0 means no reply, so "0" becomes null.
                val replyToId = dbMsg.replyId.toString()
                val replyToIdString = if (replyToId != "0") replyToId else null


                // Stickers reuse the image slot and carry their file name from `content`, while
                // other types fill that slot from `imageUrl`.
                ChatMessageItem(
                    dbMsg.id.toString(),
                    dbMsg.localKey,
                    dbMsg.chatId,
                    messageType.ordinal,
                    dbMsg.content,
                    displayTime,
                    MessageSendStatus.fromString(dbMsg.sendStatus),
                    isFromMe,
                    null, dbMsg.emojiReaction,
                    dbMsg.senderName, getFullFileUrl(dbMsg.senderPic),
                    false,
                    rawSendDateForSorting,
                    if (messageType == MessageType.STICKER) stickerUrl else imageUrl, null,
                    dbMsg.senderId,
                    fileUrl, fileName, fileSize,
                    localPath, voiceUrl, voiceDuration, null, false, 0,
                    replyToIdString,
                    dbMsg.replyName,
                    dbMsg.replayText,
                    downloadedFilePath,
                    videoUrl,
                    null,
                    videoDuration
                )
            }
    }

    // زمان ارسال پیام را برای نمایش قالب‌بندی می‌کند
    private fun formatChatMessageTime(rawDate: String?): String {
        // Returns HH:mm for messages after midnight today, the yesterday label for messages after
        // midnight yesterday, and otherwise yyyy/MM/dd, all in Tehran time.
        if (rawDate.isNullOrEmpty()) {
            return ""
        }
        try {
            val iranTimeZone = DateTimeZone.forID("Asia/Tehran")
            val messageDateTime =
                DateTime.parse(rawDate).withZone(iranTimeZone)

            val now = DateTime.now(iranTimeZone)
            val startOfToday = now.withTimeAtStartOfDay()
            val startOfYesterday = now.minusDays(1).withTimeAtStartOfDay()

            // `isAfter` is strict, so a message sent at exactly midnight falls into the yesterday
            // branch.
            if (messageDateTime.isAfter(startOfToday)) {
                return messageDateTime.toString("HH:mm")
            } else if (messageDateTime.isAfter(startOfYesterday)) {
                return "دیروز"
            } else {
                return messageDateTime.toString("yyyy/MM/dd")
            }
        } catch (e: Exception) {
            // If parsing fails, the text after the first space is taken and cut to five
            // characters, so a time part of "14:30:15" gives "14:30"; with no space the result is
            // "".
            Log.e("TimeFormattingError", "Could not format date: " + rawDate, e)
            // فالبک: بخش ساعت از رشته‌ی تاریخ
            val parts = rawDate.split(" ")
            // فقط HH:mm را برگردان
            return parts.getOrNull(1)?.substring(0, 5) ?: ""
        }
    }

    /**
     * Builds the repository from the same database it passes to the ViewModel, so both read the
     * same Room instance.
     */
    class Factory(private val db: AppDatabase, private val chatId: Int) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(StreamChatViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return StreamChatViewModel(
                    StreamChatRepository(db),
                    chatId,
                    db
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * Stores the download id against the message so later download events can be matched to it.
     */
    fun setDownloadIdForMessage(messageId: Int, downloadId: Long) {
        viewModelScope.launch {
            repository.setDownloadIdForMessage(messageId, downloadId)
        }
    }

    // --- متدهای مربوط به تایید ارسال ---
    fun handleSentConfirmation(sentConfirmation: ChatMessageItem) {
        viewModelScope.launch {
            repository.markMessageAsSent(sentConfirmation)
        }
    }

    fun updateMessagesStatusToDelivered(messageIds: List<String>) {
        viewModelScope.launch {
            // پاس دادن مستقیم لیست آیدی‌ها به ریپازیتوری
            repository.updateMessagesStatusToDelivered(messageIds)
        }
    }

    fun updateMessagesStatusToRead(messageIds: List<String>) {
        viewModelScope.launch {
            // پاس دادن مستقیم لیست آیدی‌ها به ریپازیتوری
            repository.updateMessagesStatusToRead(messageIds)
        }
    }

    /**
     * Restarts the upload for one message in response to a user action, with the same repository
     * path used for stuck messages.
     */
    fun retryFailedMessage(context: Context, message: ChatMessageItem) {
        viewModelScope.launch {
            repository.retryUploadForMessage(context, message)
        }
    }

    /**
     * Splits whole seconds into zero-padded minutes and seconds, so 59 gives "00:59" and 3600
     * gives "60:00"; digits follow the device locale and non-numeric text gives "00:00".
     */
    private fun formatDurationFromSeconds(secondsString: String?): String {
        if (secondsString.isNullOrEmpty()) return "00:00"
        return try {
            val totalSeconds = secondsString.toLong()
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        } catch (e: NumberFormatException) {
            "00:00" // In case the string is not a valid number
        }
    }

    // این متد وظیفه دارد پیام‌های گیر کرده را شناسایی کرده و عملیات مجدد آنها را آغاز کند.
    fun checkForStuckMessages(context: Context, messages: List<ChatMessageItem>) {
        if (messages.isEmpty()) {
            return
        }

        viewModelScope.launch {
            // فیلتر کردن لیست ورودی برای پیدا کردن پیام‌هایی که در حالت pending هستند
            // و یک مسیر محلی معتبر دارند.
            val stuckMessages = messages
                .filter { msg -> msg.status == MessageSendStatus.PENDING && !msg.localPath.isNullOrEmpty() }

            if (stuckMessages.isEmpty()) {
                return@launch
            }

            // برای هر پیام گیر کرده، آن را به ریپازیتوری برای شروع آپلود ارسال کنید.
            for (message in stuckMessages) {
                repository.retryUploadForMessage(context, message)
            }
        }
    }

    /**
     * Kept separate from `checkForStuckMessages`, so the caller must call this to record that the
     * check has run.
     */
    fun onStuckMessagesCheckCompleted() {
        this.hasCheckedForStuckMessages = true
    }
}
