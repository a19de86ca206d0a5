/*
 * Collects a feedback note with optional voice, photo, video and file attachments. It sends the
 * note first, then uploads each attachment in turn, using the result value the server returned as
 * the attachment id. Picked items go into two parallel uri lists: fileListPath is the upload queue
 * and the count checked against maximumUploadFileCount, and filesPaths is what the save button
 * checks. The view model's files list drives the on-screen rows. newInstance must run first,
 * because it fills the companion fields (tileObj, apiAddress) that the send and upload calls read,
 * and a non-empty address chooses the dynamic endpoints over the fixed ones.
 */
package ir.brabenix.zhivar.v2.ui.feedback

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.devlomi.record_view.OnRecordListener
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.extention.getFileName
import ir.brabenix.zhivar.controller.myclasses.MyGlideEngine
import ir.brabenix.zhivar.controller.myclasses.UploadRequestBody
import ir.brabenix.zhivar.controller.utils.FilePathUtil
import ir.brabenix.zhivar.databinding.FragmentFeedbackBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.appUtils.getParamsMapFromQueryString
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.util.dialogplus.DialogPlus
import ir.brabenix.zhivar.mvvm.util.dialogplus.ViewHolder
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import ir.brabenix.zhivar.mvvm.util.permission.checkCameraAndWriteStoragePermission
import ir.brabenix.zhivar.mvvm.util.permission.checkRecordAndWriteStoragePermission
import ir.brabenix.zhivar.mvvm.util.voiceRecorder.Voice
import ir.brabenix.zhivar.v2.data.repository.FeedbackRepository
import ir.brabenix.zhivar.v2.utils.hide
import ir.brabenix.zhivar.v2.utils.show

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLEncoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts both as the progress callback for UploadRequestBody and as the listener for the
 * attachment-type sheet, so both report back into this page's state.
 */
