package ir.brabenix.zhivar.mvvm.appUtils

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import ir.brabenix.zhivar.controller.utils.getFileNameFormUrl
import ir.brabenix.zhivar.model.TileAdapterModel

/**
 * Opens the file a tile names, or downloads it first (showDownloadDialog): the "filename" or "fileName" of the
 * tile's eventData (an object, or the first object of an array) is made a full address with
 * checkLocalAndFullUrl. type is "Pdf", "Image", the EPUB extension or a MIME type.
 */
fun openOrDownloadFile(context: Context, tile: TileAdapterModel, type: String) {
    val parsed = JsonParser.parseString(tile.eventData)
    val eventData: JsonObject =
        if (parsed.isJsonArray) parsed.asJsonArray[0].asJsonObject else parsed.asJsonObject
    // a File tile's data (FileEventData) names it "filename", a web page's file link "fileName"
    val fileName = (eventData["filename"] ?: eventData["fileName"]).asString
    val url = checkLocalAndFullUrl(fileName)
    showDownloadDialog(context, url, url.getFileNameFormUrl(), type, tile)
}

@JvmName("openOrDownloadFileFrom")
fun Context.openOrDownloadFile(tile: TileAdapterModel, type: String) = openOrDownloadFile(this, tile, type)
