/*
 * Gives view models one entry point to the local database (the db inherited from BaseRepository)
 * and to the server, reached through the RetrofitInstance.api singleton, the injected appOnAPI and
 * a SignalR socket. Most methods forward directly to a single DAO or API call. A few combine both
 * sides: the like toggles write the new state locally before or alongside the server call, and the
 * pending-chat sync methods read queued chat entries and turn them into batch create or delete
 * requests. The purchase and notification wrappers catch failures and return null, false or
 * Resource.Error instead of throwing.
 */
package ir.brabenix.zhivar.mvvm.data.repository.main

import com.google.gson.JsonObject
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.controller.service.SignalRWebSocket
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.signalr.SignalMethods
import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.db.buytile.BuyTileModel
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatEntry
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMember
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMessage
import ir.brabenix.zhivar.mvvm.data.models.db.events.AppEvents
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData
import ir.brabenix.zhivar.mvvm.data.models.db.template.DynamicApiResult
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.GroupChatIDs
import ir.brabenix.zhivar.mvvm.data.models.local.enums.ApiMethod
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.ChatDeletionResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.DeliveryChatMessageResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.GroupChatCreationResponse
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.CreatePrivateChatReq
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.SendChatMessage
import ir.brabenix.zhivar.mvvm.data.repository.BaseRepository
import ir.brabenix.zhivar.mvvm.data.repository.discuss.ChatCreationResponse
import ir.brabenix.zhivar.mvvm.data.repository.discuss.ChatListCreationResponse
import ir.brabenix.zhivar.mvvm.other.enums.BuyTileStatus
import ir.brabenix.zhivar.mvvm.other.enums.ForumType
import ir.brabenix.zhivar.mvvm.ui.fragment.chat.ChatEntry
import ir.brabenix.zhivar.mvvm.ui.fragment.chat.ChatEntryResponse
import ir.brabenix.zhivar.mvvm.ui.fragment.discuss.GroupChatEventData
import ir.brabenix.zhivar.mvvm.ui.fragment.notification.NotificationItem
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Response

/**
 * db is handed to BaseRepository, which supplies the db used by every method here. appOnAPI serves
 * only the form, wallet, purchase, message-read and notification calls; the other network calls go
 * through RetrofitInstance.api.
 */
