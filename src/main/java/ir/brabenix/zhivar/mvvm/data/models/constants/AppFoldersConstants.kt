/*
 * Builds File locations for the app's folders. Most sit under the public Downloads directory plus
 * the folder name read from AppSchema; two use the app's OBB directory and one uses its private
 * Documents directory. The folder strings are fixed once, when this file's properties are first
 * initialized. Each getter and function re-reads the storage root on every call and joins it to a
 * folder string by plain concatenation. Only getEpubFolderPath creates a directory; every other
 * path is returned whether or not it exists.
 */
package ir.brabenix.zhivar.mvvm.data.models.constants

import android.os.Environment
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import java.io.File

/**
 * Read once at initialization, and the strings below copy its value then, so reassigning
 * APP_FOLDER later does not update them.
 */
var APP_FOLDER = AppSchema.getInstance().appFolder
var VERSION_APP_FOLDER = "$APP_FOLDER/Version/"
val CONVERT_IMAGE = "$APP_FOLDER/Image/"
val DOWNLOAD_DOC = "$APP_FOLDER/Doc/"
val TEMP_FOLDER = "$APP_FOLDER/Temp/"
val AUDIO_FOLDER = "$APP_FOLDER/Audio/"
/**
 * Relative to obbDir rather than to APP_FOLDER, so OBB paths leave out the app folder name.
 */
val OBB_VERSION_APP = "/Version/"


val appFolderApp: File
    get() {
        val rootPath = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        ).toString()

        // No separator is added between rootPath and APP_FOLDER, so any slash between them must
        // come from APP_FOLDER itself.
        return File("$rootPath$APP_FOLDER")
    }

val downloadAppFolderPath: File
    get() {
        val rootPath = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        ).toString()

        return File("$rootPath$VERSION_APP_FOLDER")
    }

/**
 * name is appended straight after the trailing slash of VERSION_APP_FOLDER, with no check on its
 * content.
 */
fun getDownloadAppFolderPath(name: String): File {
    val rootPath = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DOWNLOADS
    ).toString()

    return File("$rootPath$VERSION_APP_FOLDER$name")
}


val downloadAppVersionObbFolderPath: File
    get() {

        // Needs MApp to already hold an application context when this getter is read.
        return File(MApp.applicationContext().obbDir.toString() + OBB_VERSION_APP)
    }

fun getDownloadAppVersionObbFolderPath(name: String): File {
    return File(MApp.applicationContext().obbDir.toString() + OBB_VERSION_APP + name)
}

fun getDownloadDocFolderPath(name: String): File {
    val rootPath = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DOWNLOADS
    ).toString()

    return File("$rootPath$DOWNLOAD_DOC$name")
}

/**
 * Unlike the other helpers, this one uses the app's private Documents directory and creates the
 * Epub folder before returning the child file.
 */
fun getEpubFolderPath(name: String): File {

    val dir =
        File(MApp.applicationContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),"Epub")

    if (!dir.exists()) {
        dir.mkdirs()
    }

    return File(dir, name)
}

fun getDownloadImageFolderPath(name: String): File {
    val rootPath = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DOWNLOADS
    ).toString()

    return File("$rootPath$CONVERT_IMAGE$name")
}

fun getDownloadTempFolderPath(name: String): File {
    val rootPath = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DOWNLOADS
    ).toString()

    return File("$rootPath$TEMP_FOLDER$name")
}

val downloadDocFolderPath: File
    get() {
        val rootPath = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        ).toString()

        return File(rootPath + DOWNLOAD_DOC)
    }

fun getDownloadAudioFolderFile(name: String): File {
    val rootPath = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DOWNLOADS
    ).toString()

    return File("$rootPath$AUDIO_FOLDER$name")
}

fun getDownloadAudioFolderPath(): File {
    val rootPath = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DOWNLOADS
    ).toString()

    return File("$rootPath$AUDIO_FOLDER")
}

/**
 * Builds the same path as getDownloadAudioFolderFile but returns it as a String.
 */
fun getDownloadAudioFolderPath(name: String): String {
    val rootPath = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DOWNLOADS
    ).toString()

    return File("$rootPath$AUDIO_FOLDER$name").path
}

fun getDownloadImageFolderPath(): File {
    val rootPath = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DOWNLOADS
    ).toString()

    return File("$rootPath$CONVERT_IMAGE")
}

fun getDownloadTempFolderPath(): File {
    val rootPath = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DOWNLOADS
    ).toString()

    return File("$rootPath$TEMP_FOLDER")
}

/**
 * Builds the same path as getDownloadImageFolderPath().
 */
fun convertImage(): File {
    val rootPath = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DOWNLOADS
    ).toString()


    return File("$rootPath$CONVERT_IMAGE")
}
