package ir.brabenix.zhivar.learning

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.AppStart
import ir.brabenix.zhivar.User
import ir.brabenix.zhivar.home.SignedIn
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.LmsFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.course.CourseFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.lesson.LessonFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import ir.brabenix.zhivar.view.fragment.content.ExamFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Part H's job (H1), run from the main screen through tiles against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class LearningFormsJobsTest {

    /** Runs the main looper, its clock going on (the click handler's 800 ms guard), while the server answers. */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(50)
    }

    private fun mainWith(tile: TileAdapterModel): MainActivity {
        val main = SignedIn.main()
        EventClickClass.create(tile, main.mainViewModel)
        settle()
        return main
    }

    private fun RecyclerView.itemAt(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    private fun <T : View> View.all(type: Class<T>): List<T> =
        if (type.isInstance(this)) listOf(type.cast(this)!!)
        else if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).all(type) }
        else emptyList()

    companion object {
        private var server: AutoCloseable? = null

        @BeforeClass
        @JvmStatic
        fun serverUp() {
            server = AppStart.startServer()
        }

        @AfterClass
        @JvmStatic
        fun serverDown() {
            server?.close()
        }
    }

    /** H1 courses: the LMS tile lists the server's courses; a course opens its curriculum, a lesson its contents. */
    @Test
    fun lmsTileListsCoursesAndOpensACourse() {
        val main = mainWith(TileAdapterModel().apply { serverId = 950; title = "LMS"; event = "Fragment"; eventData = "[{\"EventName\":\"lmsFragment\",\"EventData\":[]}]" })
        val lms = main.getCurrentFragment() as LmsFragment
        val courses = lms.requireView().findViewById<RecyclerView>(ir.brabenix.zhivar.R.id.rv_courses)
        assertTrue(User.sees(courses).adapter!!.itemCount > 0)
        User.click(courses.itemAt(0))
        settle()
        val course = main.getCurrentFragment() as CourseFragment
        val curriculum = course.requireView().findViewById<RecyclerView>(ir.brabenix.zhivar.R.id.rv_curriculum)
        assertTrue(User.sees(curriculum).adapter!!.itemCount > 0)
        // the first section opens; a lesson of it opens its contents
        User.click(curriculum.itemAt(0).findViewById(ir.brabenix.zhivar.R.id.ll_chapter_header))
        settle()
        User.click(curriculum.itemAt(0).findViewById<android.view.ViewGroup>(ir.brabenix.zhivar.R.id.ll_lessons_container).getChildAt(0))
        settle()
        val lesson = main.getCurrentFragment() as LessonFragment
        assertTrue(User.sees(lesson.requireView().findViewById<RecyclerView>(ir.brabenix.zhivar.R.id.rv_lesson_contents)).adapter!!.itemCount > 0)
    }

    /** H1 exams: the question tile loads the exam; an answer is picked and sent, and the screen closes. */
    @Test
    fun examTileAnswersAndSends() {
        val main = mainWith(TileAdapterModel().apply { serverId = 951; title = "Exam"; event = "Question"; eventData = "1" })
        val exam = main.getCurrentFragment() as ExamFragment
        val rows = exam.binding.rcExamList
        assertTrue(User.sees(rows).adapter!!.itemCount > 0)
        User.click(rows.itemAt(0).all(RadioButton::class.java).first())
        User.click(exam.binding.btnSendExam)
        settle()
        // the confirm dialog: its positive button sends
        User.click(main.window.decorView.all(android.widget.TextView::class.java)
            .first { it.id == ir.brabenix.zhivar.R.id.btn_dialog_positive })
        settle()
        assertNotSame(exam, main.getCurrentFragment())
    }

    /** H1 forms: the native form tile builds the form's elements; a filled form is sent and stored by the server. */
    @Test
    fun nativeFormTileFillsAndSubmits() {
        val main = mainWith(TileAdapterModel().apply { serverId = 952; title = "Form"; event = "NativeForm"; eventData = "{\"formId\":1287}" })
        val form = main.getCurrentFragment() as FormMakerFragment
        val rows = form.mBinding.rvFormParent
        assertTrue(User.sees(rows).adapter!!.itemCount > 2) // the fields, the attachments row, the closing empty row
        User.type(rows.itemAt(0).all(EditText::class.java).first(), "Sara")
        val viewModel = androidx.lifecycle.ViewModelProvider(form)[FormMakerViewModel::class.java]
        User.click(form.mBinding.btnSendForm)
        settle()
        assertEquals("Sara", viewModel.fieldNameValue.values.first())
        assertTrue(viewModel.sendFormFieldsResponse.value is ir.brabenix.zhivar.mvvm.util.Resource.Success)
        assertNotSame(form, main.getCurrentFragment()) // sent: the form closes
    }

    /** H1 offline forms: the form work manager uploads the attachments it was handed; the server keeps them. */
    @Test
    fun formWorkManagerUploadsAttachments() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val file = java.io.File(context.cacheDir, "note.txt").apply { writeText("attached") }
        val input = androidx.work.Data.Builder()
            .putInt("DATA_INT", 77)
            .putStringArray("DATA_LIST", arrayOf(file.path))
            .build()
        val executor = java.util.concurrent.Executors.newSingleThreadExecutor()
        val params = androidx.work.WorkerParameters(
            java.util.UUID.randomUUID(), input, emptyList(), androidx.work.WorkerParameters.RuntimeExtras(), 0,
            executor, androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(executor),
            androidx.work.WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> androidx.work.impl.utils.futures.SettableFuture.create<Void>() },
            { _, _, _ -> androidx.work.impl.utils.futures.SettableFuture.create<Void>() }
        )
        val result = ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.formWorkManager.FormWorkManager(context, params).doWork()
        executor.shutdown()
        assertEquals(androidx.work.ListenableWorker.Result.success(), result)
    }
}