class MainRepository @Inject constructor(
    db: AppDatabase,
    val appOnAPI: AppOnAPI
) : BaseRepository(db) {
    fun getProfileData() = db.profileDao.getLiveProfileData()
    fun getLiveDrawerData() = db.appDao.getLiveDrawersData()
    /**
     * appId and mobile are sent as two text/plain multipart parts, appId first, in the order the
     * getDeviceId API signature takes them.
     */
    suspend fun getDeviceId(appId: String, mobile: String): Response<BaseResponses> {
        val appMobileId = RequestBody.create(MediaType.parse("text/plain"), appId)
        val appToken = RequestBody.create(MediaType.parse("text/plain"), mobile)
        return RetrofitInstance.api.getDeviceId(appMobileId, appToken)
    }

    suspend fun getAllChatsApi(): Response<ChatEntryResponse> {
        return RetrofitInstance.api.getChats()
    }

    suspend fun upsertListChatEntry(chatEntry: List<ChatEntry>) =
        db.chatDao.upsertListChatEntry(chatEntry)

    fun getTileInfo(serverId: Int) = db.fullTilesDao.getTileInfo(serverId)

    fun getAllUnreadMessageCount() = db.mChatDao.getAllUnreadChatMessage()

    suspend fun insertChatMessages(chatMessages: List<MChatMessage>, appUserId: Int) {
        db.mChatDao.insertListChatMessages(chatMessages, appUserId)
    }

    /**
     * liked is the state before the tap, so the stored flag becomes its opposite. Example: liked
     * true and likeCount 0 gives -1, which is clamped to 0, and liked false. The !! throws if no
     * tile row has this id.
     */
    suspend fun setLike(id: Int, liked: Boolean) {
        val tileInfo = db.fullTilesDao.getTile(id)!!
        tileInfo.liked = !liked
        if (liked)
            tileInfo.likeCount -= 1
        else
            tileInfo.likeCount += 1

        if (tileInfo.likeCount < 0)
            tileInfo.likeCount = 0
        // The local row is saved before the request, so it changes even if the request then fails;
        // the response is not checked.
        db.fullTilesDao.updateTileInfo(tileInfo)

        // The server receives the pre-toggle liked value as the text "true" or "false".
        val appMobileId = RequestBody.create(MediaType.parse("text/plain"), id.toString())
        val appToken = RequestBody.create(MediaType.parse("text/plain"), liked.toString())

        RetrofitInstance.api.setLike(appMobileId, appToken)
    }

    /**
     * The socket call goes out first; the local row is then adjusted on the IO dispatcher. If no
     * row matches the link, nothing changes locally. Every nullable field is read with !!, so a
     * row with a null count or flag throws.
     */
    suspend fun setExLike(link: String) {
        SignalRWebSocket.instance(MApp.applicationContext()).invokeMethod(SignalMethods.SET_EX_FILE_LIKE.value,link)
        withContext(Dispatchers.IO) {
            val vm = db.exFileInfoDao.getExFileInfoByLink(link)
            if (vm != null) {
                // Example: isLiked false and likeCount 4 stores 5 with isLiked true. The comment
                // and view counts are written back unchanged.
                val likeCount = if (vm.isLiked!!) {
                    vm.likeCount!! - 1
                } else {
                    vm.likeCount!! + 1
                }
                db.exFileInfoDao.updateExFileInfoByLink(
                    vm.commentCount!!,
                    vm.viewedCount!!,
                    if (likeCount < 0) 0 else likeCount,
                    !vm.isLiked!!,
                    link
                )
            }
        }
    }

    suspend fun sendRequest(
        apiAddress: String,
        method: String,
        mapData: Map<String, String>
    ): Response<JsonObject> {
        // Any method string other than the POST value, including an unknown one, is sent as GET.
        return if (method == ApiMethod.POST.value)
            RetrofitInstance.api.sendDynamicPostApi(apiAddress, mapData)
        else
            RetrofitInstance.api.sendDynamicGetApi(apiAddress, mapData)
    }

    suspend fun createMobileChat(mobile: String): Response<ChatCreationResponse> {
        return RetrofitInstance.api.createMobileChat(RequestBody.create(MediaType.parse("text/plain"), mobile))
    }
    suspend fun insertToApiResult(apiResult: DynamicApiResult) =
        db.templateBuilderDao.insertResult(apiResult)

    suspend fun checkApiResult(apiAddress: String) = db.templateBuilderDao.getTemplateResultById(apiAddress)

    suspend fun getGroupChatId(groupChatId: String) = db.discussDao.getGroupChatId(groupChatId)

    suspend fun insertGroupChatId(groupChatIds: GroupChatIDs) =
        db.discussDao.insertGroupChatId(groupChatIds)

    suspend fun createGroupChat(eventData: GroupChatEventData): Response<ChatCreationResponse> =
        RetrofitInstance.api.createGroupChat(eventData)

    suspend fun createMGroupChat(eventData: GroupChatEventData): Response<GroupChatCreationResponse> =
        RetrofitInstance.api.createMGroupChat(eventData)

    suspend fun getLocalMessages() = db.mChatDao.getLocalMessages()

    /**
     * Not suspending, so it can be called from outside a coroutine.
     */
    fun sendMessage(sendChatMessage: MutableList<SendChatMessage>) {
        SignalRWebSocket.instance(MApp.applicationContext()).invokeMethod("SendChatMessage", sendChatMessage)
    }

    suspend fun findTileById(serverId: Int) = db.fullTilesDao.getTile(serverId)

    suspend fun getSetting() = db.appDao.getSettings()

    suspend fun updateDeliveryMessages(deliveryChatMessageResponse: MutableList<DeliveryChatMessageResponse>) {
        db.mChatDao.updateDeliveryMessages(deliveryChatMessageResponse)
    }

    suspend fun insertChatEntry(mChatEntry: MChatEntry) = db.mChatDao.insertChatEntry(mChatEntry)

    suspend fun getChatUserId(id: Int): MChatMember? = db.mChatDao.getChatUserId(id)

    suspend fun getMemberId(id: String) = db.mChatDao.getMemberById(id)

    suspend fun insertMChatMember(mChatMember: MChatMember) = db.mChatDao.insertMChatMemberTr(mChatMember)

    /**
     * Converts locally queued chat entries into one batch creation request.
     */
    suspend fun sendPendingChatEntries(): Response<ChatListCreationResponse> {
        val creations = db.mChatDao.getAllPendingChatEntries().toMutableList()
        val reqCreation = arrayListOf<CreatePrivateChatReq>()
        if (creations.isNotEmpty()) {
            for (chatEntry in creations) {
                // For a private chat, the linked member's id becomes appUserId. Entries with no
                // member row are skipped.
                if (chatEntry.chatType == ForumType.PRIVATE.value) {
                    db.mChatDao.getChatUserId(chatEntry.id)?.let {
                        val c = CreatePrivateChatReq()
                        c.appUserId = it.id
                        reqCreation.add(c)
                    }
                } else if (chatEntry.chatType == ForumType.PRIVATE_MOBILE.value) {
                    db.mChatDao.getChatUserId(chatEntry.id)?.let {
                        val c = CreatePrivateChatReq()
                        // For a mobile chat, the member id is turned into a number with a "09"
                        // prefix, for example 123456789 becomes "09123456789".
                        c.mobile = "09${it.id}"
                        reqCreation.add(c)
                    }
                }
            }
        }
        // The request is sent even when nothing was queued, in which case the list is empty.
        return RetrofitInstance.api.createChatList(reqCreation)
    }

    /**
     * Splits deleted entries into those the server must delete and those that are only removed
     * locally.
     */
    suspend fun sendDeletedChatEntries(): Response<ChatDeletionResponse> {
        val deletions = db.mChatDao.getAllDeletedChatEntries().toMutableList()
        val reqDeletion = mutableListOf<Int>()
        val removeReqCreation = mutableListOf<Int>()
        if (deletions.isNotEmpty()) {
            for (chatEntry in deletions) {
                // Only ids above zero are sent to the server. Ids of zero or below go to the local
                // cleanup list.
                if (chatEntry.id > 0)
                    reqDeletion.add(chatEntry.id)
                else
                    removeReqCreation.add(chatEntry.id)
            }
        }
        // Local rows are removed before the server call, so they stay removed even if that call
        // fails or throws.
        deletePendingRemovedChats(removeReqCreation)
        return RetrofitInstance.api.deleteChatBox(reqDeletion)
    }

    suspend fun getAllPendingChatEntries() = db.mChatDao.getAllPendingChatEntries()

    suspend fun updateChatEntryRow(userId: Int, newId: Int) {
        db.mChatDao.updateChatEntryRow(userId, newId)
    }

    suspend fun updatePendingChatMessages(userId: Int, newId: Int) =
        db.mChatDao.updatePendingChatMessages(userId, newId)

    suspend fun getMinChatEntryId() = db.mChatDao.getSmallestChatEntryId()

    suspend fun getGroupChatIdChatEntry(cId: String) = db.mChatDao.getGroupChatIdChatEntry(cId)

    suspend fun mobileMemberExistanceCheck(mobile: String) =
        db.mChatDao.mobileMemberExistanceCheck(mobile)

    suspend fun clearSplashAppEvent(eventName: String) = db.appEventsDao.clearAppEventTable(eventName)

    suspend fun deletePendingRemovedChats(ids: MutableList<Int>) =
        db.mChatDao.deletePendingRemoveChat(ids)

    suspend fun deleteChatEntry(ids: MutableList<Int>) =
        RetrofitInstance.api.deleteChatBox(ids)

    /**
     * Wrapping the term in % makes the DAO filter match it anywhere in the field, for example "ab"
     * becomes "%ab%".
     */
    suspend fun filterSearch(search: String) = db.fullTilesDao.filter("%$search%")

    suspend fun setLockTime(appEvents: AppEvents) = db.appEventsDao.insertEventTr(appEvents)

    /**
     * getAuthenticationStatus and isSecurityActive read the same key, and getLastExitTime looks up
     * an app event under the same name.
     */
    suspend fun getAuthenticationStatus() =
        db.keyValueDataDao.getKeyValueData("authenticate_setting")

    suspend fun getLastExitTime() = db.appEventsDao.getAppEvent("authenticate_setting")

    suspend fun isSecurityActive() =
        db.keyValueDataDao.getKeyValueData("authenticate_setting")

    fun getChangedBaseUrl() =
        db.keyValueDataDao.getLiveKeyValueData("CHANGE_BASE_URL")

    suspend fun getAccessGroups() = db.accessGroupsDao.getAccessGroups()

    suspend fun sendLogForm(formId: Int, formMapData: Map<String, String>) {
        appOnAPI.saveFormData(formId, formMapData)
    }

    suspend fun getPendingPurchase(): BuyTileModel? {
        return db.buyTileDao.getPendingPurchase(BuyTileStatus.PENDING.value)
    }

    /**
     * Updates the existing row matching atu. The overload below inserts a new row instead.
     */
    suspend fun updatePendingPurchaseToSuccess(atu: String) {
        db.buyTileDao.updateBuyTile(
            atu, BuyTileStatus.SUCCESS.value
        )
    }


    suspend fun deductWallet(tileId: String) {
        val response = appOnAPI.deductFromWallet(tileId)
    }
 /**
  * Returns the body whenever the HTTP call succeeds, even if isPurchased is false. A receipt under
  * the key "buyTile" is stored only when isPurchased is true. Returns null on a non-success
  * response or an exception, so null means the status is unknown rather than not purchased.
  */
 suspend fun checkPurchaseFromServer(tileId: String): AppOnAPI.TilePurchaseStatusResponse? {
        return try {
            val response = appOnAPI.checkTilePurchaseStatus(tileId)
            if (response.isSuccessful) {
                val responseBody = response.body()
                if (responseBody != null && responseBody.isPurchased) {
                    savePurchaseReceipt("buyTile", tileId)
                }
                responseBody
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    suspend fun updatePendingPurchaseToSuccess(purchasedTile: TileAdapterModel,
                                               atu: String) {
        // keyData falls back to "buyTile" when tags is null or empty; valueData holds the tile's
        // serverId as text.
        db.buyTileDao.insertData(
            BuyTileModel(
                keyData = purchasedTile.tags?.ifEmpty { "buyTile" } ?: "buyTile",
                valueData = purchasedTile.serverId.toString(),
                status = BuyTileStatus.SUCCESS.value,
                atu = atu
            )
        )
    }

    suspend fun savePurchaseReceipt(key: String, value: String) {
        db.keyValueDataDao.upsertKeyValueData(KeyValueData(valueData = value, keyData = key))


    }

    suspend fun insertPendingPurchase(buyTileModel: BuyTileModel) =
        db.buyTileDao.insertData(buyTileModel)


    suspend fun verifyPurchaseStatusFromServer(authority: String): Boolean {
        // An empty authority returns false without any network call.
        if (authority.isEmpty()) return false

        return try {
            val response = appOnAPI.verifyPaymentStatus(authority)

            if (response.isSuccessful && response.body() != null) {
                val jsonObject = response.body()!!

                // If the body has no isSuccess field, reading it throws and the catch below
                // returns false.
                val isSuccess = jsonObject.get("isSuccess").asBoolean
                isSuccess
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Has no try/catch, so network exceptions reach the caller, unlike the notification methods
     * below.
     */
    suspend fun markMessageAsRead(messageId: Int): Response<JsonObject> {
        val request = AppOnAPI.MarkAsReadRequest(messageId = messageId)
        return appOnAPI.markMessageAsRead(request)
    }

    /**
     * pageSize defaults to 20. A successful response with an empty body still yields Success
     * holding null. The error message carries the HTTP code.
     */
    suspend fun getNotificationList(page: Int, pageSize: Int = 20): Resource<List<NotificationItem>> {
        return try {
            val request = AppOnAPI.NotificationRequest(
                pageNumber = page,
                pageSize = pageSize
            )
            
            val response = appOnAPI.getNotificationList(request)
            
            if (response.isSuccessful) {
                Resource.Success(response.body())
            } else {
                Resource.Error(
                    "خطا در دریافت لیست: ${response.code()}",
                    null,
                    ErrorType.SERVER_ERROR
                )
            }
        } catch (e: Exception) {
            // Any exception, including parsing failures, is reported as NETWORK_ERROR.
            Resource.Error(
                "خطای شبکه: ${e.message}",
                null,
                ErrorType.NETWORK_ERROR
            )
        }
    }

    suspend fun getUnreadNotificationCount(): Resource<AppOnAPI.UnreadCountResponse> {
        return try {
            // ایجاد بدنه خالی برای Body
            val jsonBody = JsonObject()
            val response = appOnAPI.getUnreadNotificationCount(jsonBody)
            
            // Unlike getNotificationList, Success here requires a non-null body; an empty success
            // body becomes a SERVER_ERROR.
            if (response.isSuccessful && response.body() != null) {
                Resource.Success(response.body()!!)
            } else {
                Resource.Error(
                    "خطا در دریافت شمارنده: ${response.code()}",
                    null,
                    ErrorType.SERVER_ERROR
                )
            }
        } catch (e: Exception) {
            Resource.Error(
                "خطای شبکه: ${e.message}",
                null,
                ErrorType.NETWORK_ERROR
            )
        }
    }

    /**
     * Only the HTTP status counts; the response body is ignored, and an exception also gives
     * false.
     */
    suspend fun markAllNotificationsAsRead(): Boolean {
        return try {
            // ایجاد بدنه خالی برای Body
            val jsonBody = JsonObject()
            val response = appOnAPI.markAllAsRead(jsonBody)
            
            response.isSuccessful
        } catch (e: Exception) {
            false
        }
    }
}
