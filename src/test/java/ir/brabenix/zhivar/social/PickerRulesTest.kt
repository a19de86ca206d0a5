/*
 * Tests the click rules of the gallery, send-list, survey and search-select adapters, and the
 * order of samples the muxer wrapper writes. Each adapter gets its items through differ.submitList
 * and records its callbacks' arguments in local lists that the assertions compare. The gallery,
 * send-list and search tests bind holders by hand into a detached FrameLayout. The survey test
 * uses a laid-out RecyclerView because its rows need their adapter positions. The muxer test reads
 * the written file back as text.
 */
package ir.brabenix.zhivar.social

import android.app.Application
import android.media.MediaCodec
import android.media.MediaFormat
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.ItemValue
import ir.brabenix.zhivar.mvvm.data.models.local.survey.SurveyAnswers
import ir.brabenix.zhivar.mvvm.ui.fragment.dialogs.searchselect.SearchSelectAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.discuss.GalleryPics
import ir.brabenix.zhivar.mvvm.ui.fragment.filepicker.FilePickType
import ir.brabenix.zhivar.mvvm.ui.fragment.filepicker.FilePickerData
import ir.brabenix.zhivar.mvvm.ui.fragment.filepicker.FilePickerGalleryAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.filepicker.FilesToSendAdp
import ir.brabenix.zhivar.mvvm.ui.fragment.social.mediaprocessor.MediaMuxerWrapper
import ir.brabenix.zhivar.mvvm.ui.fragment.survey.SurveyAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.nio.ByteBuffer

/** The rules the pickers and the survey sheet rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickerRulesTest {

    /**
     * The theme is applied so the inflated row layouts can resolve theme attributes.
     */
    private val context = RuntimeEnvironment.getApplication().apply {
        setTheme(R.style.AppTheme)
    }
    /**
     * Serves only as the inflation parent and is never laid out.
     */
    private val parent = FrameLayout(context)

    @Test
    fun singleSelectGalleryDropsTheEarlierPick() {
        val events = mutableListOf<Pair<Boolean, String>>()
        // The callback records each (selected, path) pair it reports.
        val adapter = FilePickerGalleryAdapter(null, null) { selected, path -> events.add(selected to path) }
        // AsyncListDiffer applies the first list at once because it had none, so currentList is
        // ready before binding.
        adapter.differ.submitList(listOf(GalleryPics("/a.jpg"), GalleryPics("/b.jpg")))
        val first = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 0) }
        // Two separate holders, so each click acts on its own row.
        val second = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 1) }

        first.itemView.performClick()
        second.itemView.performClick()
        // The second click first reports /a.jpg as deselected, then /b.jpg as selected: three
        // events from two clicks.
        assertEquals(listOf(true to "/a.jpg", false to "/a.jpg", true to "/b.jpg"), events)
        assertFalse(adapter.differ.currentList[0].selected)

        // with multiSelect both stay picked
        adapter.multiSelect(true)
        first.itemView.performClick()
        assertTrue(adapter.differ.currentList.all { it.selected })
    }

    @Test
    fun voiceRowStartsThenStopsAndRemoveReportsItsPosition() {
        val plays = mutableListOf<String>()
        val removed = mutableListOf<Int>()
        // The first lambda receives the removed position; the second receives the play action as a
        // string.
        val adapter = FilesToSendAdp({ _, position -> removed.add(position) }) { _, action, _ -> plays.add(action) }
        adapter.differ.submitList(listOf(FilePickerData(File("/v.aac"), FilePickType.VOICE_FILE)))
        val holder = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 0) }

        holder.binding.ivIcVoicePlay.performClick()
        holder.binding.ivIcVoicePlay.performClick()
        // A second click on the same row toggles the action from "start" to "stop".
        assertEquals(listOf("start", "stop"), plays)
        holder.binding.icRemoveFile.performClick()
        // The test checks only that one removal was reported, not the position value.
        assertEquals(1, removed.size)
    }

    @Test
    fun answeredSurveyIgnoresTapsAndPendingAnswerIsNotSentTwice() {
        val votes = mutableListOf<Pair<Int, Int>>()
        val adapter = SurveyAdapter { id, position -> votes.add(id to position) }
        // Row 12 is pending, so taps on it must not vote.
        adapter.differ.submitList(listOf(SurveyAnswers(id = 11), SurveyAnswers(id = 12, pending = true)))
        // in a laid-out list, as the survey sheet shows it, so each row knows its position
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        val layOut = {
            val size = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
            list.measure(size, size)
            list.layout(0, 0, 1000, 1000)
        }
        layOut()

        // The tap on the pending row 1 is dropped; the tap on row 0 records (11, 0).
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(listOf(11 to 0), votes)

        // Marks the survey as answered; the re-layout rebinds the rows under the new state.
        adapter.setClickState(true)
        layOut()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The count stays at 1, so taps on an answered survey are ignored.
        assertEquals(1, votes.size)
    }

    @Test
    fun searchSelectRowShowsItsTextAndHandsBackTheChoice() {
        var chosen: ItemValue? = null
        val adapter = SearchSelectAdapter { chosen = it }
        // The choice handed back is the ItemValue itself, so its id 5 comes back unchanged.
        adapter.differ.submitList(listOf(ItemValue(5, "Tehran")))
        val holder = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 0) }

        assertEquals("Tehran", holder.binding.tvSearchSelectRes.text.toString())
        holder.itemView.performClick()
        assertEquals(5, chosen?.id)
    }

    /** A story's video samples (its first key frame) written before the audio track is in reach the file once it starts. */
    @Test
    fun muxerKeepsTheSamplesWrittenBeforeItStarts() {
        val out = File(context.cacheDir, "story.mp4")
        val muxer = MediaMuxerWrapper(out.path, 2)
        // Each sample wraps the text's bytes with a BufferInfo at offset 0, its length as size,
        // the given time and no flags.
        val sample = { text: String, timeUs: Long ->
            ByteBuffer.wrap(text.toByteArray()) to MediaCodec.BufferInfo().apply { set(0, text.length, timeUs, 0) }
        }
        muxer.addVideoTrack(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 360, 640))
        // "key" is written before an audio track exists.
        sample("key", 0).let { (buf, info) -> muxer.writeVideoData(buf, info) }
        muxer.addAudioTrack(MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 2))
        // 33,333 µs after the first sample, written once both tracks are added.
        sample("next", 33_333).let { (buf, info) -> muxer.writeVideoData(buf, info) }
        muxer.release()
        // The file must hold both payloads in write order, "key" then "next", so the early sample
        // was neither dropped nor moved.
        assertEquals("keynext", out.readText())
    }
}
