/*
 * Turns tile records stored in the local database into the adapter models that draw pages, rows
 * and child tiles, sizing each tile as a percentage of a cached screen width. tileStatus and
 * isClicked decide, from the click logs, whether a tile shows a prerequisite message, a price or a
 * clicked state. initConvertTiles, fullTileToTAM and getChild all copy fields from FullTiles into
 * TileAdapterModel and apply that status. Other helpers import tile JSON files, rewrite shortcut
 * tiles, gather app details, track form-element values and fetch per-tile details from the server.
 * Shared state lives in the AppSchema instance: displayWidth, insertTileFilesToDB, formBuilderData
 * and formFields.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import android.content.Context
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager

import com.google.gson.Gson
import com.google.gson.JsonObject

import ir.brabenix.zhivar.R.string
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.MApp.Companion.database
import ir.brabenix.zhivar.model.AppDetails
import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.model.LogTiles
import ir.brabenix.zhivar.model.PageAdapterModel
import ir.brabenix.zhivar.model.RowAdapterModel
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.TileChecker
import ir.brabenix.zhivar.model.TileCheckerType
import ir.brabenix.zhivar.model.TileDetails
import ir.brabenix.zhivar.model.Transactions
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.model.formBuilder.FormBuilderData
import ir.brabenix.zhivar.model.formBuilder.FormElementData
import ir.brabenix.zhivar.model.formBuilder.FormFieldData
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.data.models.local.KeyValueObject
import ir.brabenix.zhivar.mvvm.schema.AppSchema.Companion.instance
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel
import ir.brabenix.zhivar.mvvm.util.Utils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Measures the screen width on the first call and caches it in instance.displayWidth, where 0.0
 * means not yet measured. Later calls return the cached value even if the screen changes.
 */
fun getDisplayWidth(): Double {
    if (instance.displayWidth == 0.0) {
        val displaymetrics = DisplayMetrics()
        val wm: WindowManager =
            MApp.applicationContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = wm.getDefaultDisplay()
        display.getMetrics(displaymetrics)
        instance.displayWidth =
            displaymetrics.widthPixels.toDouble()
    }
    return instance.displayWidth
}

/**
 * Reads the current display height on every call. The toolbar height is applied only when a view
 * model is passed and its bar colour is transparent.
 */
fun getDisplayHeight(mainViewModel: MainViewModel? = null): Int {
    val displaymetrics = DisplayMetrics()
    val wm: WindowManager =
        MApp.applicationContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display: Display = wm.getDefaultDisplay()
    display.getMetrics(displaymetrics)
    if (mainViewModel != null && mainViewModel.isBarColorTransparent) {
        return displaymetrics.heightPixels - -mainViewModel.mainActivityBinding!!.toolbarMain.root.height
    } else {
        return displaymetrics.heightPixels
    }

}

/**
 * Measures the display width on every call and returns whole pixels, unlike getDisplayWidth, which
 * caches the value.
 */
fun getTheDisplayWidth(): Int {
    val displaymetrics = DisplayMetrics()
    val wm: WindowManager =
        MApp.applicationContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display: Display = wm.getDefaultDisplay()
    display.getMetrics(displaymetrics)
    return displaymetrics.widthPixels
}

/**
 * Uses the stored settings only when they have a non-zero id. Missing details, missing settings or
 * an id of 0 all give a default Settings.
 */
fun getSetting(details: AppDetails?): Settings {
    var settings = Settings()
    details?.settings?.let {
        if (it.id != 0) {
            settings = it
        }
    }


    return settings
}

/**
 * Any exception from the query is swallowed, including a missing database, and yields an empty
 * list.
 */
fun getTilesByParentId(id: Int): List<FullTiles> {
    var list = listOf<FullTiles>()
    try {
        list = database!!.fullTilesDao.findByParentId(id)

    } catch (e: Exception) {

    }
    return list
}

fun getTileLogs(): List<LogTiles> {
    return database!!.logDao.findAll()
}

fun getTransaction(): List<Transactions> {

    return database!!.appDao.findAllTransaction()
}

