/*
 * Sets up the process-wide state the rest of the app reads through the companion object:
 * databases, the downloader, the ExoPlayer disk cache, file paths, package info and a crash
 * handler that reports remotely. attachBaseContext runs first and creates the notification groups
 * and channels; onCreate then fills the shared fields in a fixed order, because later steps read
 * earlier ones. The activity setter keeps appUtils and currentContext tied to the latest activity.
 * getGlobalData and getGlobalSync are started from elsewhere and run on background coroutines.
 * They write server responses into the database, preferences, AppSchema, and EventBus events for
 * listeners.
 */
package ir.brabenix.zhivar.controller

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex

import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging

import dagger.hilt.android.HiltAndroidApp

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.controller.core.DataParser
import ir.brabenix.zhivar.controller.core.MSharePk
import ir.brabenix.zhivar.controller.core.painandgain.painandgainDatabase
import ir.brabenix.zhivar.controller.extention.AppUtils
import ir.brabenix.zhivar.controller.service.notification.NotificationChannel
import ir.brabenix.zhivar.controller.service.notification.NotificationChannelGroup
import ir.brabenix.zhivar.controller.utils.FilePathConfig
import ir.brabenix.zhivar.model.Drawer
import ir.brabenix.zhivar.model.Update
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.mvvm.appUtils.versionCode
import ir.brabenix.zhivar.mvvm.data.models.constants.REMAIN
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.data.models.db.template.Template
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateChildes
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateRows
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.data.models.local.profile.ProfileAdditional
import ir.brabenix.zhivar.mvvm.data.repository.BaseRepository
import ir.brabenix.zhivar.mvvm.data.repository.buytile.BuyTileRepository
import ir.brabenix.zhivar.mvvm.other.enums.KeyValueTable
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.activity.LocaleManager

import java.io.File
import java.lang.reflect.Field

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import net.danlew.android.joda.JodaTimeAndroid

import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject

import org.greenrobot.eventbus.EventBus

@HiltAndroidApp
class MApp : Hilt_MApp() {

	init {
		// Assigned when the application object is constructed, so applicationContext() only throws
		// if it is called before the process creates it.
		instance = this
	}

	var currentActivity: Activity? = null
		set(value) {
			field = value
			// Setting null leaves appUtils and currentContext on the previous activity instead of
			// clearing them.
			value?.let {
				appUtils = AppUtils(it)
				currentContext = it
			}
		}

	//region < Lifecycle Methods >

	override fun attachBaseContext(context: Context) {
		super.attachBaseContext(context)
		// MultiDex is installed before any other code in this method runs, so classes from
		// secondary dex files can load.
		MultiDex.install(this)
		fix()
		// Groups and channels exist before onCreate, so notifications posted during startup
		// already have a channel.
		createNotificationChannel()
	}

	override fun onCreate() {
		super.onCreate()

		appUtils = AppUtils(this)
		currentContext = this

		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

		// Paths are configured before the temp folder is cleared below.
		configFilePath()

		FilePathConfig.clearTempFolderFile()

		dataParser = DataParser.getInstance()

		Firebase.messaging.isAutoInitEnabled = true

		val config = PRDownloaderConfig.newBuilder().setDatabaseEnabled(true).build()
		PRDownloader.initialize(this, config)
		// database is assigned before the blocking read below, which uses it through a safe call.
		database = AppDatabase.instance(this)

		pgDatabase = painandgainDatabase.instance(this)

		// runBlocking makes onCreate wait for this key/value read to finish before startup
		// continues.
		runBlocking {
			database?.keyValueDataDao?.getKeyValueData("CHANGE_BASE_URL")?.let {

				if (it.valueData?.isNotEmpty() == true)
				ApiService.setNotificationBaseUrl(it.valueData)
				EventBus.getDefault().post(LoadAppEvent("CHANGE_BASE_URL", it.valueData))
			}
		}

		JodaTimeAndroid.init(this)

		// These null checks keep one evictor, provider and SimpleCache per process. ExoPlayer
		// allows only one SimpleCache on a folder at a time, so a second instance on "player"
		// would fail.
		if (leastRecentlyUsedCacheEvictor == null)
			leastRecentlyUsedCacheEvictor = LeastRecentlyUsedCacheEvictor(exoPlayerCacheSize)

		if (exoDatabaseProvider == null)
			exoDatabaseProvider = ExoDatabaseProvider(this)


		if (simpleCache == null) {

			simpleCache = SimpleCache(
				File(externalCacheDir, "player"),
				leastRecentlyUsedCacheEvictor!!,
				exoDatabaseProvider!!,
			)

		}

		try {
			// If the lookup throws, packageInfo stays null and callers of getPackageInfo() receive
			// null.
			packageInfo = packageManager.getPackageInfo(packageName, 0)
		} catch (e: Exception) {
			e.printStackTrace()
		}

		// Wrap the current default handler once so crashes are also reported remotely
		try {
			val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
			// The type check stops the handler from being wrapped twice if this code runs again in
			// the same process. The wrapped handler is passed into RemoteCrashHandler.
			if (defaultHandler !is RemoteCrashHandler) {
				Thread.setDefaultUncaughtExceptionHandler(RemoteCrashHandler(defaultHandler!!))
				Log.i("MApp", "RemoteCrashHandler is registered.")
			}
		} catch (e: Exception) {
			Log.e("MApp", "Failed to register RemoteCrashHandler", e)
		}

	}

