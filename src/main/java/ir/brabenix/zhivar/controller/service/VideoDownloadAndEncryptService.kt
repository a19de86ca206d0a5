/*
 * Downloads a video from a URL given in the start intent and stores it AES-CTR encrypted in a file
 * named by the video title under the app's OBB directory. onStartCommand copies the intent extras
 * into fields, and startDownload then reads those fields from an IO coroutine. The HTTP stream is
 * piped through a CipherOutputStream in 1 MiB chunks, and nested finally blocks close the cipher
 * and file streams, then the input stream, then the connection.
 */
package ir.brabenix.zhivar.controller.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import ir.brabenix.zhivar.controller.MApp
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VideoDownloadAndEncryptService : Service() {
    // مقدار پیشفرض
    private var videoUrl:String=""
    private var videoTitle:String=""
    private var lengthOfFile: Int? = null
    private var mCipher: Cipher? = null
    override fun onBind(intent: Intent): IBinder {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun onCreate() {
        super.onCreate()
    }
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A sticky service restarted by the system receives a null intent, and in that case no
        // download starts.
        if (intent == null) return START_STICKY
        // Retrieve video URL and title from intent extras
        videoUrl = intent.getStringExtra("videoUrl").toString()
        videoTitle = intent.getStringExtra("videoTitle").toString()
        // شروع سرویس
        startDownload()
        return START_STICKY
    }

    private fun startDownload() {
        // Start downloading the video
        GlobalScope.launch(Dispatchers.IO){
            // FileOutputStream does not create the CCMe folder, so that folder must already exist
            // under obbDir.
            var targetFile =MApp.applicationContext().obbDir.toString()+ "/CCMe"+ "/"+videoTitle

            var url = URL(videoUrl)
            var urlConnection = url.openConnection() as HttpURLConnection
            try {
                urlConnection.connect()
                lengthOfFile = urlConnection.contentLength
                val length = urlConnection.responseCode
                val inputStream = urlConnection.inputStream
                try {
                    val file = File(targetFile)
                    var fileOutputStream=FileOutputStream(file)
                    try {



                        // The IV is 16 bytes, the AES block size, and CTR uses it as the initial
                        // counter block.
                        val iv = ByteArray(16)
                        // SecretKeySpec accepts any length, but Cipher.init rejects keys that are
                        // not 16, 24 or 32 bytes.
                        val rawKey = MApp.getDataParser().appKey.toByteArray()
                        // DON'T CHANGE "AES"
                        val keyspec = SecretKeySpec(rawKey, "AES")

                        //CTR Mode
                        val ivspec = IvParameterSpec(iv)

                        // CTR without padding keeps the encrypted file exactly as long as the
                        // downloaded data.
                        mCipher = Cipher.getInstance("AES/CTR/NoPadding")
                        mCipher!!.init(Cipher.ENCRYPT_MODE, keyspec, ivspec)

                        var fileOutputStream2= CipherOutputStream(fileOutputStream,mCipher)


                        val out = ByteArray(1024 * 1024)

                        var len: Int = 0
                        // read returns -1 at the end of the stream. Only len bytes are written,
                        // because the last read may fill just part of the buffer.
                        while (inputStream.read(out).also { len = it } != -1) {
                            fileOutputStream2.write(out, 0, len);
                        }
                        // Closing the cipher stream flushes its remaining output before the file
                        // stream is closed below.
                        fileOutputStream2.close()
                    } finally {
                        fileOutputStream.close()
                    }
                } finally {
                    inputStream.close()
                }
            } finally {
                urlConnection.disconnect()
            }
        }

    }

}
