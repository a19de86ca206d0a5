package ir.brabenix.zhivar.pain

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import java.io.File
import java.net.URL
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.User
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeFragment
import ir.brabenix.zhivar.model.painandgain.Food
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.v2.ui.bmi.BmiFragment
import ir.brabenix.zhivar.v2.ui.bmr.BmrFragment
import ir.brabenix.zhivar.v2.ui.consultation.ConsultationFragment
import ir.brabenix.zhivar.v2.ui.consultation.InPersonFragment
import ir.brabenix.zhivar.v2.ui.consultation.OnlineFragment
import ir.brabenix.zhivar.v2.ui.consultation.PhoneFragment
import ir.brabenix.zhivar.v2.ui.feedback.FeedbackFragment
import ir.brabenix.zhivar.v2.ui.feedback.FileTypeDialog
import ir.brabenix.zhivar.v2.ui.feedback.FilesAdapter
import ir.brabenix.zhivar.v2.ui.management.ManagementFragment
import ir.brabenix.zhivar.v2.ui.management.RequestsFragment
import ir.brabenix.zhivar.v2.ui.management.StudentsFragment
import ir.brabenix.zhivar.v2.ui.program.DietCreationDialogFragment
import ir.brabenix.zhivar.v2.ui.program.DietFragment
import ir.brabenix.zhivar.v2.ui.program.ExerciseFragment
import ir.brabenix.zhivar.v2.ui.program.ProgramFragment
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ir.brabenix.zhivar.view.fragment.painandgain.student.studentprofile.ExercisePlanFragment
import ir.brabenix.zhivar.view.fragment.painandgain.student.bmr.BmrAddFoodDialogFragment
import ir.brabenix.zhivar.view.fragment.painandgain.student.bmr.BmrAddFoodFragment
import ir.brabenix.zhivar.view.fragment.painandgain.student.bmr.BmrStudentFoodFragment
import ir.brabenix.zhivar.view.fragment.painandgain.student.bmr.BmrStudentProgramFragment
import ir.brabenix.zhivar.view.fragment.painandgain.student.studentprofile.StudentProfileFragment

