/*
 * Hosts one full-size WebView that loads the address stored in the fragment's tile and turns page
 * navigation into native app actions. onCreate registers the camera and microphone permission
 * launcher. onViewCreated builds a placeholder WebView and calls loadApp, whose profile observer
 * builds the real view once through initData and adds it to the container. Callback and the chrome
 * client share fragment fields: the load percent decides whether the connection-error panel may
 * appear, and the pending chooser and permission callbacks are each held until a result arrives.
 * EventBus is registered only between onStart and onStop, so sendHeaderInfo handles close, rotate,
 * print and header requests only while the fragment is visible.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.webviewtopdf.PdfView

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.controller.myclasses.webviewbridge.WebJSBridge
import ir.brabenix.zhivar.databinding.FrgWebBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.Event
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.model.eventBus.WebViewEvent
import ir.brabenix.zhivar.mvvm.appUtils.getBaseUrlFormFullUrl
import ir.brabenix.zhivar.mvvm.appUtils.isBaseUrl
import ir.brabenix.zhivar.mvvm.appUtils.setQueryParamsAtTemplateResult
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.data.models.constants.ON_BACK_PRESS
import ir.brabenix.zhivar.mvvm.data.models.local.KeyValue
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.data.models.local.webrtc.WebRTCCallData
import ir.brabenix.zhivar.mvvm.data.repository.webview.WebViewRepository
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.activity.main.ChatNavigationInfo
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.util.Utils
import ir.brabenix.zhivar.mvvm.util.scaleView
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventImp
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.ExLinkEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.RtcCallEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.SimpleClickEvent
import ir.brabenix.zhivar.mvvm.util.permission.PermissionManager

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * All WebView callbacks are inner or anonymous classes, so they read and write this fragment's
 * fields and binding directly.
 */
class WebFragment : BaseFragment() {
    lateinit var binding: FrgWebBinding

    lateinit var webViewModel: WebViewModel
    lateinit var content_web_view: WebView
    /**
     * Set by shouldOverrideKeyEvent to whether the WebView had history when Back was pressed. It
     * is public, so other classes can read it.
     */
    var canGoBack: Boolean = false
    /**
     * Set to false when the view is inflated and at every page start, and set to true at the top
     * of onPageFinished.
     */
    private var loaded: Boolean = false
    /**
     * Flipped by rotateScreen. onStop always forces portrait, so onStart reads this flag to bring
     * landscape and the full-screen header back after the fragment returns.
     */
    private var landScapeOrientation: Boolean = false
    /**
     * Holds the last progress value from onProgressChanged (0 to 100). showConnectionError reads
     * it to leave a page that is already mostly drawn uncovered.
     */
    private var webPageLoadPercent = 0
    /**
     * One request code is shared by both chooser launches, and onActivityResult matches it before
     * it delivers any file.
     */
    private var fileChooserRequestCode = 1
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Holds the WebView callback for the open file picker. It is filled by onShowFileChooser and
     * emptied by onActivityResult after the result is delivered, so at most one request is
     * pending.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Holds a "file:" URI string for the photo file the camera was asked to write. It is used as
     * the result when the returned intent carries no data, which is how a camera that got
     * EXTRA_OUTPUT answers.
     */
    private var cameraPhotoPath: String? = null
    /**
     * When true, the content picker allows several items and onActivityResult reads them from
     * clipData.
     */
    private var multipleFiles = false
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Holds the WebView's media request while the system permission dialog is open. The launcher
     * callback grants or denies it and then clears it. A newer request overwrites this field.
     */
    private var webPermissionRequest: PermissionRequest? = null
    private var pageCount: Int = 0
    /**
     * Holds a download deferred until storage permission is granted.
     * fileDownloadPermissionLauncher runs it only if every permission was granted, and clears it
     * either way.
     */
    private var onPermissionGrantedAction: (() -> Unit)? = null

