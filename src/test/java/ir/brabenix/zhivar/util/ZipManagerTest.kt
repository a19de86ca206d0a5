/*
 * Builds small archives with java.util.zip, passes them to ZipManager.unzip and checks, through a
 * recording callback, that the contents land in the destination folder and that start, final
 * progress and the outcome are reported. The outcome must also arrive on the main looper. The
 * unzip helper keeps running the Robolectric main looper while it waits on the callback's latch,
 * because the outcome only arrives once queued main-thread work has run. The failure cases are an
 * entry whose name climbs out of the destination and an archive file that does not exist.
 */
package ir.brabenix.zhivar.util

import android.os.Looper
import ir.brabenix.zhivar.mvvm.util.zip.IZipCallback
import ir.brabenix.zhivar.mvvm.util.zip.ZipManager
import java.io.File
import java.nio.file.Files
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** ZipManager unpacks an archive into a folder and reports start, progress and the outcome (on the main thread). */
@RunWith(RobolectricTestRunner::class)
class ZipManagerTest {

    /**
     * The latch is counted down only in onFinish, so a zero count means the outcome has arrived.
     * lastPercent starts at -1 so that a run with no progress call can be told apart from one that
     * reported 0.
     */
    private class Recorder : IZipCallback {
        val done = CountDownLatch(1)
        var started = false
        var lastPercent = -1
        var success: Boolean? = null
        var finishedOnMain = false
        override fun onStart() { started = true }
        override fun onProgress(percentDone: Int) { lastPercent = percentDone }
        override fun onFinish(success: Boolean) {
            this.success = success
            // Comparing the calling thread's looper with the main looper is how the test proves
            // the outcome was posted to the main thread.
            finishedOnMain = Looper.myLooper() == Looper.getMainLooper()
            done.countDown()
        }
    }

    /**
     * Writes one entry per map key, in map order. A null text makes an entry with no bytes, which
     * is used for folder names ending in '/'.
     */
    private fun zip(target: File, entries: Map<String, String?>) {
        ZipOutputStream(target.outputStream()).use { out ->
            entries.forEach { (name, text) ->
                out.putNextEntry(ZipEntry(name))
                text?.let { out.write(it.toByteArray()) }
                out.closeEntry()
            }
        }
    }

    /**
     * Without a key the three-argument overload is called, otherwise the overload that takes the
     * key. The loop runs at most 200 rounds of idling the looper and then waiting 50 ms, about 10
     * s in all, and stops as soon as the latch reaches zero.
     */
    private fun unzip(source: File, destination: File, key: String? = null): Recorder {
        val recorder = Recorder()
        if (key == null) ZipManager.unzip(source.path, destination.path, recorder)
        else ZipManager.unzip(source.path, destination.path, key, recorder)
        // the unzip runs on its own thread and reports its end through the main looper
        for (i in 0 until 200) {
            if (recorder.done.count == 0L) break
            shadowOf(Looper.getMainLooper()).idle()
            recorder.done.await(50, TimeUnit.MILLISECONDS)
        }
        assertTrue("unzip did not finish", recorder.done.count == 0L)
        return recorder
    }

    @Test
    fun unpacksFoldersAndFiles() {
        val dir = Files.createTempDirectory("zip").toFile()
        val archive = File(dir, "data.zip")
        zip(archive, mapOf("LCIData.txt" to "{\"Status\":\"Completed\"}", "img/" to null, "img/a.txt" to "a"))

        val out = File(dir, "LCIData/")
        val recorder = unzip(archive, out, key = "app-key")

        assertTrue(recorder.started)
        assertEquals(true, recorder.success)
        assertTrue(recorder.finishedOnMain)
        // Progress must end at exactly 100 when the whole archive was unpacked.
        assertEquals(100, recorder.lastPercent)
        assertEquals("{\"Status\":\"Completed\"}", File(out, "LCIData.txt").readText())
        assertEquals("a", File(out, "img/a.txt").readText())
    }

    @Test
    fun entryLeavingTheFolderFails() {
        val dir = Files.createTempDirectory("zip").toFile()
        val archive = File(dir, "evil.zip")
        // The single entry's name starts with '../', so joined to the folder 'out' it would
        // resolve to dir/outside.txt. The test expects a false outcome and no such file.
        zip(archive, mapOf("../outside.txt" to "x"))

        val recorder = unzip(archive, File(dir, "out"))

        assertEquals(false, recorder.success)
        assertFalse(File(dir, "outside.txt").exists())
    }

    @Test
    fun missingArchiveFails() {
        val dir = Files.createTempDirectory("zip").toFile()
        // none.zip is never created, yet unzip must still call onFinish with false, or the
        // helper's wait ends in its assertion.
        val recorder = unzip(File(dir, "none.zip"), File(dir, "out"))
        assertEquals(false, recorder.success)
    }
}