fun getTileById(id: Int): FullTiles? {
    return database!!.fullTilesDao.get(id)
}

/**
 * Returns the tile count as reported by the DAO.
 */
fun getCount(): Int {
    return database!!.fullTilesDao.Count()
}

/**
 * Copies the parent's background image and before-video into a new page and leaves its row list
 * empty. No rows are built from the tiles argument.
 */
fun convertTilesToPageAdp(tiles: List<FullTiles>, parentTile: TileAdapterModel): PageAdapterModel {
    val displayWidth = getDisplayWidth()
    val currentPageAdp = PageAdapterModel()
    currentPageAdp.backgroundImage = parentTile.backgroundImage
    currentPageAdp.beforeVideo = parentTile.beforeVideo
    currentPageAdp.rows = ArrayList()
    return currentPageAdp
}

/**
 * Launches on a background coroutine and returns at once, so callers cannot wait for the shortcut
 * rewrite. When reload is true, a "reloadPage" LoadAppEvent is posted only after every shortcut
 * tile has been processed.
 */
fun readyShortcutTiles(reload: Boolean = false) {
    GlobalScope.launch(Dispatchers.IO) {

        val tilesDao = database!!.fullTilesDao
        val shortcutTiles = tilesDao.getTilesByEvent("Shortcut")
        for (shortcutTile in shortcutTiles) {
            // A shortcut takes over the properties of the tile its event data points to
            if (shortcutTile.eventData.length > 0) {
                // The event data may be JSON with an extraData field or a bare number. A parse
                // failure leaves this null, and the raw string is then used as the id.
                var eventDataObj: KeyValueObject? = null
                try {
                    eventDataObj = Gson().fromJson(
                        shortcutTile.eventData,
                        KeyValueObject::class.java
                    )
                } catch (e: Exception) {
                }

                if (eventDataObj != null) {
                    // A non-numeric id becomes -1, so no clone target or child list is expected to
                    // match it.
                    shortcutTile.serverId = (eventDataObj.extraData.toIntOrNull() ?: -1)
                } else {
                    shortcutTile.serverId = (shortcutTile.eventData.toIntOrNull() ?: -1)
                }

                // The target id is passed to the DAO as a string. When a tile comes back, its
                // event, price, prerequisite and tags replace the shortcut's own values.
                val tileToClone = withContext(Dispatchers.IO) {
                    tilesDao.getTilesByDescription(shortcutTile.serverId.toString())
                }
                if (tileToClone != null) {
                    shortcutTile.serverId = tileToClone.serverId
                    shortcutTile.event = tileToClone.event
                    // JSON event data is kept as the shortcut's own, while bare-number data is
                    // swapped for the target's event data.
                    if (eventDataObj == null) {
                        shortcutTile.eventData = tileToClone.eventData
                    }
                    shortcutTile.preReqId = tileToClone.preReqId
                    shortcutTile.price = tileToClone.price
                    shortcutTile.priceActive = tileToClone.priceActive
                    shortcutTile.beforeVideo = tileToClone.beforeVideo
                    // A shortcut keeps its own background image and only inherits the target's
                    // when it has none.
                    if (shortcutTile.backgroundImage.isNullOrEmpty()) {
                        shortcutTile.backgroundImage = tileToClone.backgroundImage
                    }
                    shortcutTile.description = "Shortcut"
                    shortcutTile.tags = tileToClone.tags
                    withContext(Dispatchers.IO) {
                        tilesDao.updateTile(shortcutTile)
                    }
                    continue
                }
                val children = ArrayList<Any>()
                withContext(Dispatchers.IO) {
                    children.addAll(tilesDao.findAllByParentId(shortcutTile.serverId))
                }

                // Id 0, or a target with children, becomes a plain navigable tile. An id with no
                // children is disabled. Example: id 42 with no children under it gives "Disabled".
                shortcutTile.event = if (shortcutTile.serverId == 0 || children.isNotEmpty()) "Simple" else "Disabled"
                shortcutTile.description = "Shortcut"
                shortcutTile.preReqId = 0
                shortcutTile.price = 0
                withContext(Dispatchers.IO) {
                    // This branch calls insertTile, whereas the cloned branch above calls
                    // updateTile.
                    tilesDao.insertTile(shortcutTile)
                }
                continue
            }
            // A shortcut with empty event data is disabled and made free with no prerequisite.
            shortcutTile.event = "Disabled"
            shortcutTile.preReqId = 0
            shortcutTile.price = 0
            withContext(Dispatchers.IO) {
                tilesDao.updateTile(shortcutTile)
            }
        }

        if (reload) {
            EventBus.getDefault().post(LoadAppEvent("reloadPage"))
        }
    }
}

