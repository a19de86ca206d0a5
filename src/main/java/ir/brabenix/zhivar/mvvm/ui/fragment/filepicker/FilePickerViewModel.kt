/*
 * Backs a file picker screen. It loads videos or images from FilePickerRepository into
 * galleryMedia as GalleryPics, and keeps the user's chosen files in filePicked. addFiles,
 * deleteFile and emptyFiles change the list that filePicked already holds and post it again, so
 * observers receive the same list object each time.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.filepicker

import android.app.Application

import androidx.lifecycle.MutableLiveData

import ir.brabenix.zhivar.mvvm.data.repository.filepicker.FilePickerRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.discuss.GalleryPics

class FilePickerViewModel (
    app: Application,
    val filePickerRepo: FilePickerRepository
): BaseViewModel(app) {
var activeTab:MutableLiveData<String> = MutableLiveData()

    val galleryMedia:MutableLiveData<ArrayList<GalleryPics>> = MutableLiveData<ArrayList<GalleryPics>>()

    val filePicked:MutableLiveData<MutableList<FilePickerData>> = MutableLiveData<MutableList<FilePickerData>>()

    /**
     * Holds the list that is created before filePicked has a value. postValue applies later, so
     * several addFiles calls made before then all append to this one list instead of each starting
     * a new list.
     */
    private var firstPicked: MutableList<FilePickerData>? = null

    fun getVideoFiles() {
        var list = arrayListOf<GalleryPics>()
        var dataFiles = filePickerRepo.getVideoFiles()
        // Results are posted even when empty, clearing the gallery.
        if (!dataFiles.isEmpty()) {
            dataFiles.forEach {
                list.add(GalleryPics(it))
            }
        }

        galleryMedia.postValue(list)

    }

    fun getImagesFiles() {
        var list = arrayListOf<GalleryPics>()
        var dataFiles = filePickerRepo.getImageFile()
        if (!dataFiles.isEmpty()) {
            dataFiles.forEach {
                list.add(GalleryPics(it))
            }
        }
        galleryMedia.postValue(list)
    }

    fun addFiles(file:FilePickerData){
        if(filePicked.value != null){
            val list = arrayListOf<FilePickerData>()
            val limit = filePicked.value!!
            limit.add(file)
            filePicked.postValue(limit)
        }else{
            val limit = firstPicked ?: arrayListOf<FilePickerData>().also { firstPicked = it }
            limit.add(file)
            filePicked.postValue(limit)
        }

    }
    fun deleteFile(file:FilePickerData){
        val list = arrayListOf<FilePickerData>()
        val limit=filePicked.value
        // When nothing has been picked yet, the value is null and null is posted again.
        limit?.remove(file)
        filePicked.postValue(limit)
    }
    fun emptyFiles(){
        val list = arrayListOf<FilePickerData>()
        val limit=filePicked.value
        limit?.clear()
        filePicked.postValue(limit)
    }

}
