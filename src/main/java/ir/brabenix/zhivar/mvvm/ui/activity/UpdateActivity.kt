/*
 * Presents an app update passed as an Update in the "updateData" extra, then downloads and
 * installs its APK. onCreate fills the change log and either starts downloadVersion at once for a
 * forced upgrade or waits for the download button. downloadVersion installs a large enough file
 * already on disk, or else fetches it with PRDownloader while updating pbUpdate. A download error
 * opens downLoadFailed, whose retry calls downloadVersion again. For forced upgrades, leaving the
 * screen closes the whole task instead of going back.
 */
package ir.brabenix.zhivar.mvvm.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.deleteAllFilesInFileDir
import ir.brabenix.zhivar.controller.utils.getFileNameFormUrl
import ir.brabenix.zhivar.databinding.FrgNewUpdateBinding
import ir.brabenix.zhivar.databinding.ViewTxtFrgUpdateBinding
import ir.brabenix.zhivar.model.LogPosition
import ir.brabenix.zhivar.model.LogType
import ir.brabenix.zhivar.model.Update
import ir.brabenix.zhivar.mvvm.appUtils.installApk
import ir.brabenix.zhivar.mvvm.data.models.constants.downloadAppVersionObbFolderPath
import ir.brabenix.zhivar.mvvm.data.models.constants.getDownloadAppVersionObbFolderPath
import ir.brabenix.zhivar.mvvm.extentions.setHtmlText
import ir.brabenix.zhivar.mvvm.util.showMessageDialog

class UpdateActivity : BaseActivity() {
    lateinit var binding: FrgNewUpdateBinding
    /**
     * Id returned by PRDownloader. A value of 0 means no download was started, so cancel is
     * skipped.
     */
    var downloadId1: Int = 0

