package ir.brabenix.zhivar.content

import android.app.DownloadManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.util.Base64
import android.view.View
import java.io.File
import java.net.URL
import java.time.Duration
import ir.brabenix.zhivar.AppStart
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.User
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.musicplayer.MusicPlayerFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.video.VideoFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.webview.WebFragment
import ir.brabenix.zhivar.view.activity.EpubReaderActivity
import ir.brabenix.zhivar.view.fragment.content.HtmlFragment
import ir.brabenix.zhivar.view.fragment.content.LiveStreamFragment
import ir.brabenix.zhivar.view.fragment.content.QrCodeFragment
import ir.brabenix.zhivar.view.fragment.content.ReservationFragment
import ir.brabenix.zhivar.view.fragment.content.VirtualClassFragment
import ir.brabenix.zhivar.view.fragment.content.WebRTCFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** The content pages, each opened from the main screen by the tile event that names it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ContentJobsTest {
    companion object {
        private lateinit var server: StandInServer
        /** The server's own copy of the stand-in's data, so that the home page shows this class's tiles. */
        private val data = AppStart.copyOfData()
        /** The home page's tiles (id, event, event data), in the order they show; links name the server's address. */
        private lateinit var TILES: List<Triple<Int, String, String>>

        @BeforeClass
        @JvmStatic
        fun serverUp() {
            server = StandInServer.start(0, data)
            System.setProperty("zhivar.baseUrl", server.baseUrl())
            val base = server.baseUrl()
            // the HTML tile is 7: the stand-in's html/7.html
            TILES = listOf(Triple(1, "Link", base + "page.html"), Triple(7, "Html", ""),
                Triple(11, "File", """[{"filename":"a.mp4","contenttype":"video/mp4"}]"""),
                Triple(12, "File", """[{"filename":"a.mp3","contenttype":"audio/mpeg"}]"""),
                Triple(13, "Stream", """{"FileName":"live.m3u8"}"""), Triple(14, "QRCode", ""), Triple(15, "Reservation", ""),
                Triple(16, "Link", base + "VideoCall/room1"), Triple(17, "Link", base + "virtualClass/1"),
                Triple(18, "File", """[{"filename":"guide.pdf","contenttype":"application/pdf"}]"""),
                Triple(19, "File", """[{"filename":"book.epub","contenttype":"application/epub+zip"}]"""),
                Triple(20, "Stream", "FileName:live1.m3u8"), Triple(21, "Link", base + "page2.html"),
                Triple(22, "Stream", "FileName:live2.m3u8"), Triple(23, "Stream", "FileName:" + base + "live.m3u8"))
            val tiles = com.google.gson.JsonArray()
            TILES.forEach { (id, event, eventData) -> tiles.add(AppStart.tile(id, 0, event, eventData)) }
            AppStart.putTiles(data, tiles.toString())
        }

        @AfterClass
        @JvmStatic
        fun serverDown() {
            server.stop()
            data.toFile().deleteRecursively()
        }
    }

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    private fun startMain(): MainActivity = AppStart.signedIn(server).also { settle() }

    /** Lets time pass on the main looper until done() holds (at most about 10 s), then lets the page settle. */
    private fun until(done: () -> Boolean) {
        for (i in 0 until 60) {
            if (done()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        settle()
    }

    /** The back key, pressed and let go. */
    private fun back(main: MainActivity) {
        for (action in listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP))
            main.dispatchKeyEvent(android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK))
        settle()
    }

    /** Goes back to the home page and taps its tile of the event; by default waits until another page shows. */
    private fun open(main: MainActivity, event: String, eventData: String, done: (() -> Boolean)? = null): Any? {
        for (i in 0 until 3) if (main.mainViewModel.fragNavController?.currentFrag !is HomeFragment) back(main)
        val before = main.mainViewModel.fragNavController?.currentFrag
        val shown = done ?: { main.mainViewModel.fragNavController?.currentFrag !== before }
        AppStart.clickHomeTile(main, TILES.indexOfFirst { it.second == event && it.third == eventData }) { shown() }
        settle()
        return main.mainViewModel.fragNavController?.currentFrag
    }

    /** Web and HTML pages, video, music, live stream, QR code and reservation tiles open their pages. */
    @Test
    fun contentTilesOpenTheirPages() {
        val main = startMain()
        assertTrue(open(main, "Link", server.baseUrl() + "page.html") is WebFragment)
        val html = open(main, "Html", "") as HtmlFragment
        until { html.binding.tvHtmlContent.text.isNotEmpty() }
        assertEquals("Opening hours", User.read(html.binding.tvHtmlContent).lines().first().trim())
        val video = open(main, "File", """[{"filename":"a.mp4","contenttype":"video/mp4"}]""")
        assertTrue(video is VideoFragment)
        assertEquals(ApiService.file + "a.mp4", (video as VideoFragment).videoUrl())
        // the video's play or pause shows (a tap on the video brings the controls back)
        val controls = listOf(R.id.exo_play, R.id.exo_pause).map { video.requireView().findViewById<View>(it) }
        if (controls.none { it.isShown }) User.click(video.binding.encVideoPlayer)
        User.sees(controls.first { it.isShown })
        val music = { main.supportFragmentManager.findFragmentByTag("musicPlayerTag") }
        open(main, "File", """[{"filename":"a.mp3","contenttype":"audio/mpeg"}]""") { music() != null }
        assertTrue(music() is MusicPlayerFragment)
        // the player shows its play or pause under the page; its close takes it away
        val player = (music() as MusicPlayerFragment).binding
        User.sees(listOf(player.imvAudioPlayMusic, player.imvAudioPauseMusic).first { it.isShown })
        User.click(player.imvCloseAudioPlayer)
        until { music() == null }
        assertNull(music())
        assertTrue(open(main, "Stream", """{"FileName":"live.m3u8"}""") is LiveStreamFragment)
        shadowOf(main.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        assertTrue(open(main, "QRCode", "") is QrCodeFragment)
        assertTrue(open(main, "Reservation", "") is ReservationFragment)
    }

    /** Opens the stream tile and, if they have hidden, brings its player's controls back (a tap on the stream); their share button. */
    private fun liveStreamShare(main: MainActivity): View {
        val live = open(main, "Stream", """{"FileName":"live.m3u8"}""") as LiveStreamFragment
        val share = live.requireView().findViewById<View>(R.id.imv_social_share)
        if (!share.isShown) User.click(live.binding.encVideoPlayer)
        return share
    }

    /** Live stream: the player's own controls show the page's bar (its share button) over the stream. */
    @Test
    fun liveStreamShowsItsBarInThePlayerControls() {
        User.sees(liveStreamShare(startMain()))
    }

    /** Live stream: the share button of a stream tile without a share link opens the share chooser. */
    @Test
    fun liveStreamShareWithoutLinkOpensTheChooser() {
        val main = startMain()
        User.click(liveStreamShare(main))
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity?.action)
    }

    /** Live stream: a second stream opened over the first (a link to its tile), back, the app left and come back to: the first plays its own stream. */
    @Test
    fun liveStreamUnderAnotherPlaysItsOwnStream() {
        val screen = AppStart.signedInScreen(server)
        val main = screen.get()
        settle()
        val first = open(main, "Stream", "FileName:live1.m3u8") as LiveStreamFragment
        screen.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("myapp://tile?tileId=22")))
        until { main.mainViewModel.fragNavController?.currentFrag.let { it is LiveStreamFragment && it !== first } }
        back(main)
        assertTrue(main.mainViewModel.fragNavController?.currentFrag === first)
        val before = first.binding.encVideoPlayer.player
        screen.pause().stop()
        settle()
        screen.restart().resume()
        // the page makes its player again as it comes back
        until { first.binding.encVideoPlayer.player.let { it != null && it !== before } }
        assertEquals("live1.m3u8", first.binding.encVideoPlayer.player?.currentMediaItem?.localConfiguration?.uri?.toString())
    }

    /** Live stream: a stream tile naming its stream's address (FileName:http://...) has the player play that address. */
    @Test
    fun liveStreamPlaysTheAddressOfItsTile() {
        val main = startMain()
        val live = open(main, "Stream", "FileName:" + server.baseUrl() + "live.m3u8") as LiveStreamFragment
        val playing = { live.binding.encVideoPlayer.player?.currentMediaItem?.localConfiguration?.uri?.toString() }
        until { playing() != null }
        assertEquals(server.baseUrl() + "live.m3u8", playing())
    }

    /** Web page: a second page opened over the first (a link to its tile), back, the first page's load fails: its own error shows. */
    @Test
    fun webPageUnderAnotherShowsItsOwnLoadError() {
        val screen = AppStart.signedInScreen(server)
        val main = screen.get()
        settle()
        val first = open(main, "Link", server.baseUrl() + "page.html") as WebFragment
        screen.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("myapp://tile?tileId=21")))
        until { main.mainViewModel.fragNavController?.currentFrag.let { it is WebFragment && it !== first } }
        back(main)
        assertTrue(main.mainViewModel.fragNavController?.currentFrag === first)
        // the page cannot be reached: the web view reports its address failed (Robolectric loads no page)
        val web = first.content_web_view
        @Suppress("DEPRECATION")
        shadowOf(web).webViewClient.onReceivedError(web, -2, "host not found", shadowOf(web).lastLoadedUrl)
        settle()
        User.sees(first.binding.pvConnectionProblem.btnRetry)
    }

    /** QR code: a code read and confirmed in its dialog goes to the server, whose answer shows as the page closes. */
    @Test
    fun scannedQrCodeIsCheckedByTheServer() {
        val main = startMain()
        shadowOf(main.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        val qr = open(main, "QRCode", "") as QrCodeFragment
        val before = server.requests("api/getdata")
        // the reader's decoder hands over the code the camera saw
        qr.onQRCodeRead("GATE-7", arrayOf())
        settle()
        User.click(AppStart.shownText(main, R.id.btn_dialog_positive))
        until { ShadowToast.getTextOfLatestToast() == "Code GATE-7 accepted" }
        assertEquals(before + 1, server.requests("api/getdata"))
        assertEquals("Code GATE-7 accepted", ShadowToast.getTextOfLatestToast())
        assertTrue(main.mainViewModel.fragNavController?.currentFrag is HomeFragment)
    }

    /** Back on the video page goes back to the page the video was opened from. */
    @Test
    fun backLeavesTheVideoPage() {
        val main = startMain()
        val home = main.mainViewModel.fragNavController?.currentFrag
        assertTrue(open(main, "File", """[{"filename":"a.mp4","contenttype":"video/mp4"}]""") is VideoFragment)
        back(main)
        assertTrue(main.mainViewModel.fragNavController?.currentFrag === home)
    }

    /** A link naming a video call opens the call page, a virtual class link the class page. */
    @Test
    fun callLinksOpenCallPages() {
        val main = startMain()
        assertTrue(open(main, "Link", server.baseUrl() + "VideoCall/room1") is WebRTCFragment)
        assertTrue(open(main, "Link", server.baseUrl() + "virtualClass/1") is VirtualClassFragment)
    }

    /** A file tile without a file name has no video address (the page shows no player). */
    @Test
    fun videoWithoutFileHasNoAddress() {
        val fragment = VideoFragment().apply {
            tile = TileAdapterModel().apply { eventData = """[{"contenttype":"video/mp4"}]""" }
        }
        assertNull(fragment.videoUrl())
        fragment.tile = TileAdapterModel().apply { eventData = "not json" }
        assertNull(fragment.videoUrl())
    }

    /** The download the app asked the system's download manager for last (request, id). */
    private fun lastDownload(main: MainActivity): Pair<DownloadManager.Request, Long>? {
        val downloads = shadowOf(main.getSystemService(DownloadManager::class.java))
        return (0L..downloads.requestCount.toLong()).mapNotNull { id -> downloads.getRequest(id)?.let { it to id } }.lastOrNull()
    }

    /** Does what the system's download manager does with the request: fetches its address into its destination. */
    private fun download(request: DownloadManager.Request): File {
        val target = File(shadowOf(request).destination.path!!)
        target.parentFile!!.mkdirs()
        target.writeBytes(URL(shadowOf(request).uri.toString()).readBytes())
        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        return target
    }

    /**
     * PDF: a PDF file tile of the home page has the server's file downloaded into Downloads; once it is there, the
     * same tile opens it in the PDF viewer through the app's file provider (without a viewer, it says so).
     */
    @Test
    fun pdfTileDownloadsThenOpensInViewer() {
        val main = startMain()
        assertTrue(main.mainViewModel.fragNavController?.currentFrag is HomeFragment)
        // as on a device, the public folders (Downloads) lie under the external storage the file provider shares
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        val pdf = """[{"filename":"guide.pdf","contenttype":"application/pdf"}]"""
        open(main, "File", pdf) { lastDownload(main) != null }
        val (request, _) = lastDownload(main)!!
        assertEquals(ApiService.file + "guide.pdf", shadowOf(request).uri.toString())
        val file = download(request)
        // with no PDF viewer installed the app says so and starts nothing
        open(main, "File", pdf) { true }
        assertEquals("هیچ برنامه\u200cای برای باز کردن این نوع فایل یافت نشد.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).peekNextStartedActivity())

        val viewer = ComponentName("org.example.pdf", "org.example.pdf.View")
        shadowOf(main.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(main.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataType("application/pdf")
        })
        open(main, "File", pdf) { shadowOf(main).peekNextStartedActivity() != null }
        val chooser = shadowOf(main).nextStartedActivity
        assertNotNull(ShadowToast.getTextOfLatestToast(), chooser)
        val shown = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/pdf", shown.type)
        // the downloaded file, shared by the app's file provider with read access
        assertEquals("content://${main.packageName}.provider/external/Download/guide.pdf", shown.data.toString())
        assertTrue(shown.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertTrue(file.readText().startsWith("%PDF"))
    }

    /**
     * EPUB: an EPUB file tile downloads the book into the app's Epub folder; when that download (no other) completes
     * the reader opens, hands the whole book to its reader page, and shows the page count the page reports.
     */
    @Test
    fun epubTileDownloadsAndOpensReader() {
        val main = startMain()
        open(main, "File", """[{"filename":"book.epub","contenttype":"application/epub+zip"}]""") { lastDownload(main) != null }
        val (request, id) = lastDownload(main)!!
        assertEquals(ApiService.file + "book.epub", shadowOf(request).uri.toString())
        val book = download(request)
        // another download's completion does not open the book
        main.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 100))
        settle()
        assertNull(shadowOf(main).peekNextStartedActivity())
        main.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        until { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(EpubReaderActivity::class.java.name, next.component!!.className)

        val reader = Robolectric.buildActivity(EpubReaderActivity::class.java, next).setup().get()
        settle()
        val web = reader.binding.webView!!
        assertEquals("file:///android_asset/epub/reader.html", shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(web).lastEvaluatedJavascript.startsWith("loadBook('" + Base64.encodeToString(book.readBytes(), Base64.NO_WRAP) + "'"))
        // the reader page reports where the reader is
        (shadowOf(web).getJavascriptInterface("Android") as EpubReaderActivity.WebAppInterface).onPageChanged(2, 5, "epubcfi(/6/2)", 0.4)
        settle()
        assertTrue(User.read(reader.binding.tvPageNumber).endsWith("2 از 5"))
    }
}