/**
 * Imports every file in the CpData folder of the app's OBB directory except names ending in
 * _BaseData.txt. Each file is parsed as a JSON array of FullTiles.
 */
suspend fun insertTileFilesToDB() {
    try {
        val classicContext = MApp.applicationContext()
        val directory = File(classicContext.obbDir.toString() + "/CpData/")
        val tileDao = MApp.database!!.fullTilesDao
        // listFiles returns null when the path is not a directory. The null check below then skips
        // the import and leaves the flag unchanged.
        val jsonFiles = directory.listFiles()?.filterNot { it.name.endsWith("_BaseData.txt") }
        if (directory.isDirectory && !jsonFiles.isNullOrEmpty()) {
            for (file in jsonFiles) {
                val json = file.readText();
                try {
                        withContext(Dispatchers.IO) {
                                val tiles = Gson().fromJson(json, Array<FullTiles>::class.java)
                                    .toList()
                            val validTiles =
                                tiles.filter { it.publishAndroid }// remove unpublished tile in android
                            if (validTiles.isNotEmpty()) {
                                tileDao.insertTiles(validTiles)
                            }
                        }
                        // A file is deleted only after it parses and inserts without error. A file
                        // that fails is kept on disk and retried on a later call.
                        file.delete()

                } catch (e: Exception) {
                }
            }
            // The flag is cleared after a pass over a non-empty folder, or when the outer block
            // throws. An empty or absent folder leaves it as it was.
            instance.insertTileFilesToDB = false
        }
    } catch (e: Exception) {
        instance.insertTileFilesToDB = false
    }
}

/**
 * Checks are applied in order: prerequisite first, then price, then click history. A tile with
 * preReqId > 0 never reaches the price check, and a priced tile never reports Clicked.
 */
fun tileStatus(item: FullTiles = FullTiles(), logs: List<LogTiles>): TileChecker {
    val classicTileId = item.serverId
    val tileChecker = TileChecker()
    if (item.preReqId > 0) {
        tileChecker.type = TileCheckerType.NeedReq
        tileChecker.perReqId = item.preReqId
        tileChecker.msg = MApp.currentContext().getString(string.PreReq)
        val categoryTitle = getTileById(item.preReqId)
        // A prerequisite tile missing from the database adds no title.
        tileChecker.msg += " ${categoryTitle?.title ?: ""}"
        if (categoryTitle != null && categoryTitle.parentId > 0) {
            val recentCategoryTitle = getTileById(categoryTitle.parentId)
            tileChecker.msg += "  در ${recentCategoryTitle!!.title}"
        }
        // Once the prerequisite tile appears in the logs, the tile is unlocked as Free. It becomes
        // Clicked if it was opened itself.
        if (categoryTitle != null && isClicked(logs, categoryTitle)) {
            tileChecker.type = TileCheckerType.Free
            if (isClicked(logs, item)) {
                tileChecker.type = TileCheckerType.Clicked
            }
        }
        return tileChecker
    }
    if (item.price > 0L) {
        // checkPrice is true whenever price > 0, so every priced tile without a prerequisite
        // becomes NeedPayment.
        if (checkPrice(item)) {
            tileChecker.type = TileCheckerType.NeedPayment
            return tileChecker
        }
    } else {
        if (isClicked(logs, item)) {
            tileChecker.type = TileCheckerType.Clicked
        }
    }
    return tileChecker
}


/**
 * Returns true exactly when the price is positive. A price of zero or less returns false.
 */
