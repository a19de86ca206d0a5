package ir.brabenix.zhivar.mvvm.util.zip

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.zip.ZipFile

/**
 * Unpacks a zip archive into a folder on an IO coroutine with java.util.zip; onStart and
 * onProgress run on that coroutine, onFinish on the main thread (its callers touch views and
 * activities there). key is the archive password the callers hold; java.util.zip reads
 * only unencrypted entries, and an encrypted one ends the unzip with onFinish(false).
 */
object ZipManager {

    fun unzip(source: String, destination: String, zipCallback: IZipCallback?) {
        unzip(source, destination, null, zipCallback)
    }

    fun unzip(source: String, destination: String, key: String?, zipCallback: IZipCallback?) {
        GlobalScope.launch(Dispatchers.IO) {
            zipCallback?.onStart()
            val success = try {
                unzipNow(File(source), File(destination), zipCallback)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            withContext(Dispatchers.Main) { zipCallback?.onFinish(success) }
        }
    }

    private fun unzipNow(source: File, destination: File, zipCallback: IZipCallback?) {
        destination.mkdirs()
        val root = destination.canonicalPath + File.separator
        ZipFile(source).use { zip ->
            val entries = zip.entries().toList()
            entries.forEachIndexed { index, entry ->
                val target = File(destination, entry.name)
                // An entry may not leave the destination folder ("../" in its name).
                if (!target.canonicalPath.startsWith(root)) {
                    throw SecurityException("zip entry outside destination: ${entry.name}")
                }
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    zip.getInputStream(entry).use { input ->
                        target.outputStream().use { output -> input.copyTo(output) }
                    }
                }
                zipCallback?.onProgress((index + 1) * 100 / entries.size)
            }
        }
    }
}
