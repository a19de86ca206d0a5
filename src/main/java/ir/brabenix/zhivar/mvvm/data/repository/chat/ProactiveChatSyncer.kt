package ir.brabenix.zhivar.mvvm.data.repository.chat

import ir.brabenix.zhivar.controller.core.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Process-wide singleton; initialize must run once before scheduled ids are accepted.
 */
object ProactiveChatSyncer {
    /**
     * SupervisorJob keeps one failed send from cancelling the worker loop.
     */
    private val syncerScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // کانال یک صف امن و بدون محدودیت تعداد برای دریافت کردن چت‌های مختلف است.
    private val syncQueue = Channel<Int>(Channel.UNLIMITED)

    private lateinit var streamChatRepository: StreamChatRepository
    private var isInitialized = false

    fun initialize(database: AppDatabase) {
        // Repeated calls do nothing, so only one worker ever reads the queue.
        if (isInitialized) return
        this.streamChatRepository = StreamChatRepository(database)
        startSyncWorker()
        this.isInitialized = true
    }

    fun scheduleSyncForChat(chatId: Int) {
        // Ids scheduled before initialize are dropped, not buffered.
        if (!isInitialized) return
        syncerScope.launch {
            // ChatId به کارگر سینک در حال پس‌زمینه ارسال می‌شود.
            syncQueue.send(chatId)
        }
    }

    private fun startSyncWorker() {
        syncerScope.launch {
            // به صورت پیوسته منتظر دریافت ChatId جدید می‌ماند.
            for (chatId in syncQueue) {
                // Only drains the queue, pausing between entries.
                delay(500)
            }
        }
    }
}