/** The BMI, calorie, coach and feedback pages, run from the main screen against the stand-in server (data: the stand-in's responses/api/flow/mapprocess files). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class PainJobsTest {

    private fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    @Before
    fun pointAtServer() {
        ApiService.setNotificationBaseUrl(server!!.baseUrl())
        // a new process: no mobile kept yet (AppSchema outlives the test's application; a sign-in of an earlier class leaves its number)
        AppSchema.getInstance().mobile = ""
    }

    companion object {
        private var server: standin.StandInServer? = null
        /** The server's own copy of the stand-in's data, so that a test can give its own items. */
        private val data = kotlin.io.path.createTempDirectory("pain").toFile()
        /** The names of the home page's tiles, in the order they show: pages of "Fragment" tiles, then the feedback tile. */
        private val HOME = listOf("BmiFragment", "BmrFragment", "ManagementFragment", "ConsultationFragment", "ProgramFragment", "Feedback")

        @BeforeClass
        @JvmStatic
        fun serverUp() {
            File("stubs/server/data").copyRecursively(data)
            val tiles = com.google.gson.JsonArray()
            HOME.forEachIndexed { i, name ->
                tiles.add(if (name == "Feedback") ir.brabenix.zhivar.AppStart.tile(700 + i, 0, name, "")
                    else ir.brabenix.zhivar.AppStart.tile(700 + i, 0, "Fragment", "[{\"EventName\":\"$name\"}]"))
            }
            ir.brabenix.zhivar.AppStart.putTiles(data.toPath(), tiles.toString())
            server = standin.StandInServer.start(0, data.toPath())
            System.setProperty("zhivar.baseUrl", server!!.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun serverDown() {
            server?.stop()
            data.deleteRecursively()
        }
    }

    /**
     * The phone's shared storage as the system's documents provider serves it (a document's name, type and bytes),
     * and the feedback page's attach steps that pick a file from it.
     */
    class Documents : android.content.ContentProvider() {
        companion object {
            const val AUTHORITY = "com.android.externalstorage.documents"
            val files = mutableMapOf<String, File>()

            /** A document of the phone named [name] holding [text], as the system's file picker gives it: its content address. */
            @JvmStatic
            fun document(name: String, text: String): Uri {
                files["primary:Download/$name"] = File(org.robolectric.RuntimeEnvironment.getApplication().filesDir, name).apply { writeText(text) }
                org.robolectric.Robolectric.setupContentProvider(Documents::class.java, AUTHORITY)
                return android.provider.DocumentsContract.buildDocumentUri(AUTHORITY, "primary:Download/$name")
            }

            /** The user allows the camera and media the feedback page's attach button asks for, and taps it. */
            fun attach(main: Activity, feedback: FeedbackFragment) {
                shadowOf(main.application).grantPermissions(
                    Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
                )
                User.click(feedback.requireView().findViewById<View>(R.id.btn_attach)!!)
                ir.brabenix.zhivar.AppStart.settle()
            }

            /** On the feedback page: attach, the sheet's file button; the system's file picker answers with [picked]. */
            @JvmStatic
            fun pickFile(main: Activity, feedback: FeedbackFragment, picked: Uri) {
                attach(main, feedback)
                val sheet = feedback.childFragmentManager.fragments.filterIsInstance<FileTypeDialog>().single()
                User.click(sheet.requireView().findViewById<View>(R.id.btnFile)!!)
                ir.brabenix.zhivar.AppStart.settle()
                val pick = shadowOf(main).nextStartedActivityForResult
                assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
                shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
                ir.brabenix.zhivar.AppStart.settle()
            }
        }

        private fun file(uri: Uri) = files[android.provider.DocumentsContract.getDocumentId(uri)]!!
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) =
            android.database.MatrixCursor(arrayOf(android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE))
                .apply { addRow(arrayOf<Any>(file(uri).name, file(uri).length())) }
        override fun getType(uri: Uri) = "text/plain"
        // opened in the mode asked for, as the system's providers open a document
        override fun openFile(uri: Uri, mode: String): android.os.ParcelFileDescriptor =
            android.os.ParcelFileDescriptor.open(file(uri), android.os.ParcelFileDescriptor.parseMode(mode))
        override fun insert(uri: Uri, values: android.content.ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: android.content.ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    /** Back to the home page, then taps its tile of that name (a "Fragment" tile naming the page, or the feedback tile). */
    private fun openTile(main: MainActivity, frgName: String): Fragment? {
        repeat(3) {
            if (main.getCurrentFragment() !is HomeFragment) {
                main.onBackPressed()
                until { main.getCurrentFragment() is HomeFragment }
            }
        }
        val before = main.getCurrentFragment()
        ir.brabenix.zhivar.AppStart.clickHomeTile(main, HOME.indexOf(frgName)) { main.getCurrentFragment() !== before }
        settle()
        return main.getCurrentFragment()
    }

    /** Lets time pass on the main looper until done() holds (at most about 10 s), then lets the page settle. */
    private fun until(done: () -> Boolean) {
        for (i in 0 until 60) {
            if (done()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        settle()
    }

    private fun Fragment.list(): RecyclerView = requireView().findViewById(R.id.recycler_view)!!

    /** Taps the page's tab named [title] (a string resource), as a user does; gives the page of [kind] it shows. */
    private fun <F : Fragment> Fragment.tab(title: Int, kind: Class<F>): F {
        val tabs = requireView().findViewById<TabLayout>(R.id.tab_layout)!!
        User.click((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == getString(title) }.view)
        // the pager scrolls to the page as the screen draws its frames
        val root = tabs.rootView
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888))
        repeat(60) {
            root.draw(frame)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        settle()
        return childFragmentManager.fragments.filterIsInstance(kind).single()
    }

    /**
     * The BMI and BMR (calorie counter) tiles open their pages; the management tile lists the coach's students (a
     * student listed twice under one mobile shows once); the consultation tile lists the phone,
     * in-person and online requests; the program tile lists the diet and exercise programs, and a program saved through the diet form
     * goes on top of that list.
     */
    @Test
    fun bmiStudentsConsultationsAndPrograms() {
        val main = ir.brabenix.zhivar.AppStart.signedIn(server!!)
        settle()

        assertTrue(openTile(main, "BmiFragment") is BmiFragment)
        assertTrue(openTile(main, "BmrFragment") is BmrFragment)

        val management = openTile(main, "ManagementFragment") as ManagementFragment
        val students = management.tab(R.string.title_students, StudentsFragment::class.java)
        assertEquals(2, User.sees(students.list()).adapter!!.itemCount)

        val consultation = openTile(main, "ConsultationFragment") as ConsultationFragment
        val phone = consultation.tab(R.string.title_on_phone_consultation, PhoneFragment::class.java)
        assertEquals(1, User.sees(phone.list()).adapter!!.itemCount)
        for ((title, kind) in listOf(R.string.title_in_person_consultation to InPersonFragment::class.java, R.string.title_online_consultation to OnlineFragment::class.java))
            assertEquals(1, User.sees(consultation.tab(title, kind).list()).adapter!!.itemCount)

        val program = openTile(main, "ProgramFragment") as ProgramFragment
        val diets = program.tab(R.string.title_diet, DietFragment::class.java)
        assertEquals(1, User.sees(diets.list()).adapter!!.itemCount)
        assertEquals(1, User.sees(program.tab(R.string.title_exercise, ExerciseFragment::class.java).list()).adapter!!.itemCount)

        program.tab(R.string.title_diet, DietFragment::class.java)
        User.click(diets.requireView().findViewById<View>(R.id.btn_add)!!)
        settle()
        val form = diets.childFragmentManager.findFragmentByTag("DietCreationDialog") as DietCreationDialogFragment
        User.type(form.requireView().findViewById<EditText>(R.id.et_diet_create_title)!!, "High protein")
        User.type(form.requireView().findViewById<EditText>(R.id.et_diet_add_description)!!, "Chicken and rice")
        User.click(form.requireView().findViewById<View>(R.id.btn_diet_add_submit)!!)
        settle()
        assertEquals(2, User.sees(diets.list()).adapter!!.itemCount)
    }

    /** The texts the list's rows show once laid out on a phone's screen. */
    private fun RecyclerView.shown(): List<String> =
        (0 until childCount).flatMap { getChildAt(it).all() }.filterIsInstance<TextView>().filter { it !is Button && it.isShown }.map { User.read(it) }

    /**
     * The in-person and online consultation tabs show the name of each request, and the exercise programs tab
     * the title of each program (several items of the test's own on the server).
     */
    @Test
    fun consultationAndExerciseRowsShowTheirItems() {
        val mapProcess = File(data, "responses/api/flow/mapprocess")
        val given = listOf("244", "245", "262").associateWith { File(mapProcess, "$it.json").readText() }
        val names = listOf("Leila Moradi", "Omid Jafari", "Parisa Nouri")
        for (process in listOf("244", "245"))
            File(mapProcess, "$process.json").writeText(names.mapIndexed { i, n -> "{\"id\": \"9$i\", \"fullName\": \"$n\"}" }.toString())
        val titles = listOf("Morning run", "Push ups", "Rope jumps")
        File(mapProcess, "262.json").writeText(titles.mapIndexed { i, t -> "{\"id\": \"8$i\", \"Title\": \"$t\"}" }.toString())
        try {
            val main = ir.brabenix.zhivar.AppStart.signedIn(server!!)
            settle()
            val consultation = openTile(main, "ConsultationFragment") as ConsultationFragment
            for ((title, kind) in listOf(R.string.title_in_person_consultation to InPersonFragment::class.java, R.string.title_online_consultation to OnlineFragment::class.java))
                assertEquals(names, consultation.tab(title, kind).list().shown())
            val program = openTile(main, "ProgramFragment") as ProgramFragment
            assertEquals(titles, program.tab(R.string.title_exercise, ExerciseFragment::class.java).list().shown())
        } finally {
            given.forEach { (process, text) -> File(mapProcess, "$process.json").writeText(text) }
        }
    }

    /** The online consultation row's message button offers to send the mobile of the one who asked (09120000004). */
    @Test
    fun onlineConsultationMessageSendsTheMobile() {
        val main = ir.brabenix.zhivar.AppStart.signedIn(server!!)
        settle()
        val consultation = openTile(main, "ConsultationFragment") as ConsultationFragment
        val online = User.sees(consultation.tab(R.string.title_online_consultation, OnlineFragment::class.java).list())
        User.click(online.getChildAt(0).findViewById(R.id.btn_message))
        settle()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("09120000004", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** The BMI page opens for a user with no stored pain profile (this app stores none) and the app goes on. */
    @Test
    fun bmiPageOpensWithoutPainProfile() {
        val main = ir.brabenix.zhivar.AppStart.signedIn(server!!)
        settle()
        assertEquals(emptyList<Throwable>(), ir.brabenix.zhivar.AppStart.crashes { assertTrue(openTile(main, "BmiFragment") is BmiFragment) })
    }

    /**
     * On a new install, the BMI page shows the day's BMI the server keeps for the user (180 cm, 81 kg); left
     * unchanged, that BMI stays the day's: the calorie counter allows its calories, not those of the page's 170/70.
     */
    @Test
    fun bmiKeptOnTheServerStaysOnLeavingThePageUnchanged() {
        val process = File(data, "responses/api/flow/mapprocess/250.json")
        val today = ir.brabenix.zhivar.controller.utils.persianCurrentDate()
        process.writeText("[{\"Id\": \"501\", \"Mobile\": \"09120000000\", \"Height\": \"180\", \"Weight\": \"81\", \"BMI\": \"25.0\", \"BirthDate\": \"$today\", \"BMIDate\": \"$today\"}]")
        // a new process: no BMI stored in this session yet (AppSchema outlives the test's application)
        AppSchema.getInstance().bmiInserted = false
        try {
            val main = ir.brabenix.zhivar.AppStart.signedIn(server!!)
            settle()
            val thrown = ir.brabenix.zhivar.AppStart.crashes {
                val bmi = openTile(main, "BmiFragment") as BmiFragment
                until { User.read(bmi.requireView().findViewById<TextView>(R.id.tv_height)) == "180 cm" }
                assertEquals("180 cm", User.read(bmi.requireView().findViewById<TextView>(R.id.tv_height)))
                main.onBackPressed()
                until { main.getCurrentFragment() !is BmiFragment }
                val bmr = openTile(main, "BmrFragment") as BmrFragment
                // Harris-Benedict for a man, of age 0 (born today): 66.47 + 13.75 x 81 + 5.003 x 180
                assertEquals(2080f, User.sees(bmr.requireView().findViewById<CircularProgressBar>(R.id.progressBarCalories)!!).progressMax)
            }
            assertEquals(emptyList<Throwable>(), thrown)
        } finally {
            process.delete()
        }
    }

    /** Gives the BMI page the user's own height and weight (180 cm, 81 kg), kept on leaving it: the day's BMR row. */
    private fun ownBmi(main: MainActivity) {
        val bmi = openTile(main, "BmiFragment") as BmiFragment
        User.type(bmi.requireView().findViewById<EditText>(R.id.et_height)!!, "180")
        User.type(bmi.requireView().findViewById<EditText>(R.id.et_weight)!!, "81")
        settle()
        main.onBackPressed()
        until { main.getCurrentFragment() !is BmiFragment }
    }

    /**
     * A BMI of the user's own (180 cm, 81 kg, kept on leaving the page) gives the day's allowed calories; the
     * calorie counter, on a day with no food, shows 0 of them.
     */
    @Test
    fun calorieCounterAfterOwnBmi() {
        val main = ir.brabenix.zhivar.AppStart.signedIn(server!!)
        settle()
        val thrown = ir.brabenix.zhivar.AppStart.crashes {
            ownBmi(main)
            val bmr = openTile(main, "BmrFragment") as BmrFragment
            val calories = User.sees(bmr.requireView().findViewById<CircularProgressBar>(R.id.progressBarCalories)!!)
            // Harris-Benedict for a man, of age 0 (no birth date given): 66.47 + 13.75 x 81 + 5.003 x 180
            assertEquals(2080f, calories.progressMax)
            assertEquals(0f, calories.progress)
        }
        assertEquals(emptyList<Throwable>(), thrown)
    }

    /**
     * Food program: a food the user adds to the day's BMR program through the add-food page (found by its
     * name, 150 g for lunch) is listed on the program's food page once the user goes back to it.
     */
    @Test
    fun foodAddedThroughTheAddFoodPageShowsInTheProgram() {
        onAddFoodPage(Food(4101, "Lentil soup", 7, "0.52", "0.09"), Food(4102, "Rice", 7, "1.3", "0.03")) { main, program, add ->
            val foods = { program.childFragmentManager.fragments.filterIsInstance<BmrStudentFoodFragment>().single().requireView() }
            add.addFood("lentil", "150")

            main.onBackPressed()
            until { main.getCurrentFragment() === program && foods().findViewById<RecyclerView>(R.id.listView_bmr_student_food).childCount > 0 }
            assertEquals(listOf("Lentil soup"), foods().findViewById<RecyclerView>(R.id.listView_bmr_student_food).titles(R.id.tv_bmr_food_name))
        }
    }

    /**
     * Signed in with [foods] as the food list the app keeps from the base data it downloads and a BMI of the user's own:
     * [steps] on the add-food page opened from the BMR page, with no crash on the way.
     */
    private fun onAddFoodPage(vararg foods: Food, steps: (MainActivity, BmrStudentProgramFragment, BmrAddFoodFragment) -> Unit) {
        val main = ir.brabenix.zhivar.AppStart.signedIn(server!!)
        settle()
        runBlocking { MApp.pgDatabase!!.foodDao.insertFoods(foods.toList()) }
        val thrown = ir.brabenix.zhivar.AppStart.crashes {
            ownBmi(main)
            val (program, add) = addFoodPage(main)
            steps(main, program, add)
        }
        assertEquals(emptyList<Throwable>(), thrown)
    }

    /** The BMR page's add button, then the program's food tab's add button: gives the program page and the add-food page. */
    private fun addFoodPage(main: MainActivity): Pair<BmrStudentProgramFragment, BmrAddFoodFragment> {
        val bmr = openTile(main, "BmrFragment") as BmrFragment
        User.click(bmr.requireView().findViewById(R.id.btn_bmr_add))
        until { main.getCurrentFragment() is BmrStudentProgramFragment }
        val program = main.getCurrentFragment() as BmrStudentProgramFragment
        User.click(program.childFragmentManager.fragments.filterIsInstance<BmrStudentFoodFragment>().single().requireView().findViewById(R.id.btn_add_bmr_student_food))
        until { main.getCurrentFragment() is BmrAddFoodFragment }
        return program to main.getCurrentFragment() as BmrAddFoodFragment
    }

    /** On the add-food page: finds the food by [name], gives [grams] g of it for lunch in its dialog and saves. */
    private fun BmrAddFoodFragment.addFood(name: String, grams: String) {
        User.type(requireView().findViewById(R.id.bmr_add_food_search_box_txt), name)
        settle()
        User.click(requireView().findViewById<RecyclerView>(R.id.listView_food_search_result).getChildAt(0))
        settle()
        val dialog = childFragmentManager.findFragmentByTag("food_dialog") as BmrAddFoodDialogFragment
        User.click(dialog.requireView().findViewById(R.id.btn_add_food_dialog_lunch))
        User.type(dialog.requireView().findViewById(R.id.et_add_food_dialog_unit), grams)
        User.click(dialog.requireView().findViewById(R.id.btn_add_bmr_food_dialog_submit))
        until { childFragmentManager.findFragmentByTag("food_dialog") == null }
    }

    /**
     * Food program: two foods added through the add-food dialog (Barley soup 150 g: 91.50, Saffron rice
     * 80 g: 104.00) count as the day's calories, each rounded: the program page's chart and the BMR page, opened again, show 196.
     * The chart's white paints (values, legend, burned bar) read against the ground it draws on.
     */
    @Test
    fun foodsAddedCountAsTheDaysCalories() {
        onAddFoodPage(Food(4201, "Barley soup", 7, "0.61", "0.02"), Food(4202, "Saffron rice", 7, "1.3", "0.03")) { main, program, add ->
            add.addFood("barley", "150")
            add.addFood("saffron", "80")
            main.onBackPressed()
            val chart = { program.requireView().findViewById<BarChart>(R.id.bar_chart).data?.dataSets?.singleOrNull { it.label == "Received Calories" } }
            until { main.getCurrentFragment() === program && chart() != null }
            User.sees(program.requireView().findViewById<BarChart>(R.id.bar_chart))
            assertEquals(196f, chart()!!.entries.single().y)
            val barChart = program.requireView().findViewById<BarChart>(R.id.bar_chart)
            val ground = generateSequence<View>(barChart) { it.parent as? View }.mapNotNull { it.background as? ColorDrawable }.first().color
            val burned = barChart.data.dataSets.single { it.label == "Burned Calories" }.color
            for (white in barChart.data.dataSets.map { it.valueTextColor } + barChart.legend.textColor + burned)
                assertTrue("contrast with the chart's ground", ColorUtils.calculateContrast(white, ground) >= 4.5)
            val bmr = openTile(main, "BmrFragment") as BmrFragment
            assertEquals("196\n out of \n2080", User.read(bmr.requireView().findViewById<ViewGroup>(R.id.lytCalories).getChildAt(1) as TextView))
        }
    }

    /**
     * Food program: a food given in its own units, one and a half of them, through the add-food dialog
     * is added to the day's program and listed on its food page.
     */
    @Test
    fun foodGivenInHalfUnitsShowsInTheProgram() {
        onAddFoodPage(Food(4301, "Yogurt", 7, "0.6", "0.04")) { main, program, add ->
            val foods = { program.childFragmentManager.fragments.filterIsInstance<BmrStudentFoodFragment>().single().requireView() }
            User.type(add.requireView().findViewById(R.id.bmr_add_food_search_box_txt), "yogurt")
            settle()
            User.click(add.requireView().findViewById<RecyclerView>(R.id.listView_food_search_result).getChildAt(0))
            settle()
            val dialog = add.childFragmentManager.findFragmentByTag("food_dialog") as BmrAddFoodDialogFragment
            User.click(dialog.requireView().findViewById(R.id.btn_add_food_dialog_food_unit))
            settle()
            User.type(dialog.requireView().findViewById(R.id.et_add_food_dialog_unit), "1.5")
            User.click(dialog.requireView().findViewById(R.id.btn_add_bmr_food_dialog_submit))
            until { add.childFragmentManager.findFragmentByTag("food_dialog") == null }

            main.onBackPressed()
            until { main.getCurrentFragment() === program && foods().findViewById<RecyclerView>(R.id.listView_bmr_student_food).childCount > 0 }
            assertEquals(listOf("Yogurt"), foods().findViewById<RecyclerView>(R.id.listView_bmr_student_food).titles(R.id.tv_bmr_food_name))
        }
    }

    /** The views under root (root included). */
    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * Membership: the management tile's requests tab lists a student's request to join the coach (a request sent
     * twice shows once and its repeat is deleted on the server); the coach accepts it, the server keeps the membership
     * (coach and student) and the request leaves the list and the server's requests.
     */
    @Test
    fun coachAcceptsMembershipRequest() {
        val main = ir.brabenix.zhivar.AppStart.signedIn(server!!)
        settle()
        val management = openTile(main, "ManagementFragment") as ManagementFragment
        val requests = management.tab(R.string.title_requests, RequestsFragment::class.java).list()
        assertEquals(1, User.sees(requests).adapter!!.itemCount)
        User.click(requests.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnAccept)!!)
        settle()
        // the confirm dialog: its positive button accepts
        User.click(main.window.decorView.all().last { it.id == R.id.btn_dialog_positive && it.isShown })
        until { requests.adapter!!.itemCount == 0 }
        assertEquals(0, requests.adapter!!.itemCount)
        val members = JsonParser.parseString(URL(server!!.baseUrl() + "api/FormData?formId=1300").readText()).asJsonArray
        assertEquals("09120000003", members.single().asJsonObject["Participant"].asString)
        assertEquals("09120000000", members.single().asJsonObject["Coach"].asString)
        assertEquals(0, JsonParser.parseString(URL(server!!.baseUrl() + "Api/Flow/mapProcess/266").readText()).asJsonArray.size())
    }

    /**
     * Feedback with files: the feedback tile's page takes a text and a picked file; sending stores the text, uploads
     * the file (the server keeps its bytes) and closes the page.
     */
    @Test
    fun feedbackSendsTextWithAttachedFile() {
        val main = ir.brabenix.zhivar.AppStart.signedIn(server!!)
        settle()
        val feedback = openTile(main, "Feedback") as FeedbackFragment
        User.type(feedback.requireView().findViewById<EditText>(R.id.text_input_comment)!!, "The gym opens late")
        val picked = File(main.filesDir, "timetable.txt").apply { writeText("Mon 7-22") }
        Documents.pickFile(main, feedback, Uri.fromFile(picked))
        assertEquals(1, User.sees(feedback.list()).adapter!!.itemCount)

        User.click(feedback.requireView().findViewById<View>(R.id.btn_save)!!)
        until { main.getCurrentFragment() !== feedback }
        assertTrue(main.getCurrentFragment() !is FeedbackFragment)
        assertEquals("Mon 7-22", uploaded(main, "timetable.txt"))
    }

    /** What the server keeps of the file last uploaded, whose name ends in [name]: a toast gives the upload's answer, the name the server stored it under. */
    private fun uploaded(main: MainActivity, name: String): String {
        val stored = shadowOf(main.application).shownToasts
            .map { org.robolectric.util.ReflectionHelpers.getField<String>(org.robolectric.shadow.api.Shadow.extract(it), "text") }
            .last { it.endsWith(name) }
        return URL(server!!.baseUrl() + "File/uploads/" + stored).readText()
    }

    /**
     * A coach opens a student's page from the students tab (Sara, 09120000001): it shows her BMI and her exercise plans,
     * not the coach's nor another student's (rows of the test's own on the server).
     */
    @Test
    fun coachSeesTheStudentsOwnBmiAndPlans() {
        val mapProcess = File(data, "responses/api/flow/mapprocess")
        val given = File(mapProcess, "262.json").readText()
        File(mapProcess, "250.json").writeText("[{\"Id\": \"511\", \"Mobile\": \"09120000000\", \"Height\": \"180\", \"Weight\": \"81\", \"BMI\": \"25\"}," +
            " {\"Id\": \"512\", \"Mobile\": \"09120000001\", \"Height\": \"165\", \"Weight\": \"55\", \"BMI\": \"20.2\"}]")
        File(mapProcess, "262.json").writeText("[{\"id\": \"871\", \"Title\": \"Rows\", \"Mobile\": \"09120000000\", \"studentMobile\": \"09120000002\"}," +
            " {\"id\": \"872\", \"Title\": \"Squats\", \"Mobile\": \"09120000000\", \"studentMobile\": \"09120000001\"}]")
        try {
            val profile = firstStudentsProfile()
            val height = profile.requireView().findViewById<TextView>(R.id.tv_prof_height_info)
            val exercises = profile.childFragmentManager.fragments.filterIsInstance<ExercisePlanFragment>().single()
                .requireView().findViewById<RecyclerView>(R.id.exercise_plan_listView)
            until { height.text.isNotEmpty() && exercises.childCount > 0 }
            assertEquals("قد : 165", User.read(height))
            assertEquals(listOf("Squats"), exercises.titles(R.id.tv_exercise_plan_name))
        } finally {
            File(mapProcess, "250.json").delete()
            File(mapProcess, "262.json").writeText(given)
        }
    }

    /**
     * Feedback with a document picked through the system's file picker (a content address): sending uploads the
     * document (the server keeps its bytes) and closes the page.
     */
    @Test
    fun feedbackUploadsADocumentPickedAsContent() {
        val main = ir.brabenix.zhivar.AppStart.signedIn(server!!)
        settle()
        val feedback = openTile(main, "Feedback") as FeedbackFragment
        Documents.pickFile(main, feedback, Documents.document("menu.txt", "Soup on Fridays"))
        User.click(feedback.requireView().findViewById<View>(R.id.btn_save)!!)
        until { main.getCurrentFragment() !== feedback }
        assertTrue(main.getCurrentFragment() !is FeedbackFragment)
        assertEquals("Soup on Fridays", uploaded(main, "menu.txt"))
    }

    /**
     * Feedback with two documents picked one after the other: the user deletes the top row (the last one picked, as
     * the list shows new files first); the one the list keeps is the one sent.
     */
    @Test
    fun feedbackSendsTheDocumentItsListKeeps() {
        val main = ir.brabenix.zhivar.AppStart.signedIn(server!!)
        settle()
        val feedback = openTile(main, "Feedback") as FeedbackFragment
        Documents.pickFile(main, feedback, Documents.document("hours.txt", "Open at six"))
        Documents.pickFile(main, feedback, Documents.document("prices.txt", "Ten a month"))
        User.click(User.sees(feedback.list()).getChildAt(0).findViewById(R.id.btn_delete))
        settle()
        assertEquals(listOf("hours.txt"), (feedback.list().adapter as FilesAdapter).currentList.map { it.name })
        User.click(feedback.requireView().findViewById<View>(R.id.btn_save)!!)
        until { main.getCurrentFragment() !== feedback }
        assertEquals("Open at six", uploaded(main, ".txt"))
    }

    /** Feedback: the attach sheet, made again with the screen (the device turned), still opens the file picker for its page. */
    @Test
    fun feedbackAttachSheetOutlivesTheScreenMadeAgain() {
        val screen = ir.brabenix.zhivar.AppStart.signedInScreen(server!!)
        settle()
        Documents.attach(screen.get(), openTile(screen.get(), "Feedback") as FeedbackFragment)
        screen.recreate()
        settle()
        val page = screen.get().supportFragmentManager.fragments.filterIsInstance<FeedbackFragment>().single()
        val sheet = page.childFragmentManager.fragments.filterIsInstance<FileTypeDialog>().single()
        User.click(sheet.requireView().findViewById<View>(R.id.btnFile)!!)
        settle()
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(screen.get()).nextStartedActivityForResult.intent.action)
    }

    /** Feedback by voice: with the microphone allowed, holding the record button 1.5 s records a voice message, listed to send. */
    @Test
    fun feedbackRecordsAVoiceMessage() {
        val main = ir.brabenix.zhivar.AppStart.signedIn(server!!)
        settle()
        shadowOf(main.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val feedback = openTile(main, "Feedback") as FeedbackFragment
        User.hold(feedback.requireView().findViewById<View>(R.id.btn_record)!!, 1500)
        settle()
        assertEquals(1, User.sees(feedback.list()).adapter!!.itemCount)
    }

    /** Signs in as the coach and opens the first student's page from the management tile's students tab. */
    private fun firstStudentsProfile(): StudentProfileFragment {
        val main = ir.brabenix.zhivar.AppStart.signedIn(server!!)
        settle()
        val management = openTile(main, "ManagementFragment") as ManagementFragment
        val students = management.childFragmentManager.fragments.filterIsInstance<StudentsFragment>().single().list()
        until { students.childCount > 0 }
        User.click(students.getChildAt(0).findViewById(R.id.btnViewHistory))
        until { main.getCurrentFragment() is StudentProfileFragment }
        return main.getCurrentFragment() as StudentProfileFragment
    }

    /** The titles a plan list's rows show (the view [title] of each row), as a user reads them. */
    private fun RecyclerView.titles(title: Int): List<String> =
        (0 until childCount).map { User.read(getChildAt(it).findViewById<TextView>(title)) }

    /**
     * A coach's student: two exercise plans (of the test's own on the server) deleted one after the other from the
     * student's page; the one left shows and the server lists it alone.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun coachDeletesTwoPlansOfAStudentOneAfterTheOther() {
        val mapProcess = File(data, "responses/api/flow/mapprocess")
        val given = listOf("262").associateWith { File(mapProcess, "$it.json").readText() }
        val plans = { ids: String, titles: List<String> ->
            titles.mapIndexed { i, t -> "{\"id\": \"$ids$i\", \"Title\": \"$t\", \"Date\": \"1403/02/0$i\", \"Mobile\": \"09120000000\", \"studentMobile\": \"09120000001\"}" }.toString()
        }
        File(mapProcess, "262.json").writeText(plans("86", listOf("Squats", "Lunges", "Planks")))
        try {
            val profile = firstStudentsProfile()
            val exercises = profile.childFragmentManager.fragments.filterIsInstance<ExercisePlanFragment>().single()
                .requireView().findViewById<RecyclerView>(R.id.exercise_plan_listView)
            until { exercises.childCount == 3 }
            for (left in listOf(2, 1)) { // the first row's delete, twice, each after the one before is done
                User.click(exercises.getChildAt(0).findViewById(R.id.iv_exercise_delete))
                until { exercises.adapter!!.itemCount == left && exercises.titles(R.id.tv_exercise_plan_name).size == left }
            }
            assertEquals(listOf("Planks"), exercises.titles(R.id.tv_exercise_plan_name))

            assertEquals(listOf("862"), JsonParser.parseString(URL(server!!.baseUrl() + "Api/Flow/mapProcess/262").readText()).asJsonArray.map { it.asJsonObject["id"].asString })
        } finally {
            given.forEach { (process, text) -> File(mapProcess, "$process.json").writeText(text) }
        }
    }
}
