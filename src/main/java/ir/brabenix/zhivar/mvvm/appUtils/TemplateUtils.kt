/*
 * Helpers for template screens: they read templates, rows, children, tiles and stored results from
 * the app database, and they turn tile rows into adapter models. Other helpers parse query
 * strings, either into a plain map or into AppSchema's shared result map keyed by integer.
 * Template children arrive as JSON objects and are sorted by a field that may hold a number, a
 * time or a slashed value. callTemplatePending finds a registered adapter and shows a loading
 * placeholder in it.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import android.os.Handler
import android.os.Looper

import com.google.gson.Gson
import com.google.gson.JsonObject

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.TileStatus
import ir.brabenix.zhivar.mvvm.data.models.db.template.DynamicApiResult
import ir.brabenix.zhivar.mvvm.data.models.db.template.Template
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateChildes
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateRows
import ir.brabenix.zhivar.mvvm.data.models.db.template.ThemeEventData
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.template.TemplateMainAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Removes the colons from a time value and drops a leading "00" so it can be compared as a number.
fun timeOrderElConvert(entryTime: String): String {
    var result = entryTime.replace(":", "").trim()
    // Example: "00:30" becomes "0030" and then "30", while "10:30" stays "1030".
    result = if (result[0] == '0' && result[1] == '0') {
        result.substring(2, result.length)
    } else {
        result
    }
    return result
}

fun callTemplatePending(templateApi: String, serverId: Int) {
    for ((name, tag) in AppSchema.getInstance().getDynamicApiAdapters()) {
        // The registry key is the API name followed by the server id, so "list" with server id 7
        // matches the key "list7".
        if (name == templateApi + serverId) {
            val adapter: TemplateMainAdapter = tag as TemplateMainAdapter
            // The list change is posted to the main Looper, so it is applied on the main thread
            // whichever thread calls this.
            Handler(Looper.getMainLooper()).post {
                // The adapter's list is replaced by one LOADING tile, which stands in until real
                // content is submitted.
                val itemBannerList: MutableList<TileAdapterModel> = ArrayList()
                val model = TileAdapterModel()
                model.tileStatus = TileStatus.LOADING
                model.description = "ScrollVertical"
                itemBannerList.add(model)
                adapter.differ.submitList(itemBannerList)
                adapter.notifyDataSetChanged()
            }
        }
    }
}

fun getParamsMapFromQueryString(query: String): Map<String, String> {
    val parsedValues: MutableMap<String, String> = HashMap()
    val pairs = query.split("&")
    if (pairs.isNotEmpty()) {
        for (pair in pairs) {
            val param: List<String> = pair.split("=")
            // Only pieces with exactly one '=' are kept, so "a=1&b=2&c&d=x=y" gives {a=1, b=2}.
            // Values are not URL-decoded, and a repeated key keeps its last value.
            if (param.isNotEmpty() && param.size == 2) {
                parsedValues[param[0]] = param[1]
            }
        }
    } else {
        val param: List<String> = query.split("=")
        if (param.isNotEmpty() && param.size == 2) {
            parsedValues[param[0]] = param[1]
        }
    }
    return parsedValues
}

suspend fun getTemplateById(templateId: Int): Template? {
    var result: Template? = Template()
    // MApp.database must already be set, or the !! throws; the same holds for every database
    // helper below.
    result = MApp.database!!.getTemplateBuilderDao().getTemplateById(templateId)
    return result
}

suspend fun getTemplateRowsById(templateId: Int): List<TemplateRows> {
    var result: List<TemplateRows> = ArrayList()
    result = MApp.database!!.getTemplateBuilderDao().getTemplateRows(templateId)
    return result
}

suspend fun getRowChildesById(rowId: Int): List<TemplateChildes> {
    var result: List<TemplateChildes> = ArrayList()
    result = MApp.database!!.getTemplateBuilderDao().getTemplateChildes(rowId)
    return result
}

suspend fun insertTemplateResult(result: DynamicApiResult) {
    MApp.database!!.getTemplateBuilderDao().insertResult(result)
}

fun setQueryParamsAtTemplateResult(queryParam: String) {
    val messageParams = getParamsMapFromQueryString(queryParam)
    for ((key, value) in messageParams) {
        // Only keys that parse as Int are kept: "3=abc&x=1" stores "abc" under 3 and ignores x.
        val key = key.toIntOrNull()
        if (key != null) {
            AppSchema.getInstance().templateAdapterResult[key] = value
        }
    }
}

suspend fun getPrevTemplateIdFromTile(serverId: Int): Int {
    var prevTemplate = 0
    // The tile lookup and the JSON parsing run on the IO dispatcher; the caller resumes with the
    // result.
    withContext(Dispatchers.IO) {
        val fulTileData = MApp.database!!.getFullTilesDao().get(serverId)
        val eventDataJson: JsonObject =
            Gson().fromJson(fulTileData!!.eventData, JsonObject::class.java)
        if (eventDataJson.has("PrevTemplate")) {
            // When the tile's event data has no PrevTemplate field, the function returns 0.
            prevTemplate = eventDataJson["PrevTemplate"].asInt
        }
    }
    return prevTemplate
}

/**
 * Ordering rules for sort keys. Two Long values compare as numbers, so "9" < "10", where plain
 * string order would put "10" first. If either key is empty, string order puts the empty key
 * first. Otherwise a Long key precedes a non-numeric one ("10" < "a1"), and two non-numeric keys
 * compare as strings.
 */
