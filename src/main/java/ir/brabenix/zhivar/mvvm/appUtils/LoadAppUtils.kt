/*
 * Runs the app's data sync and the local rebuild that follows it. loadAppData uses
 * AppSchema.loadingHomeData as a guard. It posts the device fields and the stored db version to
 * the sync endpoint, merges the returned profile, replaces the template tables and hands
 * favorites, bookmarks, access groups and bought tiles to saveSyncData. When the response sets
 * DbUpdate, getZip reuses or downloads a zip into the obb directory and downloadCompleted unzips
 * it into CpData; updateDbProcess reads an extracted folder, saves the new db version and rebuilds
 * tiles, shortcuts and roulette items. Failure branches reset the loading flag and post the
 * swipe-disable event, except the forced-logout branch.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.google.gson.Gson

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.controller.core.MSharePk
import ir.brabenix.zhivar.controller.utils.DataContainer
import ir.brabenix.zhivar.model.AccessGroups
import ir.brabenix.zhivar.model.BookmarkTiles
import ir.brabenix.zhivar.model.Drawer
import ir.brabenix.zhivar.model.FavTiles
import ir.brabenix.zhivar.model.Update
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.model.roll.RouletteItem
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.constants.ON_BACK_PRESS
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.data.models.db.template.Template
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateChildes
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateRows
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.util.Utils
import ir.brabenix.zhivar.mvvm.util.dialogplus.DialogPlus
import ir.brabenix.zhivar.mvvm.util.zip.IZipCallback
import ir.brabenix.zhivar.mvvm.util.zip.ZipManager

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

/**
 * Loads application synchronization data from the server.
 *
 * This method triggers a full app sync process. It checks for network availability,
 * fetches data from zip files if a version update is detected, and updates
 * local databases (Room, Preference, etc.).
 *
 * @param preDbVersion When non-null, the sync is requested from db version zero.
 * @param accId The access group ID.
 * @param onFailed Callback invoked when the sync process fails.
 * @param triggerSource Name of the caller that started the load.
 */
