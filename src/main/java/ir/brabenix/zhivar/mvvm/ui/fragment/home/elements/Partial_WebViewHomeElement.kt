/*
 * Shows one home-screen tile as an embedded web page. The constructor sizes the tile, loads its
 * cover images, shows a spinner and calls loadApp. loadApp reads the stored profiles off the main
 * thread, then either builds the WebView through initData or shows the error panel when there is
 * no network. The inner Callback client routes navigation: keyword URLs are left to load and are
 * then turned into EventBus events or fragment calls in onPageFinished, custom schemes start
 * intents or chat, and other http(s) links open in a new WebFragment. Load errors share
 * showConnectionError, and a tap on the failed cover runs loadApp again.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Environment
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri

import com.google.gson.JsonObject

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.controller.extention.AppUtils
import ir.brabenix.zhivar.controller.myclasses.webviewbridge.WebJSBridge
import ir.brabenix.zhivar.databinding.PartialWebViewHomeElemntBinding
import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.Event
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.mvvm.appUtils.isBaseUrl
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.activity.main.ChatNavigationInfo
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementsBase
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.webview.WebFragment
import ir.brabenix.zhivar.mvvm.util.Utils
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventImp
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.SimpleClickEvent

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

/**
 * A home element whose content is a WebView. It reads its URL template, size and cover images from
 * the row data supplied by homeElementInterface.
 */
