/*
 * Checks the shared helpers under Robolectric with a bare Application: the bottom dialog's outside
 * tap, file names from URLs, pruning old downloads, the Persian day count, case-insensitive tag
 * matching and the pausable countdown timer. The tests share no state. The dialog and timer tests
 * step the main looper by hand through its shadow, so posted work runs only when idle or idleFor
 * is called.
 */
package ir.brabenix.zhivar.util

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.utils.deleteAllFilesInFileDir
import ir.brabenix.zhivar.controller.utils.differCurrentPersianDatePerDay
import ir.brabenix.zhivar.controller.utils.getFileNameFormUrl
import ir.brabenix.zhivar.mvvm.util.DownTimer
import ir.brabenix.zhivar.mvvm.util.containsAnyOfIgnoreCase
import ir.brabenix.zhivar.mvvm.util.dialogplus.DialogPlus
import ir.brabenix.zhivar.mvvm.util.dialogplus.ViewHolder
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import saman.zamani.persiandate.PersianDate

/** Rules of the shared helpers the screens rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedUtilsTest {

    @Test
    fun dialogClosesOnATapOutsideOnlyWhenCancelable() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val holder = ViewHolder(R.layout.view_bottom_message_dialog)
        val dialog = DialogPlus.newDialog(activity).setContentHolder(holder).setCancelable(true).create()
        dialog.show()
        // A second show must not add the overlay again; the count below expects exactly one child
        // of the content view to be it.
        dialog.show()
        // The tappable overlay sits two levels above the inflated content view.
        val overlay = holder.inflatedView.parent.parent as View
        val content = activity.requireViewById<ViewGroup>(android.R.id.content)
        assertEquals("shown once", 1, (0 until content.childCount).count { content.getChildAt(it) === overlay })
        overlay.performClick()
        assertFalse(dialog.isShowing)

        val fixedHolder = ViewHolder(R.layout.view_bottom_message_dialog)
        val fixed = DialogPlus.newDialog(activity).setContentHolder(fixedHolder).setCancelable(false).create()
        fixed.show()
        (fixedHolder.inflatedView.parent.parent as View).performClick()
        assertTrue(fixed.isShowing)
        fixed.dismiss()
        assertFalse(fixed.isShowing)
    }

    @Test
    fun fileNameIsTheLastPathPartWithoutQuery() {
        // The query "?v=3" and fragment "#top" are cut, leaving the last path part "app-2.apk".
        assertEquals("app-2.apk", "https://host/files/app-2.apk?v=3#top".getFileNameFormUrl())
        // A bare name with no slash comes back whole.
        assertEquals("a.pdf", getFileNameFormUrl("a.pdf"))
    }

    @Test
    fun oldDownloadsGoAndTheNewOneStays() {
        val dir = Files.createTempDirectory("versions").toFile()
        val old = File(dir, "app-1.apk").apply { writeText("1") }
        val kept = File(dir, "app-2.apk").apply { writeText("2") }

        // The second argument is the file to spare; every other file in the folder is removed.
        deleteAllFilesInFileDir(dir, kept)

        assertFalse(old.exists())
        assertTrue(kept.exists())
    }

    @Test
    fun dayDifferenceCountsEveryDaySinceThePersianDate() {
        val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -10) }
        // Calendar months start at 0, hence the +1; p holds the Jalali year, month and day, joined
        // below as "y-m-d" without zero padding.
        val p = PersianDate().gregorian_to_jalali(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
        assertEquals(10, differCurrentPersianDatePerDay("${p[0]}-${p[1]}-${p[2]}"))
    }

    @Test
    fun shopTagMatchIgnoresCase() {
        val tags = listOf("ShopCartFragment", "ShopProductsFragment")
        // "shopcartfragment#1" holds "ShopCartFragment" when case is ignored, so the trailing "#1"
        // does not stop the match.
        assertTrue("shopcartfragment#1".containsAnyOfIgnoreCase(tags))
        assertFalse(containsAnyOfIgnoreCase("HomeFragment", tags))
    }

    @Test
    fun pausedTimerGoesOnFromTheTimeLeftAndCancelStartsOver() {
        // ticks records each remaining time reported; finished counts onFinish calls.
        val ticks = mutableListOf<Long>()
        var finished = 0
        val timer = DownTimer()
        timer.setTotalTime(3000)
        timer.setIntervalTime(1000)
        timer.setTimerLiener(object : DownTimer.TimeListener {
            override fun onInterval(remainTime: Long) { ticks.add(remainTime) }
            override fun onFinish() { finished++ }
        })
        val looper = shadowOf(Looper.getMainLooper())

        timer.start()
        // After 1100 ms of a 3000 ms total in 1000 ms steps, the last tick should leave at most
        // 2000 ms.
        looper.idleFor(Duration.ofMillis(1100))
        timer.pause()
        val left = ticks.last()
        // Ten seconds, far past the total, pass while paused, and onFinish must not fire.
        looper.idleFor(Duration.ofSeconds(10))
        assertEquals("no tick while paused", 0, finished)
        assertTrue(left in 1..2000)

        timer.start()
        looper.idle()
        // On resume the first tick repeats the time left at pause, so the count goes on rather
        // than starting over.
        assertEquals(left, ticks.last())
        // Waiting the time left plus 100 ms lets the run end, firing onFinish once.
        looper.idleFor(Duration.ofMillis(left + 100))
        assertEquals(1, finished)

        timer.cancel()
        ticks.clear()
        // After cancel, start begins again from the full 3000 ms.
        timer.start()
        looper.idle()
        assertEquals(3000L, ticks.first())
    }
}