	/**
	 * Android calls onTerminate only in emulated processes, so this fix() call rarely runs on
	 * devices.
	 */
	override fun onTerminate() {
		super.onTerminate()
		fix()
	}

	//endregion < Lifecycle Methods >

	//region < Public Methods >

	companion object {

		private var instance: MApp? = null

		fun applicationContext(): MApp {
			// Throws NullPointerException if called before the init block has run.
			return instance!!
		}

		var appUtils: AppUtils? = null
		var currentContext: Context? = null
		var database: AppDatabase? = null
		lateinit var dataParser: DataParser
		var packageInfo: PackageInfo? = null

		var pgDatabase: painandgainDatabase? = null

		var simpleCache: SimpleCache? = null
		var leastRecentlyUsedCacheEvictor: LeastRecentlyUsedCacheEvictor? = null
		var exoDatabaseProvider: ExoDatabaseProvider? = null
		/**
		 * 1024 * 1024 * 1024 is 1,073,741,824 bytes; that fits in an Int before toLong. Once the
		 * cache grows past this total, the evictor drops the spans that were used least recently.
		 */
		var exoPlayerCacheSize = (1024 * 1024 * 1024).toLong() // 1 GB

		fun appUtils(): AppUtils {
			// Throws if read before onCreate or an activity has set appUtils.
			return appUtils!!
		}

		fun currentContext(): Context {
			return currentContext!!
		}

		/** Applies the process's locale to an activity's base context (WelcomeActivity.attachBaseContext). */
		var localeManager: LocaleManager? = LocaleManager()

		// The getter forms callers use beside the properties (MApp.getDatabase()!!.appDao); their JVM
		// names differ from the properties' own getters, which Java callers keep.
		@JvmName("databaseOrNull") fun getDatabase(): AppDatabase? = database
		@JvmName("dataParserInstance") fun getDataParser(): DataParser = dataParser
		@JvmName("pgDatabaseOrNull") fun getPgDatabase(): painandgainDatabase? = pgDatabase
		@JvmName("packageInfoOrNull") fun getPackageInfo(): PackageInfo? = packageInfo

	}

	/**
	 * A plain getCurrentActivity/setCurrentActivity would clash with the JVM accessors generated
	 * for the currentActivity property, so these functions get their own JVM names.
	 */
	@JvmName("currentActivityOrNull") fun getCurrentActivity(): Activity? = currentActivity
	@JvmName("putCurrentActivity") fun setCurrentActivity(activity: Activity?) {
		currentActivity = activity
	}

	fun configFilePath() {
		FilePathConfig.configPaths(this)
	}


	/**
	 * database must already be set by onCreate, or the !! throws on the calling thread before any
	 * coroutine starts.
	 */
	fun getGlobalData() {
		val repository = BaseRepository(database!!)

		GlobalScope.launch(Dispatchers.IO) {

			try {
				// The global data call finishes before the purchased-items request starts. If it
				// throws, the purchase sync is skipped and only the log line below is written.
				repository.getGlobalData()

				// ارسال درخواست به سرور
				val buyTileRepository = BuyTileRepository(database!!)
				val response = buyTileRepository.getPurchasedItemsFromServer()


				if (response.isSuccessful) {
					val body = response.body()
					// Items are stored only when result is "1". Each item becomes its own row
					// under the key "buyTile", and a null data list stores nothing.
					if (body?.result == "1") {

						(body.data ?: emptyList()).forEach { purchasedItem ->

							database!!.getKeyValueDataDao().insertKeyValueData(
								KeyValueData(keyData = "buyTile",  valueData = purchasedItem)
							)

						}

					}
				}

			} catch (e: Exception) {
				Log.e("SYNC_PURCHASE", "Fatal Error: ${e.message}")
			}
		}

	}

