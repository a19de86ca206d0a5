package ir.brabenix.zhivar.social

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.AppStart
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.home.SignedIn
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.HubConnectionListener
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.HubMessage
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.WebSocketHubConnectionP2
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration

/** Runs posted work and drawing frames (the clock moves 20 ms a step) while background work goes on. */
internal fun settle() = repeat(10) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    Thread.sleep(50)
}

/**
 * Another client of the realtime hub, as the other side of a chat: it records what the hub relays (or answers) to it in
 * [relayed]; [query]: what its app connects with (a user token, as the app sends it, makes it that user).
 */
internal fun hubClient(relayed: java.util.Queue<HubMessage>, query: String = "dId=other"): WebSocketHubConnectionP2 =
    WebSocketHubConnectionP2(ApiService.baseUrl + "AppuserHub?" + query, "").apply {
        addListener(object : HubConnectionListener {
            override fun onConnected() {}
            override fun onDisconnected() {}
            override fun onMessage(message: HubMessage) { relayed.add(message) }
            override fun onError(exception: Exception) {}
        })
        connect()
    }

internal fun waitFor(shown: () -> Boolean) {
    for (i in 0 until 60) if (!shown()) settle()
}

/** Clicks a tile as the home page does; waits until the click is taken and shown() holds. */
internal fun click(main: MainActivity, event: String, eventData: String, shown: () -> Boolean) {
    EventClickClass.create(TileAdapterModel().apply {
        this.event = event
        this.eventData = eventData
        this.title = event
    }, main.mainViewModel)
    waitFor { AppSchema.getInstance().clickDisable && shown() }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
}

/** Lays the list's window out as the screen does, so its rows exist; returns row [position]. */
internal fun RecyclerView.row(position: Int): View {
    ir.brabenix.zhivar.laidOut(this)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The page the main screen shows. */
internal fun page(main: MainActivity): Fragment? = main.mainViewModel.fragNavController!!.currentFrag

/**
 * Starts the stand-in (AppStart.startServer) on the data of stubs/server/data with the test's own
 * social.json and stories.json, in a folder of its own that links the other data files.
 */
internal fun serverWith(social: String, stories: String): AutoCloseable {
    val data = Files.createTempDirectory("standin-social")
    Files.list(Paths.get("stubs/server/data")).use { given ->
        given.forEach { Files.createSymbolicLink(data.resolve(it.fileName.toString()), it.toAbsolutePath()) }
    }
    for ((name, text) in listOf("social.json" to social, "stories.json" to stories)) {
        Files.delete(data.resolve(name))
        Files.write(data.resolve(name), text.toByteArray())
    }
    System.setProperty("standin.data", data.toString())
    try {
        return AppStart.startServer()
    } finally {
        System.clearProperty("standin.data")
    }
}

/** The signed-in app (global sync from the stand-in) and its main screen, as the welcome screen starts it. */
internal fun signIn(): MainActivity = SignedIn.main()
