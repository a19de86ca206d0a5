/*
 * Displays an EPUB book in a WebView that runs a bundled JavaScript reader page, with native
 * toolbar and bottom-bar buttons that call functions in that page through evaluateJavascript. On
 * create it sets up the UI and then checks storage permissions. Once access is granted, it reads
 * the whole book file, Base64-encodes it and passes it to loadBook together with the last saved
 * position when the page finishes loading. The page reports back through the object registered as
 * "Android": page changes update the counters, save the location and refresh the label, while
 * table-of-contents and search data are handed back to menu functions in the page.
 */
package ir.brabenix.zhivar.view.activity

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.ActivityEpubReaderBinding
import ir.brabenix.zhivar.mvvm.data.models.local.messagedialog.PermissionMessageDialog
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.activity.BaseActivity
import ir.brabenix.zhivar.mvvm.util.StatusBarUtil
import ir.brabenix.zhivar.mvvm.util.permission.PermissionManager

import org.json.JSONObject

import java.io.File

class EpubReaderActivity : BaseActivity() {
    /**
     * Mirrors the direction last sent to setDirection; since it starts true, the first tap sends
     * false and switches the icon to LTR.
     */
    private var isRtl = true
    /**
     * Chapter and page counters change only from bridge callbacks and are shown by
     * updatePageNumber.
     */
    private var currentChapter = 1
    lateinit var binding: ActivityEpubReaderBinding
    /**
     * Stepped by 10 and kept between 50 and 200: from 100, ten increases reach 200 and further
     * taps send nothing.
     */
    private var fontSize = 100
    private var currentPage = 1
    private var totalPages = 1
    /**
     * Key for the saved location: only the file name, not the full path, or "unknown" when no path
     * is set. Being lazy, it is computed once on first use.
     */
    private val bookId: String by lazy {
        File(
            AppSchema.getInstance().epubFile ?: "unknown"
        ).name
    }
    /**
     * apply writes asynchronously; this runs on every page change reported by the page.
     */
    private fun saveLastLocation(cfi: String) {
        getSharedPreferences("BookProgress", MODE_PRIVATE)
            .edit()
            .putString(bookId, cfi)
            .apply()
    }
    /**
     * Null when this book has never reported a position.
     */
    private fun getLastLocation(): String? {
        return getSharedPreferences("BookProgress", MODE_PRIVATE)
            .getString(bookId, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Block screenshots and screen recording of the book content
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_epub_reader)
        StatusBarUtil.setColor(this, Color.parseColor(AppSchema.getInstance().themeBackground), 20)
        setupToolbar()
        setupBottomNavBar()
        // Deferred with post so the permission check, and any dialog it opens, runs after onCreate
        // has returned and the content view is set.
        binding.root.post { checkPermission() }
    }

    private fun setupToolbar() {
        binding.toolbarEpub?.rlEpubToolbarBack?.setBackgroundColor(
            Color.parseColor(AppSchema.getInstance().toolbarBackground)
        )
        binding.toolbarEpub?.imvMainEpubBackward?.setOnClickListener { onBackPressed() }
        // Local to this setup call and captured by the listener, so the first tap sends
        // setTheme(true); the value is not restored after recreation.
        var isDark = false
        binding.toolbarEpub?.imvEpubTheme?.setOnClickListener {
            isDark = !isDark
            binding.webView?.evaluateJavascript("setTheme($isDark)", null)
        }
        binding.toolbarEpub?.imvEpubToc?.setOnClickListener {
            binding.webView?.evaluateJavascript("getToc()", null)
        }
        binding.toolbarEpub?.imvEpubSearch?.setOnClickListener {
            showSearchDialog()
        }
    }


    private fun showSearchDialog() {
        val input = EditText(this).apply {
            hint = "کلمه مورد نظر را وارد کنید..."
        }

        AlertDialog.Builder(this)
            .setTitle("جستجو در کتاب")
            .setView(input)
            .setPositiveButton("بگرد") { _, _ ->
                val query = input.text.toString().trim()
                // Queries shorter than three characters after trimming are rejected.
                // JSONObject.quote turns the text into an escaped, double-quoted JavaScript string
                // literal.
                if (query.length >= 3) {
                    binding.webView?.evaluateJavascript("searchBook(${JSONObject.quote(query)})", null)
                } else {
                    Toast.makeText(this, "حداقل ۳ حرف وارد کنید", Toast.LENGTH_SHORT).show()
                }
            }
            .setNegativeButton("انصراف", null)
            .show()
    }
    private fun setupBottomNavBar() {
        binding.imvNextPage.setOnClickListener {
            binding.webView?.evaluateJavascript("nextPage()", null)
        }
        binding.imvPreviousPage.setOnClickListener {
            binding.webView?.evaluateJavascript("prevPage()", null)
        }
        binding.imvNextChapter.setOnClickListener {
            binding.webView?.evaluateJavascript("nextChapter()", null)
        }
        binding.imvPreviousChapter.setOnClickListener {
            binding.webView?.evaluateJavascript("prevChapter()", null)
        }
        binding.imvFontIncrease?.setOnClickListener {
            if (fontSize < 200) {
                fontSize += 10; binding.webView?.evaluateJavascript(
                "setFontSize($fontSize)",
                null
            )
            }
        }
        binding.imvFontDecrease?.setOnClickListener {
            if (fontSize > 50) {
                fontSize -= 10; binding.webView?.evaluateJavascript(
                "setFontSize($fontSize)",
                null
            )
            }
        }
        binding.imvChangeDirection?.setOnClickListener {
            isRtl = !isRtl
            binding.webView?.evaluateJavascript("setDirection($isRtl)", null)
            if (isRtl) {
                binding.imvChangeDirection?.setImageResource(R.drawable.format_text_direction_symbolic_rtl_svgrepo_com)
            } else {
                binding.imvChangeDirection?.setImageResource(R.drawable.format_text_direction_ltr_symbolic_svgrepo_com)
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity starts. Every requested permission must be granted; any denial finishes the
     * activity.
     */
    private val requestStoragePermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionsResult -> if (permissionsResult.values.all { it }) onPermissionGranted() else onPermissionDenied() }

    private fun onPermissionGranted() {
        // A missing path, a missing file or a read error returns silently and leaves the WebView
        // empty.
        val filePath = AppSchema.getInstance().epubFile ?: return
        val bytes = File(filePath).takeIf { it.exists() }?.let {
            try { it.readBytes() } catch (e: Exception) { null }
        } ?: return
        // NO_WRAP keeps the encoding on one line, and the Base64 alphabet contains no quotes, so
        // it can be placed inside the single-quoted literal below.
        val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)


        binding.webView?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
        }

        // Returning true marks console messages as handled.
        binding.webView?.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean = true
        }

