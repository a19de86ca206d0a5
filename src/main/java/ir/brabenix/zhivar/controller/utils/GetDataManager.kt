/*
 * Downloads a data archive in the background and loads its JSON text files into the local database
 * table that matches the runtime type of the given model. getData enqueues a one-time work request
 * that needs a network connection, then follows its state through the lifecycle owner and writes a
 * status string into the shared AppSchema map. When the work succeeds, checkWorkResult either
 * imports an already extracted folder or unzips the archive first. insertToDb then clears and
 * refills the table on a background coroutine, posts a reload event and removes the files.
 */
package ir.brabenix.zhivar.controller.utils

import androidx.lifecycle.LifecycleOwner
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.Gson
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.service.GetZipDataWorkManager
import ir.brabenix.zhivar.model.eventBus.GenericEvent
import ir.brabenix.zhivar.model.painandgain.Exercise
import ir.brabenix.zhivar.model.painandgain.Food
import ir.brabenix.zhivar.model.painandgain.FoodUnit
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.util.zip.IZipCallback
import ir.brabenix.zhivar.mvvm.util.zip.ZipManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * T is used only through runtime type checks of dataModel and through its toString(), which is the
 * status key; two managers whose models give the same toString() share one status entry.
 */
class GetDataManager<T>(lifecycleOwner: LifecycleOwner, model: T) {
    var lifecycle: LifecycleOwner =lifecycleOwner
    var dataModel:T = model


    fun getData(dataId: Int) {
         // The worker reads the id under "DATA_INT", and the constraint keeps the work queued
         // until a network connection exists.
         val inputDataManager = Data.Builder().putInt("DATA_INT", dataId).build()
         val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

         val getDataWorker = OneTimeWorkRequest.Builder(GetZipDataWorkManager::class.java)
            .setInputData(inputDataManager).setConstraints(constraints).build()

        WorkManager.getInstance().enqueue(getDataWorker)


        // The observer is removed when the lifecycle owner is destroyed. ENQUEUED and BLOCKED
        // change no status, and CANCELLED is finished but matches neither branch, so the last
        // status stays.
        WorkManager.getInstance().getWorkInfoByIdLiveData(getDataWorker.id).observe(lifecycle, {
            if (it != null) {
                if (it.state == WorkInfo.State.RUNNING) {
                    AppSchema.getInstance().getZipDataStatus[dataModel.toString()] = "RUNNING"
                } else if (it.state.isFinished) {
                    if (it.state == WorkInfo.State.SUCCEEDED) {
                        AppSchema.getInstance().getZipDataStatus[dataModel.toString()] = "COMPLETED"

                        // On success the worker must output both "YES_NO_RESULT" and
                        // "DATA_STRING"; if either key is missing, the !! below throws.
                        val result = it.outputData.getString("YES_NO_RESULT")
                        val fileName = it.outputData.getString("DATA_STRING")
                        this.checkWorkResult(result!!, fileName!!)
                    } else if (it.state == WorkInfo.State.FAILED) {
                        AppSchema.getInstance().getZipDataStatus[dataModel.toString()] = "FAILED"
                    }
                }
            }
        })

    }

    /**
     * "yes" means the folder is already extracted and is imported as it is, while "no" means the
     * .zip must be extracted first. Any other value does nothing and leaves the status at
     * "COMPLETED".
     */
    private fun checkWorkResult(result: String, fileName: String) {
        if (result == "yes") {
            insertToDb(fileName)
        } else if (result == "no") {
            unZipFile(fileName)
        }
    }

