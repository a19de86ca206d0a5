/*
 * Holds the main activity's shared state and hands most work to MainRepository,
 * StreamChatRepository and MainShopRepository inside viewModelScope coroutines. Screens observe
 * its MutableLiveData fields. Request-style calls post Resource Loading, Success or Error, while
 * the simple load methods set or post the value the repository returns. A purchase is stored with
 * insertPendingPurchase. When paymentResultEvent later receives a non-null event,
 * finalizePendingPurchase verifies that purchase with the server, marks it successful, saves a
 * receipt and replays the tile's click through EventClickClass. Chat creation reads a mobile
 * number from a tile's event data, resolves "ref_" placeholders, asks the server and stores the
 * new chat's members before posting the result.
 */
package ir.brabenix.zhivar.mvvm.ui.activity.main

import android.app.Application
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.service.SignalRWebSocket
import ir.brabenix.zhivar.databinding.ActivityMainBinding
import ir.brabenix.zhivar.model.AccessGroups
import ir.brabenix.zhivar.model.Drawer
import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.model.KeyData
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.GenericEvent
import ir.brabenix.zhivar.model.signalr.SignalRSetPosition
import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI
import ir.brabenix.zhivar.mvvm.data.models.db.buytile.BuyTileModel
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatEntry
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMember
import ir.brabenix.zhivar.mvvm.data.models.db.events.AppEvents
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData
import ir.brabenix.zhivar.mvvm.data.models.db.template.DynamicApiResult
import ir.brabenix.zhivar.mvvm.data.models.local.eventdata.RequestEventData
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.GroupChatCreationResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.PrivateChatCreationData
import ir.brabenix.zhivar.mvvm.data.models.db.settings.SettingsExtraData
import ir.brabenix.zhivar.mvvm.data.repository.chat.ChatListRepository
import ir.brabenix.zhivar.mvvm.data.repository.chat.StreamChatRepository
import ir.brabenix.zhivar.mvvm.data.repository.discuss.ChatCreationResponse
import ir.brabenix.zhivar.mvvm.data.repository.main.MainRepository
import ir.brabenix.zhivar.mvvm.data.repository.shop.MainShopRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.chat.ChatEntry
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageItem
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.Utils
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment.FragNavController
import ir.brabenix.zhivar.v2.data.model.remote.response.base.BaseResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Built by injection; app and mainRepository are also handed to BaseViewModel.
 */
