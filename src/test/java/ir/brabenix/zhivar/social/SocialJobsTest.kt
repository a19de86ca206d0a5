package ir.brabenix.zhivar.social

import android.os.Looper
import android.widget.EditText
import com.willy.ratingbar.ScaleRatingBar
import ir.brabenix.zhivar.AppStart
import ir.brabenix.zhivar.home.SignedIn
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.HubConnectionListener
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.HubMessage
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.WebSocketHubConnectionP2
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.rate.RateBottomFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** F2 from the signed-in main screen: the rate tile's sheet, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SocialJobsTest {
    private lateinit var server: AutoCloseable

    @Before
    fun startServer() {
        // the app key a device build holds (HostNativeLibrary answers it from this setting)
        System.setProperty("zhivar.appKey", "test-app-key-16b")
        server = AppStart.startServer()
    }

    @After
    fun stopServer() = server.close()

    /** Runs posted work and drawing frames (the clock moves 20 ms a step) while background work goes on. */
    private fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(50)
    }

    private fun waitFor(shown: () -> Boolean) {
        for (i in 0 until 60) if (!shown()) settle()
    }

    /** Clicks a tile as the home page does; waits until the click is taken and shown() holds. */
    private fun click(main: MainActivity, event: String, eventData: String, shown: () -> Boolean) {
        EventClickClass.create(TileAdapterModel().apply {
            this.event = event
            this.eventData = eventData
            this.title = event
        }, main.mainViewModel)
        waitFor { AppSchema.getInstance().clickDisable && shown() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
    }

    /** The signed-in app (global sync from the stand-in) and its main screen, as the welcome screen starts it. */
    private fun signIn(): MainActivity = SignedIn.main()

    /** F2: the rate tile opens the rating sheet; the stars and comment go to the server through the realtime hub. */
    @Test
    fun f2_rateSheetSendsTheRateThroughTheHub() {
        val main = signIn()
        val relayed = LinkedBlockingQueue<HubMessage>()
        val other = WebSocketHubConnectionP2(ApiService.baseUrl + "AppuserHub?dId=other", "").apply {
            addListener(object : HubConnectionListener {
                override fun onConnected() {}
                override fun onDisconnected() {}
                override fun onMessage(message: HubMessage) { relayed.add(message) }
                override fun onError(exception: Exception) {}
            })
            connect()
        }
        try {
            click(main, "Rate", """{"TileId":"42"}""") {
                main.supportFragmentManager.fragments.any { it is RateBottomFragment && it.view != null }
            }
            val sheet = main.supportFragmentManager.fragments.filterIsInstance<RateBottomFragment>().first().requireView()
            sheet.findViewById<ScaleRatingBar>(R.id.rb_rate_star).rating = 4f
            sheet.findViewById<EditText>(R.id.ed_rate_comment_txt).setText("good")
            sheet.findViewById<android.view.View>(R.id.btn_send_rate).performClick()
            settle()

            var rate: HubMessage? = null
            while (rate == null) {
                val m = relayed.poll(10, TimeUnit.SECONDS) ?: break
                if (m.target == "SetRate") rate = m
            }
            assertNotNull(rate)
            val sent = rate!!.arguments[0].asJsonObject
            assertEquals("42", sent.get("rateId").asString)
            assertEquals(4f, sent.get("rateValue").asFloat)
            assertTrue(sent.get("comment").asString == "good")
        } finally {
            other.disconnect()
        }
    }
}
