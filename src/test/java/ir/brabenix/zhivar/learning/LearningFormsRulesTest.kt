/*
 * Robolectric tests that drive the course view model through a proxied API, and build form-maker
 * elements into a bare FrameLayout to check the views they produce and the values they leave in
 * the view model's fieldNameValue map. Each test gets a fresh in-memory Room database and a themed
 * AppCompatActivity from open(), and close() shuts the database afterwards. The course test goes
 * through api() and settle(). The form tests go through select() or a hand-made field, then
 * build(), then the recursive all() view search.
 */
package ir.brabenix.zhivar.learning

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.room.Room
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerFieldData
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.PropIdValue
import ir.brabenix.zhivar.mvvm.data.repository.formmaker.FormMakerRepository
import ir.brabenix.zhivar.mvvm.other.enums.FormInputTypes
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormElementFactory
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormElementImp
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.FormMakerAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.LmsRepository
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.LmsViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.models.CourseModel
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.models.CourseResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response
import java.lang.reflect.Proxy

/** The rules the course and form jobs rest on: which course answers count, which element a form field gets, and a required field left empty. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LearningFormsRulesTest {
    /**
     * A new in-memory database for each test. allowMainThreadQueries lets repository queries run
     * on the test thread, where Room would otherwise throw.
     */
    private lateinit var db: AppDatabase
    private lateinit var activity: AppCompatActivity

    @Before
    fun open() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        // The views that build() creates use this activity as their context, so the theme is set
        // before any test builds a row.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(R.style.AppTheme)
    }

    @After
    fun close() = db.close()

    /**
     * Idles the main looper five times, sleeping 20 ms between rounds, so results posted back to
     * the main thread get delivered. This is a fixed bound, not a wait on a condition.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /** An AppOnAPI whose getLmsCourses answers [answer] (a suspend call answered at once). */
    private fun api(answer: Response<CourseResponse>): AppOnAPI =
        Proxy.newProxyInstance(AppOnAPI::class.java.classLoader, arrayOf(AppOnAPI::class.java)) { _, method, _ ->
            if (method.name == "getLmsCourses") answer else throw UnsupportedOperationException(method.name)
        } as AppOnAPI

    /**
     * The same instance goes into both server answers, so the accepted case can compare the live
     * data with exactly the list the proxy returned.
     */
    private val course = CourseModel(1, null, 1, "Course", "Ali", null, null, 0, 0, null)

    @Test
    fun coursesShowOnlyWhenTheServerSaysResultOne() {
        val refused = LmsViewModel(LmsRepository(api(Response.success(CourseResponse(0, "closed", listOf(course))))))
        refused.fetchCourses()
        settle()
        // Result 0 leaves the live data unset (null), not set to an empty list, even though the
        // answer carries a course.
        assertNull(refused.coursesLiveData.value)

        val accepted = LmsViewModel(LmsRepository(api(Response.success(CourseResponse(1, "", listOf(course))))))
        accepted.fetchCourses()
        settle()
        // Result 1 publishes the answer's list as it stands.
        assertEquals(listOf(course), accepted.coursesLiveData.value)
    }

    /** Builds the element of [field] the way the form's adapter does and returns the row it filled. */
    private fun build(field: FormMakerFieldData, viewModel: FormMakerViewModel): FrameLayout {
        // The parent the element fills. It is returned so tests can search the views added to it.
        val row = FrameLayout(activity)
        // The element and adapter require a navigation object. Every method here does nothing or
        // returns null, so any navigation attempt has no effect.
        val navigation = object : BaseFragment.FragmentNavigation {
            override fun pushFragment(fragment: Fragment?) {}
            override fun pushFragmentSaveCurrent(fragment: Fragment, transactionOptions: ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment.FragNavTransactionOptions?, customTag: String?) {}
            override fun popFragment(fragNavTransactionOptions: ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment.FragNavTransactionOptions?) {}
            override fun getCurrentFragment(): Fragment? = null
            override fun getCurrentFragmentName(): String? = null
            override fun setActiveFragmentName() {}
        }
        // Built with the same view model and navigation as the element, and handed to it as the
        // adapter it belongs to.
        val adapter = FormMakerAdapter(1, viewModel, activity, activity.supportFragmentManager, navigation, false, false)
        // The factory picks the element kind from the field's inputtype, looked up through
        // FormInputTypes.findByValue, and the element adds its views to row.
        FormElementFactory(
            FormElementImp(activity, row, field, 1, viewModel, activity, activity.supportFragmentManager, navigation, false, false, adapter)
        ).createElement(FormInputTypes.findByValue(field.inputtype))
        return row
    }

    /**
     * Depth-first search in child-index order. A matching view is returned without searching its
     * children. The order matters: the checkbox tests map boxes[0..2] to item ids 1, 2 and 3.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> =
        if (type.isInstance(this)) listOf(type.cast(this)!!)
        else if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).all(type) }
        else emptyList()

    /**
     * A SELECT field named "colour" with three items, ids 1 to 3. The properties passed in decide
     * which widget it becomes.
     */
    private fun select(vararg properties: PropIdValue) = FormMakerFieldData().apply {
        inputtype = FormInputTypes.SELECT.value
        fieldName = "colour"
        items = """[{"id":1,"text":"red"},{"id":2,"text":"blue"},{"id":3,"text":"green"}]"""
        this.properties = properties.toList()
    }

    @Test
    fun selectFieldBecomesCheckboxesRadiosOrADropdown() {
        val viewModel = FormMakerViewModel(activity.application, FormMakerRepository(db))
        val many = build(select(PropIdValue("IsMulti", "17"), PropIdValue("maxSelect", "3")), viewModel)
        // IsMulti with maxSelect 3 gives one CheckBox per item, so 3 boxes.
        assertEquals(3, many.all(CheckBox::class.java).size)

        val one = build(select(PropIdValue("IsMulti", "17"), PropIdValue("maxSelect", "1")), viewModel)
        // The same field with maxSelect 1 becomes a single RadioGroup instead.
        assertEquals(1, one.all(RadioGroup::class.java).size)

        val dropdown = build(select(), viewModel)
        // Without properties there is no RadioGroup, and the field shows at least one EditText as
        // a dropdown.
        assertTrue(dropdown.all(RadioGroup::class.java).isEmpty() && dropdown.all(EditText::class.java).isNotEmpty())
    }

    /** A checkbox group opened with the record's ids shows them checked, and a further check adds to them. */
    @Test
    fun checkboxGroupKeepsTheRecordsSelections() {
        val viewModel = FormMakerViewModel(activity.application, FormMakerRepository(db))
        // The value "1,3" marks items 1 and 3 as already chosen, matched by id.
        val boxes = build(select(PropIdValue("IsMulti", "17"), PropIdValue("maxSelect", "3")).apply { value = "1,3" }, viewModel)
            .all(CheckBox::class.java)
        assertEquals(listOf(true, false, true), boxes.map { it.isChecked })
        boxes[1].performClick()
        // Checking the box for id 2 appends it to the end, giving "1,3,2". The value keeps click
        // order and is not sorted.
        assertEquals("1,3,2", viewModel.fieldNameValue["colour"])
    }

    /** A select field whose item list is empty builds, as checkboxes, radios or a dropdown, with no choices. */
    @Test
    fun selectFieldWithoutItemsBuilds() {
        val viewModel = FormMakerViewModel(activity.application, FormMakerRepository(db))
        // "3" gives checkboxes, "1" gives radios, and null gives no properties, so a dropdown.
        for (max in listOf("3", "1", null)) {
            val properties = if (max == null) emptyArray() else arrayOf(PropIdValue("IsMulti", "17"), PropIdValue("maxSelect", max))
            val row = build(select(*properties).apply { items = "" }, viewModel)
            // Each kind adds exactly one child view to the row, and no CompoundButton (checkbox or
            // radio) appears anywhere under it.
            assertEquals(1, row.childCount)
            assertTrue(row.all(android.widget.CompoundButton::class.java).isEmpty())
        }
    }

    /** A radio group opened with the record's option shows it checked; another option picked replaces it. */
    @Test
    fun radioGroupShowsTheRecordsOptionAndThePick() {
        val viewModel = FormMakerViewModel(activity.application, FormMakerRepository(db))
        val radios = build(select(PropIdValue("IsMulti", "17"), PropIdValue("maxSelect", "1")).apply { value = "1" }, viewModel)
            .all(android.widget.RadioButton::class.java)
        // The value "1" checks only the first radio.
        assertEquals(listOf(true, false, false), radios.map { it.isChecked })
        radios[1].performClick()
        assertEquals(listOf(false, true, false), radios.map { it.isChecked })
        // Picking id 2 unchecks id 1, and the stored value is replaced by "2", not appended to.
        assertEquals("2", viewModel.fieldNameValue["colour"])
    }

    @Test
    fun requiredTextLeftEmptyFailsWithItsErrorShown() {
        val viewModel = FormMakerViewModel(activity.application, FormMakerRepository(db))
        val field = FormMakerFieldData().apply {
            inputtype = FormInputTypes.TEXT.value
            fieldName = "name"
            title = "Name"
            // The "required" property makes the field mandatory. Its value is passed as given.
            properties = listOf(PropIdValue("required", "7"))
        }
        val row = build(field, viewModel)
        // Building the element registers it in formElements under its fieldName. The !! fails the
        // test if that did not happen.
        val element = viewModel.formElements["name"]!!
        assertFalse(element.validateField())
        val error = row.findViewById<TextView>(R.id.tv_form_text_input_error)
        // A failed validation makes the field's error text visible.
        assertEquals(View.VISIBLE, error.visibility)

        row.all(EditText::class.java).first().setText("Sara")
        // With text entered, validation passes and the typed text is the field's value in
        // fieldNameValue.
        assertTrue(element.validateField())
        assertEquals("Sara", viewModel.fieldNameValue["name"])
    }
}
