package ir.brabenix.zhivar.learning

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.AppStart
import ir.brabenix.zhivar.User
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.LmsFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.course.CourseFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.lesson.LessonFragment
import ir.brabenix.zhivar.social.SocialJobsTest
import ir.brabenix.zhivar.view.fragment.content.ExamFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Courses, exams and forms, run from the main screen through tiles against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class LearningFormsJobsTest {

    /** Runs the main looper, its clock going on (the click handler's 800 ms guard), while the server answers. */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(50)
    }

    /** The signed-in main screen, its home page's tile of that id tapped (the page it opens shown). */
    private fun mainWith(id: Int): MainActivity {
        val main = AppStart.signedIn(server)
        val home = main.getCurrentFragment()
        AppStart.clickHomeTile(main, HOME.indexOf(id)) { main.getCurrentFragment() !== home }
        settle()
        return main
    }

    private fun RecyclerView.itemAt(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    private fun <T : View> View.all(type: Class<T>): List<T> =
        if (type.isInstance(this)) listOf(type.cast(this)!!)
        else if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).all(type) }
        else emptyList()

    companion object {
        private lateinit var server: standin.StandInServer
        /** The server's own copy of the stand-in's data, so that a test can give its own forms and home tiles. */
        private val data = AppStart.copyOfData()
        /** The home page's tiles (id, event, event data), in the order they show. */
        private val TILES = listOf(
            Triple(950, "Fragment", "[{\"EventName\":\"lmsFragment\",\"EventData\":[]}]"), Triple(951, "Question", "1"),
            Triple(952, "NativeForm", "{\"formId\":1287}"), Triple(953, "NativeForm", "{\"formId\":1287,\"attach\":true}"),
            Triple(954, "NativeForm", "{\"formId\":1287,\"attach\":true}"), Triple(955, "NativeForm", "{\"formId\":4501}"),
            Triple(956, "NativeForm", "{\"formId\":4502}"), Triple(957, "NativeForm", "{\"formId\":4503,\"ignoreEls\":[12]}"),
            Triple(958, "Question", "2"), Triple(959, "Practice", "1"))
        private val HOME = TILES.map { it.first }

        @BeforeClass
        @JvmStatic
        fun serverUp() {
            val tiles = com.google.gson.JsonArray()
            TILES.forEach { (id, event, eventData) -> tiles.add(AppStart.tile(id, 0, event, eventData)) }
            AppStart.putTiles(data, tiles.toString())
            // a form of one picture field (fileType 11) that takes files of 20 KB at most
            data.resolve("forms/4502.json").toFile().writeText("{\"formId\": 4502, \"formName\": \"Photo\", \"groupId\": 0, \"data\": [{\"inputtype\": \"file\","
                + " \"name\": \"photo\", \"title\": \"Photo\", \"properties\": [{\"id\": \"fileType\", \"value\": \"11\"}, {\"id\": \"fileSize\", \"value\": \"20\"}]}]}")
            // a form whose hidden (ignored) field 12 comes with a preset valueId and no value
            data.resolve("forms/4503.json").toFile().writeText("{\"formId\": 4503, \"formName\": \"Plan\", \"groupId\": 0, \"data\": ["
                + "{\"inputtype\": \"text\", \"name\": \"f1\", \"title\": \"Name\", \"properties\": []},"
                + " {\"inputtype\": \"text\", \"name\": \"12\", \"title\": \"Plan\", \"valueId\": \"5\", \"properties\": []}]}")
            // an exam of two multiple-choice questions
            data.resolve("exams/2.json").toFile().writeText("{\"questions\": ["
                + "{\"id\": 1, \"question\": \"Even?\", \"score\": \"1\", \"question_Type\": 1, \"options\": ["
                + "{\"id\": 1, \"title\": \"Two\", \"isTrue\": true, \"description\": \"\"}, {\"id\": 2, \"title\": \"Three\", \"isTrue\": false, \"description\": \"\"}]},"
                + " {\"id\": 2, \"question\": \"Odd?\", \"score\": \"1\", \"question_Type\": 1, \"options\": ["
                + "{\"id\": 3, \"title\": \"Five\", \"isTrue\": true, \"description\": \"\"}, {\"id\": 4, \"title\": \"Six\", \"isTrue\": false, \"description\": \"\"}]}]}")
            server = standin.StandInServer.start(0, data)
            System.setProperty("zhivar.baseUrl", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun serverDown() {
            server.stop()
            data.toFile().deleteRecursively()
        }
    }

    /** Courses: the LMS tile lists the server's courses; a course opens its curriculum, a lesson its contents. */
    @Test
    fun lmsTileListsCoursesAndOpensACourse() {
        val main = mainWith(950)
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

    /** Exams: the question tile loads the exam; an answer is picked and sent, and the screen closes. */
    @Test
    fun examTileAnswersAndSends() {
        val main = mainWith(951)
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

    /** Exams: boxes ticked in two multiple-choice questions each give their own question's answer. */
    @Test
    fun examMultipleChoiceAnswersStayWithTheirQuestion() {
        val main = mainWith(958)
        val exam = main.getCurrentFragment() as ExamFragment
        val rows = exam.binding.rcExamList
        assertEquals(2, User.sees(rows).adapter!!.itemCount)
        User.click(rows.itemAt(0).all(android.widget.CheckBox::class.java).first()) // "Two" of the first
        settle()
        User.click(rows.itemAt(1).all(android.widget.CheckBox::class.java).first()) // "Five" of the second
        settle()
        val questions = (rows.adapter as ir.brabenix.zhivar.mvvm.ui.fragment.exam.ExamAdapter).differ.currentList
        assertEquals("1,", questions[0].answer)
        assertEquals("3,", questions[1].answer)
    }

    /** Practice: the send button shows only once the last question is answered right. */
    @Test
    fun practiceSendShowsOnlyAfterTheLastQuestion() {
        val main = mainWith(959)
        val exam = main.getCurrentFragment() as ExamFragment
        val rows = exam.binding.rcExamList
        assertEquals(1, User.sees(rows).adapter!!.itemCount)
        assertFalse(exam.binding.btnSendExam.isShown)
        User.sees(exam.binding.btnSendExamDisabled)
        User.click(rows.itemAt(0).all(RadioButton::class.java).first()) // "Four", the right answer
        settle()
        User.sees(exam.binding.btnSendExam)
    }

    /** Forms: a field the form tile hides keeps its preset valueId, which is sent with the form. */
    @Test
    fun nativeFormSendsTheHiddenFieldsPresetValue() {
        val main = mainWith(957)
        val form = main.getCurrentFragment() as FormMakerFragment
        val rows = form.mBinding.rvFormParent
        User.type(rows.itemAt(0).all(EditText::class.java).first(), "Sara")
        User.click(form.mBinding.btnSendForm)
        settle()
        val stored = java.net.URL(server.baseUrl().trimEnd('/') + "/api/formdata?formid=4503").readText()
        assertTrue(stored, stored.contains("\"f1\":\"Sara\""))
        assertTrue(stored, stored.contains("\"12\":\"5\""))
    }

    /** Forms: the native form tile builds the form's elements; a filled form is sent and stored by the server. */
    @Test
    fun nativeFormTileFillsAndSubmits() {
        val main = mainWith(952)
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

    /** Offline forms: the form work manager uploads the attachments it was handed; the server keeps them. */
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

    /** The form's attach button opens the file picker, the user having allowed what it asks for. */
    private fun attachPicker(main: MainActivity): View {
        shadowOf(main.application).grantPermissions(*ir.brabenix.zhivar.mvvm.util.permission.PermissionManager.getAllFilePickerPermissions())
        val form = main.getCurrentFragment() as FormMakerFragment
        User.click(form.mBinding.btnAttachFile)
        AppStart.settleUntil { main.getCurrentFragment() is ir.brabenix.zhivar.mvvm.util.FilePicker }
        settle()
        return main.getCurrentFragment()!!.requireView()
    }

    /**
     * Form attachments: one voice note at a time; a tap on voice after one is recorded says so and records nothing.
     * Removed from the files to send, the note makes way for another, which the form gets.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun formAttachesOneVoiceNoteAtATime() {
        val main = mainWith(953)
        val form = main.getCurrentFragment() as FormMakerFragment
        val picker = attachPicker(main)
        val voice = picker.findViewById<View>(ir.brabenix.zhivar.R.id.ll_attach_type_voice)
        val files = picker.findViewById<RecyclerView>(ir.brabenix.zhivar.R.id.rc_files_to_send)
        val note = { User.read(files.itemAt(0).findViewById<android.widget.TextView>(ir.brabenix.zhivar.R.id.tv_file_name)) }
        repeat(2) { User.click(voice); settle() } // record, then stop: the note is attached
        assertEquals(1, files.adapter!!.itemCount)
        repeat(2) { User.click(voice); settle() }
        assertEquals("فایل صوتی قبلا ضمیمه شده است.", ShadowToast.getTextOfLatestToast())
        assertEquals(1, files.adapter!!.itemCount)

        val first = note()
        User.click(files.itemAt(0).findViewById(ir.brabenix.zhivar.R.id.ic_remove_file))
        settle()
        repeat(2) { User.click(voice); settle() }
        val second = note()
        assertNotEquals(first, second)
        User.click(picker.findViewById(ir.brabenix.zhivar.R.id.btn_send_picker_files))
        AppStart.settleUntil { main.getCurrentFragment() === form }
        val viewModel = androidx.lifecycle.ViewModelProvider(form)[FormMakerViewModel::class.java]
        assertEquals(listOf(second), viewModel.attachFilePickerList.value?.map { it.file.name })
    }

    /** The paths the picker's gallery shows. */
    private fun View.galleryPaths(): List<String> {
        val gallery = findViewById<RecyclerView>(ir.brabenix.zhivar.R.id.rc_gallery)
        return (gallery.adapter as ir.brabenix.zhivar.mvvm.ui.fragment.filepicker.FilePickerGalleryAdapter).differ.currentList.map { it.path }.filter { it.isNotEmpty() }
    }

    /** The picker of the form: its [tab] shows the phone's one medium [path]; its [other] tab then shows none. Closed again. */
    private fun pickerShows(main: MainActivity, tab: Int, path: String, other: Int) {
        val picker = attachPicker(main)
        User.click(picker.findViewById(tab))
        AppStart.settleUntil { picker.galleryPaths().isNotEmpty() }
        assertEquals(listOf(path), picker.galleryPaths())
        User.click(picker.findViewById(other))
        settle()
        assertEquals(emptyList<String>(), picker.galleryPaths())
        User.click(picker.findViewById(ir.brabenix.zhivar.R.id.btn_close_picker))
        AppStart.settleUntil { main.getCurrentFragment() is FormMakerFragment }
    }

    /**
     * Form attachments: the picker's video tab on a phone with a photo and no video shows no photo; its image tab on
     * a phone with a video and no photo shows no video.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun pickerTabsShowOnlyTheirOwnKind() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val photo = java.io.File(app.cacheDir, "tab-photo.png")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo)
        val video = java.io.File(app.cacheDir, "tab-video.mp4").apply { writeBytes(ByteArray(64)) }
        org.robolectric.Robolectric.setupContentProvider(SocialJobsTest.MediaRows::class.java, android.provider.MediaStore.AUTHORITY)
        try {
            SocialJobsTest.MediaRows.paths = listOf(photo.path)
            val main = mainWith(954)
            pickerShows(main, ir.brabenix.zhivar.R.id.ll_attach_type_image, photo.path, ir.brabenix.zhivar.R.id.ll_attach_type_video)
            SocialJobsTest.MediaRows.paths = emptyList()
            SocialJobsTest.MediaRows.videos = listOf(video.path)
            pickerShows(main, ir.brabenix.zhivar.R.id.ll_attach_type_video, video.path, ir.brabenix.zhivar.R.id.ll_attach_type_image)
        } finally {
            SocialJobsTest.MediaRows.paths = emptyList()
            SocialJobsTest.MediaRows.videos = emptyList()
        }
    }

    /** On the picture form (tile 956): its file field, tapped, opens the file picker, whose view this is. */
    private fun fileFieldPicker(main: MainActivity): View {
        val form = main.getCurrentFragment() as FormMakerFragment
        AppStart.settleUntil { (form.mBinding.rvFormParent.adapter?.itemCount ?: 0) > 0 }
        User.click(form.mBinding.rvFormParent.itemAt(0).findViewById(ir.brabenix.zhivar.R.id.tv_form_text))
        AppStart.settleUntil { main.getCurrentFragment() is ir.brabenix.zhivar.mvvm.util.FilePicker }
        settle()
        return main.getCurrentFragment()!!.requireView()
    }

    /** Form file field: its picker's gallery sheet opens half-way with its drag handle shown. */
    @Test
    fun fileFieldPickerShowsTheSheetsHandle() {
        val picker = fileFieldPicker(mainWith(956))
        assertNotNull(User.sees(picker.findViewById<android.widget.ImageView>(ir.brabenix.zhivar.R.id.imv_slide_thumb)).drawable)
    }

    /**
     * On the picture form (tile 956), with [photo] in the phone's gallery: the file field's picker, its image tab, the
     * photo picked and accepted; back on the form, [then] reads what shows.
     */
    private fun pickedInFileField(photo: java.io.File, then: (MainActivity, FormMakerFragment) -> Unit) {
        org.robolectric.Robolectric.setupContentProvider(SocialJobsTest.MediaRows::class.java, android.provider.MediaStore.AUTHORITY)
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
            .grantPermissions(*ir.brabenix.zhivar.mvvm.util.permission.PermissionManager.getAllFilePickerPermissions())
        try {
            SocialJobsTest.MediaRows.paths = listOf(photo.path)
            val main = mainWith(956)
            val form = main.getCurrentFragment() as FormMakerFragment
            val picker = fileFieldPicker(main)
            User.click(picker.findViewById(ir.brabenix.zhivar.R.id.ll_attach_type_image))
            AppStart.settleUntil { picker.galleryPaths().isNotEmpty() }
            User.click(picker.findViewById<RecyclerView>(ir.brabenix.zhivar.R.id.rc_gallery).itemAt(0))
            settle()
            User.click(picker.findViewById(ir.brabenix.zhivar.R.id.trans_btn_accept_file_picker))
            AppStart.settleUntil { main.getCurrentFragment() === form }
            settle()
            then(main, form)
        } finally {
            SocialJobsTest.MediaRows.paths = emptyList()
        }
    }

    /** Form file field of 20 KB at most: a picture over it, picked in the gallery, is refused; the toast names the limit. */
    @Test
    fun fileFieldRefusesAPictureOverItsLimit() {
        // a photo of 200 x 200 coloured dots (about 120 KB)
        val photo = java.io.File(org.robolectric.RuntimeEnvironment.getApplication().cacheDir, "big-photo.png")
        val random = java.util.Random(1)
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB).apply {
            for (x in 0 until 200) for (y in 0 until 200) setRGB(x, y, random.nextInt(0x1000000))
        }, "png", photo)
        pickedInFileField(photo) { _, _ -> assertEquals("حجم فایل نباید بیشتر از 20 KB باشد", ShadowToast.getTextOfLatestToast()) }
    }

    /**
     * Form file field: a picture of the phone's gallery picked in the picker and accepted; back on the form the main
     * header shows, and on the home page after it its drawer button.
     */
    @Test
    fun fileFieldPickerGivesTheHeaderBack() {
        val photo = java.io.File(org.robolectric.RuntimeEnvironment.getApplication().cacheDir, "field-photo.jpg").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(300, 300, android.graphics.Bitmap.Config.ARGB_8888)
                .apply { eraseColor(android.graphics.Color.GREEN) }.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        }
        pickedInFileField(photo) { main, form ->
            User.sees(main.binding.toolbarMain.tvMainHeaderTitle)
            for (action in listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP))
                main.dispatchKeyEvent(android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK))
            settle()
            assertNotSame(form, main.getCurrentFragment())
            User.sees(main.binding.toolbarMain.imvMainDrawer)
        }
    }

    /**
     * Forms: a form with two province fields; a city chosen for the second, then another province for it: its
     * city row shows the choice is gone (the hint), as its value is.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun secondProvinceChangeClearsItsCityRow() {
        val shop = data.resolve("shop.json").toFile()
        val given = shop.readText()
        val provinces = "[{\"id\":1,\"text\":\"Tehran\"},{\"id\":2,\"text\":\"Fars\"}]"
        val form = data.resolve("forms/4501.json").toFile()
        form.writeText(com.google.gson.JsonObject().apply {
            addProperty("formId", 4501); addProperty("formName", "Addresses"); addProperty("groupId", 0)
            add("data", com.google.gson.JsonArray().apply {
                for (name in listOf("home", "work")) add(com.google.gson.JsonObject().apply {
                    addProperty("inputtype", "selectProvince"); addProperty("name", name); addProperty("title", name)
                    addProperty("items", provinces); add("properties", com.google.gson.JsonArray())
                })
            })
        }.toString())
        val json = com.google.gson.JsonParser.parseString(given).asJsonObject
        json.add("provinces", com.google.gson.JsonParser.parseString(
            "[{\"id\":1,\"text\":\"Tehran\",\"city\":[{\"id\":101,\"text\":\"Rey\"}]},{\"id\":2,\"text\":\"Fars\",\"city\":[{\"id\":201,\"text\":\"Shiraz\"}]}]"))
        shop.writeText(json.toString())
        try {
            val main = mainWith(955)
            val page = main.getCurrentFragment() as FormMakerFragment
            val rows = page.mBinding.rvFormParent
            fun field(row: Int) = rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<EditText>(ir.brabenix.zhivar.R.id.et_form_text_input)
            fun pick(row: Int, text: String) {
                User.click(field(row))
                AppStart.settleUntil { page.childFragmentManager.fragments.any { it is androidx.fragment.app.DialogFragment && it.view != null } }
                val dialog = page.childFragmentManager.fragments.last { it is androidx.fragment.app.DialogFragment && it.view != null }
                val list = dialog.requireView().findViewById<RecyclerView>(ir.brabenix.zhivar.R.id.rc_search_result_list)
                AppStart.settleUntil { list.childCount > 0 }
                val choice = (0 until list.childCount).map { list.getChildAt(it) }
                    .first { it.all(android.widget.TextView::class.java).any { t -> t.text.toString() == text } }
                User.click(choice)
                settle()
            }
            // rows: home province, its city, work province, its city
            pick(2, "Tehran")
            pick(3, "Rey")
            assertEquals("Rey", User.read(field(3)))
            pick(2, "Fars")
            assertEquals("Fars", User.read(field(2)))
            assertEquals(main.getString(ir.brabenix.zhivar.R.string.form_select_input_hint), User.read(field(3)))
        } finally {
            shop.writeText(given)
            form.delete()
        }
    }
}
