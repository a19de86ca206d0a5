/*
 * Exposes the repository's chat list to tabbed list screens, splitting it into personal, group,
 * channel and unread lists. A mediator watches the three type lists and rebuilds the visible tab
 * set whenever any of them emits. A long click enters selection mode, later clicks toggle chats in
 * a set, and an emptied set leaves the mode. Delete first emits a confirmation event, and
 * confirmation sends the ids to SignalRManager. Its history-cleared event, observed from init
 * until onCleared, then deletes those ids from local storage.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.tabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import ir.brabenix.zhivar.mvvm.data.repository.chat.ChatListRepository
import ir.brabenix.zhivar.mvvm.data.signalr.SignalRManager
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.ChatItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatListViewModel(private val repository: ChatListRepository) : ViewModel() {


    /**
     * Set true before and false after each server refresh in refreshChatListFromServer.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    // شنونده‌ی رویداد حذف تاریخچه؛ چت‌های پاک‌شده را از دیتابیس محلی حذف می‌کند.
    private val chatClearedHandler = Observer<Event<List<String>>> { event ->
        event.getContentIfNotHandled()?.let { chatIdsToDelete ->
            viewModelScope.launch {
                // Launched in viewModelScope, so the local deletion is cancelled if the view model
                // is cleared first.
                repository.deleteChatsByIds(chatIdsToDelete)
            }
        }
    }
    private val _showErrorToast = MutableLiveData<String>()
    val showErrorToast: LiveData<String> = _showErrorToast

    private val _showDeleteConfirmationDialog = MutableLiveData<Event<List<ChatItem>>>()
    val showDeleteConfirmationDialog: LiveData<Event<List<ChatItem>>> = _showDeleteConfirmationDialog

    /**
     * chatType codes used by the filters below, so a chat with chatType 2 appears only in
     * groupChats and allChats.
     */
    private val CHAT_TYPE_PERSONAL = 1
    private val CHAT_TYPE_GROUP = 2
    private val CHAT_TYPE_CHANNEL = 3

    // --- LiveDataهای منبع برای ساخت تب‌ها ---
    private val allChatsSource = repository.getChatList()
    val allChats: LiveData<List<ChatItem>> = allChatsSource

    val personalChats: LiveData<List<ChatItem>> = allChats.map { list ->
        list.filter { chat -> chat.chatType == CHAT_TYPE_PERSONAL }
    }

    val groupChats: LiveData<List<ChatItem>> = allChats.map { list ->
        list.filter { chat -> chat.chatType == CHAT_TYPE_GROUP }
    }

    val channelChats: LiveData<List<ChatItem>> = allChats.map { list ->
        list.filter { chat -> chat.chatType == CHAT_TYPE_CHANNEL }
    }

    /**
     * Matches chats of any type with unreadCount above zero. It is not a source of activeTabs, so
     * it never changes which tabs exist.
     */
    val unreadChats: LiveData<List<ChatItem>> = allChats.map { list ->
        list.filter { chat -> chat.unreadCount > 0 }
    }

    // --- LiveData برای مدیریت تب‌های فعال ---
    val activeTabs = MediatorLiveData<List<TabType>>()

    private val _isSelectionModeActive = MutableLiveData(false)
    val isSelectionModeActive: LiveData<Boolean> = _isSelectionModeActive

    private val _selectedChats = MutableLiveData<Set<ChatItem>>(emptySet())
    val selectedChats: LiveData<Set<ChatItem>> = _selectedChats

    init {
        // Each source triggers a full recompute that reads the current values of all three lists;
        // a list that has not emitted yet counts as empty.
        activeTabs.addSource(personalChats) { updateTabs() }
        activeTabs.addSource(groupChats) { updateTabs() }
        activeTabs.addSource(channelChats) { updateTabs() }

        // گوش دادن به رویداد حذف تاریخچه‌ی چت‌ها
        SignalRManager.chatHistoryClearedEvent.observeForever(chatClearedHandler)
    }

    private fun updateTabs() {
        val hasPersonal = personalChats.value?.isNotEmpty() ?: false
        val hasGroup = groupChats.value?.isNotEmpty() ?: false
        val hasChannel = channelChats.value?.isNotEmpty() ?: false

        val tabs = mutableListOf<TabType>()
        tabs.add(TabType.ALL)

        // تب شخصی فقط وقتی نشان داده می‌شود که چت گروهی یا کانالی هم وجود داشته باشد
        if (hasPersonal && (hasGroup || hasChannel)) {
            tabs.add(TabType.PERSONAL)
        }
        if (hasGroup) tabs.add(TabType.GROUP)
        if (hasChannel) tabs.add(TabType.CHANNEL)
        tabs.add(TabType.UNREAD)

        // List equality compares the elements, so a recompute with the same tabs does not notify
        // observers again.
        if (activeTabs.value != tabs) {
            activeTabs.value = tabs
        }
    }

    fun onChatItemLongClicked(chatItem: ChatItem) {
        _isSelectionModeActive.value = true
        // Long-clicking an already selected chat deselects it and may end selection mode at once.
        toggleSelection(chatItem)
    }
    fun onChatItemClicked(chatItem: ChatItem) {
        if (_isSelectionModeActive.value == true) toggleSelection(chatItem)
    }
    private fun toggleSelection(chatItem: ChatItem) {
        // A new set is built and assigned, so observers receive a fresh instance instead of a
        // mutation of the one they hold.
        val currentSelection = _selectedChats.value?.toMutableSet() ?: mutableSetOf()
        if (currentSelection.contains(chatItem)) currentSelection.remove(chatItem)
        else currentSelection.add(chatItem)
        _selectedChats.value = currentSelection
        if (currentSelection.isEmpty()) _isSelectionModeActive.value = false
    }
    fun clearSelection() {
        _selectedChats.value = emptySet()
        _isSelectionModeActive.value = false
    }
    fun onDeleteClicked() {
        val chatsToConfirm = _selectedChats.value?.toList()
        // A null or empty selection opens no dialog.
        if (!chatsToConfirm.isNullOrEmpty()) {
            _showDeleteConfirmationDialog.value = Event(chatsToConfirm)
        }
    }
    /**
     * Uses the list passed in, not the current selection. Local rows are removed only when the
     * history-cleared event arrives.
     */
    fun finalConfirmDelete(chats: List<ChatItem>, deleteForEveryone: Boolean) {
        val ids = chats.map { it.id }
        SignalRManager.deleteChatHistory(ids, deleteForEveryone)
        clearSelection()
    }
    /**
     * Nulling the value keeps the same message from showing again when the UI observes anew.
     */
    fun onErrorToastShown() { _showErrorToast.value = null }

    fun refreshChatListFromServer() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this coroutine runs on the IO dispatcher, not the main
            // thread.
            _isLoading.postValue(true)
            val success = repository.refreshChatList()
            if (!success) {
                _showErrorToast.postValue("خطا در به‌روزرسانی لیست چت‌ها")
            }
            _isLoading.postValue(false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with observeForever in init; without removal the event source keeps this handler,
        // and so this view model, alive.
        SignalRManager.chatHistoryClearedEvent.removeObserver(chatClearedHandler)
    }
}