fun checkPrice(item: FullTiles): Boolean {
    if (item.price > 0) {
        return true
    }
    return false
}

/**
 * Linear scan that matches a log's tileId against the tile's serverId, not its local id. An empty
 * log list always gives false.
 */
fun isClicked(logs: List<LogTiles>, item: FullTiles): Boolean {

    for (i in logs.indices) {
        if (logs[i].tileId == item.serverId) {
            return true
        }
    }
    return false
}

/**
 * Blocks the calling thread until all four loads finish. The four lookups run at the same time on
 * the IO dispatcher.
 */
fun getAppDetails(): AppDetails? {
    var appDetails: AppDetails? = null
    // appDetails is assigned inside a blocking coroutine, so this return waits for it.
    runBlocking {
        val appDao = database!!.appDao
        val profileDao = database!!.profileDao
        val profile = async(Dispatchers.IO) { loadProfile(profileDao) }
        val settings = async(Dispatchers.IO) { loadSettings(appDao) }
        val notifications = async(Dispatchers.IO) { loadNotifications(appDao) }
        val drawers = async(Dispatchers.IO) { loadDrawers(appDao) }
        appDetails = AppDetails(
            notificationList = notifications.await(),
            drawerList = drawers.await(),
            settings = settings.await(),
            profile = profile.await(),
            score = profile.await()?.score
        )
    }

    return appDetails
}

/**
 * Builds a single tile model with its first level of children, blocking the caller while the click
 * logs are read.
 */
fun fullTileToTAM(CurrentTile: FullTiles): TileAdapterModel {
    val displayWidth = getDisplayWidth()
    var tileAdapterModel: TileAdapterModel? = null
    runBlocking {
        val logs = withContext(Dispatchers.IO) { loadLogs() }
        val appDao = database!!.appDao
        val settings = getSetting(getAppDetails())
        val tile = TileAdapterModel()
        var checker = tileStatus(CurrentTile, logs)
        tile.serverId = CurrentTile.serverId
        tile.parentId = CurrentTile.parentId
        tile.order = CurrentTile.order
        tile.title = CurrentTile.title
        tile.description = CurrentTile.description
        tile.coverUrl = CurrentTile.coverUrl
        tile.coverJson = CurrentTile.coverJson
        tile.tileImageHeight = CurrentTile.tileImageHeight
        var p = 0.0
        try {
            p = CurrentTile.percentWidth.toDouble()
        } catch (e: Exception) {
        }
        // Width is p percent of the screen, and height keeps the stored image's aspect ratio.
        // Example: screen 1080 and p 50 give width 540; a stored 300x200 image then gives height
        // 540 / 300 * 200 = 360. With p of 0 or unparsable, the stored height is kept.
        if (p > 0) {
            tile.tileImageWidth = (displayWidth * p / 100).toInt()

            tile.tileImageHeight =
                (tile.tileImageWidth.toDouble() / CurrentTile.tileImageWidth * CurrentTile.tileImageHeight)
                    .toInt()
        }
        tile.percentWidth = CurrentTile.percentWidth.toDouble().toInt()
        tile.backgroundImage = CurrentTile.backgroundImage
        tile.beforeVideo = CurrentTile.beforeVideo
        tile.barColor = CurrentTile.barColor
        tile.toolbarFontColor = CurrentTile.barFontColor
        tile.priceActive = CurrentTile.priceActive
        tile.event = CurrentTile.event
        tile.eventData = CurrentTile.eventData
        tile.preReqId = CurrentTile.preReqId
        tile.isLiked = CurrentTile.liked
        tile.comments = CurrentTile.comments
        tile.likeCount = CurrentTile.likeCount
        tile.share = CurrentTile.share
        tile.cmCount = CurrentTile.cmCount
        tile.viewCount = CurrentTile.viewCount
        // The price is shown only for NeedPayment. The prerequisite id survives only for NeedReq,
        // where the description is replaced by the prerequisite message.
        if (checker.type == TileCheckerType.NeedPayment) {
            tile.price = CurrentTile.price
        } else {
            tile.price = 0
        }
        if (checker.type == TileCheckerType.NeedReq) {
            tile.description = checker.msg
        } else {
            tile.preReqId = 0
        }
        if (checker.type == TileCheckerType.Clicked) {
            tile.clicked = true
        } else {
            tile.clicked = false
        }
        // Passing false loads only direct children, without grandchildren.
        tile.childs = getChild(CurrentTile.serverId, false, logs, tile)
        tileAdapterModel = tile
    }

    // The tile is built above before this returns.
    return tileAdapterModel!!
}

