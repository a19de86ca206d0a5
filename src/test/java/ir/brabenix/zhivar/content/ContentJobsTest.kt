package ir.brabenix.zhivar.content

import android.content.pm.PackageManager
import android.os.Looper
import java.time.Duration
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.home.SignedIn
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.musicplayer.MusicPlayerFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.video.VideoFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.webview.WebFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import ir.brabenix.zhivar.view.fragment.content.HtmlFragment
import ir.brabenix.zhivar.view.fragment.content.LiveStreamFragment
import ir.brabenix.zhivar.view.fragment.content.QrCodeFragment
import ir.brabenix.zhivar.view.fragment.content.ReservationFragment
import ir.brabenix.zhivar.view.fragment.content.VirtualClassFragment
import ir.brabenix.zhivar.view.fragment.content.WebRTCFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** Part K: the content pages, each opened from the main screen by the tile event that names it. */
@RunWith(RobolectricTestRunner::class)
class ContentJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(0)
        System.setProperty("zhivar.baseUrl", server.baseUrl())
        ApiService.setNotificationBaseUrl(server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    private fun startMain(): MainActivity = SignedIn.main().also { settle() }

    /** Lets time pass on the main looper until done() holds (at most about 10 s), then lets the page settle. */
    private fun until(done: () -> Boolean) {
        for (i in 0 until 60) {
            if (done()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        settle()
    }

    /** Clicks a tile of the event; by default waits until another page shows. */
    private fun open(main: MainActivity, event: String, eventData: String, done: (() -> Boolean)? = null): Any? {
        val before = main.mainViewModel.fragNavController?.currentFrag
        EventClickClass.create(TileAdapterModel().apply {
            this.event = event
            this.eventData = eventData
            this.title = "صفحه"
            this.serverId = 7
        }, main.mainViewModel)
        until(done ?: { main.mainViewModel.fragNavController?.currentFrag !== before })
        return main.mainViewModel.fragNavController?.currentFrag
    }

    /** K1: web and HTML pages, video, music, live stream, QR code and reservation tiles open their pages. */
    @Test
    fun k1_contentTilesOpenTheirPages() {
        val main = startMain()
        assertTrue(open(main, "Link", server.baseUrl() + "page.html") is WebFragment)
        val html = open(main, "Html", "") as HtmlFragment
        until { html.binding.tvHtmlContent.text.isNotEmpty() }
        assertEquals("Opening hours", html.binding.tvHtmlContent.text.lines().first().trim())
        val video = open(main, "File", """[{"filename":"a.mp4","contenttype":"video/mp4"}]""")
        assertTrue(video is VideoFragment)
        assertEquals(ApiService.file + "a.mp4", (video as VideoFragment).videoUrl())
        val music = { main.supportFragmentManager.findFragmentByTag("musicPlayerTag") }
        open(main, "File", """[{"filename":"a.mp3","contenttype":"audio/mpeg"}]""") { music() != null }
        assertTrue(music() is MusicPlayerFragment)
        assertTrue(open(main, "Stream", """{"FileName":"live.m3u8"}""") is LiveStreamFragment)
        shadowOf(main.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        assertTrue(open(main, "QRCode", "") is QrCodeFragment)
        assertTrue(open(main, "Reservation", "") is ReservationFragment)
    }

    /** K2: a link naming a video call opens the call page, a virtual class link the class page. */
    @Test
    fun k2_callLinksOpenCallPages() {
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
}