class MainViewModel @Inject constructor(
    app: Application,
    val mainRepository: MainRepository,
    val streamChatRepository: StreamChatRepository,
    val mainShopRepository: MainShopRepository,
    val state: SavedStateHandle
) : BaseViewModel(app, mainRepository) {

    /**
     * Null until setFragNavController runs, so callers must handle the null case before the
     * activity sets it up.
     */
    var fragNavController: FragNavController? = null
    var mainActivityBinding: ActivityMainBinding? = null

    /**
     * Starts false and changes only through setSignalRConnectionStatus.
     */
    var signalRConnectionStatus = MutableLiveData(false)
    var profileData = MutableLiveData<Profile>()
    var appSearchRes = MutableLiveData<List<FullTiles?>>()
    var accessGroups = MutableLiveData<List<AccessGroups>>()

    var roomName: String? = null
    /**
     * Device id passed to connectToHub each time reCreateSignalR rebuilds the connection.
     */
    var serverDeviceId = 0
    /**
     * invokeQueue and signalRLastPosition hold copies taken from the socket in reCreateSignalR
     * just before it is destroyed.
     */
    var invokeQueue: MutableList<KeyData> = mutableListOf()
    var signalRLastPosition = SignalRSetPosition(0, 0)

    var lastRunMusicId: Int = 0
    var lastRunMusicUrl = "";
    var musicObserver: Observer<FullTiles>? = null

    var extraDataChatEntry: MChatEntry? = null

    /**
     * Each call builds a new controller and replaces any earlier one, so it belongs to the
     * fragment manager and container passed last.
     */
    fun setFragNavController(fragmentManager: FragmentManager, containerId: Int) {
        fragNavController = FragNavController(fragmentManager, containerId)
    }

    // The getter forms callers use beside the properties; their JVM names differ from the
    // properties' own accessors.
    @JvmName("fragNavControllerOf") fun getFragNavController(): FragNavController? = fragNavController

    /**
     * Calls getLiveProfileData on every read rather than caching one LiveData.
     */
    val liveProfile: LiveData<Profile>
        get() = getLiveProfileData()

    /** The extraData of the loaded settings; null before they load or when it does not parse. */
    val settingsExtraData: SettingsExtraData?
        get() = validateJson(baseSettings.value?.extraData, SettingsExtraData::class.java)

    /**
     * Explicit getter for Java callers. A plain function named getSettingsExtraData would clash on
     * the JVM with the property's own getter, so it gets a distinct name.
     */
    @JvmName("settingsExtraDataOf") fun getSettingsExtraData(): SettingsExtraData? = settingsExtraData

    /** The bar color of the loaded settings. */
    @get:JvmName("barColorOfSettings")
    val barColor: String?
        get() = baseSettings.value?.barColor

    /** The same test getBarColor applies: a value containing "transpare" makes the bar transparent. */
    val isBarColorTransparent: Boolean
        get() = barColor?.contains("transpare") == true

    /** Whether Color.parseColor accepts the text. */
    fun colorValidation(color: String?): Boolean = try {
        // Null and malformed text both throw here, so both give false. For example, "#FF0000"
        // gives true and "#12" gives false.
        Color.parseColor(color)
        true
    } catch (e: Exception) {
        false
    }

    fun getLiveProfileData(): LiveData<Profile> {
        return mainRepository.getProfileData()
    }

    fun getLiveDrawerData(): LiveData<List<Drawer>> {
        return mainRepository.getLiveDrawerData()
    }

    fun setSignalRConnectionStatus(status: Boolean) {
        // postValue lets any thread call this. Several quick posts may reach observers as only the
        // last value.
        signalRConnectionStatus.postValue(status)
    }

    /**
     * Carries each sendRequest outcome: Loading first, then one Success or Error.
     */
    var sendRequestStatus = MutableLiveData<Resource<String>>()

    val createChat = MutableLiveData<Resource<ChatCreationResponse>>()
    val createPrivateChat = MutableLiveData<Resource<PrivateChatCreationData>>()
    val createGroupChat = MutableLiveData<Resource<GroupChatCreationResponse>>()
    val navigateToChat = MutableLiveData<ChatNavigationInfo>()
    /**
     * Writable only inside this class. It is changed by fetchUnreadNotificationCount,
     * markAllNotificationsAsReadOnServer and incrementUnreadNotificationCount.
     */
    private val _unreadNotificationCount = MutableLiveData(0)
    val unreadNotificationCount: LiveData<Int> = _unreadNotificationCount
    /**
     * Null means no pending payment result; the observer in init resets it to null after each
     * event.
     */
    val paymentResultEvent = MutableLiveData<GenericEvent?>()

    init {
        // observeForever needs no lifecycle owner, so payment results are handled even when no
        // screen is observing. Resetting to null keeps one event from running the purchase twice;
        // the null posts themselves are skipped by the check.
        paymentResultEvent.observeForever { event ->
            if (event != null) {
                finalizePendingPurchase()
                paymentResultEvent.postValue(null)
            }
        }
    }

    /**
     * Each step returns silently when nothing is pending, the server does not confirm or the tile
     * is unknown, so no partial success is recorded.
     */
    fun finalizePendingPurchase() = viewModelScope.launch {
        // 1. دریافت خرید معلق
        val pendingPurchase = mainRepository.getPendingPurchase()
        if (pendingPurchase == null) return@launch

        // A missing atu becomes empty text, and that empty text is still sent for verification.
        val atu = pendingPurchase.atu ?: ""

        // 2. استعلام وضعیت تأیید شدن تراکنش
        val isValid = mainRepository.verifyPurchaseStatusFromServer(atu)
        if (!isValid) return@launch

        // A valueData that is not a number becomes id 0. For example, "42" looks up tile 42, while
        // "abc" looks up tile 0.
        val tileId = pendingPurchase.valueData.toIntOrNull() ?: 0
        val tile = mainRepository.getTileById(tileId) ?: return@launch

        // Copies the six fields the later steps read from the stored tile into a fresh adapter
        // model.
        val tileModel = TileAdapterModel().apply {
            serverId = tile.serverId
            title = tile.title
            price = tile.price
            event = tile.event
            eventData = tile.eventData
            tags = tile.tags
        }

        // 3. ثبت در سیستم
        mainRepository.updatePendingPurchaseToSuccess(tileModel, atu)

        // Tags that are null or empty fall back to "buyTile" as the receipt key. For example, tags
        // "vip" stay "vip", while "" becomes "buyTile".
        val tagData = tileModel.tags?.takeIf { it.isNotEmpty() } ?: "buyTile"
        mainRepository.savePurchaseReceipt(tagData, tileModel.serverId.toString())

        // Runs the same handling as a tap on the tile, so the bought content opens once payment is
        // confirmed.
        EventClickClass.create(tileModel, this@MainViewModel)
    }

    fun insertPendingPurchase(buyTileModel: BuyTileModel) {
        viewModelScope.launch {
            mainRepository.insertPendingPurchase(buyTileModel)
        }
    }

    val toolbarColor = MutableLiveData<Int>()

    /**
     * A value starting with "#" is parsed, so "#FF000000" posts opaque black. Text containing
     * "transpare" posts Color.TRANSPARENT (0). Any other non-empty value leaves toolbarColor
     * unchanged. A bad hex such as "#12" throws, and the catch only logs it.
     */
    fun getBarColor() = viewModelScope.launch {
        try {
            val setting = mainRepository.getSetting()
            val colorStr = setting?.barColor
            if (!colorStr.isNullOrEmpty()) {
                if (colorStr.startsWith("#")) {
                    toolbarColor.postValue(Color.parseColor(colorStr))
                } else if (colorStr.contains("transpare")) {
                    toolbarColor.postValue(Color.TRANSPARENT)
                }
            }
        } catch (e: Exception) {
            Log.e("ColorDebug", "Error in getBarColor", e)
        }
    }

    fun reCreateSignalR() {
        // The queue and last position are read from the current instance before destroyInstance,
        // so they are captured before it is discarded.
        invokeQueue = SignalRWebSocket.getSignalQueueData()
        signalRLastPosition = SignalRWebSocket.getSignalRLastPosition()
        SignalRWebSocket.destroyInstance()
        // The new connection uses a token built from the stored mobile number and app key, plus
        // serverDeviceId.
        SignalRWebSocket.instance(app, this).connectToHub(
            Utils.instance.getuserToken(MApp.appUtils().getMobile(app), MApp.dataParser.getAppKey()),
            serverDeviceId
        )
    }

    fun upsertListChatEntry(chatEntry: List<ChatEntry>) = viewModelScope.launch {
        mainRepository.upsertListChatEntry(chatEntry)
    }

    fun getTileInfo(serverId: Int): LiveData<FullTiles?>? {
        return mainRepository.getTileInfo(serverId)
    }

    var activeFragmentName = MutableLiveData("")

    fun setLike(id: Int, liked: Boolean) = viewModelScope.launch {
        mainRepository.setLike(id, liked)
    }

    /**
     * Without internet it posts a network error and never reaches Loading or the server.
     */
    fun sendRequest(requestEventData: RequestEventData) = viewModelScope.launch {
        if (!hasInternetConnection()) {
            sendRequestStatus.postValue(Resource.Error("", null, ErrorType.NETWORK_ERROR))
            return@launch
        }

        sendRequestStatus.postValue(Resource.Loading())

        // Builds a cache key from the address plus "_key=value" for each item, following the order
        // of data. For example, address "a/b" with {id:"5"} gives "a/b_id=5".
        var apiWithParam = requestEventData.apiAddress

        val hashMap: HashMap<String, String> = HashMap()
        requestEventData.data.forEach { item ->
            hashMap[item.key] = MApp.appUtils().createTemplateApi(item.value, 0, "", baseProfile.value!!)
            apiWithParam += "_" + item.key + "=" + hashMap[item.key]
        }

        val checkApiResult = mainRepository.checkApiResult(apiWithParam)

        // An earlier stored result under the same key ends the call with a fixed Success message
        // and no server request.
        if (checkApiResult != null && checkApiResult.apiAddress == apiWithParam) {
            sendRequestStatus.postValue(Resource.Success("شما قبلا درخواست ارسال کرده اید."))
        } else {
            val response = mainRepository.sendRequest(
                requestEventData.apiAddress,
                requestEventData.apiMethod,
                hashMap
            )

            if (response.isSuccessful) {
                if (response.body() != null) {
                    // The body's text is parsed as a BaseResponse. A result of "-1" is a
                    // server-side refusal and carries the server's msg.
                    val stringResult = response.body().toString()
                    val baseResponse = stringResult.validateJson(BaseResponse::class.java)
                    if (baseResponse != null)
                        if (baseResponse.result != "-1") {

                            // For single-use requests, the whole body is saved under the key, so
                            // the next identical request stops at the cache check above.
                            if (requestEventData.isSingle) {
                                val apiResult = DynamicApiResult()
                                apiResult.apiAddress = apiWithParam
                                val myJson = Gson()
                                apiResult.result =
                                    myJson.toJson(response.body()!!)
                                mainRepository.insertToApiResult(apiResult)
                            }
                            sendRequestStatus.postValue(Resource.Success(requestEventData.msg))
                            return@launch

                        } else {
                            sendRequestStatus.postValue(
                                Resource.Error(
                                    baseResponse.msg.toString(),
                                    null,
                                    ErrorType.SERVER_ERROR
                                )
                            )
                            return@launch
                        }
                }
                // Reached when the body is null or does not parse as a BaseResponse; both give a
                // server error with empty text.
                sendRequestStatus.postValue(Resource.Error("", null, ErrorType.SERVER_ERROR))
            } else {
                sendRequestStatus.postValue(Resource.Error("", null, ErrorType.SERVER_ERROR))
            }
        }
    }

    fun getUnreadMessageCount(): LiveData<Int> {
        return mainRepository.getAllUnreadMessageCount()
    }

    fun fetchUnreadNotificationCount() {
        // With no connection the count is left as it is, not reset.
        if (!hasInternetConnection()) return

        viewModelScope.launch {
            val result = mainRepository.getUnreadNotificationCount()
            // Success posts the server's unreadCount, and Error resets to 0. Any other Resource
            // state leaves the count unchanged.
            if (result is Resource.Success) {
                _unreadNotificationCount.postValue(result.data?.unreadCount)
            }else if (result is Resource.Error) {
                _unreadNotificationCount.postValue(0)
            }
        }
    }

    fun createMobileChat(createMobileData: String, tile: TileAdapterModel) =
        viewModelScope.launch {
            // Loading is posted before the connectivity check, so observers always see Loading
            // before the final Error or Success.
            createChat.postValue(Resource.Loading())

            if (!hasInternetConnection()) {
                val error = app.getString(R.string.network_error)
                createChat.postValue(Resource.Error(error, null, ErrorType.NETWORK_ERROR))
                return@launch
            }
            try {
                val jsonObject = Gson().fromJson(createMobileData, JsonObject::class.java)

                // Gson gives null for empty input, which is treated like bad data.
                if (jsonObject == null) {
                    createChat.postValue(
                        Resource.Error(
                            app.getString(R.string.loading_data),
                            null,
                            ErrorType.NETWORK_ERROR
                        )
                    )
                    return@launch
                }

                // Data without a "mobile" key, parse errors and failures from
                // handleChatCreationResponse end in an error too, so the click that waits for the
                // final state stops waiting.
                if (jsonObject.has("mobile")) {
                    var memberMobile = jsonObject.get("mobile").asString


                    // "ref_" marks a placeholder resolved from stored values. If the resolved text
                    // is empty or still holds "ref_", no server call is made.
                    if (memberMobile.contains("ref_")) {
                        memberMobile = MApp.appUtils().replaceJsonValuesInString(memberMobile, null, false)
                        if (memberMobile.contains("ref_") || memberMobile.isEmpty()) {
                            createChat.postValue(
                                Resource.Error(
                                    app.getString(R.string.loading_data),
                                    null,
                                    ErrorType.NETWORK_ERROR
                                )
                            )
                            return@launch
                        }
                    }

                    val response = mainRepository.createMobileChat(memberMobile)
                    val created = handleChatCreationResponse(response, tile)
                    // the new chat's members are stored before its page reads them, as the chat list's refresh stores them
                    val chatId = created.data?.chatId ?: 0
                    // Members are stored only for a successful result with a positive chatId, so a
                    // missing or 0 id skips that step.
                    if (created is Resource.Success && chatId > 0) {
                        // (a failed member request still opens the chat, as a failed refresh leaves the list)
                        runCatching { ChatListRepository(MApp.database!!.mChatDao).storeMembers(chatId, true) }
                    }
                    createChat.postValue(created)

                } else {
                    createChat.postValue(Resource.Error(app.getString(R.string.loading_data), null, ErrorType.SERVER_ERROR))
                }
            } catch (_: Exception) {
                createChat.postValue(Resource.Error(app.getString(R.string.loading_data), null, ErrorType.SERVER_ERROR))
            }
        }


    /**
     * Success needs the body's result to compare, as text, at or above "1". So "1", "2" and "10"
     * pass, while "0" and "-1" fail. The tile is attached to the successful data so observers know
     * which tile started the chat.
     */
    private fun handleChatCreationResponse(
        response: Response<ChatCreationResponse>,
        tile: TileAdapterModel? = null
    ): Resource<ChatCreationResponse> {
        return if (response.isSuccessful) {
            response.body()?.let { data ->
                if (data.result!! >= "1") {
                    data.tileData = tile
                    Resource.Success(data)
                } else {
                    Resource.Error(response.getMessage(), null, ErrorType.SERVER_ERROR)
                }
            }!!
        } else {
            Resource.Error(response.getMessage(), null, ErrorType.SERVER_ERROR)
        }
    }

    /**
     * Builds a tile from the stored record's id, event, eventData and title, then runs the normal
     * click handling, so a drawer item acts like tapping that tile. An unknown id does nothing.
     */
    fun throwDrawerItemSelectToTileClick(serverId: Int) = viewModelScope.launch {

        val tileAdapterModel = mainRepository.findTileById(serverId)

        if (tileAdapterModel != null) {

            val tile = TileAdapterModel()
            tile.serverId = tileAdapterModel.serverId
            tile.event = tileAdapterModel.event
            tile.eventData = tileAdapterModel.eventData
            tile.title = tileAdapterModel.title

            EventClickClass.create(tile, this@MainViewModel)
        }
    }

    fun insertChatEntry(mChatEntry: MChatEntry) = viewModelScope.launch {
        mainRepository.insertChatEntry(mChatEntry)
    }

    var userChatId = MutableLiveData<MChatMember>()
    var memberId = MutableLiveData<MChatMember>()

    fun getChatUserId(id: Int) = viewModelScope.launch {
        userChatId.postValue(mainRepository.getChatUserId(id))
    }

    fun getMemberId(id: String) = viewModelScope.launch {
        memberId.postValue(mainRepository.getMemberId(id))
    }

    /**
     * Gives the same mobile extraction as createMobileChat without posting any state. It returns
     * null when the key is missing or the JSON fails to parse. A resolved value may still contain
     * "ref_".
     */
    fun getTileEventData(eventData: String): String? {
        var fEventData: String? = null
        try {
            val jsonObject = Gson().fromJson(eventData, JsonObject::class.java)
            if (jsonObject != null && jsonObject.has("mobile")) {
                val mobile = jsonObject.get("mobile").asString
                fEventData = mobile
                if (mobile.contains("ref_")) {
                    fEventData = MApp.appUtils().replaceJsonValuesInString(mobile, null, false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return fEventData
    }

    fun insertMChatMember(mChatMember: MChatMember) = viewModelScope.launch {
        mainRepository.insertMChatMember(mChatMember)
    }

    fun updateChatEntryRow(userId: Int, newId: Int) = viewModelScope.launch {
        mainRepository.updateChatEntryRow(userId, newId)
    }

    fun updatePendingChatMessages(userId: Int, newId: Int) = viewModelScope.launch {
        mainRepository.updatePendingChatMessages(userId, newId)
    }

    var onBackPressToggle = MutableLiveData(false)
    var pageId = "0"
    /**
     * The property pageId already has a JVM setter named setPageId, so this function gets a
     * different JVM name to avoid the clash.
     */
    @JvmName("putPageId") fun setPageId(id: String) {
        pageId = id
    }

    var minChatId = MutableLiveData<Int>()
    fun getMinChatEntryId() = viewModelScope.launch {
        minChatId.postValue(mainRepository.getMinChatEntryId())
    }

    fun clearSplashAppEvent(appEventName: String) = viewModelScope.launch {
        mainRepository.clearSplashAppEvent(appEventName)
    }

    var groupChatId = MutableLiveData<MChatEntry>()
    fun getGroupChatIdChatEntry(cId: String) = viewModelScope.launch {
        groupChatId.postValue(mainRepository.getGroupChatIdChatEntry(cId))
    }

    val mobileChatMember = MutableLiveData<MChatMember>()
    fun mobileMemberExistanceCheck(mobile: String) = viewModelScope.launch {
        mobileChatMember.postValue(mainRepository.mobileMemberExistanceCheck(mobile))
    }

    fun deletePendingRemovedChats(ids: List<Int>) = viewModelScope.launch {
        mainRepository.deletePendingRemovedChats(ids.toMutableList())
    }

    var showUpdateDialog = true

    val authenticationStatus = MutableLiveData<KeyValueData>()
    fun setLockTime(appEvents: AppEvents) = viewModelScope.launch {
        mainRepository.setLockTime(appEvents)
    }

    fun loadAuthenticationStatus() = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so value can be set directly once the
        // suspend call returns. The other load methods below rely on the same fact.
        authenticationStatus.value = mainRepository.getAuthenticationStatus()
    }

    val isSecurityActive = MutableLiveData<KeyValueData>()
    val lastExitTime = MutableLiveData<AppEvents>()

    fun loadLastExitTime() = viewModelScope.launch {
        lastExitTime.value = mainRepository.getLastExitTime()
    }

    fun loadSecurityActive() = viewModelScope.launch {
        isSecurityActive.value = mainRepository.isSecurityActive()
    }

    fun filterSearch(search: String) = viewModelScope.launch {
        appSearchRes.value = mainRepository.filterSearch(search)
    }

    fun getLiveChangedBaseUrl(): LiveData<KeyValueData> {
        return mainRepository.getChangedBaseUrl()
    }

    val changedBaseUrl = MutableLiveData<KeyValueData>()

    /**
     * Names of the shop screens, kept so callers can test whether the active fragment belongs to
     * the shop.
     */
    val shopTagFragment = listOf(
        "ShopCategoryFragment",
        "ShopSubCategoryFragment",
        "ShopProductsFragment",
        "ShopProductDetailsFragment",
        "ShopCartFragment"
    )

    /**
     * Converts the repository's cart-size flow, which is collected only while the LiveData has
     * active observers.
     */
    var getCartSize: LiveData<Int> = mainShopRepository.getCartSize.asLiveData()

    /**
     * mode defaults to "add" and is passed through unchanged, so other values are up to the
     * repository.
     */
    fun addProductsToCart(productId: Int, mode: String = "add") = viewModelScope.launch {
        mainShopRepository.addProductsToCart(productId, mode)
    }

    fun loadAccessGroups() = viewModelScope.launch {
        accessGroups.value = mainRepository.getAccessGroups()
    }

    fun exFileSendLogForm(exFileEventData: JsonObject) = viewModelScope.launch {
        sendExFileLogForm(exFileEventData)
    }

    fun handleStreamMessageUpdate(updatedMessage: ChatMessageItem) {
        viewModelScope.launch {
            streamChatRepository.updateMessage(updatedMessage)
        }
    }

    fun syncPendingStreamMessages() {
        viewModelScope.launch {
            streamChatRepository.sendPendingMessages()
        }
    }

    fun markAllNotificationsAsReadOnServer() {
        // The count is cleared locally before the server call. If that call fails, the badge stays
        // at 0.
        _unreadNotificationCount.postValue(0)
        viewModelScope.launch {
            mainRepository.markAllNotificationsAsRead()
        }
    }

    /**
     * The increment is queued on the main thread after any value already posted, so it reads the
     * latest count.
     */
    fun incrementUnreadNotificationCount() {
        Handler(Looper.getMainLooper()).post {
            val currentCount = _unreadNotificationCount.value ?: 0
            _unreadNotificationCount.value = currentCount + 1
        }
    }

    fun markMessageAsRead(messageId: Int) {
        viewModelScope.launch {
            try {
                mainRepository.markMessageAsRead(messageId)
            } catch (e: Exception) {
                Log.e("MarkAsRead_Debug", "MainViewModel: API call EXCEPTION.", e)
            }
        }
    }

    /**
     * Suspends, so callers need a coroutine. A null result comes straight from the repository.
     */
    suspend fun verifyPurchase(tileId: String): AppOnAPI.TilePurchaseStatusResponse? {
        return mainRepository.checkPurchaseFromServer(tileId)
    }

    fun deductWallet(tileId: String) {
        // Runs on the IO dispatcher; any exception is printed and not reported to observers.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                mainRepository.deductWallet(tileId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Differs from finalizePendingPurchase: it needs a non-empty atu, keys the receipt by keyData
     * and atu, and uses the atu-only update. It shows a toast instead of replaying the tile click.
     */
    fun checkAndCompletePendingPurchase() {
        viewModelScope.launch {
            val pendingTile = mainRepository.getPendingPurchase()
            if (pendingTile != null && !pendingTile.atu.isNullOrEmpty()) {

                val isValid = mainRepository.verifyPurchaseStatusFromServer(pendingTile.atu!!)
                if (!isValid) return@launch

                Log.d("TilePurchaseDebug", "یک خرید معلق پیدا شد! در حال فعال\u200cسازی تایل: ${pendingTile.atu}")

                mainRepository.savePurchaseReceipt(pendingTile.keyData, pendingTile.atu!!)
                mainRepository.updatePendingPurchaseToSuccess(pendingTile.atu!!)

                // The coroutine runs on the main dispatcher, so the toast can be shown here
                // directly.
                Toast.makeText(getApplication(), "تراکنش موفقیت\u200cآمیز بود. تایل فعال شد.", Toast.LENGTH_LONG).show()
            }
        }
    }
}
