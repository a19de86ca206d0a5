/*
 * Creates the app's folder tree when it is missing and empties the temporary download folder. Both
 * functions are static on the companion object and act on File constants defined elsewhere.
 */
package ir.brabenix.zhivar.controller.utils

import android.content.Context

import ir.brabenix.zhivar.mvvm.data.models.constants.appFolderApp
import ir.brabenix.zhivar.mvvm.data.models.constants.downloadAppFolderPath
import ir.brabenix.zhivar.mvvm.data.models.constants.downloadAppVersionObbFolderPath
import ir.brabenix.zhivar.mvvm.data.models.constants.downloadAudioFolderPath
import ir.brabenix.zhivar.mvvm.data.models.constants.downloadDocFolderPath
import ir.brabenix.zhivar.mvvm.data.models.constants.downloadImageFolderPath
import ir.brabenix.zhivar.mvvm.data.models.constants.downloadTempFolderPath

class FilePathConfig {


    companion object {
        fun configPaths(context: Context) {
            // File.mkdir creates only the last folder level, so the app folder is created before
            // the folders that follow it.
            if (!appFolderApp.exists()) {
                appFolderApp.mkdir()
            }
            if (!downloadTempFolderPath.exists())
                downloadTempFolderPath.mkdir()

            if (!downloadAppFolderPath.exists())
                downloadAppFolderPath.mkdir()

            if (!downloadImageFolderPath.exists())
                downloadImageFolderPath.mkdir()

            if (!downloadDocFolderPath.exists())
                downloadDocFolderPath.mkdir()

            if (!downloadAudioFolderPath.exists())
                downloadAudioFolderPath.mkdir()

            if (!downloadAppVersionObbFolderPath.exists())
                downloadAppVersionObbFolderPath.mkdir()
        }

        fun clearTempFolderFile() {
            if (downloadTempFolderPath.exists()) {
                try {
                    if (downloadTempFolderPath.isDirectory) {
                        // listFiles can return null; the resulting exception is caught below, and
                        // the clear is then silently skipped.
                        downloadTempFolderPath.listFiles()!!.forEach {
                            it.deleteRecursively()
                        }
                    }
                    // deleteOnExit only schedules the folder itself for deletion when the JVM
                    // exits; its contents were removed above.
                    downloadTempFolderPath.deleteOnExit()
                } catch (_: Exception) {

                }
            }
        }
    }


}