    private fun unZipFile(fileName: String) {

        // For fileName "foods", the archive is obbDir/FileData/foods.zip and is extracted into
        // obbDir/FileData/foods/, the folder insertToDb reads.
        val zipPath =
            MApp.applicationContext().obbDir.toString() + "/FileData/" + fileName + ".zip"
        val unzipPath =
            MApp.applicationContext().obbDir.toString() + "/FileData/" + fileName + "/"

        val f = File(zipPath)
        // If there is no archive on disk, nothing happens and the status stays "COMPLETED".
        if (f.exists()) {
            ZipManager.unzip(zipPath, unzipPath, object : IZipCallback {
                override fun onFinish(success: Boolean) {
                    // The archive is deleted and the import attempted only when unzipping
                    // succeeded. On failure, the status is set to "FAILED" and the archive kept.
                    if (!success) {
                        AppSchema.getInstance().getZipDataStatus[dataModel.toString()] = "FAILED"
                        return
                    }
                    f.delete()

                    insertToDb(fileName)
                }

                override fun onStart() {}

                override fun onProgress(progress: Int) {}
            })
        }

    }

    /**
     * Does nothing when the folder is missing. Old rows are deleted before any insert, so a
     * failing file leaves the table partly filled.
     */
    internal fun insertToDb(fileName: String) {

        val folderPath = File(MApp.applicationContext().obbDir.toString() + "/FileData/" + fileName)
        if (folderPath.exists()){
            val fileList = folderPath.listFiles()
                GlobalScope.launch(Dispatchers.IO) {
                    var isSuccess=true
                    try {
                        withContext(Dispatchers.IO) {
                        // A model that is none of the three types clears and inserts nothing, yet
                        // its .txt files are still deleted and the status becomes "FINISHED".
                        if (dataModel is Food){
                            MApp.getPgDatabase()!!.foodDao
                                    .deleteUnusedFoods()
                        }else if (dataModel is FoodUnit){
                            MApp.getPgDatabase()!!.foodDao.deleteAllFoodUnits()
                        }else if (dataModel is Exercise){
                            MApp.getPgDatabase()!!.exerciseDao.deleteAllExercises()
                        }

                        for (file in fileList) {
                                // Each matching file must hold a JSON array of the model's type;
                                // files without ".txt" in their name are left alone.
                                if (file.name.contains(".txt")) {
                                    // A file that fails to parse or insert is still deleted and
                                    // marks the whole import as failed. Only an exception
                                    // from the delete calls or from iteration reaches the outer
                                    // catch.
                                    try {
                                        if (dataModel is Food){
                                            val data = Gson().fromJson(file.readText(), Array<Food>::class.java).toList()
                                            MApp.getPgDatabase()!!.foodDao.insertFoods(data)
                                        }else if (dataModel is FoodUnit){
                                            val data = Gson().fromJson(file.readText(),Array<FoodUnit>::class.java).toList()
                                            MApp.getPgDatabase()!!.foodDao.insertFoodUnits(data)
                                        }else if (dataModel is Exercise){
                                            val data = Gson().fromJson(file.readText(),Array<Exercise>::class.java).toList()
                                            MApp.getPgDatabase()!!.exerciseDao.insertExercise(data)
                                        }

                                    } catch (e: Exception) {
                                        // a file that fails to load is skipped and fails the import
                                        isSuccess = false
                                    }finally {
                                        file.delete()
                                    }
                                }
                            }
                    }
                } catch (e: Exception) {
                    isSuccess=false
                }

                    // Both outcomes post "reloadPage", so listeners refresh either way. Only
                    // success clears the files left in the folder.
                    if (isSuccess){
                        AppSchema.getInstance().getZipDataStatus[dataModel.toString()] = "FINISHED"
                        EventBus.getDefault().post(GenericEvent("reloadPage"))
                        val folder = File(MApp.applicationContext().obbDir.toString() + "/FileData/" + fileName)
                        if (folder.exists()) {
                            folder.listFiles()!!.forEach { it.delete() }
                        }
                    }else{
                        AppSchema.getInstance().getZipDataStatus[dataModel.toString()] = "FAILED"
                        EventBus.getDefault().post(GenericEvent("reloadPage"))
                    }

                    // File.delete removes a directory only when it is empty, so this works only
                    // once every file inside is gone.
                    val folderDelete = File(MApp.applicationContext().obbDir.toString() + "/FileData/" + fileName)
                    if (folderDelete.exists()) {
                        folderDelete.delete()
                    }
                    }


            }
        }

}
