package ir.brabenix.zhivar.social

import android.os.Looper
import ir.brabenix.zhivar.home.SignedIn
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs posted work and drawing frames (the clock moves 20 ms a step) while background work goes on. */
internal fun settle() = repeat(10) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    Thread.sleep(50)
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

/** The signed-in app (global sync from the stand-in) and its main screen, as the welcome screen starts it. */
internal fun signIn(): MainActivity = SignedIn.main()