    /**
     * Registered as a field initializer because launchers must be registered before the fragment
     * reaches STARTED. It needs every requested permission to be granted: with {A=true, B=false},
     * all() is false and only the toast appears. An empty result map counts as all granted.
     */
    private val pdfSavePermissionLauncher =
        registerForActivityResult<Array<String>, Map<String , Boolean>>(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val haveAllPrmission = permissions.entries.all { it.value }
            if (haveAllPrmission) {
                printAsPDF()
            } else {
                Toast.makeText(
                    requireContext(),
                    "برای ذخیره فایل، اجازه دسترسی به حافظه الزامی است.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

    /**
     * Resumes whatever download the getfile page path or the DownloadListener stored in
     * onPermissionGrantedAction, once every permission is granted.
     */
    private val fileDownloadPermissionLauncher = registerForActivityResult<Array<String>, Map<String, Boolean>>(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val haveAllPrmission = permissions.entries.all { it.value }
        if (haveAllPrmission) {
            onPermissionGrantedAction?.invoke()
        } else {
            Toast.makeText(requireContext(), "برای دانلود فایل، اجازه دسترسی الزامی است.", Toast.LENGTH_LONG).show()
        }
        onPermissionGrantedAction = null
    }
    /**
     * The base part of the tile's address, recomputed on each profile emission in loadApp. It is
     * "" when getBaseUrlFormFullUrl returns null.
     */
    private var baseUrl: String = ""

    /**
     * The tile given to newInstance, kept in the arguments so that a page made again, or one a
     * second web page was opened over, loads and checks its own address.
     */
    val data: TileAdapterModel by lazy { requireArguments().getSerializable("tile") as TileAdapterModel }


    override fun onStart() {
        super.onStart()
        // Registration must come before the posts and is undone in onStop. While registered,
        // sendHeaderInfo receives WebViewEvent messages.
        EventBus.getDefault().register(this)
        EventBus.getDefault().post(PushEvent("HIDE_HAMBURGER_MENU"))
        // Restores landscape and the full-screen header chosen by rotateScreen, because onStop
        // always resets to portrait.
        if (landScapeOrientation) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            EventBus.getDefault().post(LoadAppEvent("HIDE_HEADER_FULL_SCREEN"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val db = MApp.getDatabase()!!
        val dataProvider = WebViewRepository(db)
        val factory = BaseViewModelFactory(MApp.applicationContext(), dataProvider)
        factory.create(WebViewModel::class.java)
        // A local file page needs no network wait, so the waiting frame is hidden at once.
        // INVISIBLE keeps its layout space. onProgressChanged also skips the wave ending for such
        // pages.
        if (data.eventData.contains("file:///")) binding.flWaitingWeb.visibility = View.INVISIBLE
        // baseBarColor is a color string such as "#FF0000", parsed by toColorInt. An unparseable
        // string throws IllegalArgumentException.
        mainViewModel.baseBarColor?.let {
            binding.waveViewLoading.waveViewLoading.setWaveColor(
                it.toColorInt()
            )
        }
        binding.waveViewLoading.waveViewLoading.startAnimation()

        // This placeholder has no parent, so content_web_view is initialized before the retry
        // button or any early callback touches it. It also makes the first profile emission in
        // loadApp pass the parent == null check and build the real WebView.
        content_web_view = WebView(
            ContextThemeWrapper(
                requireActivity(),
                com.google.android.material.R.style.Theme_MaterialComponents_DayNight
            )
        )
        loadApp()
        // Retry hides the error panel, restarts the wave and reloads the current page. If the
        // reload fails again, the error callbacks show the panel again.
        binding.pvConnectionProblem.btnRetry.setOnClickListener {
            hideConnectionError()
            binding.waveViewLoading.waveViewLoading.startAnimation()
            content_web_view.reload()
        }

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A freshly inflated view has not finished any page yet.
        loaded = false
        binding = FrgWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback maps each granted system permission back to the WebView resource it enables
        // and grants only those. Example: the page asked for video and audio, and the user allowed
        // CAMERA but refused RECORD_AUDIO, so the request is granted only RESOURCE_VIDEO_CAPTURE.
        // Other granted permission names map to null and are dropped. If nothing maps, the request
        // is denied.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val grantedSystemPermissions = permissions.filter { it.value }.keys
            val grantedWebPermissions = grantedSystemPermissions.mapNotNull { systemPermission ->
                when (systemPermission) {
                    Manifest.permission.CAMERA -> PermissionRequest.RESOURCE_VIDEO_CAPTURE
                    Manifest.permission.RECORD_AUDIO -> PermissionRequest.RESOURCE_AUDIO_CAPTURE
                    else -> null
                }
            }.toTypedArray()
            if (grantedWebPermissions.isNotEmpty()) {
                webPermissionRequest?.grant(grantedWebPermissions)

            } else {
                Toast.makeText(requireContext(), "برای استفاده از این قابلیت، دسترسی به دوربین و میکروفون الزامی است.", Toast.LENGTH_LONG).show()
                webPermissionRequest?.deny()
            }
            webPermissionRequest = null
        }
    }

    /**
     * Every outcome ends in one delivery to fileChooserCallback: null for a cancel, a non-OK
     * result or another request code, otherwise the chosen URIs. A single picked item comes from
     * dataString. An intent with no data means the camera photo at cameraPhotoPath. clipData is
     * read only when multipleFiles is set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        var results: Array<Uri>? = null

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == fileChooserRequestCode) {
                // No picker is pending, so there is no callback to answer.
                if (null == this.fileChooserCallback) {
                    return
                }
                if (intent == null || intent.data == null) {
                    if (cameraPhotoPath != null) {
                        results = arrayOf(Uri.parse(cameraPhotoPath))
                    }
                } else {
                    val dataString = intent.dataString
                    if (dataString != null) {
                        results = arrayOf(Uri.parse(dataString))
                    } else {
                        if (multipleFiles) {
                            if (intent.clipData != null) {
                                val numSelectedFiles = intent.clipData!!.itemCount
                                results = arrayOf<Uri>(Uri.parse(numSelectedFiles.toString()))
                                for (i in 0 until numSelectedFiles) {
                                    val uri = intent.clipData!!.getItemAt(i).uri
                                    results[i] = uri
                                }
                            }
                        }
                    }
                }
            }
        }
        // The WebView expects onReceiveValue once per chooser, even with null. Clearing the field
        // afterwards lets onShowFileChooser tell whether a request is still open.
        fileChooserCallback?.onReceiveValue(results)
        fileChooserCallback = null
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The timestamp uses pattern yyyyMMdd_HHmmss, and createTempFile adds a random part
        // between the "img_<stamp>_" prefix and ".jpg", so two calls in the same second still get
        // different files. It throws IOException if the public Pictures directory cannot be
        // written.
        @SuppressLint("SimpleDateFormat") val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(
            Date()
        )
        val imageFileName = "img_" + timeStamp + "_"
        return File.createTempFile(
            imageFileName,
            ".jpg",
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        )
    }

    companion object {
        /**
         * The tile goes into the arguments under "tile", the key the lazy data property reads
         * back, so it survives the fragment being recreated.
         */
        fun newInstance(instance: TileAdapterModel): WebFragment {
            val args = Bundle()

            args.putSerializable("tile", instance)
            val fragment = WebFragment()
            fragment.arguments = args
            return fragment
        }
    }


    private fun loadApp() {
        // The observer is tied to the view lifecycle and can fire more than once. Each emission
        // recomputes baseUrl and refreshes the error panel, but initData runs only while
        // content_web_view still has no parent. After the first build it sits in the container, so
        // later emissions do not build a second WebView.
        mainViewModel.baseProfile.observe(viewLifecycleOwner) { profiles ->
            baseUrl = getBaseUrlFormFullUrl(data.eventData) ?: ""
            if (content_web_view.parent == null) initData(profiles!!)
            // Local file pages never show the connection panel. Remote pages show it only when no
            // network is available, and then still only if little of the page has loaded.
            if (!data.eventData.contains("file:///")) {
                if (!MApp.appUtils().isNetworkAvailable(requireContext())) {
                    showConnectionError()
                }else{
                    hideConnectionError()
                }
            }else{
                hideConnectionError()
            }
        }
    }

    private fun hideConnectionError() {
        binding.pvConnectionProblem.root?.isVisible = false
    }

    private fun showConnectionError() {
        // The panel appears only below 10 percent progress. A failure at 45 percent, such as a
        // sub-resource or late error, leaves the partly drawn page uncovered. Hiding the panel has
        // no such condition.
        if (webPageLoadPercent < 10) {
            binding.pvConnectionProblem.root?.isVisible = true
        }
    }

    private fun hideWaveLoading() {
        binding.flWaitingWeb?.isVisible = false
    }

    private fun showWaveLoading() {
        binding.flWaitingWeb?.isVisible = true
    }

    @SuppressLint("SetJavaScriptEnabled", "Recycle")
    private fun getAppDetails(): List<Profile> {
        val applicationDatabase = MApp.getDatabase()!!
        return applicationDatabase.profileDao.findAll()
    }

    /**
     * Builds the WebView that is actually shown: it sets up settings, the JS bridge, cookies and
     * clients, loads the tile address, and then wires permission, progress, file-chooser and
     * download handling. It must run only once per view, which loadApp's parent check ensures.
     */
    private fun initData(profiles: Profile) {

        val llWebViewContainerParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        content_web_view = WebView(ContextThemeWrapper(requireActivity(), com.google.android.material.R.style.Theme_MaterialComponents_DayNight))
        content_web_view.layoutParams = llWebViewContainerParam
        binding.llWebViewContainer.addView(content_web_view)

        // Remote DevTools debugging is turned on only when the app is installed with the
        // debuggable flag. The flag test is a bitwise and that is non-zero exactly when the flag
        // is set.
        WebView.setWebContentsDebuggingEnabled(0 != (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        // Makes this WebView reachable through the shared AppSchema singleton. onDestroy clears
        // the reference.
        AppSchema.instance.setContentWebView(content_web_view)

        content_web_view.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        val settings = content_web_view.settings

        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.mediaPlaybackRequiresUserGesture = false
        settings.allowFileAccess = true
        settings.allowContentAccess = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Pages reach the WebJSBridge object under the JavaScript name "Android", for example
        // window.Android.
        content_web_view.addJavascriptInterface(WebJSBridge(), "Android")
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Navigation, page-finish and error handling all go through the inner Callback class.
        content_web_view.webViewClient = Callback()
        CookieManager.getInstance().setAcceptCookie(true)

        // Addresses that pass isBaseUrl are loaded with the extra header map from getuserToken,
        // and others are loaded without headers. In both cases "{token}" is replaced by the
        // profile's userId; with userId 42, ".../page?u={token}" becomes ".../page?u=42".
        if(isBaseUrl(data.eventData)){
            content_web_view.loadUrl(
                data.eventData.replace("{token}", profiles.userId.toString()),
                Utils.instance.getuserToken(
                    MApp.appUtils().getMobile(MApp.applicationContext()),
                    MApp.getDataParser().appKey
                )
            )
        }else{
            content_web_view.loadUrl(data.eventData.replace("{token}", profiles.userId.toString()))
        }

        content_web_view.webChromeClient = object : WebChromeClient() {
            // Each requested web resource is turned into the system permissions it needs.
            // Resources other than video and audio capture add nothing, so a request made only of
            // them is granted at once. A request needing permissions that are already held is
            // granted directly. Otherwise it is stored and the launcher registered in onCreate
            // finishes it.
            override fun onPermissionRequest(request: PermissionRequest?) {
                if (request == null) return

                webPermissionRequest = request
                val requestedResources = request.resources

                val requiredSystemPermissions = requestedResources.flatMap { resource ->
                    when (resource) {
                        PermissionRequest.RESOURCE_VIDEO_CAPTURE -> PermissionManager.cameraPermissions.toList()
                        PermissionRequest.RESOURCE_AUDIO_CAPTURE -> PermissionManager.recordAudioPermission.toList()
                        else -> emptyList()
                    }
                }.toTypedArray()

                if (requiredSystemPermissions.isEmpty()) {
                    request.grant(request.resources)
                    return
                }

                if (PermissionManager.hasPermissions(requireContext() , requiredSystemPermissions)) {
                    request.grant(request.resources)
                } else {
                    PermissionManager.requestPermissions(requestPermissionLauncher , requiredSystemPermissions)
                }
            }

            // Progress can arrive several times above 90, for example 95 and then 100, so
            // endWaveAnimation may run more than once per load. Local file pages skip it because
            // their waiting frame was hidden in onViewCreated.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                webPageLoadPercent = newProgress
                binding.waveViewLoading.waveViewLoading?.let {
                    it.setProgressValue(newProgress)
                    if (newProgress > 90) {
                        if (!data.eventData.contains("file:///")) endWaveAnimation()
                    }
                }
            }

            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>,
                acceptType: String,
                capture: String
            ) {
                // This single-URI callback is kept in uploadMessage, and a chooser for any
                // openable file type is started under the shared request code.
                uploadMessage = uploadMsg
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "*/*"
                this@WebFragment.startActivityForResult(
                    Intent.createChooser(
                        i,
                        "انتخاب فایل"
                    ), fileChooserRequestCode
                )
            }

            //For Android 5.0+
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // A chooser still open from an earlier request is answered with null first, so the
                // WebView is never left waiting for it.
                if (null != fileChooserCallback) {
                    fileChooserCallback!!.onReceiveValue(null)
                }
                fileChooserCallback = filePathCallback
                var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The camera is offered only if some app handles ACTION_IMAGE_CAPTURE and a photo
                // file can be created. If createImageFile fails, the camera intent is dropped and
                // only the content picker remains.
                if (takePictureIntent!!.resolveActivity(requireActivity().packageManager) != null) {
                    var photoFile: File? = null
                    try {
                        photoFile = createImageFile()
                        takePictureIntent.putExtra("PhotoPath", cameraPhotoPath)
                    } catch (ex: IOException) {
                    }
                    if (photoFile != null) {
                        // Kept as a "file:" URI string so onActivityResult can parse it straight
                        // into the result when the camera returns no data.
                        cameraPhotoPath = "file:" + photoFile.absolutePath
                        takePictureIntent.putExtra(
                            MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(photoFile)
                        )
                    } else {
                        takePictureIntent = null
                    }
                }
                val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
                contentSelectionIntent.type = "*/*"
                if (multipleFiles) contentSelectionIntent.putExtra(
                    Intent.EXTRA_ALLOW_MULTIPLE,
                    true
                )
                // The content picker is the chooser's main intent, and the camera, when present,
                // is added as an extra initial choice.
                val intentArray: Array<Intent> =
                    if (takePictureIntent != null) arrayOf(takePictureIntent) else arrayOf()
                val chooserIntent = Intent(Intent.ACTION_CHOOSER)
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser")
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
                this@WebFragment.startActivityForResult(
                    chooserIntent,
                    fileChooserRequestCode
                )
                // Returning true tells the WebView the app will answer filePathCallback, which
                // onActivityResult does.
                return true
            }
        }

        // Fires when the WebView meets content it cannot display. The file name is guessed from
        // the URL, Content-Disposition and MIME type, with "downloaded_file" if guessing throws.
        // The download is either started now or stored for the permission launcher.
        content_web_view.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            Log.d("MyDownloadDebug", "DownloadListener فعال شد! URL: $url")

            val fileName = try {
                URLUtil.guessFileName(url, contentDisposition, mimetype)
            } catch (e: Exception) {
                Log.e("MyDownloadDebug", "خطا در حدس زدن نام فایل: $e")
                "downloaded_file"
            }
            Log.d("MyDownloadDebug", "نام فایل نهایی: $fileName")

            // Wrapping the call in a lambda lets the same work run now or later from
            // fileDownloadPermissionLauncher, with the arguments captured.
            val downloadAction = {
                downloadAction(url, mimetype, userAgent, fileName, this@WebFragment)
            }
            val requiredPermissions = PermissionManager.fileDownloadPermissions
            if (PermissionManager.hasPermissions(requireContext(), requiredPermissions)) {
                downloadAction()
            } else {
                onPermissionGrantedAction = downloadAction
                fileDownloadPermissionLauncher.launch(requiredPermissions)
            }
        }

    }

    /**
     * The wave is forced to 100 and stopped. After 1000 ms on the main looper, scaleView takes the
     * waiting frame from scale 1 to 0.
     */
    private fun endWaveAnimation() {
        binding.waveViewLoading.waveViewLoading.let {
            it.setProgressValue(100)
            it.endAnimation()
            it.cancelAnimation()
        }
        Handler(Looper.getMainLooper()).postDelayed(
            {
                binding.flWaitingWeb.let {
                    scaleView(it , binding.waveViewLoading.waveViewLoading , 1f , 0f)
                }
            },
            1000 // value in milliseconds
        )
    }

    inner class Callback : WebViewClient() {

        /**
         * The branches run in order and the first match wins. Returning true cancels the
         * navigation, and returning false lets the WebView load the URL. All matching is on the
         * URL lowercased with Locale.ROOT, so "TEL:" counts as "tel:". A URL that matches nothing
         * loads normally.
         */
        override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
            val urlLoad = request?.url?.toString()
            Log.d("MyClickDebug", "URL کلیک شده: $urlLoad")

            urlLoad?.let { url ->
                webView?.let { view ->
                    val lowerUrl = url.lowercase(Locale.ROOT)

                    // These keyword URLs must load, because onPageFinished reacts to them after
                    // they finish. This check sits first so that a URL like
                    // ".../openexam?x=simple" is not caught by the "simple" branch.
                    if (lowerUrl.contains("getfile") || lowerUrl.contains("openexam") || lowerUrl.contains("openpractice") || lowerUrl.contains("feedback") || lowerUrl.contains("openforum") || lowerUrl.contains("webrtc") || lowerUrl.contains("exlink")) {
                        return false
                    }

                    // A plain substring test, so any URL with "simple" anywhere in it, such as
                    // ".../simplepage", is handled here and never loaded.
                    if (lowerUrl.contains("simple")) {
                        try {
                            val uri = Uri.parse(url)
                            // Missing parameters fall back to tileId "0", title "" and eventData
                            // "{}". A non-numeric tileId makes parseInt throw, and the outer catch
                            // ends the branch quietly, still returning true.
                            val id = uri.getQueryParameter("tileId") ?: "0"
                            val title = uri.getQueryParameter("title") ?: ""
                            val eventData = uri.getQueryParameter("eventData") ?: "{}"
                            val queryString = uri.query ?: ""
                            val act = MApp.applicationContext().currentActivity as MainActivity
                            setQueryParamsAtTemplateResult(queryString)
                            val tile = TileAdapterModel().apply {
                                serverId = Integer.parseInt(id)
                                event = "Simple"
                                this.title = title
                            }
                            val clickEventInterFace: ClickEventInterFace =
                                ClickEventImp(
                                    act,
                                    mainViewModel,
                                    tile,
                                    act.supportFragmentManager
                                )
                            mainViewModel.baseProfile.value
                            // Gson serializes the raw string as a JSON string literal, so {"a":1}
                            // is stored as "{\"a\":1}" in tile.eventData.
                            val json = Gson().toJson(eventData)
                            tile.eventData = json
                            try {
                                // eventData is also read as a KeyValue pair. When that works, its
                                // value is stored under its key in the shared
                                // templateReferenceData map. A parse failure is ignored and the
                                // tile is still posted.
                                val keyValue =
                                    Gson().fromJson<KeyValue>(
                                        eventData,
                                        KeyValue::class.java
                                    )
                                if (keyValue != null) {
                                    AppSchema.instance.templateReferenceData[keyValue.key] =
                                        keyValue.value
                                }
                            } catch (e: Exception) {
                            }
                            SimpleClickEvent(clickEventInterFace)
                            EventBus.getDefault().post(Event("Simple", tile))
                        } catch (e: Exception) {
                        }
                        return true
                    }

                    // Only a numeric tileId does anything. The database lookup runs on the IO
                    // dispatcher in the view's lifecycle scope, so it is cancelled if the view is
                    // destroyed.
                    if (lowerUrl.contains("shortcut")) {
                        try {
                            val tileId = Uri.parse(url).getQueryParameter("tileId")?.toIntOrNull()
                            tileId?.let {
                                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                    loadTileFromDatabase(it, this@WebFragment)
                                }
                            }
                        } catch (e: Exception) { Log.e("WebFragment", "Error handling 'shortcut' link: $url", e) }
                        return true
                    }

                    // Custom app schemes are matched as prefixes, unlike the keyword checks above.
                    if (lowerUrl.startsWith("appgeo://navigate")) {
                        handleGeoIntent(url)
                        return true
                    }

                    if (lowerUrl.startsWith("appshare://share")) {
                        handleShareIntent(url)
                        return true
                    }

                    // Each external intent is started only if some activity resolves it. Otherwise
                    // a toast is shown instead of letting startActivity throw.
                    if (lowerUrl.startsWith("tel:")) {
                        try {
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                                startActivity(intent)
                            } else {
                                Toast.makeText(requireContext(), "اپلیکیشنی برای تماس یافت نشد.", Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: Exception) {
                            Toast.makeText(requireContext(), "خطا در باز کردن برنامه تماس.", Toast.LENGTH_SHORT).show()
                        }
                        return true
                    }

                    if (lowerUrl.startsWith("mailto:")) {
                        try {
                            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                                startActivity(intent)
                            } else {
                                Toast.makeText(requireContext(), "اپلیکیشنی برای ایمیل یافت نشد.", Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: Exception) {
                            Toast.makeText(requireContext(), "خطا در باز کردن برنامه ایمیل.", Toast.LENGTH_SHORT).show()
                        }
                        return true
                    }

                    // باز کردن چت با کاربر
                    if (lowerUrl.startsWith("appchat://open")) {
                        try {
                            val uri = Uri.parse(url)
                            // A missing or non-numeric userId becomes 0, which is rejected. A
                            // valid id is passed to MainActivity by setting its navigateToChat
                            // LiveData, and the activity observes that to open the chat.
                            val userId = uri.getQueryParameter("userId")?.toIntOrNull() ?: 0
                            val userName = uri.getQueryParameter("userName") ?: "گفتگو"

                            if (userId != 0) {
                                // به Activity کال میکنیم و دیتا را از طریق ViewModel ارسال میکنیم
                                val activity = activity as? MainActivity
                                activity?.mainViewModel?.navigateToChat?.value = ChatNavigationInfo(userId, userName)

                            } else {
                                Toast.makeText(requireContext(), "شناسه کاربری برای شروع چت نامعتبر است.", Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: Exception) {
                            Toast.makeText(requireContext(), "خطا در باز کردن صفحه چت.", Toast.LENGTH_SHORT).show()
                        }
                        return true
                    }

                    if (lowerUrl.startsWith("appdownload://download")) {
                        try {
                            val uri = Uri.parse(url)
                            val fileUrl = uri.getQueryParameter("url")
                            var fileName = uri.getQueryParameter("filename")

                            if (fileUrl.isNullOrEmpty()) {
                                Toast.makeText(requireContext(), "خطا: URL فایل برای دانلود مشخص نشده است.", Toast.LENGTH_LONG).show()
                                return true
                            }

                            // Without a filename parameter, the last path segment is used, so
                            // ".../files/a.pdf" gives "a.pdf". File(...).name then keeps only the
                            // final component, so "../../x.pdf" becomes "x.pdf". An empty name,
                            // ".", or ".." falls back to URLUtil.guessFileName.
                            if (fileName.isNullOrEmpty()) {
                                fileName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1)
                            }
                            fileName = File(fileName.orEmpty()).name
                            if (fileName.isEmpty() || fileName == "." || fileName == "..") {
                                fileName = URLUtil.guessFileName(fileUrl, null, null)
                            }

                            val downloadUri = Uri.parse(fileUrl)
                            // DownloadManager saves to the public Downloads directory under the
                            // chosen name and keeps a notification visible until the download
                            // completes.
                            val request = DownloadManager.Request(downloadUri).apply {
                                setTitle(fileName)
                                setDescription("در حال دانلود فایل...")
                                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                            }

                            val downloadManager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                            downloadManager.enqueue(request)
                            Toast.makeText(requireContext(), "دانلود $fileName آغاز شد...", Toast.LENGTH_LONG).show()

                        } catch (e: Exception) {
                            Toast.makeText(requireContext(), "خطا در شروع دانلود.", Toast.LENGTH_SHORT).show()
                        }
                        return true
                    }

                    // بستن پنجره وب ویو
                    if (lowerUrl.startsWith("app://close")) {
                        // Closing is asked for through the same ON_BACK_PRESS event the rest of
                        // the app uses for Back.
                        EventBus.getDefault().post(PushEvent(ON_BACK_PRESS))
                        return true
                    }
                }
            }

            return false
        }

        private fun getNewResponse(url: String?): WebResourceResponse? {
            if (url == null) return null
            try {
                val authHeaders = Utils.instance.getuserToken(
                    MApp.appUtils().getMobile(MApp.applicationContext()),
                    MApp.getDataParser().appKey
                )
                val headersBuilder = Headers.Builder()
                authHeaders.forEach { headersBuilder.add(it.key, it.value) }
                val client = OkHttpClient()
                val request = Request.Builder().url(url).headers(headersBuilder.build()).build()
                val response = client.newCall(request).execute()
                return WebResourceResponse(
                    null,
                    response.header("content-encoding", "utf-8"),
                    response.body()?.byteStream()
                )
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * This older error callback shows the panel only when the failing URL exactly equals the
         * tile's own address, so failed sub-resources and redirected addresses are ignored.
         */
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            if(failingUrl == data.eventData){
                showConnectionError()
            }
        }
        /**
         * Both lat and long must be present and parse as doubles. lat=35.7 and long=51.4 give
         * "geo:35.7,51.4?q=35.7,51.4(Location)", which is shown through a chooser. Whether some
         * app resolves the chooser is checked on the bare map intent.
         */
        private fun handleGeoIntent(url: String) {
            try {
                val uri = Uri.parse(url)
                val lat = uri.getQueryParameter("lat")
                val long = uri.getQueryParameter("long")
                if (lat != null && long != null) {
                    try {
                        val latitude = lat.toDouble()
                        val longitude = long.toDouble()
                        val geoUri = "geo:$latitude,$longitude?q=$latitude,$longitude(Location)".toUri()
                        val mapIntent = Intent(Intent.ACTION_VIEW, geoUri)
                        val chooser = Intent.createChooser(mapIntent, "انتخاب اپلیکیشن مسیریابی")
                        if (mapIntent.resolveActivity(requireActivity().packageManager) != null) {
                            startActivity(chooser)
                        } else {
                            Toast.makeText(requireContext(), "هیچ اپلیکیشن مسیریابی یافت نشد.", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: NumberFormatException) {
                        Toast.makeText(requireContext(), "فرمت طول و عرض جغرافیایی نامعتبر است.", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(requireContext(), "اطلاعات طول و عرض جغرافیایی ناقص است.", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(requireContext(), "خطا در باز کردن موقعیت مکانی.", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Shares the text query parameter as text/plain through a chooser. The chooser is started
         * only if the activity exists and is neither finishing nor destroyed; otherwise nothing is
         * shown.
         */
        private fun handleShareIntent(url: String) {
            try {
                val uri = Uri.parse(url)
                val textToShare = uri.getQueryParameter("text")
                if (textToShare != null) {
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, textToShare)
                        type = "text/plain"
                    }
                    val shareIntent = Intent.createChooser(sendIntent, "اشتراک‌گذاری از طریق...")
                    val activity = this@WebFragment.activity
                    if (activity != null) {
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            activity.startActivity(shareIntent)
                        }
                    } else {
                        Log.w("ShareError", "Activity is null, cannot start share intent.")
                    }
                } else {
                    Toast.makeText(requireContext(), "محتوایی برای اشتراک‌گذاری یافت نشد.", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(requireContext(), "خطا در اشتراک‌گذاری به وجود آمد.", Toast.LENGTH_SHORT).show()
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Both paths call super. A new page with a known URL and view clears loaded, so
            // onPageFinished starts from a fresh state.
            if (url != null && view != null) {
                super.onPageStarted(view, url, favicon)
                loaded = false
                return
            }
            super.onPageStarted(view, url, favicon)
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun shouldOverrideKeyEvent(view: WebView, event: KeyEvent): Boolean {
            // Back key presses are always consumed here. When the WebView has history it goes back
            // one page; with no history the key is still swallowed and nothing happens in this
            // method. canGoBack records which case it was.
            content_web_view = view
            if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
                canGoBack = view.canGoBack()
                if (canGoBack) view.goBack()
                return true
            }
            return super.shouldOverrideKeyEvent(view, event)
        }

        /**
         * After each finished page the loading wave ends, and the first keyword found in the URL
         * picks one native action. The getfile, openexam and openpractice checks use the URL
         * lowercased; openForum is matched case-sensitively. A thrown ActivityNotFoundException
         * shows a no-app dialog, and any other exception shows the connection panel, subject to
         * the under-10-percent rule.
         */
        override fun onPageFinished(view: WebView?, url: String) {
            try {
                CookieManager.getInstance().getCookie(baseUrl)
                val getFileUrl: String
                var download = ""
                loaded = true
                endWaveAnimation()
                if (url.lowercase(Locale.ROOT)
                        .contains("getfile") && loaded
                ) {
                    try {
                        getFileUrl =
                            if (url.contains("http") || url.contains("www")) {
                                url.replace("getfile=", "")
                            } else {
                                ApiService.baseUrl + url
                            }
                        // The download name is the last path segment unless a non-empty "file"
                        // parameter is given. The extension is the text after the last dot,
                        // lowercased: "report.PDF" gives "pdf". A name with no dot gives the whole
                        // name, because lastIndexOf returns -1 and the substring starts at 0.
                        val filename = Uri.parse(url).getQueryParameter("file") ?: ""
                        download = getFileUrl.substring(getFileUrl.lastIndexOf('/') + 1)
                        if (filename.isNotEmpty()) {
                            download = filename
                        }
                        val extension = download.substring(download.lastIndexOf('.') + 1).lowercase(Locale.ROOT)

                        // As with the DownloadListener, the open action for the file runs now if
                        // storage permission is held, or after fileDownloadPermissionLauncher gets
                        // it.
                        val downloadAction = { actionToPerform(this@WebFragment, extension, download) }

                        val requiredPermissions = PermissionManager.fileDownloadPermissions
                        if (PermissionManager.hasPermissions(requireContext(), requiredPermissions)) {
                            downloadAction()
                        } else {
                            onPermissionGrantedAction = downloadAction
                            fileDownloadPermissionLauncher.launch(requiredPermissions)
                        }

                    } catch (e: Exception) {
                        if (e is ActivityNotFoundException) {
                            showMessage(
                                requireContext(),
                                "",
                                "برنامه مناسبی برای باز کردن این نوع فایل، بروی دستگاه پیدا نشد.",
                                getString(R.string.yes),
                                null
                            )
                        } else {
                            showConnectionError()
                        }
                        e.printStackTrace()
                    }
                } else if (url.lowercase(Locale.ROOT)
                        .contains("openexam") && loaded
                ) {
                    val uri = Uri.parse(url)
                    // A missing examId leaves the Int 0, which shows the not-executable toast. Any
                    // present value stays a String, so it differs from 0 and posts a "Question"
                    // event carrying examId, api and the full query as JSON.
                    val examId = uri.getQueryParameter("examId") ?: 0
                    val api = uri.getQueryParameter("api") ?: 0
                    val query = uri.query ?: ""
                    val jsonData = JsonObject().apply {
                        addProperty("examId", examId.toString())
                        addProperty("api", api.toString())
                        addProperty("queryParams", query)
                    }

                    if (examId != 0) {
                        val model = TileAdapterModel().apply { eventData = examId.toString() }
                        EventBus.getDefault().post(Event("Question", model, jsonData.toString()))
                    } else {
                        Toast.makeText(requireActivity(), getString(R.string.exam_not_execute), Toast.LENGTH_LONG).show()
                    }
                } else if (url.lowercase(Locale.ROOT)
                        .contains("openpractice") && loaded
                ) {
                    // Same as the exam branch but posts "Practice", and a missing api becomes ""
                    // here instead of 0.
                    val uri = Uri.parse(url)
                    val examId = uri.getQueryParameter("examId") ?: 0
                    val api = uri.getQueryParameter("api") ?: ""
                    val queryParams = uri.query ?: ""
                    val jsonObject = JsonObject().apply {
                        addProperty("examId", examId.toString())
                        addProperty("api", api)
                        addProperty("queryParams", queryParams)
                    }
                    if (examId != 0) {
                        val model = TileAdapterModel().apply { eventData = examId.toString() }
                        EventBus.getDefault().post(Event("Practice", model, jsonObject.toString()))
                    } else {
                        Toast.makeText(requireActivity(), getString(R.string.exam_not_execute), Toast.LENGTH_LONG).show()
                    }
                } else if (url.lowercase(Locale.ROOT)
                        .contains("feedback")
                ) {
                    // Feedback needs no id. It posts a "Feedback" event with an empty tile, plus
                    // the api and query as JSON.
                    val uri = Uri.parse(url)
                    val api = uri.getQueryParameter("api") ?: ""
                    val queryParams = uri.query ?: ""
                    val jsonObject = JsonObject().apply {
                        addProperty("api", api)
                        addProperty("queryParams", queryParams)
                    }
                    val model = TileAdapterModel()
                    EventBus.getDefault().post(Event("Feedback", model, jsonObject.toString()))
                } else if (url.contains("openForum")) {
                    val uri = Uri.parse(url)
                    val forumId = uri.getQueryParameter("forumId") ?: 0
                    val api = uri.getQueryParameter("api") ?: ""
                    val queryParams = uri.query ?: ""
                    val jsonObject = JsonObject().apply {
                        addProperty("forumId", forumId.toString())
                        addProperty("api", api)
                        addProperty("queryParams", queryParams)
                    }
                    val model = TileAdapterModel().apply { eventData = forumId.toString() }
                    EventBus.getDefault().post(Event("Forum", model, jsonObject.toString()))
                } else if (url.lowercase(Locale.ROOT).contains("exlink")) {
                    // The link and title parameters become an "ExLink" tile, and the query is also
                    // stored through setQueryParamsAtTemplateResult before ExLinkEventClick runs.
                    val uri = Uri.parse(url)
                    val link = uri.getQueryParameter("link") ?: ""
                    val title = uri.getQueryParameter("title") ?: ""
                    Log.v("exlink", link)
                    val queryString = uri.query ?: ""
                    val act = MApp.applicationContext().currentActivity as MainActivity
                    setQueryParamsAtTemplateResult(queryString)
                    val tile = TileAdapterModel().apply {
                        event = "ExLink"
                        this.title = title
                        eventData = link
                    }
                    val clickEventInterFace: ClickEventInterFace =
                        ClickEventImp(act, mainViewModel, tile, act.supportFragmentManager)
                    ExLinkEventClick(clickEventInterFace)
                    view!!.canGoBack()
                } else if (url.lowercase(Locale.ROOT).contains("webrtc")) {
                    val act = MApp.applicationContext().currentActivity as MainActivity
                    val uri = Uri.parse(url)
                    // Missing room and id fall back to "0". instructorId comes from the current
                    // profile's appUserId, and a null profile turns it into the text "null". The
                    // call data goes into the tile as JSON before RtcCallEventClick runs.
                    val room = uri.getQueryParameter("room") ?: "0"
                    val fullName = uri.getQueryParameter("fullname") ?: ""
                    val profilePic = uri.getQueryParameter("profilePic") ?: ""
                    val uid = uri.getQueryParameter("id") ?: "0"
                    val queryString = uri.query ?: ""
                    setQueryParamsAtTemplateResult(queryString)
                    val tile = TileAdapterModel()
                    val event: ClickEventInterFace =
                        ClickEventImp(act, mainViewModel, tile, act.supportFragmentManager)
                    tile.event = "Simple"
                    val profiles = mainViewModel.baseProfile.value
                    val eventData = WebRTCCallData(
                        fullName = fullName,
                        profilePic = profilePic,
                        instructorId = profiles?.appUserId.toString(),
                        receiverId = uid,
                        callType = "",
                        status = "",
                        deviceId = "",
                        description = "",
                        roomName = room
                    )
                    tile.eventData = Gson().toJson(eventData)
                    RtcCallEventClick(event)
                }
            } catch (e: Exception) {
                if (e is ActivityNotFoundException) {
                    showMessage(
                        requireContext(),
                        "",
                        "برنامه مناسبی برای باز کردن این نوع فایل، بروی دستگاه پیدا نشد.",
                        getString(R.string.yes),
                        null
                    )
                } else {
                    showConnectionError()
                }
            }
            // Checked for every finished page, after the keyword branches. pageId is the text
            // after the first "=", so "x?GTT=12" gives "12" and "x?GTT=12&b=3" gives "12&b". A URL
            // with no "=" throws and falls back to "0". MainActivity is then started.
            if(url.contains("GTT")){
                try {
                    mainViewModel.pageId = url.split("=")[1]
                } catch (ex: Exception) {
                    mainViewModel.pageId = "0"
                }
                val iTogglePage = Intent(MApp.applicationContext(), MainActivity::class.java)
                startActivity(iTogglePage)
            }
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // Only a failed main-frame load shows the panel, so a broken image or script does not.
            if (request?.isForMainFrame == true) showConnectionError()
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse?
        ) {
            // As with the older onReceivedError, an HTTP error counts only when the request URL
            // exactly equals the tile's address.
            if(request.url.toString() == data.eventData){
                showConnectionError()
            }
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // Any certificate error cancels the load and offers the error panel, so pages with
            // invalid certificates are not shown.
            showConnectionError()
            handler?.cancel()
            super.onReceivedSslError(view, handler, error)
        }
    }

    /**
     * Delivered on the main thread, and only while registered between onStart and onStop.
     * SEND_HEADERS_INFO_TO_JS calls the page's global setHeaders function with the encrypted
     * mobile number, device id and app id as single-quoted string arguments. A page without that
     * function only gets a JavaScript error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(Exception::class)
    fun sendHeaderInfo(webView: WebViewEvent) {
        when (webView.message) {
            "WEB_CLOSE" -> EventBus.getDefault().post(PushEvent(ON_BACK_PRESS))
            "WEB_VIEW_ROTATE" -> rotateScreen()
            "WEB_VIEW_PRINT" -> btnSave()
            "SEND_HEADERS_INFO_TO_JS" -> {
                val userToken = Utils.instance.encrypt(
                    MApp.getDataParser().appKey,
                    MApp.appUtils().getMobile(MApp.applicationContext())
                )
                val deviceId = Utils.instance.getDeviceID()
                val appId = AppSchema.instance.appId
                content_web_view.loadUrl("javascript:setHeaders('$userToken','$deviceId','$appId');")
            }
        }
    }


    override fun onStop() {
        // Undoes what onStart and rotateScreen changed. The landscape flag itself is kept, so
        // onStart can restore landscape later.
        EventBus.getDefault().post(PushEvent("SHOW_HAMBURGER_MENU"))
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().post(LoadAppEvent("SHOW_HEADER"))
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        super.onStop()
    }
    /**
     * Each call flips the orientation and header. Starting in portrait, the first call gives
     * sensor landscape and hides the header, and a second call returns to portrait with the header
     * shown.
     */
    private fun rotateScreen() {
        if (!landScapeOrientation) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            EventBus.getDefault().post(LoadAppEvent("HIDE_HEADER_FULL_SCREEN"))
        } else {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            EventBus.getDefault().post(LoadAppEvent("SHOW_HEADER"))
        }
        landScapeOrientation = !landScapeOrientation
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the shared AppSchema reference set in initData, so nothing else reaches this
        // WebView after the fragment is destroyed.
        if(AppSchema.instance.contentWebView != null){
            AppSchema.instance.setContentWebView(null)
        }
    }

    /**
     * Nothing happens when the fragment has no activity. Otherwise a progress dialog that touches
     * outside cannot dismiss is shown, and the print job for the current WebView is written under
     * the public Downloads path, with printAsPdfCallback given the dialog and the activity.
     */
    fun printAsPDF() {
        val printDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        activity?.let { currentActivity ->
            val progressDialog = ProgressDialog(currentActivity).apply {
                setMessage("در حال آماده‌سازی فایل PDF...")
                setCanceledOnTouchOutside(false)
                show()
            }

            PdfView.createWebPrintJob(
                currentActivity,
                content_web_view,
                printDir.path,
                printAsPdfCallback(progressDialog , currentActivity)
            )
        }
    }

    /**
     * The work is posted to the UI thread because it launches a permission request and shows a
     * dialog. It reaches printAsPDF either directly, when storage permission is already held, or
     * through pdfSavePermissionLauncher after every permission is granted.
     */
    @JavascriptInterface
    fun btnSave(){
        activity?.let{
            it.runOnUiThread(Runnable {
                val requiredPermissions = PermissionManager.fileDownloadPermissions
                if (PermissionManager.hasPermissions(requireContext(), requiredPermissions)) {
                    printAsPDF()
                } else {
                    pdfSavePermissionLauncher.launch(requiredPermissions)
                }
            })
        }
    }
}
