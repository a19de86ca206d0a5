/*
 * Shows one course's details: its title, cover image, section and lesson counts, and a curriculum
 * list, using data a view model loads for an id taken from the fragment arguments. onViewCreated
 * starts the fetch, prepares the list and subscribes to the view model. Each non-null response is
 * rendered by updateUI. Tapping a lesson opens a lesson screen through the main view model's
 * navigation controller. The share button sends plain text with a deep link, and the like button
 * only shows a toast.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms.course

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.databinding.FragmentCourseDetailsBinding
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.lesson.LessonFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.models.CourseDetailsResponse

@AndroidEntryPoint
class CourseFragment : Hilt_CourseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentCourseDetailsBinding? = null
    /**
     * Throws if read outside the view's lifetime, for example from a late callback.
     */
    private val binding get() = _binding!!
    private val viewModel: CourseDetailsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCourseDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Extract PresentationId from arguments
        val presentationId = arguments?.getInt("PresentationId") ?: 0
        
        // A missing argument reads as 0, so no fetch happens and the screen stays empty.
        if (presentationId != 0) {
            viewModel.fetchCourseDetails(presentationId)
        }

        setupRecyclerView()
        // Observers are tied to viewLifecycleOwner, so they stop at the same point the binding is
        // cleared.
        observeViewModel()
    }

    private fun setupRecyclerView() {
        binding.rvCurriculum.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
        }

        viewModel.detailsLiveData.observe(viewLifecycleOwner) { response ->
            response?.let {
                updateUI(it)
            }
        }
    }

    private fun updateUI(response: CourseDetailsResponse) {
        // A response without data leaves whatever was shown before.
        val data = response.data ?: return
        val info = data.courseInfo

        binding.tvTitle.text = info.title
        val imageUrl = ApiService.getAppFiles() + info.imageName
        Glide.with(binding.ivCourseCover.context)
            .load(imageUrl)
            .into(binding.ivCourseCover)

        // Only the first presentation is rendered. With none, the summary and adapter are left
        // unset, but the buttons are still wired.
        val presentation = data.presentations.firstOrNull()
        if (presentation != null) {
            val sectionsCount = presentation.sections.size
            // For example, two sections with 3 and 5 lessons give a section count of 2 and a
            // lesson total of 8.
            val totalLessons = presentation.sections.sumOf { it.lessons.size }
            binding.tvCourseSummary.text = "$sectionsCount فصل • $totalLessons درس"

            // Every response installs a new adapter, replacing the previous list.
            binding.rvCurriculum.adapter = CourseCurriculumAdapter(
                sections = presentation.sections
            ) { lesson ->
                Log.d("CourseFragment", "Lesson clicked! ID: ${lesson.id}, Title: ${lesson.title}")

                // The new screen receives the lesson id and title under the keys "lessonId" and
                // "title".
                val lessonFragment = LessonFragment().apply {
                    arguments = Bundle().apply {
                        putInt("lessonId", lesson.id)
                        putString("title", lesson.title)
                    }
                }

                // Update header title in MainActivity
                (activity as? MainActivity)?.setHeaderTitle(lesson.title)

                // Add to history
                MApp.dataParser.pageHistory!!.add(createTileForHistory(lesson.title))

                // Navigate using mainViewModel
                (getMainViewModel().fragNavController)?.pushFragmentSaveCurrent(lessonFragment)
            }
        }

        // Handle Share Button
        binding.btnShareCourse.setOnClickListener {
            // The text is built locally from the id and title; no request is made here.
            val shareText = getShareTextFromServer(info.id, info.title)
            shareCourse(shareText)
        }

        // Handle Like Button
        binding.btnLikeCourse.setOnClickListener {
            Toast.makeText(
                requireContext(),
                "این بخش بعدا فعال می‌شود",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun getShareTextFromServer(courseId: Int, courseTitle: String?): String {
        // The deep link carries the course id as a query parameter.
        val deepLinkUrl = "myapp:///course?id=$courseId"
        return """
        این دوره آموزشی رو ببین، فوق‌العاده‌ست:

        *$courseTitle*

        از لینک زیر می‌تونی جزئیاتش رو ببینی:
        $deepLinkUrl
        """.trimIndent()
    }

    private fun shareCourse(shareText: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareText)
        }
        // Wrapping the intent in a chooser lets the user pick the target app on every share.
        startActivity(Intent.createChooser(intent, "اشتراک گذاری دوره از طریق..."))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy while
        // it sits on the back stack.
        _binding = null
    }
}
