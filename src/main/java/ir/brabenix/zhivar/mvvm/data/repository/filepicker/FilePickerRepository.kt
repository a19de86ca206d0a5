/*
 * Runs a synchronous MediaStore query on the app context's content resolver and copies the file
 * path column of every returned row into a new list. Both methods take the same steps and differ
 * only in the table they query and the column they sort by.
 */
package ir.brabenix.zhivar.mvvm.data.repository.filepicker

import android.provider.MediaStore

import ir.brabenix.zhivar.controller.MApp

/**
 * Lists the device's images and videos (file paths, newest first) for the file picker's gallery
 * tabs.
 */
class FilePickerRepository {

    fun getImageFile(): ArrayList<String> {
        val filePathOfImages = ArrayList<String>()
        val columns = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.ImageColumns.DATE_TAKEN)
        // Images are sorted by row id, highest first, so the most recently added rows come first.
        // DATE_TAKEN is in the projection, but only DATA is read.
        val orderBy = MediaStore.Images.Media._ID + " DESC"
        val imageCursor =
            MApp.applicationContext().contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, orderBy)
        // If query returns null, the loop and close are skipped and the method returns an empty
        // list, not null.
        imageCursor?.apply {
            while (imageCursor.moveToNext()) {
                filePathOfImages.add(imageCursor.getString(imageCursor.getColumnIndex(MediaStore.Images.Media.DATA)))
            }
        }
        imageCursor?.close()
        return filePathOfImages
    }

    fun getVideoFiles(): ArrayList<String> {
        val filePathOfVideos = ArrayList<String>()
        val columns = arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.DATE_TAKEN)
        // Unlike images, videos are sorted by capture time, latest first.
        val orderBy: String = MediaStore.Video.VideoColumns.DATE_TAKEN + " DESC"
        val videoCursor =
            MApp.applicationContext().contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null, orderBy)
        videoCursor?.apply {
            while (videoCursor.moveToNext()) {
                filePathOfVideos.add(videoCursor.getString(videoCursor.getColumnIndex(MediaStore.Video.Media.DATA)))
            }
        }
        // The cursor is closed only after every row has been copied, so the returned list does not
        // depend on it.
        videoCursor?.close()
        return filePathOfVideos
    }
}