fun loadAppData(preDbVersion: String? = null, accId: Int = 0, onFailed: (() -> Unit)? = null, triggerSource: String = "UNKNOWN") {
    // The context comes from a chain: the current activity, then the MainActivity instance, then
    // the application context.
    var currentActivity: ContextWrapper? = MApp.applicationContext().getCurrentActivity()
    if (currentActivity == null) currentActivity = MainActivity.getInstance()
    if (currentActivity == null) currentActivity = MApp.applicationContext()
    // A call made while a load is running returns here at once, and its onFailed is never invoked.
    if (AppSchema.getInstance().loadingHomeData) return
    // This shadows the parameter so the accessId from the response can replace it before it
    // reaches saveSyncData and getZip.
    var accId = accId
    var fileName = ""
    AppSchema.getInstance().loadingHomeData = true
    // The net-problem event is posted only when no waiting dialog is open. With an open dialog and
    // no onFailed, stopAccessSwitchProcess dismisses the dialog and shows its own message instead.
    if (!MApp.appUtils().isNetworkAvailable(currentActivity)) {
        if (AppSchema.getInstance().waitingDialog == null)
            EventBus.getDefault().post(LoadAppEvent("loadAppNetProblem", ""))
        if (onFailed == null)
            stopAccessSwitchProcess()
        AppSchema.getInstance().loadingHomeData = false
        disableRefreshing()
        if (onFailed != null)
            onFailed()
        return
    }
    // The whole sync runs in an IO coroutine. Access groups are loaded first, and any exception
    // there ends the load through endFailedLoad before the sync request is built.
    GlobalScope.launch(Dispatchers.IO) {
        val accessGroups = AccessGroups()
        try {
            withContext(Dispatchers.IO) {
                loadAccessGroupsFromServer(accessGroups)
            }
        } catch (e: Exception) {
            endFailedLoad(onFailed)
            return@launch
        }
        //check if need discard version and sync from zero
        var calDbVersion: RequestBody = RequestBody.create(
            MediaType.parse("text/plain"), MSharePk.getString(
                currentActivity,
                AppSchema.getInstance().serverDbVersion, "0"
            )!!
        )
        // Any non-null preDbVersion, whatever its value, sends "0" so the server returns data from
        // version zero. A missing stored version also falls back to "0".
        if (preDbVersion != null)
            calDbVersion = RequestBody.create(MediaType.parse("text/plain"), "0")
        //call server
        val calAppVersion: RequestBody = RequestBody.create(
            MediaType.parse("text/plain"),
            getVersionCode().toString()
        )
        // This holds the SDK level, a space and the release name, for example "33 13".
        val calAndroidVer: RequestBody = RequestBody.create(
            MediaType.parse("text/plain"), Build.VERSION.SDK_INT.toString() + " " + Build.VERSION.RELEASE
        )
        val devModel: RequestBody = RequestBody.create(
            MediaType.parse("text/plain"),
            Build.MANUFACTURER + " " + Build.MODEL
        )
        // The osType field carries the device id from Utils, not an OS name.
        val osType: RequestBody = RequestBody.create(
            MediaType.parse("text/plain"),
            Utils.getInstance().getDeviceID()
        )
        // For example, accId 0 is sent as the text "0".
        val accessId: RequestBody = RequestBody.create(
            MediaType.parse("text/plain"), accId.toString() + ""
        )
        val api = RetrofitInstance.getApi()
        val response = try {
            api.getSyncData(
                calDbVersion,
                calAppVersion,
                calAndroidVer,
                devModel,
                osType,
                accessId
            )
        } catch (e: Exception) {
            endFailedLoad(onFailed)
            return@launch
        }
        // An HTTP error or an empty body calls onFailed right away and shows the receive-error
        // title. failedRunnable is posted two seconds later, and the loading flag is then cleared.
        if (!response.isSuccessful || response.body() == null) {
            onFailed?.invoke()

            if (onFailed == null)
                stopAccessSwitchProcess()
            MApp.appUtils().setHeaderTitle(
                currentActivity.getString(R.string.receive_data_error)
            )
            Handler(Looper.getMainLooper()).postDelayed(failedRunnable(onFailed), 2000)
            AppSchema.getInstance().loadingHomeData = false
            disableRefreshing()
            return@launch
        }
        try {
            // A result of "1" is a successful sync and "-2" forces a logout. Any other result, or
            // any exception thrown while parsing, ends in endFailedLoad.
            if (response.body()!!.result == "1") {
                if (response.body()!!.jsonData.has("setting")) {
                    val dataString = response.body()!!.jsonData["setting"].toString()
                    // The settings are saved in a separate IO coroutine, and the sync does not
                    // wait for it.
                    Gson().fromJson(dataString, Settings::class.java)?.also { setting ->
                        GlobalScope.launch(Dispatchers.IO) {
                            saveSettingsData(setting)
                        }
                    }
                }
                //merge the server profile fields with the stored profile
                val profileDao = MApp.getDatabase()!!.getProfileDao()
                val profile = profileDao.getProfile()
                val profileJson = response.body()!!.jsonData
                val pic = if (profileJson.has("pic") && !profileJson["pic"].isJsonNull)
                    profileJson["pic"].asString
                else
                    profile?.pic ?: ""
                val fname = if (profileJson.has("fname"))
                    profileJson["fname"].asString
                else
                    profile?.fname ?: ""
                val lname = if (profileJson.has("lname"))
                    profileJson["lname"].asString
                else
                    profile?.lname ?: ""
                val profileScore = if (profileJson.has("score"))
                    profileJson["score"].asString
                else
                    (profile?.score ?: 0).toString()
                val appUserId = if (profileJson.has("appuserId"))
                    profileJson["appuserId"].asInt
                else
                    profile?.appUserId ?: 0
                val serverDeviceId = if (profileJson.has("deviceId"))
                    profileJson["deviceId"].asInt
                else
                    profile?.serverDeviceId ?: 0
                val newProfile = Profile()
                newProfile.fname = fname
                newProfile.lname = lname
                newProfile.pic = MApp.appUtils().setAvatarPicUrl(pic!!)
                // The score passes through as text, so a value that does not parse as an Int, such
                // as "12a", is stored as 0.
                newProfile.score = profileScore!!.toIntOrNull() ?: 0
                newProfile.appUserId = appUserId
                newProfile.serverDeviceId = serverDeviceId
                newProfile.bio = profile?.bio
                newProfile.walletCash = profile?.walletCash
                profileDao.insertAndUpdate(newProfile)
                // dynamicWebServices is replaced with an empty map before the rest of the response
                // is applied.
                resetSchemaData()
                val update = Gson().fromJson(response.body()!!.jsonData, Update::class.java)
                if (response.body()!!.jsonData.has("accessId")) {
                    // parseInt runs on the element's JSON text, so it needs a JSON number; quoted
                    // text throws, and the outer catch then ends the load.
                    accId = Integer.parseInt(response.body()!!.jsonData["accessId"].toString())
                }
                // The keys score, fileName, folder, menus and updateTips are read without a has
                // check. If one is missing, the call throws and the outer catch ends the load.
                val score = response.body()!!.jsonData["score"].getAsString()
                fileName = response.body()!!.jsonData["fileName"].getAsString()
                val folder = response.body()!!.jsonData["folder"].getAsString()
                val menus = Gson().fromJson(
                    response.body()!!.jsonData["menus"].toString(),
                    Array<Drawer>::class.java
                ).toList()
                // The new db version is only held in AppSchema here; updateDbProcess later writes
                // it to preferences.
                AppSchema.getInstance().dbVersion =
                    response.body()!!.jsonData["updateTips"].getAsString()
                //check template
                val syncData = response.body()!!.jsonData

                val db = MApp.getDatabase()
                val templateBuilderDao = db!!.getTemplateBuilderDao()
                // For each of the three template tables, a missing key or a non-array value leaves
                // an empty list. The DAO's deleteAndUpdate method is still called with that list.
                var templates = emptyList<Template>()
                if (syncData.has("template")) {
                    val element = syncData["template"]
                    if (element != null && element.isJsonArray) {
                        templates = Gson().fromJson(
                            element.asJsonArray,
                            Array<Template>::class.java
                        ).toList()
                    }
                }
                templateBuilderDao.deleteAndUpdateTemplates(templates)
                //check template rows
                var templateRows = emptyList<TemplateRows>()
                if (syncData.has("rows")) {
                    val element = syncData["rows"]
                    if (element != null && element.isJsonArray) {
                        templateRows = Gson().fromJson(
                            element.asJsonArray,
                            Array<TemplateRows>::class.java
                        ).toList()
                    }
                }
                templateBuilderDao.deleteAndUpdateTemplateRows(templateRows)
                //check template childes
                var templateChildes = emptyList<TemplateChildes>()
                if (syncData.has("childes")) {
                    val element = syncData["childes"]
                    if (element != null && element.isJsonArray) {
                        templateChildes = Gson().fromJson(
                            element.asJsonArray,
                            Array<TemplateChildes>::class.java
                        ).toList()
                    }
                }
                templateBuilderDao.deleteAndUpdateTemplateChildes(templateChildes)
                //check buyTiles
                val buyTiles = ArrayList<KeyValueData>()
                val buyTilesJsonData = response.body()!!.jsonData
                if (buyTilesJsonData.has("buyTiles"))
                    for (id in buyTilesJsonData["buyTiles"].asJsonArray) {
                        buyTiles.add(KeyValueData(0, "buyTile", id.asString))
                    }
                //check favs
                val favs = ArrayList<FavTiles>()
                if (response.body()!!.jsonData.has("favs"))
                    for (tile in response.body()!!.jsonData["favs"].asJsonArray) {
                        favs.add(FavTiles(tile.asInt))
                    }
                //check bookmarks
                val bookmarks = ArrayList<BookmarkTiles>()
                if (response.body()!!.jsonData.has("bookmarks"))
                    for (tile in response.body()!!.jsonData["bookmarks"].asJsonArray) {
                        bookmarks.add(BookmarkTiles(tile.asInt))
                    }
                //check access groups
                val accesses = ArrayList<AccessGroups>()
                if (response.body()!!.jsonData.has("access"))
                    accesses.addAll(
                        Gson().fromJson(
                            response.body()!!.jsonData["access"].asJsonArray,
                            Array<AccessGroups>::class.java
                        ).toList()
                    )
                // saveSyncData runs in its own coroutine and is not awaited, so the zip download
                // below can start before it finishes.
                GlobalScope.launch(Dispatchers.IO) {
                    saveSyncData(
                        favs, bookmarks, accesses, accId, buyTiles,
                        response, menus, score
                    )
                }
                // If the server's versionCode is newer than the installed one, the update is
                // stored in AppSchema and checkUpgrade is posted.
                if (update.versionCode > getVersionCode()) {
                    AppSchema.getInstance().appUpdate = update
                    EventBus.getDefault().post(LoadAppEvent("checkUpgrade"))
                }
                // force=true deletes any cached zip first. Without a db update, endFailedLoad
                // still runs even though the sync succeeded, because it clears the loading flag
                // and refresh state.
                if (update.DbUpdate && MApp.appUtils().isNetworkAvailable(currentActivity)) {
                    getZip(fileName, folder, true, accId)
                } else {
                    endFailedLoad(onFailed)
                }
            } else if (response.body()!!.result == "-2") {
                // This branch posts the logout event but leaves loadingHomeData set.
                EventBus.getDefault().post(PushEvent("forceLogOut"))
            } else {
                endFailedLoad(onFailed)
            }
        } catch (e: Exception) {
            endFailedLoad(onFailed)
        }
    }
}

