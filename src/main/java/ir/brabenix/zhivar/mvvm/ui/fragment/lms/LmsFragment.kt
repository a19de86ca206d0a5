/*
 * Hosts the course list and a three-tab bottom bar. Courses come from LmsViewModel's
 * coursesLiveData and go into the adapter on each emission, and fetchCourses starts the load.
 * Tapping a course adds a history tile and sets the header title, then pushes a CourseFragment
 * with the course ids as arguments. The tabs only toggle the visibility of three containers and
 * restyle the bar; the view binding is valid only between onCreateView and onDestroyView.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.databinding.FragmentMainLmsBinding
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.course.CourseFragment

@AndroidEntryPoint
class LmsFragment : Hilt_LmsFragment() {

    private var _binding: FragmentMainLmsBinding? = null
    /**
     * This getter throws if it is used before onCreateView or after onDestroyView, so callbacks
     * must not fire outside that window.
     */
    private val binding get() = _binding!!

    private val viewModel: LmsViewModel by viewModels()

    /**
     * The adapter belongs to the fragment instance, not to its view, so it outlives view
     * recreation and is attached again in each onViewCreated.
     */
    private val courseAdapter = LmsCourseAdapter { course ->
        val courseFragment = CourseFragment()

        val args = Bundle()
        // Both key strings are case-sensitive, and the receiving fragment has to read exactly
        // these names.
        args.putInt("PresentationId", course.presentationId)
        args.putInt("courseId", course.courseId)
        courseFragment.arguments = args

        // تاریخچه
        MApp.dataParser.pageHistory!!.add(createTileForHistory(course.title.toString()))
        MApp.appUtils().setHeaderTitle(course.title.toString())

        // رفتن به صفحه
        getMainViewModel().getFragNavController()?.pushFragmentSaveCurrent(courseFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMainLmsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvCourses.adapter = courseAdapter
        // Observing with viewLifecycleOwner removes the observer in onDestroyView, and null
        // emissions are skipped by the let.
        viewModel.coursesLiveData.observe(viewLifecycleOwner) {
            it?.let {
                Log.d("LmsDebug", "Updating Adapter with ${it.size} items")
                courseAdapter.submitList(it)
            }
        }
        // This runs on every view creation, so coming back to this fragment starts a new fetch.
        viewModel.fetchCourses()

        setupBottomNavigation()
        activeTab = TAB_SEARCH
        // updateTabUi is called directly because switchTab would return early, since activeTab
        // already equals TAB_SEARCH.
        updateTabUi(TAB_SEARCH)
    }

    private fun setupBottomNavigation() {
        binding.llNavSearch.setOnClickListener { switchTab(TAB_SEARCH) }
        binding.llNavMyCourses.setOnClickListener { switchTab(TAB_COURSES) }
        binding.llNavProfile.setOnClickListener { switchTab(TAB_PROFILE) }
    }

    /**
     * Property initializers run in declaration order, so these must stay above activeTab, whose
     * initializer reads TAB_SEARCH.
     */
    private val TAB_SEARCH = "SEARCH"
    private val TAB_COURSES = "COURSES"
    private val TAB_PROFILE = "PROFILE"
    /**
     * activeTab lives with the fragment, not the view, so each onViewCreated resets it to the
     * search tab the recreated UI shows.
     */
    private var activeTab = TAB_SEARCH

    private fun switchTab(tabTag: String) {
        // Tapping the tab that is already active does nothing, not even a header refresh.
        if (activeTab == tabTag) return
        activeTab = tabTag

        binding.containerSearch.visibility = if (tabTag == TAB_SEARCH) View.VISIBLE else View.GONE
        binding.containerMyCourses.visibility = if (tabTag == TAB_COURSES) View.VISIBLE else View.GONE
        binding.containerProfile.visibility = if (tabTag == TAB_PROFILE) View.VISIBLE else View.GONE


        val title = when (tabTag) {
            TAB_SEARCH -> "جستجوی دوره‌ها"
            TAB_COURSES -> "دوره‌های من"
            TAB_PROFILE -> "پروفایل آموزشی"
            else -> ""
        }
        (activity as? MainActivity)?.setHeaderTitle(title)

        updateTabUi(tabTag)
    }

    private fun updateTabUi(tabTag: String) {

        val activeColor = Color.parseColor("#005A71")
        val inactiveColor = Color.parseColor("#5C5F61")

        binding.ivSearchIcon.setColorFilter(if (tabTag == TAB_SEARCH) activeColor else inactiveColor)
        binding.tvSearchText.setTextColor(if (tabTag == TAB_SEARCH) activeColor else inactiveColor)
        // A null typeface with a style makes setTypeface apply that style to the default family.
        binding.tvSearchText.setTypeface(null, if (tabTag == TAB_SEARCH) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)

        binding.ivCoursesIcon.setColorFilter(if (tabTag == TAB_COURSES) activeColor else inactiveColor)
        binding.tvCoursesText.setTextColor(if (tabTag == TAB_COURSES) activeColor else inactiveColor)
        binding.tvCoursesText.setTypeface(null, if (tabTag == TAB_COURSES) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)

        binding.ivProfileIcon.setColorFilter(if (tabTag == TAB_PROFILE) activeColor else inactiveColor)
        binding.tvProfileText.setTextColor(if (tabTag == TAB_PROFILE) activeColor else inactiveColor)
        binding.tvProfileText.setTypeface(null, if (tabTag == TAB_PROFILE) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view tree while the fragment itself may stay on the
        // back stack.
        _binding = null
    }
}
