/*
 * Keeps one SignalR hub connection from the app to the server. It queues hub calls made while
 * offline, replays them after a reconnect, and schedules reconnect attempts through WorkManager.
 * Incoming hub messages are routed by target to EventBus, view-model LiveData, the Room database
 * and SignalRManager. All shared state (context, view model, call queue, last position,
 * connection) sits in the companion, so instance() must run before anything reads mContext. The
 * usual order is instance(), then connectToHub(); after that, onConnected/onDisconnected/onError
 * drive the retry flag and the queue replay.
 */
package ir.brabenix.zhivar.controller.service

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.controller.extention.AppUtils
import ir.brabenix.zhivar.controller.utils.insertTilesDataToDB
import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.model.KeyData
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.ActionEvent
import ir.brabenix.zhivar.model.eventBus.Event
import ir.brabenix.zhivar.model.eventBus.GenericEvent
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.model.eventBus.SignalREvent
import ir.brabenix.zhivar.model.exfile.ExFileInfo
import ir.brabenix.zhivar.model.signalr.SignalMethods
import ir.brabenix.zhivar.model.signalr.SignalRPositions
import ir.brabenix.zhivar.model.signalr.SignalRSetPosition
import ir.brabenix.zhivar.model.signalr.SignalTileInfoData
import ir.brabenix.zhivar.mvvm.appUtils.getTileById
import ir.brabenix.zhivar.mvvm.appUtils.loadAppData
import ir.brabenix.zhivar.mvvm.data.models.constants.VIDEO_FROM_SIGNALR
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMember
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMessage
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MembersInChat
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.DiscussComments
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.OnlineMembers
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.SystemMessage
import ir.brabenix.zhivar.mvvm.data.models.local.rate.Rate
import ir.brabenix.zhivar.mvvm.data.models.local.survey.Survey
import ir.brabenix.zhivar.mvvm.data.models.local.wallet.WalletHistory
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.DeliveryChatMessageResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.discusscomment.DiscussCommentResponse
import ir.brabenix.zhivar.mvvm.data.repository.chat.ChatListRepository
import ir.brabenix.zhivar.mvvm.data.repository.rate.RateRepository
import ir.brabenix.zhivar.mvvm.data.signalr.SignalRManager
import ir.brabenix.zhivar.mvvm.other.enums.CallStatus
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.HubConnection
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.HubConnectionListener
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.HubEventListener
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.HubMessage
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.WebSocketHubConnectionP2
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.chat.ChatRepository
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatMessageRepository
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageItem
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.MessageSendStatus
import ir.brabenix.zhivar.mvvm.ui.fragment.survey.SurveyRepository
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

/**
 * One object serves as the listener for both connection events and hub messages. Because its state
 * is static, a fresh object from instance() still sees the old queue and connection.
 */
