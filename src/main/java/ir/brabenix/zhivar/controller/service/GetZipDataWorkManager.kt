/*
 * Downloads a data zip in the background. doWork asks the API for a file name keyed by the
 * DATA_INT input and hands the name to getZip. getZip makes sure that name exists in the obb
 * directory's FileData folder, emptying the folder and streaming the zip in when it is missing.
 * The output carries YES_NO_RESULT, which is yes if the file was already there and no after a
 * download, and carries the name as DATA_STRING.
 */
package ir.brabenix.zhivar.controller.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.net.URLConnection

class GetZipDataWorkManager(appContext: Context, workerParams: WorkerParameters) : Worker(appContext,workerParams){

    override fun doWork(): Result {
        val dataInt = inputData.getInt("DATA_INT",0)

        // A network IOException during the lookup asks WorkManager to retry, as a non-2xx reply
        // does below.
        val response = try { RetrofitInstance.getApiInterface().getFormFileName(dataInt).execute() } catch (e: IOException) { return Result.retry() }

        return if (response.isSuccessful) getZip(response.body()!!)
        else Result.retry()
    }

    private fun getZip(fileName : String) : Result{
        val filePath = MApp.applicationContext().obbDir.toString() +"/FileData/" + fileName
        val newFile = File(filePath)

        // Both the bare name and the name with .zip must resolve inside FileData, so a name with
        // ../ segments fails the work before anything is deleted or written.
        if (!isInsideDataFolder(newFile) ||
            !isInsideDataFolder(File("${MApp.applicationContext().obbDir}/FileData/$fileName.zip"))) {
            return Result.failure()
        }

        // The check looks for the name without .zip, while the download writes name.zip.
        return if (!newFile.exists()) {
            // Every entry in FileData is deleted before the new zip is written.
            clearFolder()
            try {
                val connection: URLConnection
                val downloadString = ApiService.baseUrl + "api/download/GetBaseData/$fileName.zip"
                val url = URL(downloadString)
                connection = url.openConnection()
                connection.connect()

                // download the file
                val input: InputStream = BufferedInputStream(url.openStream(), 8192)

                File("${MApp.applicationContext().obbDir}/FileData/$fileName.zip").createNewFile()

                val output: OutputStream = FileOutputStream("${MApp.applicationContext().obbDir}/FileData/$fileName.zip")

                val data = ByteArray(1024)

                var count: Int
                while (input.read(data).also { count = it } != -1) {
                    output.write(data, 0, count)
                }

                output.flush()
                output.close()
                input.close()
            } catch (e : Exception){
                return Result.retry()
            }

            Result.success(workDataOf("YES_NO_RESULT" to "no", "DATA_STRING" to fileName))
        } else
            Result.success(workDataOf("YES_NO_RESULT" to "yes", "DATA_STRING" to fileName))
    }

    private fun isInsideDataFolder(file: File): Boolean {
        val basePath = File(MApp.applicationContext().obbDir.toString() + "/FileData").canonicalPath
        // The added separator keeps a sibling such as FileDataX from passing the prefix test, and
        // FileData itself does not match.
        return file.canonicalPath.startsWith(basePath + File.separator)
    }

    private fun clearFolder(){
        val folder = File(MApp.applicationContext().obbDir.toString() + "/FileData" )
        if (folder.exists()){
            val files = folder.listFiles()
            for (file in files!!) {
                file.deleteRecursively()
            }
        } else File(MApp.applicationContext().obbDir.toString() + "/FileData").mkdir()
    }
}