	fun getGlobalSync() {
		val utils = AppUtils(this)
		val repository = BaseRepository(database!!)
		// No dispatcher is given, so the work runs on Dispatchers.Default. Any exception, such as
		// a missing JSON field or a non-numeric score, is logged by this handler. The steps after
		// the failing line are skipped, and the earlier writes stay in place.
		GlobalScope.launch(CoroutineExceptionHandler { _, e -> Log.e("MApp", "Global sync failed", e) })  {
			repository.getGlobalSync().let { response ->

				if (response.isSuccessful) {

					response.body()?.let { body ->
						if (body.jsonData !is JsonNull) {
							// A JSON null body is skipped entirely, so no update, profile,
							// settings, menu or template data changes.
							val jsonData = Gson().fromJson(body.jsonData, JsonObject::class.java)

							//update
							val update = Gson().fromJson(jsonData.get("update"), Update::class.java)
							// An update is kept only when the server's version code is higher than
							// the installed versionCode. For example, 42 against 41 is stored, but
							// 41 against 41 is not.
							if (update.versionCode > versionCode) {
								AppSchema.getInstance().appUpdate = update
							}
							//remain
							val remaining = jsonData.get("remaining").asLong
							MSharePk.putLong(applicationContext(), REMAIN, remaining)


							//profile
							val pic = utils.setAvatarPicUrl(jsonData.get("pic").asString)

							// JsonObject.get returns null for an absent key, so each of these
							// fields must be present or the asString/asInt call throws. The fifth
							// argument is always "0".
							val profile =
								Profile(
									jsonData.get("fname").asString,
									jsonData.get("lname").asString,
									pic,
									jsonData.get("score").asString.toInt(),
									"0",
									jsonData.get("appuserId").asInt,
									jsonData.get("deviceId").asInt
								)

							// The profile is published to AppSchema first and then persisted, so
							// in-memory readers see it even if the insert fails.
							AppSchema.getInstance().userProfile = profile
							repository.insertAndUpdate(profile)

							//setting
							val setting = Gson().fromJson(jsonData.get("setting").toString(), Settings::class.java)

							// Additional Data
							if (setting.profileAdditional?.isNotEmpty() == true) {

								// The raw string is stored, not the parsed object. Parsing it
								// first makes malformed JSON throw before anything is written.
								val additional: ProfileAdditional = Gson()
									.fromJson(setting.profileAdditional!!, ProfileAdditional::class.java)

								val keyValueData = KeyValueData()
								keyValueData.keyData = KeyValueTable.PROFILE_ADDITIONAL_INFO.value
								keyValueData.valueData = setting.profileAdditional!!

								repository.insertOrUpdateKeyValueData(keyValueData)
							}


							// Extra data
							if (setting.extraData.isNullOrEmpty()) {
								// When the server sends no extra data, this fixed JSON object is
								// stored instead, with every feature flag false and both counters
								// 0.
								setting.extraData =
									"{\"yearEl\":\"year\",\"monthEl\":\"month\",\"dayEl\":\"day\",\"hoursEl\":\"hours\",\"minutesEl\":\"minutes\",\"secondsEl\":\"seconds\",\"millisEl\":\"millis\",\"worldClockApi:\":\"https://script.googleusercontent.com/macros/echo?user_content_key=YOUR_USER_CONTENT_KEY&lib=YOUR_LIBRARY_ID\",\"plusView\":0,\"plusLike\":0,\"voiceCall\":false,\"videoCall\":false,\"payWallet\":false,\"payBank\":false,\"payQrCode\":false,\"gmailLogin\":false,\"securitySetting\":false,\"chatModule\":false}"
							}

							// Coin Name
							if (setting.coinName.isNullOrEmpty()) {
								setting.coinName =
									applicationContext().getString(R.string.score)
							}

							// The settings are replaced before LoadAppEvent is posted, so
							// listeners reading settings on that event see the new row.
							repository.deleteAndInsertSettings(setting)
							EventBus.getDefault().post(LoadAppEvent("GET_BASE_SETTINGS"))

							//app menu
							AppSchema.getInstance().dbVersion = jsonData.get("updateTips").asString

							val drawers = Gson().fromJson(jsonData.get("menus").toString(), Array<Drawer>::class.java).toList()
							repository.deleteAndInsertDrawers(drawers)

							// Templates
							var templates: List<Template> = ArrayList()
							// If "template" or "rows" is absent, an empty list is passed on, so
							// the delete-and-update call still runs. "childes" differs: its update
							// runs only when the key is present.
							if (jsonData.has("template"))
							templates = Gson().fromJson(jsonData.get("template").asJsonArray, Array<Template>::class.java).toList()
							repository.deleteAndUpdateTemplates(templates)

							var rows: List<TemplateRows> = ArrayList()
							if (jsonData.has("rows"))
							rows = Gson().fromJson(jsonData.get("rows").asJsonArray, Array<TemplateRows>::class.java).toList()
							repository.deleteAndUpdateTemplateRows(rows)

							if (jsonData.has("childes"))
							repository.deleteAndUpdateTemplateChildes(Gson().fromJson(jsonData.get("childes").asJsonArray, Array<TemplateChildes>::class.java).toList())

						}
					}

				}

			}
		}
	}

