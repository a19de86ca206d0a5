package ir.brabenix.zhivar.mvvm.ui.fragment.login

import android.content.BroadcastReceiver
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.request.DownloadRequest
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.databinding.ActivityLoginMotionBinding
import ir.brabenix.zhivar.model.LoginInfo
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.util.DownTimer
import ir.brabenix.zhivar.mvvm.util.authenticationUtil.AuthenticationBottomFragment
import ir.brabenix.zhivar.mvvm.util.zip.IZipCallback
import ir.brabenix.zhivar.mvvm.util.zip.ZipManager
import ir.brabenix.zhivar.view.fragment.authentication.IntroFragment
import ir.hamsaa.persiandatepicker.Listener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

@AndroidEntryPoint
class WelcomeActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener,
    Listener, BaseFragment.FragmentNavigation,
    AuthenticationBottomFragment.AuthenticateStatesCallBack {

    internal val viewModel: WelcomeViewModel by viewModels()

    private var smsBroadcastReceiver: BroadcastReceiver? = null
    val binding: ActivityLoginMotionBinding by viewBinding(ActivityLoginMotionBinding::bind)

    private lateinit var imm: InputMethodManager


    private var downloadSyncZipReq: DownloadRequest? = null
    internal var zipDownloadCompleted = false
    internal var zipImageDownloadingStatus = ""
    private var downloadImgZipReq: DownloadRequest? = null




    override fun onDestroy() {
        super.onDestroy()
        try {
            // Unregistering a receiver that was never registered throws, and that exception is
            // ignored here.
            smsBroadcastReceiver?.let { unregisterReceiver(it) }
        }catch (_:Exception){}
    }

    private fun destroyTimer() {
        try {

            // The receiver is set to null after unregistering so that onDestroy does not
            // unregister it a second time. Any exception thrown here is ignored.
            smsBroadcastReceiver?.let {
                unregisterReceiver(it)
                smsBroadcastReceiver = null
            }
        }catch (_:Exception){}
        downTimer.pause()
        downTimer.cancel()
        // The resend timer is reset to 90 seconds with 1-second ticks, ready for the next start.
        downTimer.setTotalTime(1000L * 90)
        downTimer.setIntervalTime(1000L)
        binding.tvSmsResendWaiting.text = ""
    }

    private fun setCode(code: String) {
        with(binding) {
            etCode.text?.clear()
            etCode.setText(code)
            // The submit button becomes clickable once a code has been filled in.
            btnLoginSubmitCode.isClickable = true
        }
    }
    private lateinit var downTimer: DownTimer

    fun getImageZip(fileName: String = "", folder: String = "", force: Boolean = false) {
        // The screen is kept on during the download and unzip. startIntro clears this flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)


        zipImageDownloadingStatus = "downloading"

        val fullPath: String
        var fileNamex = fileName


        // Any ".zip" is stripped so the name can be rebuilt with "_img.zip". For example,
        // "abc.zip" becomes "<obbDir>/abc_img.zip".
        fileNamex = fileNamex.replace(".zip", "")
        fullPath = MApp.applicationContext().obbDir.toString() + "/" + fileNamex + "_img.zip"
        val extractedPath: String =
            MApp.applicationContext().obbDir.toString() + "/LCIData/"
        val extractedFile = File(extractedPath)
        // The extraction folder is wiped on every call, so nothing from an earlier unpack remains.
        // A forced call also removes the archive.
        extractedFile.deleteRecursively()
        if (force) {
            val fullPathFile = File(fullPath)
            fullPathFile.deleteRecursively()
        }
        if (!extractedFile.exists()) {
            extractedFile.mkdir()
        }
        try {
            MApp.appUtils().certificate()
            // A file counts as already downloaded only if it exists and is longer than one byte; a
            // missing, empty or one-byte file starts a fresh download.
            if (!File(fullPath).isFile || File(fullPath).length().toInt() <= 1) {
                downloadImgZipReq = PRDownloader.download(
                    ApiService.getBaseUrl() + "api/download/GetBaseData/" + fileNamex + "_img.zip",
                    MApp.applicationContext().obbDir.toString(),
                    "$fileNamex" + "_img.zip"
                ).setTag("downloadImgZipReq")
                    .build()
                downloadImgZipReq!!
                    .setOnStartOrResumeListener {
                    }
                    .setOnPauseListener { }
                    .setOnCancelListener { }
                    .setOnProgressListener { progress ->

                        if (progress.currentBytes > 0 && progress.totalBytes > 0 && zipDownloadCompleted) {

                            // Whole-percent progress uses integer division, so 512 of 2048 bytes
                            // shows 25%.
                            val percent = (progress.currentBytes * 100 / progress.totalBytes)
                            if (binding.rlLoginInnerSec.isVisible)
                                binding.tvDataSyncState.text = "${resources.getString(R.string.receiving_patch_data)} ${percent}%"

                            if(binding.rlGoogleAccountLogin.isVisible)
                                binding.tvDataSync.text = "${resources.getString(R.string.receiving_patch_data)} ${percent}%"
                        }
                    }
                    .start(
                        object : OnDownloadListener {
                            override fun onDownloadComplete() {
                                // Unzipping starts two seconds after the download finishes, on the
                                // main looper. The original fileName is passed, not the stripped
                                // one.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    imageDownloadComplete(
                                        fileName, folder
                                    )
                                }, 2000)
                            }

                            override fun onError(error: com.downloader.Error?) {
                                downloadImgZipReq?.cancel()
                                val errorMessage = error?.serverErrorMessage ?: "ارتباط با سرور برقرار نشد."
                                showDownloadErrorDialog(
                                    title = "خطا در دریافت فایل‌ها",
                                    message = "خطای دانلود فایل تصاویر (کد ۷): $errorMessage"
                                )
                            }

                        })

            } else {
                // When the archive is already present, this call passes force = true, so it
                // deletes the archive and downloads it again.
                if (File(fullPath).isFile) {
                    getImageZip(fileName, folder, true)
                } else if (File(fullPath).length().toInt() >= 1) {
                    imageDownloadComplete(fileName, folder)
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while setting up the download lowers the shared loading flag.
            AppSchema.getInstance().loadingHomeData = false
        }
    }

    fun imageDownloadComplete(fileName: String, folder: String) {

        var fileNamex = fileName
        fileNamex = fileNamex.replace(".zip", "")
        val fullPath = MApp.applicationContext().obbDir.toString() + "/" + fileNamex + "_img.zip"
        val extractedPath: String =
            MApp.applicationContext().obbDir.toString() + "/LCIData/"
        // The archive is unzipped only if it is a non-empty file ending in ".zip". Otherwise the
        // pending image download is cancelled and a forced re-download starts.
        if (File(fullPath).isFile && File(fullPath).length().toInt() != 0 && File(fullPath).name.endsWith(
                ".zip"
            )
        ) {
            // The archive is decrypted with the app key and unpacked into "<obbDir>/LCIData/".
            ZipManager.unzip(
                source = fullPath,
                destination = extractedPath,
                key = MApp.getDataParser().appKey,
                zipCallback = object : IZipCallback {
                    override fun onStart() {

                    }
                    override fun onProgress(percentDone: Int) {

                    }
                    override fun onFinish(success: Boolean) {

                        if (success) {
                            // The extracted data is read only from the fixed file LCIData.txt.
                            val jsonPath: String = extractedPath + "LCIData.txt"
                            if (File(jsonPath).exists()) {
                                jsonToGoImg = JsonObject()
                                jsonToGoImg = JsonParser().parse(
                                    File(jsonPath)
                                        .inputStream().bufferedReader().use { it.readText() }) as JsonObject

                                // LCIData.txt must hold a "Status" string. Only Completed,
                                // AllImages and PatchImages mark the image zip as done; any other
                                // value shows an error.
                                when(jsonToGoImg.get("Status").asString){
                                    "Completed" -> {
                                        zipDownloadCompleted=true
                                        WelcomeActivity().updateImage(this@WelcomeActivity,jsonToGoImg)
                                    }
                                    "AllImages" -> {
                                        zipDownloadCompleted=true
                                        WelcomeActivity().updateImage(this@WelcomeActivity,jsonToGoImg)
                                    }

                                    "PatchImages" -> {
                                        zipDownloadCompleted=true
                                        WelcomeActivity(). updateImage(this@WelcomeActivity,jsonToGoImg)
                                    }
                                    else -> {
                                        showDownloadErrorDialog(
                                            title = "خطا در آماده‌سازی",
                                            message ="فایل اطلاعاتی دانلود شده معتبر نیست. لطفاً مجدداً تلاش کنید."
                                        )

                                    }

                                }


                            }else{
                                showDownloadErrorDialog(
                                    title = "خطا در آماده‌سازی",
                                    message ="فایل اطلاعاتی پس از استخراج یافت نشد. لطفاً مجدداً تلاش کنید."
                                )
                            }
                        } else {
                            showDownloadErrorDialog(
                                title = "خطا در آماده‌سازی",
                                message ="فایل اطلاعاتی دانلود شده خراب یا ناقص است. لطفاً از نو دانلود کنید."
                            )

                        }
                    }
                }
            )
            return
        }
        // The tag must match the one set in getImageZip for this cancel to reach that request.
        PRDownloader.cancel("downloadImgZipReq")
        getImageZip(fileName, folder, true)

    }

    internal fun startIntro() {
        // The flag is cleared through a post to the main looper, because startIntro may be called
        // off the main thread.
        Handler(Looper.getMainLooper()).post {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        // With no intro pages, the intro is skipped and the app goes straight to login completion.
        if (MApp.getDataParser().introList.isNotEmpty()) {
            Handler(Looper.getMainLooper()).post {
                binding.introContainer.visibility = View.VISIBLE
                val fragmentManager = supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.add(
                    R.id.intro_container,
                    IntroFragment.newInstance(),
                    "introFragment"
                )
                transaction.commit()
            }
        } else {
            callBack()
        }
    }

    fun getZip(fileName: String = "", folder: String = "", force: Boolean = false) {
        with(binding) {
            if ( rlLoginInnerSec.isVisible)
                tvDataSyncState.text = resources.getString(R.string.receiving_data)

            if (rlGoogleAccountLogin.isVisible)
            tvDataSync.text = resources.getString(R.string.receiving_data)
        }


        var fileNamex = fileName
        // If no name is given, the name of the last entry returned by listFiles in obbDir is used.
        // The order of that list is not defined.
        if (fileNamex.isEmpty()) {
            val files = File(MApp.applicationContext().obbDir.toString() + "/").listFiles()
            // listFiles returns null when obbDir is missing or cannot be read, and the !! would
            // then throw.
            if (files!!.isNotEmpty()) {
                val lastFile = files[files.size - 1]
                fileNamex = lastFile.name
            }

        }
        fileNamex = fileNamex.replace(".zip", "")
        val fullPath = MApp.applicationContext().obbDir.toString() + "/" + fileNamex + ".zip"
        val extractedPath: String =
            MApp.applicationContext().obbDir.toString() + "/CpData/"
        val extractedFile = File(extractedPath)

        // The extraction folder is wiped on every call, so nothing from an earlier unpack remains.
        // A forced call also removes the archive.
        extractedFile.deleteRecursively()
        if (force) {
            val fullPathFile = File(fullPath)
            fullPathFile.deleteRecursively()
        }
        if (!extractedFile.exists()) {
            extractedFile.mkdir()
        }
        try {
            MApp.appUtils().certificate()
            // A file counts as already downloaded only if it exists and is longer than one byte; a
            // missing, empty or one-byte file starts a fresh download.
            if (!File(fullPath).isFile || File(fullPath).length().toInt() <= 1) {
                downloadSyncZipReq = PRDownloader.download(
                    ApiService.getBaseUrl() + "api/download/GetBaseData/" + fileNamex + "_Small.zip",
                    MApp.applicationContext().obbDir.toString(),
                    "$fileNamex.zip"
                ).setTag("downloadSyncZipReq")
                    .build()
                downloadSyncZipReq!!
                    .setOnStartOrResumeListener {
                    }
                    .setOnPauseListener { }
                    .setOnCancelListener { }
                    .setOnProgressListener { progress ->

                        val percent: Long = (progress.currentBytes * 100 / progress.totalBytes)

                        with(binding) {

                            if (rlLoginInnerSec.isVisible)
                                tvDataSyncState.text = "${resources.getString(R.string.receiving_data)} ${percent}%"

                            if(rlGoogleAccountLogin.isVisible)
                            tvDataSync.text = "${resources.getString(R.string.receiving_data)} ${percent}%"
                        }
                    }
                    .start(
                        object : OnDownloadListener {
                            override fun onDownloadComplete() {
                                // Unzipping starts two seconds after the download finishes, on the
                                // main looper. The original fileName is passed, not the stripped
                                // one.
                                Handler(Looper.getMainLooper()).postDelayed(
                                    {
                                        downloadCompleted(fileName, folder)
                                    },
                                    2000
                                )
                            }

                            override fun onError(error: com.downloader.Error?) {
                                downloadSyncZipReq?.cancel()
                                val errorMessage = error?.serverErrorMessage ?: "ارتباط با سرور برقرار نشد."
                                showDownloadErrorDialog(
                                    title = "خطا در دریافت فایل‌ها",
                                    message = "خطای دانلود فایل اصلی (کد ۵): $errorMessage"
                                )
                            }

                        })

            } else {

                // When the archive is already present, this call passes force = true, so it
                // deletes the archive and downloads it again.
                if (File(fullPath).isFile) {
                    getZip(fileName, folder, true)
                } else if (File(fullPath).length().toInt() >= 1) {
                    downloadCompleted(fileName, folder)
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while setting up the download lowers the shared loading flag.
            AppSchema.getInstance().loadingHomeData = false
        }
    }

    internal fun downloadCompleted(fileName: String, folder: String) {

        var fileNamex = fileName
        fileNamex = fileNamex.replace(".zip", "")
        val fullPath = MApp.applicationContext().obbDir.toString() + "/" + fileNamex + ".zip"
        val extractedPath: String =
            MApp.applicationContext().obbDir.toString() + "/CpData/"
        // The name is cut at its first underscore. For example, "abc_123" gives
        // "CpData/abc_BaseData.txt". updateDbProcess replaces this value with its own object.
        val dataToGo: String =
            extractedPath + fileNamex.split('_')[0] + "_BaseData.txt"
        // A missing archive triggers a forced download. A present but empty or non-".zip" archive
        // skips unzipping and goes straight to getSyncData.
        if (File(fullPath).isFile) {
            if (File(fullPath).length().toInt() != 0 && File(fullPath).name.endsWith(
                    ".zip"
                )
            ) {
                ZipManager.unzip(source = fullPath,
                    destination = extractedPath,
                    key = MApp.getDataParser().appKey,
                    zipCallback = object : IZipCallback {
                        override fun onStart() {
                        }
                        override fun onProgress(percentDone: Int) {
                        }
                        override fun onFinish(success: Boolean) {

                            // onSuccess runs on the IO coroutine, not on the UI thread, so
                            // viewModel.getSyncData is called from a background thread.
                            if (success)
                                updateDbProcess(dataToGo,extractedPath,fileName,folder,
                                 onSuccess = {
                                    viewModel.getSyncData()
                                },
                                onFailure = { errorMessage ->
                                    showDownloadErrorDialog(
                                        title = "خطا در آماده‌سازی",
                                        message = "استخراج فایل اصلی (کد ۶): فایل دریافتی قابل پردازش نیست. ممکن است ناقص دانلود شده باشد."
                                    )
                                }
                            )
                            else{
                                showDownloadErrorDialog(
                                    title = "خطا در آماده‌سازی",
                                    message = "خطای استخراج فایل اصلی (کد ۶): فایل دریافتی قابل پردازش نیست. ممکن است ناقص دانلود شده باشد."
                                )

                            }
                        }
                    })

                return
            }
            // The tag must match the one set in getZip for this cancel to reach that request.
            PRDownloader.cancel("downloadSyncZipReq")
            viewModel.getSyncData()
        } else {
            getZip(fileName, folder, true)
        }

    }

    private fun updateDbProcess(
        dataToGo: String,
        extractedPath: String,
        fileName: String,
        folder: String,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    ) {
        val file = File(extractedPath)
        val tilesDao = MApp.getDatabase()!!.getFullTilesDao()

        // Parsing and database writes run on the IO dispatcher. Failure callbacks are sent back to
        // the UI thread, but the success callback is not.
        GlobalScope.launch(Dispatchers.IO) {
            val dataToGo = JsonObject()

            if (file.exists()) {
                val jsonPath: String = file.absolutePath
                val directory = File(jsonPath)
                if (directory.isDirectory) {
                    // Iterate over the files within the directory.
                    val files = directory.listFiles()
                    if (files != null) {
                        // Each ".txt" file is stored under its name without the extension. For
                        // example, "Foo.txt" becomes the key "Foo". Parsing throws on malformed
                        // JSON.
                        for (fileA in files) {
                            // Check if it's a file and if the extension is '.txt'
                            if (fileA.isFile && fileA.name.endsWith(".txt")) {
                                val fileContent = fileA.readText()
                                val jsonObject = JsonParser().parse(fileContent)
                                dataToGo.add(fileA.name.replace(".txt", ""), jsonObject)

                            }
                        }
                    }
                }
                // Migration queries run before the patch is applied, and only when getSyncData
                // reports success.
                val (success, errorMessage) = getSyncData(dataToGo)

                if (success) {
                    MApp.getDatabase()?.appDao()?.runMigrationQueries()
                    tilesDao.updatePatch(dataToGo)
                    onSuccess()

                } else {
                    runOnUiThread {
                        onFailure("خطا در پردازش اطلاعات پایه: $errorMessage")
                    }

                }
            } else {

                runOnUiThread {
                    onFailure("فایل اطلاعات پایه یافت نشد")
                }

            }
        }

    }

    private fun callBack() {
        with(binding) {

            // Both the UI and login info updates are posted to the UI thread, because callBack can
            // be reached from a background path.
            runOnUiThread {
                if (rlLoginInnerSec.isVisible)
                    tvDataSyncState.text = resources.getString(R.string.ready_to_enter)

                if (rlGoogleAccountLogin.isVisible)
                    tvDataSync.text = resources.getString(R.string.ready_to_enter)

                // The phone number currently typed in the input field is saved with id 0 and the
                // status "registered".
                val info = LoginInfo(0, etPhoneNumberInput.text.toString(), "registered")
                viewModel.insertLoginInfo(info)

                imm.hideSoftInputFromWindow(clContainerLogin.windowToken, 0)
                startMainActivity()
            }

        }
    }
}