class FeedbackFragment : BaseFragment(),
    UploadRequestBody.UploadCallback, FileTypeDialog.OnClickListener {
    /**
     * Public and lateinit: it is assigned in onCreateView, so nothing may touch it before the view
     * is created.
     */
    lateinit var viewModel: FeedbackViewModel
    private lateinit var mBinding: FragmentFeedbackBinding
    /**
     * Created in onViewCreated; the record callbacks use it with !!, so they rely on that having
     * run.
     */
    private var voice: Voice? = null
    /**
     * Reassigned by every showWaitingDialog call, and the upload callbacks dismiss whichever
     * dialog was built last.
     */
    private lateinit var waitingDialog: DialogPlus

    /**
     * tvDialogMessage and progressBar come from the waiting dialog's layout and are set only in
     * showWaitingDialog. uploadFilesProcess and onProgressUpdate would throw
     * UninitializedPropertyAccessException if reached before it.
     */
    private lateinit var tvDialogMessage: TextView
    private lateinit var progressBar: ProgressBar
    /**
     * Size of the queue when uploading starts, shown beside currentUploadingFile in the dialog
     * message.
     */
    private var uploadListCount = 0


    private val photoPaths = ArrayList<Uri>()
    /**
     * Kept in step with fileListPath: every add and remove in this page touches both lists at the
     * same index, so they stay the same length.
     */
    private val filesPaths = ArrayList<Uri>()
    /**
     * The upload queue in pick order. Its size is checked against maximumUploadFileCount before
     * any add, and uploads always take index 0.
     */
    val fileListPath = ArrayList<Uri>()

    /**
     * One-based number of the file being uploaded, raised after each accepted upload; with three
     * queued it reads 1, 2, 3 as they go.
     */
    private var currentUploadingFile = 1
    /**
     * Cap on queued attachments across every source. The pickers' own limits don't know how many
     * files are already queued, so each add checks this too.
     */
    var maximumUploadFileCount = 5

    private val adapter = FilesAdapter { file: File, position: Int ->
        try {
            // the list shows new files first, the page keeps them as picked: the row's file is found by its path
            val picked = fileListPath.indexOfFirst { File(it.path!!) == file }
            // Removing the same index from both lists keeps them aligned. When no entry matches,
            // indexOfFirst gives -1, removeAt throws, and the empty catch leaves both lists and
            // the view model untouched.
            fileListPath.removeAt(picked)
            filesPaths.removeAt(picked)
            viewModel.removeFile(file, position)
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Built from the app context and a FeedbackRepository over MApp.pgDatabase, which must be
        // non-null here or the !! throws.
        viewModel = BaseViewModelFactory(
            MApp.applicationContext(), FeedbackRepository(MApp.pgDatabase!!)
        ).create(FeedbackViewModel::class.java)

        mBinding = FragmentFeedbackBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bar colour is read on the IO dispatcher and applied back on Main; the rest of setup
        // does not wait for it.
        GlobalScope.launch(Dispatchers.Main) {
            val color = withContext(Dispatchers.IO) {
                MApp.database?.getAppDao()?.getSettings()?.barColor
            }
            color?.let {
                // Applied only to a non-empty value that starts with '#' and has no 'trans' in it,
                // so '#3F51B5' colours the save button while an empty setting keeps the default.
                if (it.isNotEmpty() && !it.contains("trans") && it.startsWith("#")) mBinding.btnSave.setBackgroundColor(
                    Color.parseColor(it)
                )
            }
        }
        // The tile from the arguments bundle goes to the view model. The send calls read the
        // companion's tileObj instead, which newInstance set to the same object.
        viewModel.tile = arguments?.getSerializable("tile") as? TileAdapterModel
        mBinding.recyclerView.adapter = adapter

        // Attach appears when any of photo, video or file sending is allowed; the voice button
        // follows its own flag.
        mBinding.attachEnable =
            viewModel.allowSendPhoto || viewModel.allowSendVideo || viewModel.allowSendFile
        mBinding.voiceEnable = viewModel.allowSendVoice

        voice = Voice(requireContext())
        mBinding.btnRecord.setRecordView(mBinding.recordView)
        // Recording is armed only if microphone permission is already held. Otherwise the click
        // handler below asks for the permission and arms recording from the grant callback.
        mBinding.btnRecord.setListenForRecord(
            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        )


        mBinding.btnRecord.setOnRecordClickListener {
            checkMicPermission()
        }
        mBinding.recordView.setOnRecordListener(object : OnRecordListener {
            // A finished recording is queued like a picked file, by its path. Over the limit it is
            // not queued, a toast explains, and the recording stays on disk.
            override fun onFinish(recordTime: Long) {
                voice!!.stopRecording()
                show(mBinding.lytButtons)
                val file = File(voice!!.LastMedia())
                if (fileListPath.size < maximumUploadFileCount) {
                    viewModel.postFile(file)
                    fileListPath.add(Uri.parse(file.path))
                    filesPaths.add(Uri.parse(file.path))
                } else showMaximumLimitMsg()
            }

            // Recordings shorter than a second are deleted and never queued.
            override fun onLessThanSecond() {
                voice!!.stopRecording()
                File(voice!!.LastMedia()).delete()
                show(mBinding.lytButtons)
            }

            // Cancelled recordings are deleted too, but the button row returns only after a 1200
            // ms delay on the main dispatcher.
            override fun onCancel() {
                voice!!.stopRecording()
                File(voice!!.LastMedia()).delete()
                GlobalScope.launch(Dispatchers.Main) {
                    delay(1200)
                    show(mBinding.lytButtons)
                }

            }

            // The button row is hidden for the whole recording and shown again by each end path
            // above.
            override fun onStart() {
                hide(mBinding.lytButtons)
                voice!!.startRecording()
            }
        })

        mBinding.btnAttach.setOnClickListener {
            checkStoragePermission()
        }
        mBinding.btnSave.setOnClickListener {
            // Sending needs a non-empty comment or at least one queued attachment. filesPaths
            // stands for the queue here because both lists hold the same entries.
            if (!mBinding.textInputComment.text.isNullOrEmpty() || filesPaths.size > 0) {
                sendFeedBackRequest()
            } else {
                Toast.makeText(
                    requireContext(), getString(R.string.no_media_to_send), Toast.LENGTH_LONG
                ).show()
            }

        }

        subscribe()

    }

    /**
     * The toast names the current maximumUploadFileCount, so a changed cap shows in the message.
     */
    fun showMaximumLimitMsg() {
        Toast.makeText(
            requireActivity(),
            "امکان ارسال بیشتر از $maximumUploadFileCount فایل را ندارید. ",
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun subscribe() {

        // Each new list replaces the adapter's rows; a null or empty list swaps in the empty view.
        viewModel.files.observe(viewLifecycleOwner, { list ->
            adapter.submitList(list)
            if (list.isNullOrEmpty()) {
                show(mBinding.emptyView)
            } else {
                hide(mBinding.emptyView)
            }
        })

    }


    /**
     * Send Feedback
     */
    private fun sendFeedBackRequest() {
        // Without a network only a message is shown; nothing is sent or retried later.
        if (MApp.appUtils().isNetworkAvailable(requireContext())) {
            // The loading overlay stays until one of the send callbacks hides it.
            mBinding.loadingView.root.visibility = View.VISIBLE
            // A non-empty apiAddress, taken from the page's JSON in newInstance, selects the
            // dynamic endpoint; otherwise the fixed endpoint is used.
            if (apiAddress.isNotEmpty())
                sendFeedbackDynamicUri()
            else
                sendFeedback()

        } else {
            showMessage(requireActivity(), null, getString(R.string.internet_error), getString(R.string.yes), null)
        }

    }


    private fun sendFeedbackDynamicUri() {
        // Posts the comment, the tile's serverId and the raw query string as text/plain parts to
        // apiAddress. tileObj must have been set by newInstance or the !! throws.
        val titleBody = RequestBody.create(
            MediaType.parse("text/plain"), mBinding.textInputComment.text.toString()
        )
        val serverIdBody = RequestBody.create(
            MediaType.parse("text/plain"), tileObj!!.serverId.toString()
        )
        val queryStringBody = RequestBody.create(MediaType.parse("text/plain"), queryString)
        RetrofitInstance.apiInterface.sendFeedBackDynamicUrl(
            apiAddress, titleBody, serverIdBody, queryStringBody
        ).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // A missing body is read as an empty JsonObject, so the status check below still
                // runs.
                val status = MApp.appUtils().getStatus(response.body() ?: JsonObject())
                // Success needs both an HTTP success and a result of at least 1. That result then
                // becomes the attachment id for every upload.
                if (response.isSuccessful && status.result!! >= 1) {

                    // With attachments queued, the dialog is shown before uploadFilesProcess so
                    // its message view and progress bar exist. The queue size at this point is
                    // fixed as uploadListCount.
                    if (fileListPath.size > 0) {
                        uploadListCount = fileListPath.size
                        showWaitingDialog(
                            requireActivity(),
                            null,
                            "ارسال فایل $currentUploadingFile" + "$uploadListCount",
                            null,
                            null
                        )
                        uploadFilesProcess(status.result!!.toString())
                    } else {
                        // Without attachments, the server's message is shown and a tile with event
                        // Back is handed to EventClickClass with the main view model.
                        Toast.makeText(requireActivity(), status.msg!!, Toast.LENGTH_SHORT).show()
                        val tile = TileAdapterModel()
                        tile.event = "Back"
                        EventClickClass.create(tile, getMainViewModel())
                    }

                } else {
                    // On failure, the server's message is shown when present, else the generic
                    // submit-failed text. The queue is left as it was.
                    showMessage(
                        requireActivity(),
                        null,
                        if (status.msg.isNullOrEmpty()) getString(R.string.submit_failed) else status.msg!!,
                        getString(R.string.yes),
                        null
                    )
                }
                // The overlay is hidden on every response path, including when the upload dialog
                // has just opened.
                mBinding.loadingView.root.visibility = View.GONE
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                mBinding.loadingView.root.visibility = View.GONE
                showMessage(
                    requireActivity(),
                    null,
                    getString(R.string.submit_failed),
                    getString(R.string.yes),
                    null
                )
            }
        })
    }


    /**
     * Same flow as sendFeedbackDynamicUri, but on the fixed endpoint, sending only the comment and
     * serverId parts with no query string.
     */
    private fun sendFeedback() {
        val titleBody = RequestBody.create(
            MediaType.parse("text/plain"), mBinding.textInputComment.text.toString()
        )
        val serverIdBody = RequestBody.create(
            MediaType.parse("text/plain"), tileObj!!.serverId.toString()
        )

        RetrofitInstance.apiInterface.sendFeedBack(
            titleBody, serverIdBody
        ).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val status = MApp.appUtils().getStatus(response.body() ?: JsonObject())
                if (response.isSuccessful && status.result!! >= 1) {

                    if (fileListPath.size > 0) {
                        uploadListCount = fileListPath.size
                        showWaitingDialog(
                            requireActivity(),
                            null,
                            "ارسال فایل $currentUploadingFile" + "$uploadListCount",
                            null,
                            null
                        )
                        uploadFilesProcess(status.result!!.toString())
                    } else {
                        Toast.makeText(requireActivity(), status.msg!!, Toast.LENGTH_SHORT).show()
                        val tile = TileAdapterModel()
                        tile.event = "Back"
                        EventClickClass.create(tile, getMainViewModel())
                    }

                } else {
                    showMessage(
                        requireActivity(),
                        null,
                        if (status.msg.isNullOrEmpty()) getString(R.string.submit_failed) else status.msg!!,
                        getString(R.string.yes),
                        null
                    )
                }
                mBinding.loadingView.root.visibility = View.GONE
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                mBinding.loadingView.root.visibility = View.GONE
                showMessage(
                    requireActivity(),
                    null,
                    getString(R.string.submit_failed),
                    getString(R.string.yes),
                    null
                )
            }
        })
    }


    /**
     * Drives the queue one file at a time: each accepted upload removes the head and calls back in
     * here. With two files the calls go upload(0), remove, upload(0), remove, then the empty
     * branch. msg carries the last server message into the closing toast.
     */
    private fun uploadFilesProcess(attachId: String, msg: String = "") {

        if (fileListPath.size > 0) {
            // The dialog text is refreshed with currentUploadingFile and uploadListCount before
            // each file.
            tvDialogMessage.text = "ارسال فایل $currentUploadingFile" + "$uploadListCount"
            // The same apiAddress check used for sending picks the dynamic or fixed upload
            // endpoint.
            if (apiAddress.isNotEmpty())
                uploadFileDynamicUrl(attachId, fileListPath[0])
            else
                uploadFile(attachId, fileListPath[0])

        } else {
            // Queue drained: the dialog closes, the last server message is shown and the Back
            // event fires, as on a send with no attachments.
            waitingDialog.dismiss()
            Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
            val tile = TileAdapterModel()
            tile.event = "Back"
            EventClickClass.create(tile, getMainViewModel())
        }
    }


    /**
     * Copies the uri's content into a cache file so that a content uri can be sent as a File. It
     * then posts the file as a multipart 'file' part, together with attachId, to apiAddress.
     */
    private fun uploadFileDynamicUrl(attachId: String, fileUriPath: Uri) {
        var file: File
        var filename: String
        try {// catch uri
            val parcelFileDescriptor =
                requireContext().contentResolver.openFileDescriptor(fileUriPath, "r")
                    ?: return
            val fileDescriptor = parcelFileDescriptor.fileDescriptor
            val inputstream = FileInputStream(fileDescriptor)
            val mimeType = requireActivity().contentResolver.getType(fileUriPath)
            // The cache name comes from the resolver's display name via cacheFileFor; a bad or
            // null name throws and sends control to the catch.
            val tempFile = cacheFileFor(
                requireActivity().contentResolver.getFileName(
                    fileUriPath
                )
            )
            val outputStream = FileOutputStream(tempFile)
            inputstream.copyTo(outputStream)

            // The MIME type's extension is appended when the name doesn't already contain it:
            // image/jpeg gives jpg, so 'scan' becomes 'scan.jpg' while 'scan.jpg' is left alone.
            // The check is a plain substring test.
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            filename = tempFile.name
            file = tempFile
            extension?.let {
                if (!filename.contains(extension)) {
                    filename = "$filename.$extension"
                }
            }
        } catch (e: Exception) {
            // Any failure in the copy falls back to reading the uri's path as a local file, which
            // fits the path-based uris of picked photos, videos and recordings.
            file = File(fileUriPath.path!!)
            filename = file.name
        }
        // UploadRequestBody reports progress to this page through onProgressUpdate while the file
        // streams.
        val body = UploadRequestBody(file, "multipart/form-data", this)

        // Only the text before the first space is used ('a b' becomes 'a'), and the companion
        // field keeps the shortened value.
        apiAddress = apiAddress.split(" ")[0]
        // The file name is URL-encoded, so 'my note.m4a' goes as 'my+note.m4a' and non-ASCII
        // letters go as percent escapes.
        RetrofitInstance.apiInterface.uploadFileDynamicUrl(
            apiAddress, MultipartBody.Part.createFormData(
                "file", URLEncoder.encode(filename, "utf-8"), body
            ), RequestBody.create(MediaType.parse("text/plain"), attachId)

        ).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                try {
                    // A null body fails the !! and lands in the catch, which shows the
                    // unfinished-upload message just as a transport failure does.
                    val status = MApp.appUtils().getStatus(response.body()!!)
                    // Only an accepted file leaves the queue. On a rejection the dialog closes
                    // with no message and the file stays at the head.
                    if (response.isSuccessful && status.result!! >= 1) {
                        removeFromUploadList()
                        currentUploadingFile++
                        uploadFilesProcess(attachId, status.msg!!)
                    } else {
                        waitingDialog.dismiss()
                    }
                } catch (e: Exception) {
                    waitingDialog.dismiss()
                    showMessage(
                        requireContext(),
                        null,
                        "ارسال فایل های ضمیمه ناتمام ماند لطفا مجدد سعی کنید.",
                        getString(R.string.yes),
                        null
                    )
                }

            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                waitingDialog.dismiss()
                showMessage(
                    requireContext(),
                    null,
                    "ارسال فایل های ضمیمه ناتمام ماند لطفا مجدد سعی کنید.",
                    getString(R.string.yes),
                    null
                )
            }
        })
    }

    /**
     * Same copy, naming and queue handling as uploadFileDynamicUrl, but posted to the fixed upload
     * endpoint.
     */
    private fun uploadFile(attachId: String, fileUriPath: Uri) {
        var file: File
        var filename: String
        try {// catch uri
            val parcelFileDescriptor =
                requireContext().contentResolver.openFileDescriptor(fileUriPath, "r")
                    ?: return
            val fileDescriptor = parcelFileDescriptor.fileDescriptor
            val inputStream = FileInputStream(fileDescriptor)
            val mimeType = requireActivity().contentResolver.getType(fileUriPath)
            val tempFile = cacheFileFor(
                requireActivity().contentResolver.getFileName(fileUriPath)
            )
            val outputStream = FileOutputStream(tempFile)
            inputStream.copyTo(outputStream)

            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            filename = tempFile.name
            file = tempFile
            extension?.let {
                if (!filename.contains(extension)) {
                    filename = "$filename.$extension"
                }
            }
        } catch (e: Exception) {
            file = File(fileUriPath.path!!)
            filename = file.name
        }
        val body = UploadRequestBody(file, "multipart/form-data", this)

        apiAddress = apiAddress.split(" ")[0]
        RetrofitInstance.apiInterface.uploadFile(
            MultipartBody.Part.createFormData(
                "file", URLEncoder.encode(filename, "utf-8"), body
            ), RequestBody.create(MediaType.parse("text/plain"), attachId)

        ).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                try {
                    val status = MApp.appUtils().getStatus(response.body()!!)
                    if (response.isSuccessful && status.result!! >= 1) {
                        removeFromUploadList()
                        currentUploadingFile++
                        uploadFilesProcess(attachId, status.msg!!)
                    } else {
                        waitingDialog.dismiss()
                    }
                } catch (e: Exception) {
                    waitingDialog.dismiss()
                    showMessage(
                        requireContext(),
                        null,
                        "ارسال فایل های ضمیمه ناتمام ماند لطفا مجدد سعی کنید.",
                        getString(R.string.yes),
                        null
                    )
                }

            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                waitingDialog.dismiss()
                showMessage(
                    requireContext(),
                    null,
                    "ارسال فایل های ضمیمه ناتمام ماند لطفا مجدد سعی کنید.",
                    getString(R.string.yes),
                    null
                )
            }
        })
    }

    /**
     * File(displayName).name drops any directory part, so '../x.pdf' maps to x.pdf inside the
     * cache dir. Names like '.' or '..' survive that step but resolve to the cache dir itself or
     * its parent, fail the canonical parent check and throw IOException. A null name throws inside
     * File. The callers catch both cases and fall back to the uri path.
     */
    private fun cacheFileFor(displayName: String?): File {
        val cacheDir = MApp.applicationContext().cacheDir
        val file = File(cacheDir, File(displayName).name)
        if (file.canonicalFile.parentFile != cacheDir.canonicalFile) {
            throw IOException("Invalid file name: $displayName")
        }
        return file
    }

    /**
     * Drops the queue head from both lists and from the view model at position 0. Any failure,
     * such as an empty queue, is swallowed so the upload chain goes on.
     */
    private fun removeFromUploadList() {
        try {
            val file = File(fileListPath[0].path!!)
            fileListPath.removeAt(0)
            filesPaths.removeAt(0)
            viewModel.removeFile(file, 0)
        } catch (e: Exception) {
        }


    }


    /**
     * Progress from UploadRequestBody goes straight into the dialog's bar, so showWaitingDialog
     * must have run.
     */
    override fun onProgressUpdate(percentage: Int) {
        progressBar.progress = percentage
    }

    override fun onUploadComplete() {}

    /*  ============ Activity Overrides ================ */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled pickers and results with no Intent are ignored, so nothing is queued.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }

        // The request code says which picker answered. Each branch queues only while under
        // maximumUploadFileCount and drops extra picks without a message: with 3 queued and 4
        // photos picked, only the first 2 are kept.
        when (requestCode) {
            PICK_PHOTOS -> {
                val imagesFiles = ArrayList<File>()
                // Matisse returns plain file paths here, so the queue and the rows both use
                // file-scheme uris of the same files.
                val result = Matisse.obtainPathResult(data)
                for (s in result!!) {
                    if (fileListPath.size < maximumUploadFileCount) {
                        imagesFiles.add(File(s))
                        fileListPath.add(Uri.fromFile(File(s)))
                        filesPaths.add(Uri.fromFile(File(s)))
                    }
                }
                // The view model gets only the accepted files, possibly none.
                viewModel.postFiles(imagesFiles)
            }
            PICK_VIDEOS -> {
                val imagesFiles = ArrayList<File>()
                val result = Matisse.obtainPathResult(data)
                for (s in result!!) {
                    if (fileListPath.size < maximumUploadFileCount) {
                        imagesFiles.add(File(s))
                        fileListPath.add(Uri.fromFile(File(s)))
                        filesPaths.add(Uri.fromFile(File(s)))
                    }
                }
                viewModel.postFiles(imagesFiles)
            }
            PICK_FILES -> {

                val imagesFiles = ArrayList<File>()
                // clipData holds a multi-select result; a single pick arrives in data instead.
                if (data.clipData != null) {
                    for (i in 0 until data.clipData!!.itemCount) {

                        FilePathUtil.getPath(requireContext(), data.clipData!!.getItemAt(i).uri)

                        if (fileListPath.size < maximumUploadFileCount) {
                            val uri = data.clipData!!.getItemAt(i).uri
                            // The row uses a File built from the uri's path, while the queue keeps
                            // the uri itself, which the upload later opens through the content
                            // resolver.
                            imagesFiles.add(File(uri.path!!))
                            fileListPath.add(data.clipData!!.getItemAt(i).uri)
                            filesPaths.add(data.clipData!!.getItemAt(i).uri)
                        }
                    }
                } else {
                    // uri!! expects a single-pick result to carry data.
                    val uri = data.data
                    FilePathUtil.getPath(requireContext(), uri!!)
                    if (fileListPath.size < maximumUploadFileCount) {
                        imagesFiles.add(File(uri.path!!))
                        fileListPath.add(uri)
                        filesPaths.add(uri)
                    }
                }
                viewModel.postFiles(imagesFiles)
            }
        }
    }

    private fun checkMicPermission() {
        // On grant, the record button is armed so the next press records instead of asking again.
        checkRecordAndWriteStoragePermission(requireActivity(), {
            mBinding.btnRecord.setListenForRecord(true)
        })
    }

    private fun checkStoragePermission() {
            // Camera and storage permissions are requested first. The type sheet opens only from
            // the grant callback and is passed the video, file and photo flags in that order.
            checkCameraAndWriteStoragePermission(requireActivity(), {
            // The page takes the sheet's choice itself, so a sheet made again (the device turned) finds it on attach.
            val dialog = FileTypeDialog.newInstance(viewModel.allowSendVideo,viewModel.allowSendFile,viewModel.allowSendPhoto,this)
            dialog.show(childFragmentManager)

        })
    }

    override fun onPhotoClicked() {
        // The Matisse cap of 5 doesn't count files already queued, so onActivityResult trims the
        // result again. Camera shots are saved through the packageName + '.provider' file
        // provider.
        if (fileListPath.size < maximumUploadFileCount) {
            Matisse.from(this@FeedbackFragment)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG)).countable(true)
                .maxSelectable(5).capture(true).captureStrategy(
                    CaptureStrategy(
                        false, requireContext().applicationContext.packageName + ".provider"
                    )
                ).imageEngine(MyGlideEngine()).forResult(PICK_PHOTOS)
        } else {
            showMaximumLimitMsg()
        }
    }

    override fun onVideoClicked() {
        // Videos only, up to 5 in the picker, trimmed again against the queue on return.
        if (fileListPath.size < maximumUploadFileCount) {
            Matisse.from(this@FeedbackFragment)
                .choose(MimeType.ofVideo(), true)
                .showSingleMediaType(true).countable(true).maxSelectable(5)
                .showSingleMediaType(true)
                .imageEngine(MyGlideEngine()).forResult(PICK_VIDEOS)
        } else {
            showMaximumLimitMsg()
        }
    }

    override fun onFileClicked() {
        if (fileListPath.size < maximumUploadFileCount) {
            // A system content picker for any type. CATEGORY_OPENABLE limits results to uris that
            // can be opened as streams, which the upload copy reads, and a multiple selection
            // comes back as clipData.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            startActivityForResult(intent, PICK_FILES)
        } else {
            showMaximumLimitMsg()
        }
    }

    /**
     * Builds a non-cancelable sheet from view_uploading_dialog and keeps its message view and
     * progress bar in fields for the upload chain. An empty title hides the title and divider.
     * Each button appears only when given text, and runs its callback before dismissing. The
     * upload callers pass no texts, so both buttons stay hidden and only the upload chain closes
     * the dialog.
     */
    fun showWaitingDialog(
        context: Context,
        title: String?,
        content: String,
        positiveTxt: String?,
        negativeTxt: String?,
        positiveCallBack: (() -> Unit)? = null,
        negativeCallBack: (() -> Unit)? = null,
        gravity: Int = Gravity.BOTTOM
    ) {

        val holderView = ViewHolder(R.layout.view_uploading_dialog)
        waitingDialog = DialogPlus.newDialog(context).setContentHolder(holderView)
            .setContentBackgroundResource(R.drawable.circle_top_card_view)
            .setOverlayBackgroundResource(R.color.color_transparent).setGravity(gravity)
            .setCancelable(false).create()
        waitingDialog.show()

        val view = holderView.inflatedView
        val tvTitleDialogMessage = view.findViewById<View>(R.id.tv_dialog_title) as TextView
        tvDialogMessage = view.findViewById<View>(R.id.tv_dialog_message) as TextView
        progressBar = view.findViewById<View>(R.id.process_percent) as ProgressBar
        val tvNegative = view.findViewById<View>(R.id.btn_dialog_negative) as TextView
        val tvPositive = view.findViewById<View>(R.id.btn_dialog_positive) as TextView

        val divider = view.findViewById<View>(R.id.divider_view) as LinearLayout

        if (!title.isNullOrEmpty()) tvTitleDialogMessage.text = title
        else {
            tvTitleDialogMessage.visibility = View.GONE
            divider.visibility = View.GONE
        }
        if (!negativeTxt.isNullOrEmpty()) {
            tvNegative.text = negativeTxt
            tvNegative.setOnClickListener {
                negativeCallBack?.invoke()
                waitingDialog.dismiss()
            }
        } else {
            tvNegative.visibility = View.GONE
        }
        if (!positiveTxt.isNullOrEmpty()) {
            tvPositive.text = positiveTxt
            tvPositive.setOnClickListener {
                positiveCallBack?.invoke()
                waitingDialog.dismiss()
            }
        } else {
            tvPositive.visibility = View.GONE
        }
        tvDialogMessage.text = content
    }


    /**
     * Companion fields are shared by every instance and outlive any one page; newInstance resets
     * and refills them each time it runs.
     */
    companion object {

        var jsonData: JsonObject? = null
        var tileObj: TileAdapterModel? = null
        /**
         * Empty means the fixed endpoints. newInstance stores it without JSON quotes, and the
         * upload methods shorten it to its first word.
         */
        var apiAddress: String = ""
        var queryString: String = ""
        var queryParams: MutableMap<String, String?> = HashMap()

        /**
         * Request codes that tell the three pickers apart in onActivityResult.
         */
        private const val PICK_PHOTOS = 1000
        private const val PICK_VIDEOS = 2000
        private const val PICK_FILES = 3000

        @JvmStatic
        fun newInstance(
            tile: TileAdapterModel,
            jsonContent: String? = null
        ) =
            FeedbackFragment().apply {

                // jsonContent is parsed only when non-empty; a null or empty value leaves jsonData
                // null and the address fields empty.
                jsonData = if (!jsonContent.isNullOrEmpty()) Gson().fromJson(
                    jsonContent, JsonObject::class.java
                ) else null
                // the address of an earlier link's page (these fields outlive it) is not this page's
                apiAddress = ""
                queryString = ""
                queryParams = HashMap()
                jsonData?.let {
                    // toString prints JSON, so a string value keeps its surrounding quote marks
                    // until the replace below strips every double quote. queryString uses asString
                    // and needs no stripping.
                    apiAddress = if (it.has("api")) it.get("api").toString() else ""
                    queryString = if (it.has("queryParams")) it.get("queryParams")
                        .asString else ""
                    // The map form of the same query string, parsed by
                    // getParamsMapFromQueryString.
                    queryParams = getParamsMapFromQueryString(queryString).toMutableMap<String, String?>()
                }

                // The tile is stored twice: in the static tileObj for the send calls, and in the
                // arguments bundle, which onViewCreated hands to the view model.
                tileObj = tile
                apiAddress = apiAddress.replace("\"", "")
                arguments = Bundle().apply {
                    putSerializable("tile", tile)
                }
            }
    }

}