/**
 * Downloads the app data ZIP file.
 * Handles download progress updates and initiates the extraction process.
 */
fun getZip(fileName: String = "", folder: String, force: Boolean = false, accessId: Int = 0) {
    // The context is resolved by the same fallback chain as in loadAppData.
    var currentActivity: ContextWrapper? = MApp.applicationContext().getCurrentActivity()
    if (currentActivity == null)
        currentActivity = MainActivity.getInstance()
    if (currentActivity == null)
        currentActivity = MApp.applicationContext()
    // For example, "data_12.zip" becomes "data_12".
    var fileNameWithoutExt = fileName.replace(".zip", "")
    // With no file name, the last entry of the obb directory listing is used. File.listFiles gives
    // no ordering guarantee, and an empty directory leaves the name empty.
    if (fileName.length == 0) {
        val fileList = File("${MApp.applicationContext().obbDir}/").listFiles()
        if (fileList.size > 0)
            fileNameWithoutExt =
                fileList[fileList.size - 1].name.replace(".zip", "")
    }
    val dataAddress = MApp.applicationContext().obbDir.toString() + "/" + fileNameWithoutExt + ".zip"
    val extractAddress = MApp.applicationContext().obbDir.toString() + "/CpData/"
    val extra = File(extractAddress)
    // CpData is wiped and recreated so extraction starts from an empty folder; when force is set,
    // the cached zip is deleted too.
    extra.deleteRecursively()
    if (force) File(dataAddress).deleteRecursively()
    if (!extra.exists()) extra.mkdir()
    try {
        MApp.appUtils().certificate()
        val folderData = File(dataAddress)
        // A cached zip longer than one byte skips the download and goes straight to extraction.
        if (folderData.isFile && folderData.length().toInt() > 1) {
            downloadCompleted(fileNameWithoutExt, folder, accessId)
        } else {
            // The server file name carries the suffix "_Splited.zip", but the file is saved in the
            // obb directory as name.zip, which is the path downloadCompleted reads.
            PRDownloader.download(
                ApiService.baseUrl + "api/download/GetBaseData/" + fileNameWithoutExt + "_Splited.zip",
                currentActivity.obbDir.toString(), "$fileNameWithoutExt.zip"
            )
                .build()
                .setOnStartOrResumeListener { }
                .setOnPauseListener { }
                .setOnCancelListener {
                    // A cancelled download ends the load with the same cleanup as an error, but
                    // shows no error title.
                    stopAccessSwitchProcess()
                    AppSchema.getInstance().loadingHomeData = false
                    disableRefreshing()
                }
                .setOnProgressListener { progress ->
                    val percentDone = progress.currentBytes * 100 / progress.totalBytes
                    MApp.appUtils().setHeaderTitle(
                        currentActivity.getString(R.string.Receiving_Data) + percentDone + " %"
                    )
                }
                .start(object : OnDownloadListener {
                    // Completion is handed on after a two-second delay on the main thread, with
                    // the same name, folder and access id.
                    override fun onDownloadComplete() {
                        Handler(Looper.getMainLooper()).postDelayed(
                            downloadCompleteRunnable(fileNameWithoutExt, folder, accessId), 2000
                        )
                    }

                    // The error title is shown at once, and downloadErrorRunnable for this access
                    // id runs two seconds later.
                    override fun onError(error: Error) {
                        MApp.appUtils().setHeaderTitle(
                            currentActivity.getString(R.string.receive_data_error)
                        )
                        val downloadErrorRunnable = downloadErrorRunnable(accessId)
                        Handler(Looper.getMainLooper()).postDelayed(downloadErrorRunnable, 2000)
                        stopAccessSwitchProcess()
                        AppSchema.getInstance().loadingHomeData = false
                        disableRefreshing()
                    }
                })
        }
    } catch (e: Exception) {
        // An exception from certificate() or from setting up the download gets the same cleanup as
        // a download error.
        stopAccessSwitchProcess()
        AppSchema.getInstance().loadingHomeData = false
        disableRefreshing()
    }
}

