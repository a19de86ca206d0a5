/*
 * Passes chat storage calls through to the local database's chat DAO and settings calls to its app
 * DAO. It also fetches the chat list through the Retrofit API and tells the SignalR socket that
 * the messenger screen is the current position. Every method is a thin pass-through, so threading
 * and error handling are left to callers such as the view model.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.chat

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.controller.service.SignalRWebSocket
import ir.brabenix.zhivar.model.signalr.SignalRPositions
import ir.brabenix.zhivar.model.signalr.SignalRSetPosition
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance

class ChatRepository(val db: AppDatabase) {
    suspend fun upsertChatEntry(chatEntry: ChatEntry) = db.getChatDao().upsertChatEntry(chatEntry)

    suspend fun upsertListChatEntry(chatEntry: List<ChatEntry>) = db.getChatDao().upsertListChatEntry(chatEntry)

    suspend fun deleteChatEntry(chatEntry: ChatEntry) = db.getChatDao().deleteChatEntry(chatEntry)

    suspend fun deleteListChatEntry(chatEntry: List<ChatEntry>) = db.getChatDao().deleteListChatEntry(chatEntry)

    fun getAllChatEntries() = db.getChatDao().getAllChatEntries()

    fun getPrivateChats() = db.getChatDao().getPrivateChats()

    fun getPublicChats() = db.getChatDao().getPublicChats()

    suspend fun getAllChatsApi() = RetrofitInstance.api.getChats()

    fun messengerSetPosition() {
        // Sends the messenger position, with a second argument of 0, through the socket instance
        // obtained from the application context.
        SignalRWebSocket.instance(MApp.applicationContext()).setSignalPosition(SignalRSetPosition(SignalRPositions.MESSENGER.value,0))
    }

    suspend fun updateChatEntry(chatId: Int) = db.getChatDao().updateChatEntry(chatId)

    suspend fun reInsertChatEntry(chatEntry: List<ChatEntry>) = db.getChatDao().reInsertChatEntry(chatEntry)

    suspend fun getSetting() = db.getAppDao().getSettings()
}