class SignalRWebSocket : HubConnectionListener, HubEventListener {
	companion object {
		/**
		 * Passed as the second argument to every WebSocketHubConnectionP2 this class creates.
		 */
		private const val HEADERAUTH = ""
		/**
		 * Set to true by onDisconnected and connectionProblem, and reset by onConnected and
		 * destroyConnection. It gates runReconnectionWorker and is the default argument of
		 * reconnect().
		 */
		private var retryConnection = false
		private var allowReConnect = false
		/**
		 * Only replaced when instance() receives a non-null view model. Every status update and
		 * payment event goes through it, so they are dropped while it is null.
		 */
		private var mainViewModel: MainViewModel? = null

		/**
		 * A getter rather than a stored value, so each connectToHub reads the current
		 * ApiService.baseUrl.
		 */
		private val hubUrl: String
			get() = ApiService.baseUrl + "AppuserHub"
		private val serverToAppHub: String
			get() = ApiService.baseUrl + "ServerToAppHub"

		/**
		 * Rebuilt from scratch by every connectToHub call, so query parameters never pile up
		 * across reconnects.
		 */
		private var url = ""

		private var serverToAppUrl = ""

		/**
		 * lateinit: any read before the first instance() call throws
		 * UninitializedPropertyAccessException.
		 */
		@SuppressLint("StaticFieldLeak")
		lateinit var mContext: Context

		@SuppressLint("StaticFieldLeak")
		lateinit var appUtils: AppUtils
		/**
		 * The single listener object. It is created lazily by instance() and cleared by
		 * destroyInstance.
		 */
		private var webSocket: SignalRWebSocket? = null

		/**
		 * Pending hub calls as KeyData(method, data). When instance() gets a view model, this
		 * field becomes that view model's own list, so entries survive destroyInstance and are
		 * replayed by the next object.
		 */
		private var invokeQueue: MutableList<KeyData> = mutableListOf()
		/**
		 * The last position sent, or about to be sent. onConnected re-sends it after every
		 * connect, so the server learns the screen again.
		 */
		private var signalRLastPosition = SignalRSetPosition(0, 0)
		/**
		 * Initial delay of each reconnect WorkManager request.
		 */
		private var reconnectPeriodTime = 5L // seconds

		/**
		 * Shared by every instance and replaced on each connectToHub. destroyInstance does not
		 * null it, so getSignalRId and invokeMethod keep seeing the old object.
		 */
		var appToServerHubConnection: HubConnection? = null

		/**
		 * Every call overwrites mContext and appUtils. The view model and the queue/position
		 * references change only when viewModel is non-null. The same SignalRWebSocket is returned
		 * until destroyInstance runs.
		 */
		fun instance(context: Context, viewModel: MainViewModel? = null): SignalRWebSocket {
			mContext = context
			appUtils = AppUtils(mContext)
			viewModel?.let {
				mainViewModel = viewModel
				invokeQueue = mainViewModel!!.invokeQueue
				signalRLastPosition = mainViewModel!!.signalRLastPosition
			}
			if (webSocket == null) webSocket = SignalRWebSocket()
			return webSocket!!
		}

		fun destroyInstance() {
			// its connection closes with it; left open, a second one (a new main screen's) would deliver every hub call twice
			webSocket?.destroyConnection()
			webSocket = null
		}

		/**
		 * Returns the live list, not a copy, so callers see and can change the queue that reInvoke
		 * drains.
		 */
		fun getSignalQueueData() = invokeQueue

		/**
		 * Returns the stored object itself; setSignalPosition replaces it rather than mutating it.
		 */
		fun getSignalRLastPosition() = signalRLastPosition
	}

	/** The hub's id of this device's connection; empty while not connected. */
	fun getSignalRId(): String = appToServerHubConnection?.connectionId ?: ""

	/**
	 * The position is stored before sending. If the call fails, it is queued, and onConnected will
	 * still send this newest value.
	 */
	fun setSignalPosition(signalRSetPosition: SignalRSetPosition) {
		signalRLastPosition = signalRSetPosition
		invokeMethod(SignalMethods.SET_POSITION.value, signalRLastPosition)
	}

	/**
	 * Builds the hub URL and opens a new connection. For example, params {t=abc, v=2} with
	 * deviceId 7 give baseUrl + "AppuserHub?t=abc&v=2&dId=7". Map iteration order decides the
	 * parameter order.
	 */
	fun connectToHub(params: Map<String, String>, deviceId: Int = 0) {
		url = hubUrl
		serverToAppUrl = serverToAppHub
		for ((index, param) in params.entries.withIndex()) {
			url += if (index == 0) '?' else '&'
			url += param.key + '=' + param.value
		}
		url += "&dId=" + deviceId

		appToServerHubConnection =
			WebSocketHubConnectionP2(url, HEADERAUTH)
		// The listener is attached before connect(), so callbacks raised during the connect reach
		// onConnected or onError.
		appToServerHubConnection?.addListener(this)
		try {
			// A thrown exception is only logged here. No retry is scheduled unless the connection
			// itself later reports onError or onDisconnected.
			appToServerHubConnection?.connect()

		} catch (e: Exception) {
			Log.e("WALLET_DEBUG", "Connection Exception: ${e.message}")
			e.printStackTrace()
		}
	}

