/*
 * Pages through the repository's notification list, collecting loaded pages in a private list and
 * publishing a copy of it to observers after each change. Loading starts from init, and later
 * calls either append the next page or, on refresh, start again from page one. A running-request
 * flag and a last-page flag decide whether a new request may start. Marking an item read updates
 * the local list first, then calls the repository in a coroutine.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.notification

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ir.brabenix.zhivar.mvvm.data.repository.main.MainRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.util.Resource

import javax.inject.Inject

import kotlinx.coroutines.launch

class NotificationListViewModel @Inject constructor (
    app: Application,
    private val mainRepository: MainRepository
) : BaseViewModel(app, mainRepository) {

    private val _notificationList = MutableLiveData<List<NotificationItem>>()
    val notificationList: LiveData<List<NotificationItem>> = _notificationList

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _isListEmpty = MutableLiveData<Boolean>()
    val isListEmpty: LiveData<Boolean> = _isListEmpty

    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> = _errorMessage

    /**
     * Next page to request; it advances only when a page returns items.
     */
    private var currentPage = 1
    private var isCurrentlyLoading = false
    var isLastPage = false

    val pageSize = 20
    /**
     * Pages collect here, and observers get toList copies, so later changes don't alter a list
     * they already hold.
     */
    private var totalItems = mutableListOf<NotificationItem>()

    init {
        getNotifications()
    }


    fun getNotifications(isRefresh: Boolean = false) {
        // Skip while a request is running, or when all pages are loaded unless refreshing
        if (isCurrentlyLoading || (isLastPage && !isRefresh)) return

        viewModelScope.launch {
            isCurrentlyLoading = true


            if (isRefresh) {
                currentPage = 1
                totalItems.clear()
                isLastPage = false

                _isListEmpty.postValue(false)
            } else{
                // The loading indicator is posted only for follow-up pages, not for the first page
                // or a refresh.
                if (currentPage > 1){
                    _isLoading.postValue(true)
                }
            }

            when (val result = mainRepository.getNotificationList(currentPage, pageSize)) {
                is Resource.Success -> {
                    val newItems = result.data

                    // A null or empty page ends paging; with 45 items and pageSize 20, pages 1 to
                    // 3 return 20, 20 and 5 items, and the empty page 4 sets isLastPage.
                    if (!newItems.isNullOrEmpty()) {
                        totalItems.addAll(newItems)
                        _notificationList.postValue(totalItems.toList())
                        currentPage++
                    } else {
                        isLastPage = true

                        // An empty first page means there are no notifications at all.
                        if (currentPage == 1){
                            _isListEmpty.postValue(true)
                        }
                    }
                }
                is Resource.Error -> {
                    _errorMessage.postValue(result.message)
                    // currentPage is not advanced on error, so the next call asks for the same
                    // page again.
                    if (currentPage == 1) {
                        _isListEmpty.postValue(true)
                    }
                }
                is Resource.Loading -> {
                }
            }

            isCurrentlyLoading = false
            _isLoading.postValue(false)
        }
    }

    fun markItemAsRead(item: NotificationItem) {
        // Only unread items of type 0 are handled.
        if (item.itemType != 0 || item.isRead) {
            return
        }
        val itemIndex = totalItems.indexOfFirst { it.id == item.id && it.itemType == 0 }

        if (itemIndex != -1) {
            totalItems[itemIndex] = totalItems[itemIndex].copy(isRead = true)
            _notificationList.postValue(totalItems.toList())
        }

        // The repository call runs even when the item isn't in the local list, and its result is
        // not used.
        viewModelScope.launch {
            mainRepository.markMessageAsRead(item.id)
        }
    }
}