/**
 * Called when the ZIP file has been successfully downloaded.
 * Starts the unzipping process.
 */
internal fun downloadCompleted(fileName: String, folder: String, accId: Int = 0) {
    // The context is resolved by the same fallback chain as in loadAppData.
    var currentActivity: ContextWrapper? = MApp.applicationContext().getCurrentActivity()
    if (currentActivity == null)
        currentActivity = MainActivity.getInstance()
    if (currentActivity == null)
        currentActivity = MApp.applicationContext()
    val fileNameWithoutExt = fileName.replace(".zip", "")
    val dataAddress = currentActivity.obbDir.toString() + "/" + fileNameWithoutExt + ".zip"
    val extractAddress = currentActivity.obbDir.toString() + "/CpData/"
    // The details file name uses the text before the first underscore, so "data_12" gives
    // CpData/data_BaseData.txt.
    val detailsAddress = extractAddress + fileNameWithoutExt.split('_')[0] + "_BaseData.txt"
    val details = File(detailsAddress)
    val folderData = File(dataAddress)
    // If the zip is missing, the loading flag is cleared and a new sync starts with only the
    // access id.
    if (!folderData.isFile) {
        AppSchema.getInstance().loadingHomeData = false
        loadAppData(null, accId)
    } else if (folderData.length().toInt() == 0 || !folderData.name.endsWith(".zip")
    ) {
        stopAccessSwitchProcess()
        AppSchema.getInstance().loadingHomeData = false
        disableRefreshing()
        Handler(Looper.getMainLooper()).post {
            MApp.appUtils()
                .setHeaderTitle(currentActivity.getString(R.string.receive_data_error))
        }
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            Handler(Looper.getMainLooper()).post {
                MApp.appUtils().setHeaderTitle(AppSchema.getInstance().headerTitle)
            }
            loadAppData(null, accId)
        }, 2000)
    } else {
        // The archive is unzipped with the data parser's appKey into CpData.
        ZipManager.unzip(
            dataAddress, extractAddress, MApp.getDataParser().appKey,
            object : IZipCallback {
                override fun onStart() {
                    Handler(Looper.getMainLooper()).post {
                        MApp.appUtils()
                            .setHeaderTitle(currentActivity.getString(R.string.extracting_data))
                    }
                }

                // The success flag is not checked; the folder contents are logged and the details
                // are always processed. deleteOnExit only schedules deletion for when the process
                // exits. The File named folder exists only inside the try, so processExtractedData
                // receives the String parameter.
                override fun onFinish(success: Boolean) {
                    try {
                        val folder = File(extractAddress)
                        if (folder.isDirectory) {
                            val fileList = folder.listFiles()
                            if (fileList != null) {
                                val fileNames = fileList.map { it.name }
                                Log.d("ZipContentsLog", "Files in zip: ${fileNames.joinToString(", ")}")
                            } else {
                                Log.d("ZipContentsLog", "Directory is empty or cannot be read.")
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("ZipContentsLog", "Error logging zip contents: ${e.message}")
                    }
                    if (File(extractAddress).isDirectory) File(extractAddress).deleteOnExit()
                    GlobalScope.launch(Dispatchers.Main) {
                        processExtractedData(
                            detailsAddress,
                            extractAddress, fileName, folder, accId
                        )
                    }
                }

                override fun onProgress(percentDone: Int) {}
            }
        )
    }
}

/**
 * Synchronizes extracted data into the local Room database.
 */
internal fun updateDbProcess(
    dbVersion: String?, extractAddress: String, fileName: String,
    folder: String, accId: Int = 0
) {
    // The context is resolved by the same fallback chain as in loadAppData.
    var currentActivity: ContextWrapper? = MApp.applicationContext().getCurrentActivity()
    if (currentActivity == null)
        currentActivity = MainActivity.getInstance()
    if (currentActivity == null)
        currentActivity = MApp.applicationContext()
    try {
        //start read files
        val extraFolder = File(extractAddress)
        // If the folder does not exist, listFiles returns null and the size check throws, which
        // lands in the catch below.
        val extraFiles = extraFolder.listFiles()
        // An empty extraction folder ends the load and schedules noDataRunnable two seconds
        // later.
        if (!(extraFiles.size >= 1)) {
            stopAccessSwitchProcess()
            AppSchema.getInstance().loadingHomeData = false
            disableRefreshing()
            Handler(Looper.getMainLooper()).post {
                Handler(Looper.getMainLooper()).postDelayed(noDataRunnable(), 2000)
            }
        } else {
            val db = MApp.getDatabase()
            val dao = db!!.getAppDao()
            Handler(Looper.getMainLooper()).post {
                MApp.appUtils()
                    .setHeaderTitle(currentActivity.getString(R.string.insert_data))
            }
            // The order here matters. The db version is saved first, then tiles are inserted and
            // refreshed one after the other on IO, and only then are shortcuts and roulette items
            // built and the folder deleted. After that, the loading flag and DataContainer are
            // cleared.
            GlobalScope.launch(Dispatchers.Main) {
                //save new db version
                MSharePk.putString(
                    MApp.applicationContext(),
                    AppSchema.getInstance().serverDbVersion,
                    AppSchema.getInstance().dbVersion
                )
                val fullTilesDao = MApp.getDatabase()!!.getFullTilesDao()
                val templateBuilderDao = MApp.getDatabase()!!.getTemplateBuilderDao()
                withContext(Dispatchers.IO) {
                    insertDbTiles(
                        fullTilesDao, templateBuilderDao
                    )
                }
                withContext(Dispatchers.IO) { refreshDbTiles() }
                readyShortcutTiles(true)
                createRouletteItems()
                extraFolder.deleteRecursively()
                AppSchema.getInstance().loadingHomeData = false
                DataContainer.instance().clearAllData()
                disableRefreshing()
                Handler(Looper.getMainLooper()).post(
                    Runnable{
                        MApp.appUtils().setHeaderTitle(AppSchema.getInstance().headerTitle)
                    }
                )

                // An open waiting dialog means an access switch was in progress. It is closed, the
                // back stack is popped and the page is reloaded.
                if (AppSchema.getInstance().waitingDialog != null) {
                    (AppSchema.getInstance().waitingDialog as DialogPlus).dismiss()
                    AppSchema.getInstance().waitingDialog = null
                    //clean backStack
                    EventBus.getDefault().post(PushEvent(ON_BACK_PRESS))
                    //Reload page after finished process
                    EventBus.getDefault().post(LoadAppEvent("reloadPage"))
                }
            }
        }
    } catch (e: Exception) {
        // On any exception, the stored db version is reset to "0" so the next sync asks for full
        // data. A new loadAppData is then started on the main thread.
        MSharePk.putString(
            MApp.applicationContext(),
            AppSchema.getInstance().serverDbVersion, "0"
        )
        Handler(Looper.getMainLooper()).post {
            stopAccessSwitchProcess()
            AppSchema.getInstance().loadingHomeData = false
            disableRefreshing()
            loadAppData(null, accId)
            MApp.appUtils().setHeaderTitle(
                currentActivity.getString(R.string.receive_data_error)
            )
            Handler(Looper.getMainLooper()).postDelayed(
                receiveErrorRunnable(),
                2000
            )
        }
    }
}

/**
 * Only dynamicWebServices is reset; other AppSchema state is kept.
 */
private fun resetSchemaData() {
    AppSchema.getInstance().dynamicWebServices = HashMap()
}

/**
 * This is the shared failure tail. The caller's onFailed runs first, and the access-switch cleanup
 * runs only when there is no callback, so each failure is reported one way or the other.
 */
private fun endFailedLoad(onFailed: (() -> Unit)?) {
    onFailed?.invoke()
    if (onFailed == null)
        stopAccessSwitchProcess()
    AppSchema.getInstance().loadingHomeData = false
    disableRefreshing()
}

/**
 * Posts the event that tells the UI to stop its swipe-refresh indicator.
 */
fun disableRefreshing() {
    val eventDisableSwipe = LoadAppEvent("disableSwipeRefresher", "")
    EventBus.getDefault().post(eventDisableSwipe)
}

/**
 * This does nothing unless a waiting dialog is open. It closes the dialog, asks for the access
 * list to be rebuilt and, after 500 ms, posts a showMessage event with a fixed text.
 */
fun stopAccessSwitchProcess() {
    if (AppSchema.getInstance().waitingDialog != null) {
        (AppSchema.getInstance().waitingDialog as DialogPlus).dismiss()
        AppSchema.getInstance().waitingDialog = null
        EventBus.getDefault().post(LoadAppEvent("INIT_PROFILE_ACCESS_LIST"))
        Handler(Looper.getMainLooper()).postDelayed({
            EventBus.getDefault().post(
                PushEvent(
                    "showMessage",
                    "متاسفانه فرایند تغییر دسترسی ناموفق بود،لطفا چند ثانیه بعد مجدد امتحان فرمایید."
                )
            )
        }, 500)
    }
}

//start force log out section
fun appForceLogOut(mainActivity: Activity, targetActivity: Activity) {
    // Stored data is cleared on IO before preferences are wiped. Then the page id is reset, every
    // activity in the task is finished and the target activity's class is started. mainActivity
    // must be a MainActivity, or the cast throws.
    GlobalScope.launch(Dispatchers.Main) {
        withContext(Dispatchers.IO) {
            clearForceLogOutData()
        }
        MSharePk.clearAll(mainActivity)
        (mainActivity as MainActivity).mainViewModel.setPageId("0")
        mainActivity.finishAffinity()
        mainActivity.startActivity(Intent(mainActivity, targetActivity::class.java))
    }
}


// end force log out section

fun getVersionCode(): Int {
    // Reads the installed package's versionCode through the package manager, which is the value
    // compared with Update.versionCode.
    return MApp.applicationContext().packageManager.getPackageInfo(
        MApp.applicationContext().packageName,
        0
    ).versionCode
}

fun getVersionName(): String? {
    // Reads the installed package's versionName, which may be null.
    return MApp.applicationContext().packageManager.getPackageInfo(
        MApp.applicationContext().packageName,
        0
    ).versionName
}


//Installing new apk
fun installApk(path: String) {
    // The intent opens the package installer for the file's URI. NEW_TASK allows the start from
    // the application context, CLEAR_TASK clears the existing task, and the read grant lets the
    // installer open the URI.
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(
        MApp.appUtils().getUriFromFile(path),
        "application/vnd.android.package-archive"
    )
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    MApp.applicationContext().startActivity(intent)
}

fun createRouletteItems() {
    // prepareRouletteDao runs before the tiles are read, and the item table is replaced only once
    // the whole list is built.
    GlobalScope.launch(Dispatchers.IO) {
        val rouletteItemDao = MApp.getDatabase()!!.getRouletteItemDao()
        val fullTilesDao = MApp.getDatabase()!!.getFullTilesDao()
        withContext(Dispatchers.IO){
            prepareRouletteDao(rouletteItemDao)
        }

        val rouletteTile = fullTilesDao.getTilesByEvent("Roulette")
        val rouletteItems = ArrayList<RouletteItem>()

        // Each Roulette tile adds a header row with item=false, then one row per child tile with
        // item=true and the cover URL as its value. For example, a tile with three children gives
        // four rows.
        for (tile in rouletteTile){
            val rouletteItemType = RouletteItem()
            rouletteItemType.item = false
            rouletteItemType.parentId = tile.serverId
            rouletteItemType.title = tile.title
            rouletteItems.add(rouletteItemType)

            for (item in fullTilesDao.findByParentId(tile.serverId)){
                val rouletteItemItem = RouletteItem()
                rouletteItemItem.item = true
                rouletteItemItem.parentId = tile.serverId
                rouletteItemItem.value = item.coverUrl
                rouletteItemItem.title = item.title
                rouletteItems.add(rouletteItemItem)
            }
        }

        rouletteItemDao.deleteAllRouletteItems()
        rouletteItemDao.insertRouletteItems(rouletteItems)
    }
}
