/*
 * Serves the online gallery screen by passing UI requests to OnlineGalleryRepository: suspend
 * calls run in coroutines on viewModelScope, and reads return the repository's LiveData directly.
 * Gallery API responses are stored as DynamicApiResult rows keyed by request URL, so
 * getGalleryData writes what getGalleryMedia later observes. The two share methods build message
 * text from the repository's settings, then either pass it to the repository or open a system
 * chooser with an image file.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.onlinegallery

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView

import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.model.exfile.ExFileInfo
import ir.brabenix.zhivar.model.signalr.SignalRExFileData
import ir.brabenix.zhivar.mvvm.data.models.db.template.DynamicApiResult
import ir.brabenix.zhivar.mvvm.data.repository.onlinegallery.OnlineGalleryRepository
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnlineGalleryViewModel(
    app: Application,
    private val repository: OnlineGalleryRepository
) : BaseViewModel(app) {

    val gallery = MutableLiveData<List<String>>()

    /**
     * Does nothing while offline, and stores the body only when it is non-null and the response
     * succeeded. An array body is kept as its JSON text, and any other element is read with
     * asString. The row is saved under url, so getGalleryMedia(url) picks it up.
     */
    fun getGalleryData(url: String, elementName: String, method: String, serverId: Int) =
        viewModelScope.launch {
            if (!hasInternetConnection()) return@launch

            val response = repository.getOnlineGalleryData(url, method)

            response?.body()?.let {
                if (response.isSuccessful) {
                    val entity = DynamicApiResult().apply {
                        apiAddress = url
                        result = if (it.isJsonArray) it.toString() else it.asString
                    }

                    repository.insertApiResualt(entity)
                }
            }
        }

    fun invokeGetExFileInfo(data: SignalRExFileData) {
        repository.invokeGetExFileInfo(data)
    }

    /**
     * The insert runs on the IO dispatcher, and the returned Job lets a caller wait for it to
     * finish.
     */
    fun insertExFileInfoData(exFileInfo: ExFileInfo) : Job{
        return viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.insertExFileInfoData(exFileInfo)
            }
        }
    }

    fun getExFileInfo(link: String): LiveData<ExFileInfo?> {
        return repository.getExFileInfo(link)
    }

    fun getTileInfo(serverId: Int): LiveData<FullTiles?> {
        return repository.getTileInfo(serverId)
    }

    fun setLike(id: Int) = viewModelScope.launch {
        repository.setLike(id)
    }

    fun setExLike(link: String) = viewModelScope.launch {
        repository.setExLike(link)
    }

    /**
     * Builds the message in two parts. Settings shareText is added unless it equals "null" or
     * "undefined" in any case, then shareType picks a suffix: 0 the given link, 1 a download URL
     * from ApiService.file and the app id, 2 the settings link, anything else nothing. Example:
     * shareText "Hi", type 0, link "x" gives "Hi\nx". Without settings nothing is shared.
     */
    fun executeShareLink(context: Context, shareLink: String) = viewModelScope.launch {
        repository.getSettings()?.let {
            var msg = ""
            it.shareText?.let {
                if (it.lowercase() != "null" && it.lowercase() != "undefined") msg += it
            }
            msg += when (it.shareType) {
                0 -> "\n$shareLink"
                1 -> "\n${ApiService.file}/api/download/GetLastVersion/${AppSchema.instance.appId}"
                2 -> "\n${it.shareLink}"
                else -> ""
            }
            repository.executeShareLink(context, msg)
        }
    }

    /**
     * اشتراک‌گذاری تصویر + تایتل
     * @param context کانتکست
     * @param imageView ویو عکس مورد نظر
     * @param imageUrl آدرس عکس
     * @param title تایتل
     */
    fun shareImage(context: Context, imageView: ImageView, imageUrl: String? = null, title: String? = null) = viewModelScope.launch {
        try {
            // With no image loaded, the share ends quietly.
            if (imageView.drawable == null) return@launch

            // 1. تبدیل ImageView به Bitmap
            val bitmap = (imageView.drawable as BitmapDrawable).bitmap

            // 2. ذخیره Bitmap به صورت فایل موقت در حافظه دستگاه
            // نکته: در اندروید برای اشتراک‌گذاری فایل باید از FileProvider استفاده کنیم
            val cachePath = File(context.cacheDir, "image_to_share.png")
            // The file name is fixed, so each share overwrites the previous cached image.
            val fileOutputStream = FileOutputStream(cachePath)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.close()

            // 3. تولید URI مخصوص برای دسترسی برنامه‌های دیگر به فایل
            val authority = "${context.packageName}.provider"
            // The authority must match a FileProvider declared as the package name plus
            // ".provider", otherwise this throws and the catch below hides it.
            val contentUri: Uri = FileProvider.getUriForFile(context, authority, cachePath)

            // 4. آماده‌سازی متن (تایتل + متن تنظیمات)
            var shareText = ""
            title?.let {
                if (it.isNotBlank()) shareText += "$it\n"
            }
            // دریافت تنظیمات اشتراک‌گذاری فعلی
            val settings = repository.getSettings()
            // This filter drops any text that contains "null" anywhere. Example: title "Sunset"
            // and text "Join" give "Sunset\nJoin" after trimming.
            settings?.shareText?.let { text ->
                if (!text.lowercase().contains("null")) shareText += text
            }

            // 5. ایجاد Intent اشتراک‌گذاری
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "image/png"
                putExtra(Intent.EXTRA_STREAM, contentUri)
                putExtra(Intent.EXTRA_TEXT, shareText.trim())
                // Lets the receiving app read the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            val chooser = Intent.createChooser(shareIntent, "اشتراک‌گذاری تصویر از طریق...")
            context.startActivity(chooser)

        } catch (e: Exception) {
            // خطا نادیده گرفته می‌شود
        }
    }

    /**
     * Observes the row that getGalleryData saves under the same address.
     */
    fun getGalleryMedia(apiAddress: String) : LiveData<DynamicApiResult?> = repository.getGalleryMediaRes(apiAddress)!!

}