class Partial_WebViewHomeElement(homeElementInterface: HomeElementInterface) :
    HomeElementsBase(homeElementInterface) {

    /**
     * Assigned only in initData, so reading it before the first successful loadApp throws
     * UninitializedPropertyAccessException.
     */
    lateinit var content_web_view: WebView
    private var pageCount = 0
    /**
     * Reset to false in onPageStarted and set to true at the top of onPageFinished. The keyword
     * branches in onPageFinished test it right after it is set.
     */
    private var loaded: Boolean = false

    /**
     * The tile this element renders; eventData holds the page template, and serverId is reused for
     * file requests.
     */
    private val data: TileAdapterModel
    val elementView: PartialWebViewHomeElemntBinding


    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "img_${timeStamp}_"
        return File.createTempFile(
            imageFileName,
            ".jpg",
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        )
    }

    /**
     * Setup order matters: the binding must be inflated before any view is touched, and
     * addToParent runs last, once the tile is sized and its loading state is visible.
     */
    init {
        data = homeElementInterface.rowData
        elementView = PartialWebViewHomeElemntBinding.inflate(
            LayoutInflater.from(context),
            parentView,
            false
        )
        // The tile's own image width and height become the fixed size of the root container.
        val layoutParams = ConstraintLayout.LayoutParams(
            data.tileImageWidth,
            data.tileImageHeight
        );

        elementView.rlContainer.layoutParams = layoutParams

        // The fallback cover is loaded only when bgCoverUrl is non-null; otherwise the
        // failed-cover view keeps whatever the layout gives it.
        data.bgCoverUrl?.let {
            elementView.ivWebViewFailedCover.loadImage(
                context,
                it,
                skipCacheIfSloeConnection = true
            )
        }
        elementView.ivWebViewCover.loadImage(
            context,
            data.coverUrl,
            skipCacheIfSloeConnection = true
        )


        // The spinner stays up until onPageFinished or showConnectionError hides it.
        // hideConnectionError leaves it visible.
        MApp.appUtils().showLoading(
            elementView.flWaitingWeb,
            elementView.viewLoading.animLoading
        )
        loadApp()
        // Tapping the failed cover acts as a retry: it brings the spinner back and repeats the
        // whole profile read and network check.
        elementView.ivWebViewFailedCover.setOnClickListener {
            MApp.appUtils()
                .showLoading(
                    elementView.flWaitingWeb, elementView.viewLoading.animLoading
                )
            loadApp()

        }
        addToParent(elementView.root)

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadApp() {
        // The profile query runs on IO and the view work then continues on Main. The network check
        // comes after the query, so an offline device still reads the database before the error
        // panel appears.
        GlobalScope.launch(Main) {
            val appDetails = withContext(IO) { getAppDetails() }
            if (MApp.appUtils().isNetworkAvailable(context)) {
                hideConnectionError()
                initData(appDetails)
            } else showConnectionError()

        }
    }


    /**
     * Reveals the WebView container and hides both the error message and the failed cover. The
     * spinner is left for onPageFinished to dismiss.
     */
    private fun hideConnectionError() {
        elementView.llWebViewContainer.visibility = View.VISIBLE
        elementView.flErrorMessage?.visibility = View.GONE
        elementView.ivWebViewFailedCover.visibility = View.GONE
    }

    /**
     * Hides the page area and the spinner and shows the error message. The failed cover's
     * visibility is left unchanged here.
     */
    private fun showConnectionError() {
        elementView.llWebViewContainer.visibility = View.GONE
        MApp.appUtils().hideLoading(
            elementView.flWaitingWeb, elementView.viewLoading.animLoading
        )
        elementView.flErrorMessage?.visibility = View.VISIBLE

    }


    /**
     * Runs synchronously, so callers must keep it off the main thread, as loadApp does with
     * withContext(IO). It relies on MApp.database being non-null.
     */
    internal fun getAppDetails(): List<Profile> {
        return MApp.database!!.getProfileDao().findAll()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initData(appDetails: List<Profile>) {
        // Fills the container in both directions, so the page takes the tile's full fixed size.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        // Each call builds a fresh WebView and appends it to llWebViewContainer.
        content_web_view = WebView(context)
        content_web_view.layoutParams = layoutParams

        elementView.llWebViewContainer.addView(content_web_view)
        // Remote debugging of web contents is enabled only when the app's manifest marks it
        // debuggable; release builds pass false.
        WebView.setWebContentsDebuggingEnabled(0 != (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        // AppSchema is handed the new WebView.
        AppSchema.getInstance().setContentWebView(content_web_view)
        content_web_view.settings.apply {
            // LOAD_NO_CACHE makes every load go to the network. JavaScript and window-opening are
            // needed by the pages, and the bridge below is reachable from page script as
            // window.Android.
            javaScriptEnabled = true
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        content_web_view.addJavascriptInterface(WebJSBridge(), "Android")
        // Callback is an inner class, so it reads data, context and elementView from this element
        // and can toggle the error panel.
        content_web_view.setWebViewClient(Callback())
        // Colour 0 is fully transparent ARGB, so the tile background shows through the page.
        content_web_view.setBackgroundColor(0)
        // Keep the parent from intercepting gestures until the finger is lifted
        content_web_view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                else -> v.parent.requestDisallowInterceptTouchEvent(true)
            }
            // Returning false passes every touch event on to the WebView, so scrolling and taps
            // inside the page still work.
            false
        }
        val appUtils: AppUtils = MApp.appUtils()
        val str: String = data.eventData
        // The page URL is built from the tile's eventData and serverId plus the first stored
        // profile. appDetails[0] therefore expects at least one profile row to exist.
        val createTemplateApi = appUtils.createTemplateApi(
            str,
            data.serverId,
            eventData = "",
            appDetails[0]
        )

        // URLs on the app's base host are loaded through the loadUrl overload that takes a map of
        // extra request headers, built from the user's mobile number and app key. Other hosts get
        // no added headers.
        if (isBaseUrl(createTemplateApi)) {
            content_web_view.loadUrl(
                createTemplateApi, Utils.getInstance().getuserToken(
                    MApp.appUtils().getMobile(MApp.applicationContext()),
                    MApp.dataParser.appKey
                )
            )
        } else content_web_view.loadUrl(createTemplateApi)
        // An empty WebChromeClient subclass, installed after the load call.
        content_web_view.webChromeClient = object : WebChromeClient() {}


    }


    /**
     * Intercepts navigation, resource loads and errors of the tile's WebView, and maps page links
     * to app actions.
     */
    inner class Callback : WebViewClient() {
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

                        // A chooser is wrapped around the map intent so the user picks the app.
                        // The resolve check just below is made on the plain map intent, not on the
                        // chooser.
                        val chooser = Intent.createChooser(mapIntent, "انتخاب اپلیکیشن مسیریابی")

                        if (mapIntent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(chooser)
                        } else {
                            Toast.makeText(context, "هیچ اپلیکیشن مسیریابی یافت نشد.", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: NumberFormatException) {
                        Toast.makeText(context, "فرمت طول و عرض جغرافیایی نامعتبر است.", Toast.LENGTH_SHORT).show()
                    }

                } else {
                    Toast.makeText(context, "اطلاعات طول و عرض جغرافیایی ناقص است.", Toast.LENGTH_SHORT).show()
                }

            } catch (e: Exception) {
                Toast.makeText(context, "خطا در باز کردن موقعیت مکانی.", Toast.LENGTH_SHORT).show()
            }
        }

        private fun handleShareIntent(url: String) {
            try {
                val uri = Uri.parse(url)
                val text = uri.getQueryParameter("text")
                if (text != null) {
                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, text)
                        type = "text/plain"
                    }
                    val chooser = Intent.createChooser(shareIntent, "اشتراک\u200cگذاری از طریق...")
                    context.startActivity(chooser)
                } else {
                    Toast.makeText(context, "محتوایی برای اشتراک\u200cگذاری یافت نشد.", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(context, "خطا در اشتراک\u200cگذاری به وجود آمد.", Toast.LENGTH_SHORT).show()
            }
        }


        /**
         * Returning true keeps the WebView on its current page because the app handled the link.
         * Returning false lets the WebView load the URL itself. Checks run in order and all
         * compare the lowercased URL, so the first match wins.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            var url = request?.url?.toString()
            // URLs containing getfile, openexam, openpractice, feedback or openforum are left to
            // the WebView so that onLoadResource and onPageFinished see them. This check comes
            // first, so a URL with both "feedback" and "simple" is not treated as a simple tile.
            if (url == null ||
                view == null ||
                (url.lowercase(Locale.ROOT)).contains("getfile") ||
                url.lowercase(Locale.ROOT).contains("openexam") ||
                url.lowercase(Locale.ROOT).contains("openpractice") ||
                url.lowercase(Locale.ROOT).contains("feedback") ||
                url.lowercase(Locale.ROOT).contains("openforum")
            ) {
                return false
            }
            if (url.lowercase(Locale.ROOT).contains("simple")) {
                val uri = url.toUri()
                val tileId = uri.getQueryParameter("tileId") ?: "0"
                val tileModel = TileAdapterModel().apply {
                    serverId = tileId.toInt()
                    event = "Simple"
                    eventData = tileId
                }
                // The cast assumes the current activity is a MainActivity. Constructing
                // SimpleClickEvent with a ClickEventImp is the whole dispatch; the object is not
                // kept.
                val activity = MApp.applicationContext().currentActivity as MainActivity
                SimpleClickEvent(
                    ClickEventImp(
                        activity as Context,
                        mainViewModel,
                        tileModel,
                        activity.supportFragmentManager
                    )
                )

                return true
            }
            // The tile is looked up by id in the local FullTiles table on IO, and the click is
            // dispatched on Main. A missing or non-numeric tileId does nothing, yet the link is
            // still consumed.
            if (url.lowercase(Locale.ROOT).contains("shortcut")) {
                val uri = url.toUri()
                val tileIdString = uri.getQueryParameter("tileId")
                val tileId = tileIdString?.toIntOrNull()
                tileId?.let {
                    GlobalScope.launch(IO) {
                        val tileFromDb = MApp.database!!.getFullTilesDao().get(it)
                        withContext(Main) {
                            if (tileFromDb != null) {
                                val largeTileModel = TileAdapterModel().apply {
                                    serverId = tileFromDb.serverId
                                    title = tileFromDb.title
                                    event = tileFromDb.event
                                    eventData = tileFromDb.eventData
                                }
                                EventClickClass.create(largeTileModel, mainViewModel)
                            } else {
                                Toast.makeText(
                                    context,
                                    "لینک میان\u200cبر نامعتبر است.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }

                return true
            }
            // Custom schemes come before the generic http(s) check, since their URLs are never
            // loaded by the WebView.
            if (url.lowercase(Locale.ROOT).startsWith("appgeo://navigate")) {
                handleGeoIntent(url)
                return true
            }

            if (url.lowercase(Locale.ROOT).startsWith("appshare://share")) {
                handleShareIntent(url)
                return true
            }


            // ACTION_DIAL only opens the dialer with the number filled in; placing the call is
            // left to the user.
            if (url.lowercase(Locale.ROOT).startsWith("tel:")) {
                try {
                    context.startActivity(Intent(Intent.ACTION_DIAL, url.toUri()))
                } catch (e: Exception) {
                    // Handle error if no app can handle the tel: intent
                    Toast.makeText(context, "اپلیکیشن تماس یافت نشد.", Toast.LENGTH_SHORT)
                        .show()
                }
                return true
            }

            // A missing or non-numeric userId becomes 0 and shows a toast. userName falls back to
            // a default title. Setting navigateToChat hands the chat navigation to mainViewModel.
            if (url.lowercase(Locale.ROOT).startsWith("appchat://open")) {
                try {
                    val uri = url.toUri()
                    val userId = uri.getQueryParameter("userId")?.toIntOrNull() ?: 0
                    val userName = uri.getQueryParameter("userName") ?: "گفتگو"

                    if (userId != 0) {
                        mainViewModel.navigateToChat.value = ChatNavigationInfo(userId, userName)
                    } else {
                        Toast.makeText(context, "شناسه کاربری برای شروع چت نامعتبر است.", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "خطا در باز کردن صفحه چت.", Toast.LENGTH_SHORT).show()
                }
                return true
            }
            // Every remaining web link opens in a new WebFragment instead of inside the tile.
            // Before that, the header title is posted over EventBus and a placeholder tile
            // carrying that title is appended to pageHistory.
            if (url.lowercase(Locale.ROOT).startsWith("http://") || url.lowercase(Locale.ROOT).startsWith("https://")) {
                val uri = url.toUri()
                val title = uri.getQueryParameter("app_page_title") ?: "صفحه وب"
                org.greenrobot.eventbus.EventBus.getDefault().post(PushEvent("SET_HEADER_TITLE", title))
                val fakeTile = FullTiles().apply {
                    this.title = title
                }
                MApp.dataParser.pageHistory!!.add(fakeTile)

                if (uri.getQueryParameter("app_page_title") != null) {
                    // Strips the app_page_title parameter and keeps the remaining query valid. For
                    // example, ?app_page_title=Hi&x=1 becomes ?x=1, because the matched separator
                    // "?" is kept, while &app_page_title=Hi at the end is removed entirely.
                    url = url.replace(Regex("[?&]app_page_title=.*?(&|$)")) {
                        if (it.value.endsWith("&")) it.value.first().toString() else ""
                    }
                    // Drops a "?" left dangling at the end of the URL after the strip.
                    if (url.endsWith("?")) {
                        url = url.dropLast(1)
                    }
                }
                val webTileModel = TileAdapterModel().apply {
                    eventData = url
                }
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                    WebFragment.newInstance(webTileModel)
                )

                return true
            }



            // Any other scheme loads normally in the tile's WebView.
            return false
        }

        /**
         * The older error callback reports the connection error only when the failing URL equals
         * the tile's raw eventData string exactly.
         */
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {

            if (failingUrl == data.eventData) showConnectionError()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Clears the flag so a new page counts as unfinished until onPageFinished runs.
            loaded = false
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            // Stops the page as soon as a resource URL contains one of the action keywords,
            // including "simple". Everything else loads through the default handling.
            when {

                url?.lowercase(Locale.ROOT)
                    ?.contains("getfile") == true -> view?.stopLoading()

                url?.lowercase(Locale.ROOT)
                    ?.contains("openexam") == true -> view?.stopLoading()

                url?.lowercase(Locale.ROOT)
                    ?.contains("openpractice") == true -> view?.stopLoading()

                url?.lowercase(Locale.ROOT)
                    ?.contains("feedback") == true -> view?.stopLoading()

                url?.lowercase(Locale.ROOT)?.contains("openforum") == true -> view?.stopLoading()

                url?.lowercase(Locale.ROOT)?.contains("simple") == true -> view?.stopLoading()

                else -> super.onLoadResource(view, url)
            }

        }

        /**
         * Hides the spinner, then dispatches by URL keyword in a fixed priority: getfile,
         * openexam, openpractice, feedback, openforum. Only the first match is acted on.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            try {
                loaded = true
                MApp.appUtils().hideLoading(
                    elementView.flWaitingWeb,
                    elementView.viewLoading.animLoading
                )

                // loaded was set to true just above, so each "&& loaded" check in this chain is
                // true whenever it is reached.
                if (url?.lowercase(Locale.ROOT)
                        ?.contains("getfile") == true && loaded
                ) {
                    try {
                        var href = url

                        if (!href.startsWith("http", ignoreCase = true))
                            href = ApiService.baseUrl + href

                        href = href.replace("getfile=", "")

                        // The file name comes from the file query parameter of the original url.
                        // If that is absent, it is taken from the text after the last '/' in href,
                        // giving report.pdf in the example above.
                        val uri = url.toUri()
                        var fileName = uri.getQueryParameter("file")

                        if (fileName.isNullOrBlank()) {
                            fileName = href.substring(href.lastIndexOf('/') + 1)
                        }

                        if (fileName.isNullOrBlank()) {
                            Toast.makeText(
                                context, "نام فایل نامشخص است.",
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }

                        // The request is wrapped as a tile whose eventData is JSON with fileName
                        // and whose serverId is this tile's id.
                        val fileUrlModel = TileAdapterModel().apply {
                            eventData = JsonObject().apply {
                                addProperty("fileName", fileName)
                            }.toString()
                            serverId = data.serverId
                        }

                        val activity =
                            MApp.applicationContext().currentActivity as? MainActivity

                        // The file is handled only when the home fragment is the current fragment
                        // and is attached. Otherwise the user sees an error toast.
                        val homeFrag =
                            activity?.mainViewModel?.fragNavController?.currentFrag as? HomeFragment

                        if (homeFrag != null && homeFrag.isAdded) {
                            homeFrag.handleFileTileClick(fileUrlModel)
                        } else {
                            Toast.makeText(
                                context,
                                "خطا در پردازش درخواست.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: ActivityNotFoundException) {
                        showMessage(
                            context,
                            "",
                            "برنامه مناسبی برای باز کردن این نوع فایل، بروی دستگاه پیدا نشد.",
                            context.getString(R.string.yes),
                            null
                        )
                    } catch (e: Exception) {
                        showConnectionError()
                        e.printStackTrace()
                    }
                } else {
                    if (url?.lowercase(Locale.ROOT)
                            ?.contains("openexam") == true && loaded
                    ) {
                        val uri = url.toUri()
                        // A missing examId leaves the Int 0 fallback and takes the toast branch.
                        // When it is present, the examId and api values are sent as strings
                        // together with the full query string in a Question event.
                        val examId = uri.getQueryParameter("examId") ?: 0
                        val api = uri.getQueryParameter("api") ?: 0
                        val queryString = uri.query ?: ""
                        val json = JsonObject().apply {
                            addProperty("examId", examId.toString())
                            addProperty("api", api.toString())
                            addProperty("queryParams", queryString)
                        }
                        if (examId != 0) {
                            val tileModel = TileAdapterModel().apply {
                                eventData = examId.toString()
                            }
                            EventBus.getDefault().post(Event("Question", tileModel, json.toString()))

                        } else {

                            Toast.makeText(
                                context,
                                context.getString(R.string.exam_not_execute),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        if (url?.lowercase(Locale.ROOT)
                                ?.contains("openpractice") == true && loaded
                        ) {
                            val uri = url.toUri()
                            // Same flow as openexam, but an absent api becomes an empty string and
                            // the event name is Practice.
                            val examId = uri.getQueryParameter("examId") ?: 0
                            val api = uri.getQueryParameter("api") ?: ""
                            val queryParams = uri.query ?: ""
                            val json = JsonObject().apply {
                                addProperty("examId", examId.toString())
                                addProperty("api", api)
                                addProperty("queryParams", queryParams)
                            }
                            if (examId != 0) {
                                val tileModel = TileAdapterModel().apply {
                                    eventData = examId.toString()
                                }
                                EventBus.getDefault().post(Event("Practice", tileModel, json.toString()))
                            } else {
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.exam_not_execute),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        } else {
                            if (url?.lowercase(Locale.ROOT)
                                    ?.contains("feedback") == true
                            ) {
                                // Feedback always posts its event, with an empty tile model and
                                // JSON holding only api and the query string.
                                val uri = url.toUri()
                                val api = uri.getQueryParameter("api") ?: ""
                                val queryParams = uri.query ?: ""
                                val json = JsonObject().apply {
                                    addProperty("api", api)
                                    addProperty("queryParams", queryParams)
                                }

                                val tileModel = TileAdapterModel()
                                EventBus.getDefault().post(Event("Feedback", tileModel, json.toString()))

                            } else {
                                if (url?.lowercase(Locale.ROOT)
                                        ?.contains("openforum") == true
                                ) {

                                    val uri = url.toUri()
                                    // Forum events are posted without checking forumId, so a
                                    // missing one is sent as "0".
                                    val forumId = uri.getQueryParameter("forumId") ?: 0
                                    val api = uri.getQueryParameter("api") ?: ""
                                    val queryParams = uri.query ?: ""
                                    val json = JsonObject().apply {
                                        addProperty("forumId", forumId.toString())
                                        addProperty("api", api)
                                        addProperty("queryParams", queryParams)
                                    }
                                    val tileModel = TileAdapterModel().apply {
                                        eventData = forumId.toString()
                                    }
                                    EventBus.getDefault().post(Event("Forum", tileModel, json.toString()))
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any other failure in the dispatch above, including one from the Question or
                // Practice branches, switches the tile to its error panel.
                if (e is ActivityNotFoundException) showMessage(
                    context,
                    "",
                    "برنامه مناسبی برای باز کردن این نوع فایل، بروی دستگاه پیدا نشد.",
                    context.getString(R.string.yes), null
                )
                else showConnectionError()
            }

            // URLs containing "GTT" carry a page id after '='
            if (url != null && url.contains("GTT")) {
                try {
                    // The page id is the text between the first and second '='. For example,
                    // ...?GTT=12 gives 12, while ...?GTT=12&x=1 fails to parse and falls back to
                    // 0. MainActivity is then started with that id stored in viewModel.
                    viewModel.pageId = url.split('=')[1].toInt()
                } catch (e: Exception) {
                    viewModel.pageId = "0".toInt()
                }
                val intent = Intent(MApp.applicationContext(), MainActivity::class.java)
                context.startActivity(intent)

            }

            super.onPageFinished(view, url)
        }


        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // Only main-frame failures show the error panel. A failing image or script inside the
            // page leaves the page visible.
            if (request?.isForMainFrame == true) showConnectionError()

            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            // Reports an HTTP error status only for a request whose URL equals the tile's raw
            // eventData exactly.
            if (request!!.url.toString() == data.eventData) showConnectionError()
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // Any certificate error cancels the load through the handler and shows the error panel
            // in place of the page.
            showConnectionError()
            handler?.cancel()
            super.onReceivedSslError(view, handler, error)
        }

    }
}
