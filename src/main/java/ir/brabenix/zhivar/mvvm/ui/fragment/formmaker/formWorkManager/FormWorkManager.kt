/*
 * Uploads every file path listed in the worker's input data to the form-attachment endpoint,
 * sending one blocking request per file with the input integer attached as a text part. Each
 * upload's outcome is collected, and the whole run reports success only if all of them worked;
 * otherwise WorkManager retries and the list is sent again from the start.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.formWorkManager

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import ir.brabenix.zhivar.controller.myclasses.UploadRequestBody
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance

import java.io.File
import java.io.IOException
import java.net.URLEncoder

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class FormWorkManager(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        // Defaults to 0 when the key is absent, and the same value goes out with every file.
        val dataInt = inputData.getInt("DATA_INT", 0)
        val dataList = inputData.getStringArray("DATA_LIST")

        val results = mutableListOf<Boolean>()
        
        if (dataList != null) {
            for (path in dataList) {
                val file = File(path)
                
                // After the URL encoding below, "a b.jpg" is sent as "FormAttachFileData_a+b.jpg".
                val fileName = "FormAttachFileData_" + file.name

                val requestBodyFileAttachServerPath =
                    RequestBody.create(MediaType.parse("text/plain"), dataInt.toString())

                val requestFile = UploadRequestBody(file, "multipart/form-data",
                    object : UploadRequestBody.UploadCallback {
                            override fun onProgressUpdate(percentage: Int) {
                            }
                            override fun onUploadComplete() {
                            }
                        })
                val request = RetrofitInstance.apiInterface.uploadFormAttachFile(
                    requestBodyFileAttachServerPath,
                    MultipartBody.Part.createFormData("file", URLEncoder.encode(fileName, "utf-8"), requestFile)
                )

                // An IOException becomes null and counts as a failed upload, the same as a non-2xx
                // reply.
                val response = try { request.execute() } catch (e: IOException) { null } // Synchronous call
                results.add(response?.isSuccessful == true)
            }
        }


        // A missing path list leaves results empty, and all() on an empty list is true, so the run
        // succeeds. Results of [true, false] lead to a retry.
        return if (results.all { it }) {
            Result.success()
        } else {
            Result.retry()
        }
    }
}