/**
 * Lays out one page. The background comes from the settings' first-page image when pageId has no
 * tile, otherwise from that tile. Tiles are then packed left to right into rows whose width
 * percentages add up to about a full screen.
 */
fun initConvertTiles(settings: Settings, pageId: Int, logs: List<LogTiles>): PageAdapterModel {
    var tiles = database!!.fullTilesDao.findByParentId(pageId)
    val displayWidth = getDisplayWidth()
    val currentPageAdp = PageAdapterModel()
    val categoryTitle = getTileById(pageId)
    if (pageId <= 0 || categoryTitle == null) {
        if (settings != null && !settings.firstPageBgImg.isNullOrEmpty()) {
            currentPageAdp.backgroundImage = settings.firstPageBgImg;
        }
        currentPageAdp.beforeVideo = ""
    } else {
        if (!categoryTitle.backgroundImage.isNullOrEmpty()) {
            currentPageAdp.backgroundImage = categoryTitle.backgroundImage
        }
        if (!categoryTitle.beforeVideo.isNullOrEmpty()) {
            currentPageAdp.beforeVideo = categoryTitle.beforeVideo
        }
    }
    val rows = ArrayList<RowAdapterModel>()

    // The row count is the summed width percentages divided by 100, rounded up. Example: widths
    // 60, 60, 60, 70 sum to 250, giving "2.5" and a count of 3. If parsing fails the count stays
    // at the tile count, and a zero count falls back to it as well.
    var rowsCount = tiles.size
    try {
        val test = (tiles.map { it.percentWidth.toDouble() }.sum() / 100).toString()
        if (test.split(".").size > 1) {
            rowsCount = test.toDouble().toInt() + 1
        } else {
            rowsCount = test.toDouble().toInt()
        }
    } catch (e: Exception) {
    }
    if (rowsCount == 0) {
        rowsCount = tiles.size
    }

    if (rowsCount > 0) {
        var x = 0

        // x is a cursor into tiles shared by all rows. Each row consumes tiles from where the
        // previous one stopped, and rows after the tiles run out are skipped.
        for (i in 0..rowsCount - 1) {
            var row = RowAdapterModel()
            var rowTiles = ArrayList<TileAdapterModel>()
            var size = 0.0F
            if (tiles.size > x) {
                // A row holds at most 13 tiles. When the tiles run out mid-row, the partial row is
                // added on the next pass and the loop ends.
                for (z in 0..12) {
                    var tile = FullTiles()
                    var p = 0.0
                    var tileChecker = TileChecker()
                    var currentTile = TileAdapterModel()
                    try {
                        if (tiles.size > x) {
                            tile = tiles[x]
                            tileChecker = tileStatus(tile, logs)
                            currentTile = TileAdapterModel()
                        } else {
                            row.items = rowTiles
                            rows.add(row)
                            break
                        }
                        try {
                            currentTile.id = tile.id
                            currentTile.serverId = tile.serverId
                            currentTile.parentId = tile.parentId
                            currentTile.order = tile.order
                            currentTile.title = tile.title
                            currentTile.description = tile.description
                            currentTile.tags = tile.tags
                            currentTile.coverUrl = tile.coverUrl
                            currentTile.coverJson = tile.coverJson
                            currentTile.tileImageHeight = tile.tileImageHeight
                            p = 0.0
                            try {
                                p = tile.percentWidth.toDouble()
                            } catch (e: Exception) {
                            }
                            if (p > 0) {
                                currentTile.tileImageWidth =
                                    (displayWidth * p / 100).toInt()

                                var ratio =
                                    currentTile.tileImageWidth.toDouble() / tile.tileImageWidth
                                // A tile added to a row that already has items takes the height of
                                // the row's first item. Otherwise its height follows its own
                                // aspect ratio.
                                if (row.items.size > 0) {
                                    currentTile.tileImageHeight = row.items.get(0).tileImageHeight
                                } else {
                                    currentTile.tileImageHeight =
                                        (ratio * tile.tileImageHeight.toDouble()).toInt()
                                }

                            }
                        } catch (e: Exception) {
                            // An exception here, or in the later catch blocks, ends the row
                            // without adding it, and the outer loop moves to the next row index.
                            break
                        }
                        try {
                            currentTile.percentWidth = tile.percentWidth.toDouble().toInt()
                            currentTile.backgroundImage = tile.backgroundImage
                            currentTile.beforeVideo = tile.beforeVideo
                            currentTile.barColor = tile.barColor
                            currentTile.toolbarFontColor = tile.barFontColor
                            currentTile.priceActive = tile.priceActive
                            currentTile.event = tile.event
                            currentTile.eventData = tile.eventData
                            currentTile.preReqId = tile.preReqId
                            currentTile.isLiked = tile.liked
                            currentTile.comments = tile.comments
                            currentTile.likeCount = tile.likeCount
                            currentTile.cmCount = tile.cmCount
                            currentTile.viewCount = tile.viewCount
                            currentTile.share = tile.share
                            if (tileChecker.type == TileCheckerType.NeedPayment) {
                                currentTile.price = tile.price
                            } else {
                                currentTile.price = 0
                            }
                            if (tileChecker.type == TileCheckerType.NeedReq) {
                                currentTile.description = tileChecker.msg
                            } else {
                                currentTile.preReqId = 0
                            }
                            if (tileChecker.type == TileCheckerType.Clicked) {
                                currentTile.clicked = true
                            } else {
                                currentTile.clicked = false
                            }
                            // Template tiles get no children. ScrollHorizontal and FixFooter
                            // children are evened in height through a temporary row that holds the
                            // same child objects.
                            val template = currentTile.event == "Template"
                            if (!template) {
                                currentTile.childs = getChild(tile.serverId, false, logs, currentTile)
                                if (currentTile.event == "ScrollHorizontal" || currentTile.event == "FixFooter") {
                                    var fakeRow = RowAdapterModel()
                                    if (currentTile.childs != null) {
                                        fakeRow.items.addAll(currentTile.childs!!)
                                    }
                                    setHeightInRow(fakeRow)
                                }
                            }
                            if (currentTile.event == "FormElement") {
                                // categoryTitle is null when the page id has no tile, and an empty
                                // tile is passed instead.
                                checkFormElement(currentTile, categoryTitle ?: FullTiles())
                            }
                            rowTiles.add(currentTile)
                            // size adds only the integer part of each positive width. Tiles with
                            // zero or unparsable width add nothing and never close a row by width.
                            if (p > 0) {//فقط در صورت عریض تر از صفر بودن
                                size += p.toInt().toFloat()
                            }
                            x++
                            if (size >= 96F) {
                                rowTiles.reverse()
                                if (size < 99) {
                                    val dif = (99 - size) / rowTiles.size
                                    for (q in 0..rowTiles.size - 1) {
                                        var oldTile: FullTiles? = null
                                        for (oldTileIs in tiles) {
                                            if (oldTileIs.serverId
                                                == rowTiles[q].serverId
                                            ) {
                                                oldTile = oldTileIs
                                                break
                                            }
                                        }
                                        val widthPercent =
                                            rowTiles[q].percentWidth.toDouble() + dif
                                        rowTiles[q].tileImageWidth =
                                            (widthPercent * displayWidth / 100).toInt()
                                        // After reversing, index 0 is the last tile added. Every
                                        // other tile copies its height before the row's heights
                                        // are averaged.
                                        if (q > 0) {
                                            rowTiles[q].tileImageHeight = rowTiles[0].tileImageHeight
                                        }
                                    }
                                }
                                row.items = rowTiles
                                if (row.items.size >= 2) {
                                    setHeightInRow(row)
                                }
                                rows.add(row)
                                break
                            }
                            // The thirteenth tile closes the row even when it is narrower than 96
                            // percent.
                            if (z == 12) {
                                row.items = rowTiles
                                rows.add(row)
                            }
                        } catch (e: Exception) {
                            break
                        }
                    } catch (e: Exception) {
                        break
                    }
                }
            }
        }
    }
    currentPageAdp.rows = rows
    return currentPageAdp
}