    /**
     * Defaults to an empty Update so onBackPressed can read forceUpgrade even when the extra was
     * missing.
     */
    var updateDetails = Update()




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.frg_new_update)
        setContentView(binding.root)

        // Keeps the display awake for as long as this window is visible, including during a long
        // download.
        this.window.addFlags((WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON) or
                (WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));



        val serializable = intent.getSerializableExtra("updateData")
            // Anything other than an Update, including a missing extra, finishes the activity at
            // once.
            if (serializable is Update) {
                updateDetails = serializable
                MApp.appUtils().initSendLogWorker(0, LogType.Action, LogPosition.Update, "")
                // In the forced branch this listener stays. The non-forced branch below replaces
                // it with its own.
                binding.btnUpdateDownloadCancel.setOnClickListener {
                    if (downloadId1 != 0) {
                        try {
                            PRDownloader.cancel(downloadId1)
                        } catch (e: Exception) {
                        }
                    }
                    onBackPressed()
                }
                if (updateDetails.changeLog.isNotEmpty()) {
                    val changeLog = updateDetails.changeLog
                    // Items are separated by check marks. For example, "✔A✔B" splits into "", "A"
                    // and "B"; the empty leading piece is skipped, giving two rows.
                    if (changeLog.contains("✔")) {
                        val itemsList = changeLog.split("✔")
                        for (item in itemsList) {
                            if (item.isNotEmpty()) {
                                addLogView(item)
                            }
                        }
                    } else {
                        addLogView(changeLog)
                    }
                } else {
                    binding.tvChangesTitleLog.text = getString(R.string.downloading)
                }
                // Forced upgrades hide the buttons and download immediately. Otherwise the
                // download icon stays visible, and the button, disabled once pressed, starts the
                // download.
                if (updateDetails.forceUpgrade) {
                    binding.llButtonContainer?.isVisible = false
                    binding.imvDownloadIcon?.isVisible = false
                    binding.imvAppIcon.alpha = 1f
                    downloadVersion()
                } else {
                    binding.imvDownloadIcon?.isVisible = true
                    binding.imvAppIcon.alpha = 0f
                    binding.btnDownloadUpdate.setOnClickListener {
                        binding.btnDownloadUpdate.isEnabled = false
                        binding.btnDownloadUpdate.alpha = .5f
                        binding.imvDownloadIcon?.isVisible = false
                        binding.imvAppIcon.alpha = 1f
                        downloadVersion()
                    }
                    binding.btnUpdateDownloadCancel.setOnClickListener {
                        if (downloadId1 != 0) PRDownloader.cancel(downloadId1)
                        onBackPressed()
                    }
                }
            } else {
                finish()
            }


    }

    override fun onBackPressed() {
        // A forced upgrade cannot be dismissed: back closes every activity in this task's affinity
        // rather than returning to the app.
        if (updateDetails.forceUpgrade) {
            this.window.addFlags(0x40000000)
            ActivityCompat.finishAffinity(this@UpdateActivity)
        } else
            super.onBackPressed()
    }



    private fun downloadVersion() {
        try {
            val fileNameFormUrl = updateDetails.apkUrl.getFileNameFormUrl()
            val downladedFile = getDownloadAppVersionObbFolderPath(fileNameFormUrl)

            // An already downloaded APK above ~12 MB is installed directly
            if (downladedFile.exists() && downladedFile.isFile && downladedFile.length() > 0 && (downladedFile.length() / 1024) > 12000) {
                // Integer division by 1024 means the size must reach 12001 KiB (12,289,024 bytes)
                // to skip downloading. The file is then installed and this screen is closed.
                this.window.addFlags(0x40000000)
                installApk(downladedFile.toString())
                finish()
                return
            }
            MApp.appUtils().certificate()
            MApp.appUtils().isShow(true, binding.pbUpdate)
            // The file is saved under downloadAppVersionObbFolderPath with the name taken from the
            // URL. This is the same path checked above, so a completed download is found on the
            // next attempt.
            downloadId1 = PRDownloader.download(
                updateDetails.apkUrl,
                downloadAppVersionObbFolderPath.toString(),
                fileNameFormUrl.toString()
            )
                .build()
                .setOnStartOrResumeListener {
                    try {
                        // For forced upgrades the bar switches to determinate once the download
                        // starts or resumes, so progress values show.
                        if (updateDetails.forceUpgrade) binding.pbUpdate.isIndeterminate = false
                    } catch (e: Exception) {
                    }
                }
                .setOnPauseListener { }
                .setOnCancelListener { }
                .setOnProgressListener {
                    try {
                        if (it != null) {
                            // Skipped while the total is zero or unknown, which avoids division by
                            // zero. For example, 3,000,000 of 12,000,000 bytes gives 300,000,000 /
                            // 12,000,000 = 25.
                            if (it.totalBytes > 0L) {
                                val progress = ((it.currentBytes * 100) / it.totalBytes)
                                binding.pbUpdate.progress = progress.toInt()
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                .start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        MApp.appUtils().initSendLogWorker(0, LogType.Action, LogPosition.UpdateDownloaded, "")

                        // Passes the folder and the downloaded file's path to
                        // deleteAllFilesInFileDir, then installs from that same path and closes
                        // this screen.
                        deleteAllFilesInFileDir(
                            downloadAppVersionObbFolderPath,
                            getDownloadAppVersionObbFolderPath(fileNameFormUrl)
                        )
                        installApk(getDownloadAppVersionObbFolderPath(fileNameFormUrl).toString())
                        finish()
                    }

                    override fun onError(error: Error?) {
                        downLoadFailed()
                    }
                })
        } catch (e: Exception) {
        }
    }

    /**
     * Shows a server-connection dialog with an empty title. The positive button restarts
     * downloadVersion, and the negative one closes this screen.
     */
    internal fun downLoadFailed() {
        showMessageDialog(
            context = this,
            title = "",
            message = getString(R.string.server_connection_problem),
            positiveBtnText = getString(R.string.try_again),
            negativeButtonText = getString(R.string.diconfirm),
            onPositiveClicked = {
                downloadVersion()
            }, onNegativeClicked = {
                finish()
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Inflates one change-log row and appends it to llChangeLogCnt. rlUpdateParentView supplies
     * only the layout parameters, since attachToRoot is false.
     */
    private fun addLogView(logItem: String) {
        val logBinding = ViewTxtFrgUpdateBinding.inflate(
            LayoutInflater.from(this),
            binding.rlUpdateParentView,
            false
        )
        // Newlines become <br/> because the text is rendered as HTML, where plain newlines would
        // collapse into spaces.
        logBinding.tvChaneLog.setHtmlText(logItem.replace("\n", "<br/>"))
        binding.llChangeLogCnt.addView(logBinding.root)
        binding.llChangeLogCnt.requestLayout()

    }
}