	/**
	 * The default is read at call time, so a bare reconnect() only acts after a disconnect or
	 * error has set the flag. It also acts only while MainActivity is in front; the view model
	 * then rebuilds the connection.
	 */
	fun reconnect(retry : Boolean = retryConnection) {
		if (retry && MApp.applicationContext().currentActivity is MainActivity)
			mainViewModel?.reCreateSignalR()
	}


	/**
	 * Both flags are cleared and the listener is removed before disconnect(). This stops the
	 * resulting disconnect callback from reaching onDisconnected, which would set the flag again
	 * and schedule a reconnect.
	 */
	fun destroyConnection() {
		retryConnection = false
		allowReConnect = false
		appToServerHubConnection?.removeListener(this)
		appToServerHubConnection?.disconnect()
	}


	/**
	 * Shared by failed invokes and onError: it marks a retry as needed, schedules the delayed
	 * worker and reports the connection as down.
	 */
	private fun connectionProblem() {
		retryConnection = true
		runReconnectionWorker()
		mainViewModel?.setSignalRConnectionStatus(false)
	}

	/**
	 * Used only to acknowledge server pushes. The !! throws if connectToHub never ran; every
	 * caller sits inside handleMessage's try, so that throw is swallowed. While disconnected the
	 * ack is dropped, not queued.
	 */
	private fun sendMessage(method: String, msg: String) {
		if (appToServerHubConnection!!.isConnected) {
			appToServerHubConnection?.invoke(method, msg)
		}
	}

	/**
	 * index == null means a fresh call, which is queued on failure. A non-null index means a
	 * replay from reInvoke: it is removed on success and left in place on failure, so it is not
	 * added twice. With no connection object, isConnected!! throws, and the catch queues the call
	 * the same way.
	 */
	fun invokeMethod(method: String, data: Any?, index: Int? = null) {
		try {
			if (appToServerHubConnection?.isConnected!!) {
				appToServerHubConnection?.invoke(method, data)
				index?.let { invokeQueue.removeAt(index) /* sent now, drop it from the queue */ }
			} else {
				if (index == null) invokeQueue.add(KeyData(method, data))
				connectionProblem()
			}
		} catch (e: Exception) {
			if (index == null) invokeQueue.add(KeyData(method, data))
			connectionProblem()
		}
	}

	/**
	 * Example: queue [A, B]. A gets index 0, is sent and removed, leaving [B]; B then gets index 0
	 * and is removed too. If A fails, it stays at index 0 and B is sent with index 1.
	 */
	private fun reInvoke() {
		if (invokeQueue.isNotEmpty()) {
			// iterate over a snapshot, invokeMethod removes sent entries from the queue
			invokeQueue.toList().forEach { keyData: KeyData ->
				invokeMethod(keyData.key, keyData.data, invokeQueue.indexOf(keyData))
			}
		}
	}

	/**
	 * Step order: cancel pending reconnect work by the same tag runReconnectionWorker uses, report
	 * connected, replay queued calls, then re-announce the position. The position is sent even if
	 * the queue already held a SET_POSITION.
	 */
	override fun onConnected() {
		retryConnection = false
		val wm = WorkManager.getInstance()
		wm.cancelAllWorkByTag("SignalReconnect")

		mainViewModel?.setSignalRConnectionStatus(true)

		reInvoke()
		// Checked again because the replay may have failed and the connection may have dropped in
		// between.
		if (appToServerHubConnection!!.isConnected) {
			// In the discuss position, listeners are told to re-join before the server gets the
			// position.
			if (signalRLastPosition.position == SignalRPositions.DISCUSS.value) {
				EventBus.getDefault()
					.post(GenericEvent("reconnectDiscussSignal"))
			}
			invokeMethod(SignalMethods.SET_POSITION.value, signalRLastPosition)
		}
	}

	override fun onMessage(message: HubMessage) {
		handleMessage(message)
	}

	/**
	 * The listener is removed so later callbacks from this dead connection object are not handled.
	 * The replacement connection registers itself in connectToHub.
	 */
	override fun onDisconnected() {
		retryConnection = true
		mainViewModel?.setSignalRConnectionStatus(false)
		appToServerHubConnection?.removeListener(this)

		runReconnectionWorker()
	}