/**
 * Averages tileImageHeight over items with a positive percentWidth, using integer division, and
 * assigns the average back to them. Example: heights 300 and 351 give 651 / 2 = 325. Items with
 * zero width keep their height; with none, nothing changes.
 */
fun setHeightInRow(row: RowAdapterModel) {
    var height = 0
    var vcCount = 0
    for (tile in row.items) {
        if (tile.percentWidth > 0) {
            height += tile.tileImageHeight
            vcCount++
        }
    }
    if (vcCount == 0) {
        return
    }
    var fHeight = height / vcCount
    for (tile in row.items) {
        if (tile.percentWidth > 0) {
            tile.tileImageHeight = fHeight
        }
    }
}

fun setWidthInRow(row: RowAdapterModel) {
    val displayWidth = getDisplayWidth()
    var width = 0
    row.items.forEach { tile ->
        width += tile.tileImageWidth

    }
}

/**
 * Builds models for the direct children of a tile. When needChild is true it recurses with the
 * same flag, so the whole subtree below id is loaded.
 */
fun getChild(
    id: Int,
    needChild: Boolean,
    logs: List<LogTiles>,
    parent: TileAdapterModel
): ArrayList<TileAdapterModel> {
    val displayWidth = getDisplayWidth()

    val pubTiles = ArrayList<TileAdapterModel>()
    val tiles = database!!.fullTilesDao.findByParentId(id)
    if (tiles.isNotEmpty()) {
        for (oi in tiles.indices) {
            val tile = tiles[oi]
            var tileChecker = tileStatus(tile, logs)
            val row = TileAdapterModel()

            var p = 0.0
            try {
                p = tile.percentWidth.toDouble()
            } catch (e: Exception) {
            }
            // A positive width scales as in fullTileToTAM. Otherwise the height is computed from
            // the model's existing width.
            if (p > 0) {
                row.tileImageWidth = (p * displayWidth / 100).toInt()

                row.tileImageHeight =
                    (row.tileImageWidth.toDouble() / tile.tileImageWidth * tile.tileImageHeight).toInt()
            } else {
                row.tileImageHeight =
                    (row.tileImageWidth.toDouble() / tile.tileImageWidth * tile.tileImageHeight).toInt()
            }

            row.serverId = tile.serverId
            row.parentId = tile.parentId
            row.order = tile.order
            row.title = tile.title
            row.description = tile.description
            row.coverUrl = tile.coverUrl
            row.coverJson = tile.coverJson
            row.percentWidth = tile.percentWidth.toDouble().toInt()
            row.backgroundImage = tile.backgroundImage
            row.beforeVideo = tile.beforeVideo
            row.barColor = tile.barColor
            row.toolbarFontColor = tile.barFontColor
            row.price = tile.price
            row.priceActive = tile.priceActive
            row.event = tile.event
            row.preReqId = tile.preReqId
            row.isLiked = tile.liked
            row.comments = tile.comments
            row.likeCount = tile.likeCount
            row.share = tile.share
            row.cmCount = tile.cmCount
            row.viewCount = tile.viewCount
            row.eventData = tile.eventData
            // This overrides the price copied above. Only NeedPayment children keep their price,
            // and only NeedReq children keep a prerequisite id and get the message as description.
            if (tileChecker.type == TileCheckerType.NeedPayment) {
                row.price = tile.price
            } else {
                row.price = 0
            }
            if (tileChecker.type == TileCheckerType.NeedReq) {
                row.description = tileChecker.msg
            } else {
                row.preReqId = 0
            }
            if (needChild) {
                row.childs = getChild(tile.serverId, needChild, logs, row)
            }
            pubTiles.add(row)
        }
    }
    return pubTiles
}

