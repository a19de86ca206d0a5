/*
 * Opens an external file tile by reading url and type from its JSON event data, sending that event
 * data to the view model's external log, then branching on type. A video gets a FileEventData
 * built from optional keys with defaults; the tile is rewritten and shown in a VideoFragment
 * pushed while saving the current screen. Audio goes to loadMusicDetail with the tile unchanged.
 * Any other type, pdf included, rewrites the tile into a File event holding one FileEventData and
 * dispatches it again through EventClickClass.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.controller.utils.getFileNameFormUrl
import ir.brabenix.zhivar.model.eventDataModels.FileEventData
import ir.brabenix.zhivar.model.eventDataModels.FileSource
import ir.brabenix.zhivar.mvvm.data.models.constants.PDF_EXTENSION
import ir.brabenix.zhivar.mvvm.data.models.constants.PORTRAIT
import ir.brabenix.zhivar.mvvm.ui.fragment.video.VideoFragment
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass

class ExFileEventClick(clickEventInterFace: ClickEventInterFace) :
    BaseClickEvents(clickEventInterFace) {
    init {
        // Any error, including missing "url" or "type" keys or a non-numeric size, is logged
        // and the click does nothing.
        try {

            val eventData: JsonObject = Gson().fromJson(tile.eventData, JsonObject::class.java)
            // url is read before the log call, so a tile without a url is never logged.
            val url = eventData.get("url").asString
            val mViewModel = mainViewModel

            /**
             * send external logs
             * */
            mViewModel.exFileSendLogForm(eventData)
            // type is read only after the log is sent, so a missing type is still logged before
            // the failure.
            val fileType = eventData["type"].asString

            when (fileType) {
                "video" -> {
                    fun videoJson() {
                        val orientation =
                            if (eventData.has("orientation")) eventData.get("orientation").asString else PORTRAIT
                        val fileName =
                            if (eventData.has("fileName")) eventData.get("fileName").asString else url.getFileNameFormUrl()
                        // size, width and height are read as strings and parsed with toInt: "2048"
                        // gives 2048, while "2.5" throws and ends in the catch.
                        val fileSize =
                            if (eventData.has("size")) eventData["size"].asString.toInt() else 0
                        val videoWidth =
                            if (eventData.has("width")) eventData["width"].asString.toInt() else 0
                        val videoHeight =
                            if (eventData.has("height")) eventData["height"].asString.toInt() else 0
                        val extension =
                            if (eventData.has("extension")) eventData["extension"].asString else ".mp4"
                        val contentType =
                            if (eventData.has("contentType")) eventData["contentType"].asString else "ContentType:video/mp4"
                        // Sharing is allowed unless allowShare is present and false.
                        val allShare =
                            if (eventData.has("allowShare")) eventData["allowShare"].asBoolean else true
                        val data = FileEventData(
                            fileName = fileName,
                            size = fileSize,
                            width = videoWidth,
                            height = videoHeight,
                            extension = extension,
                            allowShare = allShare,
                            contentType = contentType,
                            url = url,
                            orientation = orientation,
                            fileSource = FileSource.EXTERNAL
                        )
                        // The single FileEventData is wrapped in a one-element JSON array, the
                        // same "[{...}]" shape the other branches write.
                        val dataArray = JsonArray()

                        dataArray.add(Gson().toJsonTree(data))

                        // Header, page id and page history are updated before the fragment is
                        // built; a null pageHistory throws at the !! and the video never opens.
                        setHeaderTitle(tile.title)
                        mainViewModel.setPageId(tile.serverId.toString())
                        MApp.dataParser.pageHistory!!.add(createTileForHistory(tile.title, tile.serverId))

                        // The tile is changed in place, so the bundle below carries the File event
                        // and the array data rather than the external file data.
                        tile.event = "File"
                        tile.eventData = dataArray.toString()

                        val bundle = Bundle()
                        // The whole tile goes in as a Serializable under tileData, and the raw url
                        // goes in separately as videoUrl.
                        bundle.putSerializable("tileData", tile)
                        bundle.putString("videoUrl", url)
                        val fragment: Fragment = VideoFragment()
                        fragment.arguments = bundle
                        // With no fragNavController nothing is pushed, although header, page id
                        // and history have already changed.
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(fragment)
                    }
                    videoJson()
                }
                "audio" -> {
                    loadMusicDetail(tile, templateChildes, url)
                }
                "pdf" -> {
                    // The pdf entry takes its file name from the url and sets zero sizes, an empty
                    // extension and PDF_EXTENSION as contentType.
                    val dataFile: MutableList<String> = ArrayList()
                    dataFile.add(
                        Gson().toJson(
                            FileEventData(
                                fileName = url.getFileNameFormUrl(),
                                size = 0,
                                width = 0,
                                height = 0,
                                extension = "",
                                allowShare = true,
                                contentType = PDF_EXTENSION
                            )
                        )
                    )
                    tile.event = "File"
                    // toString of a list holding one JSON string gives "[{...}]", which is valid
                    // JSON array text for the File event.
                    tile.eventData = dataFile.toString()
                    // Reprocessing the rewritten tile sends it through the File event path; it is
                    // this same click, so the click guard it set must not swallow it.
                    AppSchema.instance.clickDisable = false
                    EventClickClass.create(tile, mainViewModel, templateChildes)
                }
                else -> {

                    // Any other type, such as "image", takes the pdf path but with an empty
                    // contentType.
                    val dataFile: MutableList<String> = ArrayList()
                    dataFile.add(
                        Gson().toJson(
                            FileEventData(
                                fileName = url.getFileNameFormUrl(),
                                size = 0,
                                width = 0,
                                height = 0,
                                extension = "",
                                allowShare = true,
                                contentType = ""
                            )
                        )
                    )
                    tile.event = "File"
                    tile.eventData = dataFile.toString()
                    AppSchema.instance.clickDisable = false
                    EventClickClass.create(tile, mainViewModel, templateChildes)
                }
            }
        } catch (e: Exception) {
            Log.e("ExFileEventClick", "Could not open external file tile", e)
        }
    }
}