        // Registered before loadUrl so the page can reach the bridge as window.Android.
        binding.webView?.addJavascriptInterface(WebAppInterface(), "Android")
        binding.webView?.loadUrl("file:///android_asset/epub/reader.html")
        binding.webView?.requestFocus()
        val lastCfi = getLastLocation() ?: ""

        binding.webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)


                // Embeds the entire book as a string literal plus the quoted last CFI; an empty
                // string is passed when nothing was saved.
                val script = "loadBook('$base64', ${JSONObject.quote(lastCfi)})"
                binding.webView?.evaluateJavascript(script, null)
            }
        }
    }

    @JavascriptInterface
    fun onChapterChanged(chapter: Int) {
        runOnUiThread {
            currentChapter = chapter
            updatePageNumber()
        }
    }

    /**
     * Its annotated methods are called by the page on a WebView thread, not the main thread, so
     * each one posts its work with runOnUiThread before touching fields or views.
     */
    inner class WebAppInterface {

        @JavascriptInterface
        fun onLogReceived(message: String) {

            Log.d("EPUB_LOG", "پیام از جاوااسکریپت: $message")


            // Takes the text after the last colon: "Current Chapter: 4" yields 4, and a
            // non-numeric tail is ignored.
            if (message.contains("Current Chapter")) {
                val chapter = message.split(":").last().trim().toIntOrNull()
                if (chapter != null) {
                    runOnUiThread {
                        currentChapter = chapter

                        updatePageNumber()
                    }
                }
            }
        }

        @JavascriptInterface
        fun onPageChanged(page: Int, total: Int, cfi: String, progress: Double) {
            runOnUiThread {
                currentPage = page

                totalPages = total
                // The location is saved on every page turn, so reopening the book resumes at the
                // last reported page.
                saveLastLocation(cfi)
                updatePageNumber()
            }
        }
        @JavascriptInterface
        fun onSearchResult(base64Json: String) {
            runOnUiThread {


                // The string is returned to the page unchanged, placed inside single quotes.
                binding.webView?.evaluateJavascript("window.showSearchMenu('$base64Json');", null)
            }
        }
        @JavascriptInterface
        fun onToc(base64Json: String) {
            runOnUiThread {
                try {
                    // The payload is Base64-encoded UTF-8 JSON; a malformed payload is logged and
                    // no menu is shown.
                    val decodedJson = Base64.decode(base64Json, Base64.NO_WRAP)
                        .toString(Charsets.UTF_8)
                    showTocDialog(decodedJson) // فراخوانی دیالوگ فهرست مطالب
                } catch (e: Exception) {
                    android.util.Log.e("JS_LOG", "TOC decode error", e)
                }
            }
        }
    }



    private fun showTocDialog(json: String) {

        // Quoting the decoded JSON again means showTocMenu receives it as a string rather than as
        // an object literal.
        val jsCode = "window.showTocMenu(${JSONObject.quote(json)});"

        binding.webView?.evaluateJavascript(jsCode, null)
    }
    private fun updatePageNumber() {
        // For example, chapter 3 on page 12 of 40 shows "فصل 3 | صفحه 12 از 40".
        binding.tvPageNumber.text = "فصل $currentChapter | صفحه $currentPage از $totalPages"
    }

    private fun onPermissionDenied() {
        finish()
    }

    private fun checkPermission() {
        val required = PermissionManager.epubStoragePermissions
        // With nothing required or everything already held, the book loads at once. Otherwise the
        // rationale dialog comes first, and the system prompt is shown only from its positive
        // button.
        if (required.isEmpty() || PermissionManager.hasPermissions(this, required)) onPermissionGranted() else showStoragePermissionRationale(
            required
        )
    }

    private fun showStoragePermissionRationale(permissions: Array<String>) {
        PermissionManager.showCustomPermissionDialog(
            this, PermissionMessageDialog.Builder(this).apply {
                setTitle(getString(R.string.title_external_storage))
                setDesc(getString(R.string.select_file_permission_msg))
                setAdditionalDesc(getString(R.string.select_file_msg))
                setIcon(listOf(R.drawable.permission_ic_storage))
                setPositiveTxt(getString(R.string.allow_permission))
            }.build()
                .apply {
                    // Only this button starts the system request. Its result goes to
                    // requestStoragePermissionLauncher, which either loads the book or finishes
                    // the activity.
                    setPositiveCallBack {
                        PermissionManager.requestPermissions(
                            requestStoragePermissionLauncher, permissions
                        )
                    }
                })
    }
}
