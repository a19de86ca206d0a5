/*
 * Opens a file the web page points to, choosing a path by its extension. For mp3 and mp4 it builds
 * a TileAdapterModel with JSON event data, the server id and a share link, wraps it in
 * ClickEventImp and passes it to ExFileEventClick. Every other extension is mapped to a mime type
 * and handed, with a model that holds only the file name, to openOrDownloadFile. Nothing runs
 * unless the app's current activity is a MainActivity; otherwise a short toast is shown.
 * actionToPerform builds and invokes it in one step.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.webview

import android.widget.Toast
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.appUtils.openOrDownloadFile
import ir.brabenix.zhivar.mvvm.data.models.constants.EPUB_EXTENSION
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventImp
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.ExFileEventClick
import kotlin.jvm.functions.Function0

/** Runs as a no-argument callback. */
internal class ActionToPerform(var fragment: WebFragment, var fileEx: String, var filename: String):Function0<Unit>{
    override fun invoke() {
        // The safe cast yields null both when there is no current activity and when the current
        // one is some other activity type.
        val activity = MApp.applicationContext().currentActivity as? MainActivity

            if (activity == null) {
                Toast.makeText(fragment.requireContext(), "خطا: Activity در دسترس نیست", Toast.LENGTH_SHORT).show()

            } else {
                when (fileEx) {
                    "mp3", "mp4" -> {
                        val model = TileAdapterModel()
                        // For example fileEx "mp4" gives type "video", and the JSON then carries
                        // extension ".mp4" and a url of ApiService.file followed by filename.
                        val type = if (fileEx == "mp3") "audio" else "video"
                        model.eventData = "{\"fileName\":\"" + filename + "\",\"url\":\"" + ApiService.file + filename + "\",\"extension\":\"." + fileEx + "\",\"type\":\"" + type + "\"}"
                        model.serverId = fragment.data.serverId
                        model.share = ApiService.file + filename

                        ExFileEventClick(
                            ClickEventImp(
                                activity,
                                fragment.mainViewModel,
                                model,
                                activity.supportFragmentManager
                            )
                        )
                    }
                    else -> {
                        // Unlisted extensions, such as "txt", map to an empty string; pdf, images
                        // and epub get the app's own labels or constant rather than standard mime
                        // types.
                        val mimeType = when (fileEx) {
                            "zip" -> "application/zip"
                            "rar" -> "application/x-rar-compressed"
                            "xls" -> "application/vnd.ms-excel"
                            "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                            "doc" -> "application/msword"
                            "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                            "pdf" -> "Pdf"
                            "epub" -> EPUB_EXTENSION
                            "jpg", "png", "gif" -> "Image"
                            else -> ""
                        }
                        val model = TileAdapterModel()
                        // Unlike the media branch, the event data carries only the file name, with
                        // no url, extension or type.
                        model.eventData = "{\"fileName\":\"" + filename + "\"}"
                        fragment.requireContext().openOrDownloadFile(model, mimeType)
                    }
                }
            }
    }
}

/** The page's file link runs this once the download permissions are held. */
internal fun actionToPerform(fragment: WebFragment, fileEx: String, filename: String) =
    ActionToPerform(fragment, fileEx, filename).invoke()