	override fun onEventMessage(message: HubMessage) {
	}

	/**
	 * Errors are handled exactly like a failed call: flag a retry, schedule the worker, report
	 * offline.
	 */
	override fun onError(exception: Exception) {
		connectionProblem()
	}

	/**
	 * Does nothing unless retryConnection is set. The request waits 5 seconds and needs a
	 * connected network. Its tag is the one onConnected cancels by.
	 */
	private fun runReconnectionWorker() {
		if (retryConnection) {
			val wM = WorkManager.getInstance()

			val constraints: Constraints = Constraints.Builder()
				.setRequiredNetworkType(NetworkType.CONNECTED)
				.build()

			val reconnectWorker = OneTimeWorkRequest.Builder(ReconnectSignalWorker::class.java)
				.setInitialDelay(reconnectPeriodTime, TimeUnit.SECONDS)
				.setConstraints(constraints)
				.addTag("SignalReconnect")
				.build()

			wM.enqueue(reconnectWorker)
		}
	}
	private fun runGetDeviceIdWorker() {
			val wM = WorkManager.getInstance()

			val constraints: Constraints = Constraints.Builder()
				.setRequiredNetworkType(NetworkType.CONNECTED)
				.build()

			val reconnectWorker = OneTimeWorkRequest.Builder(ReconnectSignalWorker::class.java)
				.setInitialDelay(reconnectPeriodTime, TimeUnit.SECONDS)
				.setConstraints(constraints)
				.addTag("SignalReconnect")
				.build()

			wM.enqueue(reconnectWorker)

	}