/**
 * Parses the current form definition and the tile's event data. The field's value is then stored
 * either asynchronously or synchronously, depending on isMultiSend.
 */
fun checkFormElement(currentTile: TileAdapterModel, parentTile: FullTiles) {
    val formBuilderData =
        Gson().fromJson(instance.formBuilderData, FormBuilderData::class.java)
    val formElementData =
        Gson().fromJson(currentTile.eventData, FormElementData::class.java)
    val formBuilderDao = database!!.formBuilderDao

    val formFieldData = FormFieldData()
    formFieldData.formId = formBuilderData.formId
    formFieldData.fieldName = formElementData.fieldName
    formFieldData.fieldValue = formElementData.fieldValue


    // In multi-send mode the element is inserted or updated on a background coroutine, and the
    // caller does not wait for it.
    if (formBuilderData.isMultiSend) {
        val formElement = FormFieldData()
        formElement.formId = formBuilderData.formId
        formElement.fieldName = formElementData.fieldName
        formElement.fieldValue = formElementData.fieldValue
        GlobalScope.launch(Dispatchers.IO) {
            formBuilderDao.insertAndUpdateFormElement(formElement)
        }
    } else {
        // Otherwise the caller blocks while the temporary value is saved and the field row is read
        // back. The non-null assertion expects that row to exist after saving.
        runBlocking(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                formBuilderDao.saveTempFormField(formFieldData)
            }

            var freshFieldData = formBuilderDao.getFormElement(
                formBuilderData.formId,
                formElementData.fieldName
            )!!
            // A non-empty temporary value wins over the stored value. The chosen value is written
            // back into the tile's event data as JSON.
            formElementData.fieldValue = if (freshFieldData.tempFieldValue.isNullOrEmpty())
                freshFieldData.fieldValue
            else
                freshFieldData.tempFieldValue
            currentTile.eventData = Gson().toJson(formElementData)
        }
    }

    // Records each field name once, so repeated layouts of the same page add no duplicates.
    if (!instance.formFields.contains(formElementData.fieldName)) {
        instance.formFields.add(formElementData.fieldName)
    }
}