private fun compareOrderKeys(a: String, b: String): Int {
    val x = a.toLongOrNull()
    val y = b.toLongOrNull()
    return when {
        x != null && y != null -> x.compareTo(y)
        a.isEmpty() || b.isEmpty() -> a.compareTo(b)
        x != null -> -1
        y != null -> 1
        else -> a.compareTo(b)
    }
}

fun totalOrderTemplate(
        themeEventData: ThemeEventData,
        templateChildesList: List<JsonObject?>
): Array<JsonObject?> {
    // With no orderEl, the children keep the order they came in.
    return if (themeEventData.orderEl.isNullOrEmpty()) {
        templateChildesList.toTypedArray()
    } else {
        templateChildesList.sortedWith(Comparator { s1: JsonObject?, s2: JsonObject? ->
            var a = "0"
            if (s1!=null && s1.has(themeEventData.orderEl)) {
                a = s1[themeEventData.orderEl].asString
                if (a.contains(":"))
                    a = timeOrderElConvert(a)
                // Slashes are removed so a slashed value can compare as one number: "1/12" becomes
                // "112".
                a = a.replace("/", "")
            }
            var b = "0"
            if (s2!=null && s2.has(themeEventData.orderEl)) {
                b = s2[themeEventData.orderEl].asString
                if (b.contains(":"))
                    b = timeOrderElConvert(b)
                b = b.replace("/", "")
            }
            if (!themeEventData.isDesc) {
                // An empty key sorts first. Keys that parse as Long compare as numbers and sort
                // before all other keys, which compare in string order among themselves. So a key
                // mixing digits and text sorts after every pure number.
                compareOrderKeys(a, b)
            } else {
                -compareOrderKeys(a, b)
            }
        }).toTypedArray()
    }
}


fun orderTemplate(
        orderEl: String,
        isDesc: Boolean,
        templateChildes: Array<JsonObject?>
): Array<JsonObject?> {
    // Sorts the same way as totalOrderTemplate, but it takes orderEl and direction directly and
    // has no shortcut for an empty orderEl.
    return templateChildes.toList().sortedWith(Comparator { s1: JsonObject?, s2: JsonObject? ->
        var a = "0"
        if (s1 != null && s1.has(orderEl)) {
            a = s1[orderEl].asString
            if (a.contains(":"))
                a = timeOrderElConvert(a)
            a = a.replace("/", "")
        }
        var b = "0"
        if (s2 != null && s2.has(orderEl)) {
            b = s2[orderEl].asString
            if (b.contains(":"))
                b = timeOrderElConvert(b)
            b = b.replace("/", "")
        }
        if (!isDesc) {
            compareOrderKeys(a, b)
        } else {
            -compareOrderKeys(a, b)
        }
    }).toTypedArray()
}

fun fullTilesToTileAdapterModel(fullTiles: MutableList<FullTiles>): ArrayList<TileAdapterModel> {
    val result: ArrayList<TileAdapterModel> = ArrayList()
    for (item in fullTiles) {
        val model = TileAdapterModel()
        model.id = item.id
        model.serverId = item.serverId
        model.parentId = item.parentId
        model.order = item.order
        model.title = item.title
        model.description = item.description
        model.coverUrl = item.coverUrl
        model.bgCoverUrl = item.bgCoverUrl
        model.coverJson = item.coverJson
        model.tileImageHeight = item.tileImageHeight
        model.tileImageWidth = item.tileImageWidth
        model.backgroundImage = item.backgroundImage
        model.beforeVideo = item.beforeVideo
        model.barColor = item.barColor
        model.price = item.price
        model.priceActive = item.priceActive
        model.event = item.event
        model.eventData = item.eventData
        // percentWidth is turned into a Double and then truncated to Int, so 33.7 becomes 33.
        model.percentWidth = item.percentWidth.toDouble().toInt()
        result.add(model)
    }
    return result
}