	/**
	 * Dispatches on message.target through a single if/else chain. Many branches first send a
	 * fixed acknowledgement string back on the same target. Any exception, such as a wrong JSON
	 * shape, a missing field or a null database, is caught at the end, and the rest of that branch
	 * is skipped.
	 */
	private fun handleMessage(message: HubMessage?) {

		if (message == null)
			return


		try {
			val messageMethod = message.target
			if (messageMethod == SignalMethods.GET_WALLET_HISTORY.value) {
				val getWalletHistory = getSignalDataArray(message)
				// arguments[0] must be a JSON array of WalletHistory objects; the event carries a
				// List.
				val walletHistory = Gson().fromJson(getWalletHistory.asJsonArray, Array<WalletHistory>::class.java)

				EventBus.getDefault()
					.post(GenericEvent(SignalMethods.GET_WALLET_HISTORY.value,walletHistory.toList()))

			} else if (messageMethod == SignalMethods.SYNC.value) {
				// The acknowledgement goes out before the app data reload starts.
				sendMessage(message.target, "0")
				loadAppData()

			} else if (messageMethod == SignalMethods.TILES_DATA.value) {
				sendMessage(message.target, "1")
				val getTilesData = getSignalDataArray(message)
				val tilesData = Gson().fromJson(getTilesData, Array<FullTiles>::class.java)
				insertTilesDataToDB(tilesData.asList())

			} else if (messageMethod == SignalMethods.TILE_CLICK.value) {
				sendMessage(message.target, "2")
				val tileClickData = getSignalData(message)
				val fullTile = TileAdapterModel()
				// Quotes are stripped from the msg field: a JSON string "42" becomes 42, which
				// selects tile 42. An unknown id makes getTileById's result fail the !!, and the
				// message is dropped.
				val tileDataString = tileClickData["msg"].toString().replace("\"", "")
				val tile = getTileById(tileDataString.toInt())!!
				fullTile.serverId = tile.serverId
				fullTile.parentId = tile.parentId
				fullTile.order = tile.order
				fullTile.title = tile.title
				fullTile.description = tile.description
				fullTile.coverUrl = tile.coverUrl
				fullTile.coverJson = tile.coverJson
				// The value is converted through Double and truncated, so 50.7 becomes 50.
				fullTile.percentWidth = tile.percentWidth.toDouble().toInt()
				fullTile.backgroundImage = tile.backgroundImage
				fullTile.beforeVideo = tile.beforeVideo
				fullTile.barColor = tile.barColor
				fullTile.toolbarFontColor = tile.barFontColor
				fullTile.price = tile.price
				fullTile.priceActive = tile.priceActive
				fullTile.event = tile.event
				fullTile.preReqId = tile.preReqId
				fullTile.isLiked = tile.liked
				fullTile.comments = tile.comments
				fullTile.likeCount = tile.likeCount
				fullTile.share = tile.share
				fullTile.cmCount = tile.cmCount
				fullTile.viewCount = tile.viewCount
				fullTile.eventData = tile.eventData
				// Overrides the preReqId copied a few lines earlier, so a server-triggered click
				// always carries 0.
				fullTile.preReqId = 0
				// Without a view model the click is built but never run.
				mainViewModel?.let {
					EventClickClass.create(fullTile, it)
				}

			} else if (messageMethod == SignalMethods.SHOW_MESSAGE.value) {
				sendMessage(message.target, "3")
				val showMessageData = getSignalData(message)
				val showMessageDataString =
					showMessageData["msg"].toString().replace("\"", "")
				EventBus.getDefault().post(PushEvent("showMessage", showMessageDataString))
			} else if (messageMethod == SignalMethods.SHOW_VIDEO.value) {
				sendMessage(message.target, "4")
				// The quote-stripped msg value is set as both eventData and share of an otherwise
				// empty tile.
				var videoData = getSignalData(message)["msg"].toString()
				videoData = videoData.replace("\"", "")
				val tile = TileAdapterModel()
				tile.eventData = videoData
				tile.share = videoData
				EventBus.getDefault().post(Event(VIDEO_FROM_SIGNALR, tile))

			} else if (messageMethod == SignalMethods.CLOSE_APP.value) {
				sendMessage(message.target, "5")
				EventBus.getDefault().post(LoadAppEvent("closeApp"))

			} else if (messageMethod == SignalMethods.DISCUSS_ADD_MESSAGE.value) {
				sendMessage(message.target, "6")
				val discussComments = getSignalData(message)
				val discussData = Gson().fromJson(discussComments, DiscussComments::class.java)
				EventBus.getDefault()
					.post(GenericEvent("discussNewMessage", discussData))

			} else if (messageMethod == SignalMethods.GET_MESSAGE.value) {
				sendMessage(message.target, "7")
				val discussComments = getSignalData(message)
				val discussData =
					Gson().fromJson(discussComments, DiscussCommentResponse::class.java)
				EventBus.getDefault()
					.post(GenericEvent("discussGetMessage", discussData))
			} else if (messageMethod == SignalMethods.CHAT_ADD_MESSAGE.value) {
				// Only the first element of the array is used.
				val chatMessageData = getSignalDataArray(message)
				val chatMessageList = Gson().fromJson(chatMessageData, Array<MChatMessage>::class.java).toList()
				if (chatMessageList.isNotEmpty()) {
					val chatMessage = chatMessageList.first()
					// Skip messages sent by the current user
					val currentUserId = mainViewModel?.baseProfile?.value?.appUserId
					// Messages from the current user return early from handleMessage. If the
					// profile is not loaded yet, the id is null and nothing is skipped.
					if (currentUserId != null && chatMessage.senderId == currentUserId) {
						return
					}
					// Update chat list
					val repository = ChatListRepository(MApp.database!!.mChatDao)
					// The database update runs on IO and is not awaited, so the SignalRManager
					// calls below may run before the chat list row changes.
					GlobalScope.launch(Dispatchers.IO) {
						repository.updateChatEntryForNewMessage(chatMessage)
					}
					// Emit ChatMessageItem directly to SignalRManager
					val messageItem = ChatMessageItem(
						id = chatMessage.localKey ?: chatMessage.id.toString(),
						chatId = chatMessage.chatId,
						messageType = chatMessage.messageType,
						content = chatMessage.content,
						sendDate = chatMessage.sendDate,
						status = MessageSendStatus.DELIVERED,
						isSent = false,
						messageId = chatMessage.id,
						senderId = chatMessage.senderId,
						fileName = chatMessage.fileName,
						fileSize = chatMessage.fileSize,
						mediaDuration = chatMessage.mediaDuration,
						videoDuration = chatMessage.mediaDuration
					)
					SignalRManager.onReceiveMessage(messageItem)
					SignalRManager.notifyNewMessageForChatList(chatMessage)
				}
			} else if (messageMethod == SignalMethods.MESSAGE_SENT_CONFIRMATION.value) {
				val confirmationData = getSignalDataArray(message)
				// Only the first array element is read. The item carries just the local key,
				// server message id and server send date; the other fields are fixed placeholders.
				val confirmation = Gson().fromJson(confirmationData.first(), DeliveryChatMessageResponse::class.java)
				val messageItem = ChatMessageItem(
					id = confirmation.localKey,
					chatId = 0,
					content = "",
					sendDate = "",
					status = MessageSendStatus.SENT,
					isSent = true,
					messageId = confirmation.messageId,
					serverSendDate = confirmation.sendDate,
					senderId = 0
				)
				SignalRManager.onMessageSent(messageItem)
			} else if (messageMethod == SignalMethods.MESSAGES_DELIVERED_UPDATE.value) {
				val messageIdsData = getSignalDataArray(message)
				// Expects a JSON array of id strings, for example ["a1","b2"].
				val messageIds = Gson().fromJson(messageIdsData, Array<String>::class.java).toList()
				SignalRManager.onMessagesDelivered(messageIds)
			} else if (messageMethod == SignalMethods.MESSAGES_READ_UPDATE.value) {
				val messageIdsData = getSignalDataArray(message)
				val messageIds = Gson().fromJson(messageIdsData, Array<String>::class.java).toList()
				SignalRManager.onMessagesRead(messageIds)
			} else if (messageMethod == SignalMethods.MESSAGE_DELETED.value) {
				val deletedMessageData = getSignalDataPrimitive(message)
				val deletedLocalKey = deletedMessageData.asString
				SignalRManager.onMessageDeleted(deletedLocalKey)
			} else if (messageMethod == SignalMethods.CHAT_HISTORY_CLEARED.value) {
				// Accepts either an array of ids or one primitive: "12" becomes ["12"]. Any other
				// shape gives an empty list, and no callback is made.
				val arg0 = message.arguments[0]
				val chatIds = if (arg0 is JsonArray) {
					Gson().fromJson(arg0, Array<String>::class.java).toList()
				} else if (arg0 is JsonPrimitive) {
					listOf(arg0.asString)
				} else {
					emptyList()
				}
				if (chatIds.isNotEmpty()) {
					SignalRManager.onChatHistoryCleared(chatIds)
				}
			} else if (messageMethod == SignalMethods.DISCUSS_ADD_MESSAGE_ARRAY.value) {
				sendMessage(message.target, "8")

				val discussCommentList  = getSignalDataArray(message)
				val discussArray = ArrayList<DiscussComments>()
				// Each element is parsed on its own into DiscussComments, keeping array order.
				for (i in discussCommentList) {
					val discussComment = Gson().fromJson(i, DiscussComments::class.java)
					discussArray.add(discussComment)
				}
				EventBus.getDefault()
					.post(GenericEvent("discussNewMessageArray", discussArray))

			} else if (messageMethod == SignalMethods.GET_SYSTEM_MESSAGE.value) {
				val systemMessage = getSignalData(message)
				val systemMessageData = Gson().fromJson(systemMessage, SystemMessage::class.java)
				EventBus.getDefault()
					.post(GenericEvent("systemMessage", systemMessageData))

			} else if (messageMethod == SignalMethods.MEMBER_ENTER_FORUM.value) {
				val member = getSignalData(message)
				val memberData = Gson().fromJson(member, OnlineMembers::class.java)
				EventBus.getDefault()
					.post(GenericEvent("memberEnterForum", memberData))

			} else if (messageMethod == SignalMethods.MEMBER_LEFT_FORUM.value) {
				val member = getSignalData(message)
				val memberData = Gson().fromJson(member, OnlineMembers::class.java)
				EventBus.getDefault()
					.post(GenericEvent("memberLeftForum", memberData))

			} else if (messageMethod == SignalMethods.GET_ONLINE_MEMBERS.value) {
				val membersData  = getSignalDataArray(message)
				val members = ArrayList<OnlineMembers>()
				for (i in membersData) {
					val memberData = Gson().fromJson(i, OnlineMembers::class.java)
					members.add(memberData)
				}
				EventBus.getDefault()
					.post(GenericEvent("getCurrentOnlineMembers", members))

			} else if (messageMethod == SignalMethods.SUBSCRIBE_TILE_INFO.value) {
				// Unlike most targets, the acknowledgement is the method name itself.
				sendMessage(message.target, SignalMethods.SUBSCRIBE_TILE_INFO.value)
				val tileInfoData = getSignalDataArray(message)
				val tileInfoList = Gson().fromJson(tileInfoData.asJsonArray, Array<SignalTileInfoData>::class.java).toList()
				val fullTilesDao = MApp.database!!.fullTilesDao
				for (tileInfo in tileInfoList) {
					// Updates run one by one on the current thread. A null field fails its !! and
					// stops the loop, but rows already updated stay changed.
					fullTilesDao.updateTileSocialInfo(
						tileInfo.isLiked!!,
						tileInfo.likeCount!!,
						tileInfo.commentCount!!,
						tileInfo.viewedCount!!,
						tileInfo.tileId!!
					)
				}

			} else if (messageMethod == SignalMethods.DELETE_MSG_FORUM.value) {
				val messageIdData  = getSignalDataPrimitive(message)
				val messageId: Int = messageIdData.asInt
				EventBus.getDefault()
					.post(GenericEvent("DeleteMsgForum", messageId))

			} else if (messageMethod == SignalMethods.SUBSCRIBE_EX_FILE_INFO.value) {
				sendMessage(message.target, SignalMethods.SUBSCRIBE_EX_FILE_INFO.value)

				val exFileInfoData = getSignalDataArray(message)
				val exFileInfoList = Gson().fromJson(exFileInfoData.asJsonArray, Array<ExFileInfo>::class.java).toList()
				for (item in exFileInfoList) {
					// One event per item, each carrying that item re-serialized as a JSON string.
					EventBus.getDefault().post(
						SignalREvent(
							SignalMethods.SUBSCRIBE_EX_FILE_INFO.value,
							Gson().toJson(item, ExFileInfo::class.java)
						)
					)
				}
			} else if (messageMethod == SignalMethods.GET_ALL_COMMENTS.value) {
				val allCommentsData  = getSignalDataArray(message)
				// The array is deserialized into a list of DiscussComments objects.
				val allComments = Gson().fromJson(allCommentsData.asJsonArray, Array<DiscussComments>::class.java).toList()
				EventBus.getDefault()
					.post(GenericEvent(SignalMethods.GET_ALL_COMMENTS.value, allComments))
			} else if (messageMethod == SignalMethods.GET_SEND_CONFIRM.value) {
				val getSendConfirmData  = getSignalData(message)
				val getSendConfirm = Gson().fromJson(getSendConfirmData.asJsonObject, DiscussComments::class.java)
				EventBus.getDefault()
					.post(GenericEvent(SignalMethods.GET_SEND_CONFIRM.value, getSendConfirm))
			} else if (messageMethod == SignalMethods.GET_OTHERS_COMMENTS.value) {
				val getOthersCommentsData  = getSignalDataArray(message)
				val othersComments = Gson().fromJson(getOthersCommentsData.asJsonArray, Array<DiscussComments>::class.java).toList()
				EventBus.getDefault()
					.post(GenericEvent(SignalMethods.GET_OTHERS_COMMENTS.value, othersComments))
			} else if (messageMethod == SignalMethods.SET_SURVEYS.value) {
				val surveyRepository = SurveyRepository(MApp.database!!)
				val surveyData = getSignalData(message)
				val survey = Gson().fromJson(surveyData.asJsonObject, Survey::class.java)
				// The survey is marked done before saving. The event is posted only after
				// updateSurvey returns.
				survey.isDone = true
				GlobalScope.launch(Dispatchers.IO) {
					withContext(Dispatchers.IO) { surveyRepository.updateSurvey(survey) }
					EventBus.getDefault()
						.post(GenericEvent(SignalMethods.SET_SURVEYS.value))
				}

			} else if (messageMethod == SignalMethods.SET_RATE.value) {
				val rateData = getSignalData(message)
				val rate = Gson().fromJson(rateData.asJsonObject, Rate::class.java)
				MApp.database!!.rateDao
				GlobalScope.launch(Dispatchers.IO) {
					RateRepository(MApp.applicationContext(), MApp.database!!).insertRate(rate)
				}
			} else if (messageMethod == SignalMethods.PAYMENT_SUCCESS.value) {
				val signalData = getSignalData(message)
				val event = GenericEvent(SignalMethods.PAYMENT_SUCCESS.value, signalData)
				// postValue hands the event to the main thread, so this branch can run on whatever
				// thread delivers hub messages.
				mainViewModel?.paymentResultEvent?.postValue(event)

			} else if (messageMethod == SignalMethods.RECEIVE_MESSAGE.value) {
				// The argument must be a single integer chat id.
				val chatId = getSignalDataPrimitive(message).asInt
				val repository = ChatRepository(MApp.database!!)
				GlobalScope.launch(Dispatchers.Main) {
					// The update runs on IO, and the event is posted on Main only after it
					// finishes.
					withContext(Dispatchers.IO) { repository.updateChatEntry(chatId) }
					EventBus.getDefault().post(LoadAppEvent(SignalMethods.RECEIVE_MESSAGE.value))
				}

			} else if (messageMethod == SignalMethods.SET_ONLINE_MEMBER.value) {
				// The online and offline branches both save the member with insertMember.
				val repository = MChatMessageRepository(MApp.database!!)
				val member = getSignalData(message)
				val onlineMember = Gson().fromJson(member, MChatMember::class.java)
				GlobalScope.launch {
					repository.insertMember(onlineMember)
				}
			} else if (messageMethod == SignalMethods.SET_OFFLINE_MEMBER.value) {
				val repository = MChatMessageRepository(MApp.database!!)
				val member = getSignalData(message)
				val offlineMember = Gson().fromJson(member, MChatMember::class.java)
				GlobalScope.launch {
					repository.insertMember(offlineMember)
				}
			} else if (messageMethod == SignalMethods.ADD_MEMBER_TO_CHAT.value) {
				val repository = MChatMessageRepository(MApp.database!!)
				val memberData = getSignalData(message)
				val membersInChat = Gson().fromJson(memberData, MembersInChat::class.java)
				GlobalScope.launch {
					repository.insertMemberToChat(membersInChat)
				}
				}
			else if (messageMethod == SignalMethods.CALL_STATUS.value) {
				val callStatusData = getSignalData(message)
				// Only ANSWER posts an accept. Every other result, including values findByValue
				// does not map to ANSWER, ends the call. A missing field throws and is ignored.
				val callStatus = CallStatus.findByValue(callStatusData["callrout_Status"].asInt)
				if(callStatus == CallStatus.ANSWER)
					EventBus.getDefault().post(ActionEvent("RTC_CALL_ACCEPT"))
				else
					EventBus.getDefault().post(ActionEvent("RTC_END_CALL"))

			}
		} catch (e: Exception) {
			// malformed messages are ignored
		}
	}

	/**
	 * Every handler reads only arguments[0]. If it is absent or has a different JSON shape, these
	 * helpers throw, and handleMessage's catch drops the message.
	 */
	private fun getSignalData(message: HubMessage): JsonObject {
		return Gson().fromJson(message.arguments[0], JsonObject::class.java)
	}

	private fun getSignalDataArray(message: HubMessage): JsonArray {
		return Gson().fromJson(message.arguments[0], JsonArray::class.java)
	}

	private fun getSignalDataPrimitive(message: HubMessage): JsonPrimitive {
		return Gson().fromJson(message.arguments[0], JsonPrimitive::class.java)
	}
}