/**
 * Returns server ids in list order and keeps duplicates.
 */
fun getTilesId(Tiles: List<FullTiles>): ArrayList<Int> {
    val ids = ArrayList<Int>()
    for (i in Tiles.indices) {
        ids.add(Tiles.get(i).serverId)
    }
    return ids
}

@Throws(java.lang.Exception::class)
fun setTilesDetails(mainViewModel: MainViewModel) {
    var mobile = MApp.appUtils().getMobile(MApp.applicationContext() as Context)
    val call: Call<JsonObject> = RetrofitInstance.apiInterface.getData(
        Utils.instance.getuserToken(mobile, MApp.dataParser.getAppKey()),
        Utils.instance.getMethode(
            MApp.dataParser.getAppKey(),
            "get_child_likes&TileId=" + mainViewModel.pageId
        )
    )
    call.enqueue(object : Callback<JsonObject?> {
        override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
            if (response.isSuccessful && response.body() != null) {
                try {
                    val result = MApp.appUtils().getStatus(response.body()!!).result
                    // Only a status result of 1 is applied. The data array is parsed into
                    // TileDetails and handed to applyTileDetails on the main dispatcher.
                    if (result != null && result == 1) {
                        val details = Gson().fromJson(
                            response.body()!!["data"].asJsonArray,
                            Array<TileDetails>::class.java
                        ).toList()
                        GlobalScope.launch(Dispatchers.Main) {
                            details.applyTileDetails()
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }

        override fun onFailure(call: Call<JsonObject?>, t: Throwable) {

        }
    })
}

/**
 * Loads every stored detail and keeps the last one whose serverId matches. With no match, a fresh
 * TileDetails is returned, so callers never get null.
 */
fun getTileDetails(serverId: Int): TileDetails {
    val list = database!!.tileDetailsDao.findAll()
    var details: TileDetails? = TileDetails()
    details = list.findLast { it.serverId == serverId }
    return details ?: TileDetails()
}