	// Stops the finalizer watchdog daemon via reflection
	fun fix() {
		try {
			// The nested daemon class is loaded by name. Its superclass's private stop method is
			// made accessible and then invoked on the class's static INSTANCE field. Any Throwable
			// is printed, so startup and termination continue when these members are missing.
			val c = Class.forName("java.lang.Daemons\$FinalizerWatchdogDaemon")
			val method = c.superclass?.getDeclaredMethod("stop")
			method?.isAccessible = true
			val f: Field = c.getDeclaredField("INSTANCE")
			f.isAccessible = true
			method?.invoke(f[null])
		} catch (e: Throwable) {
			e.printStackTrace()
		}
	}

	//endregion < Public Methods >

	//region < Private Methods >

	private fun createNotificationChannel() {

		// Channels and groups exist only from API 26, so older versions skip all of this.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

			// Groups are created before the channels that name them as their group.
			NotificationChannelGroup.createChannelGroup(
				notificationManager, "default_group_id", "Default Group")

			NotificationChannelGroup.createChannelGroup(
				notificationManager,
				"CHAT_GROUP_ID",
				"CHAT_GROUP"
			)

			NotificationChannelGroup.createChannelGroup(
				notificationManager,
				"PRIVATE_CHAT_GROUP_ID",
				"PRIVATE_CHAT_GROUP_NAME"
			)

			NotificationChannel.createChannel(
				notificationManager,
				"default_channel_id_v2",
				"Default Channel",
				"channel 1",
				NotificationManager.IMPORTANCE_DEFAULT,
				"default_group_id"
			)

			NotificationChannel.createChannel(
				notificationManager, "chat_channel_id",
				"Chat Channel", "channel 2",
				NotificationManager.IMPORTANCE_DEFAULT,
				"CHAT_GROUP_ID"
			)

			// This channel's id equals the chat group's id, but the channel is assigned to the
			// private chat group.
			NotificationChannel.createChannel(
				notificationManager,
				"CHAT_GROUP_ID",
				"Private Chats",
				"channel 6",
				NotificationManager.IMPORTANCE_DEFAULT,
				"PRIVATE_CHAT_GROUP_ID"
			)

			NotificationChannel.createChannel(
				notificationManager, "reminder_channel_id",
				"Reminder Channel", "channel 3",
				NotificationManager.IMPORTANCE_DEFAULT,
				"default_group_id"
			)

			// Calls use IMPORTANCE_MAX, the highest level. Media uses IMPORTANCE_LOW, which posts
			// without sound.
			NotificationChannel.createChannel(
				notificationManager, "call_channel_id",
				"Call Channel", "channel 4",
				NotificationManager.IMPORTANCE_MAX,
				"default_group_id"
			)

			NotificationChannel.createChannel(
				notificationManager, "media_id",
				"Media Channel", "channel 5",
				NotificationManager.IMPORTANCE_LOW,
				"default_group_id"
			)

		}
	}

	//endregion < Private Methods >
}
