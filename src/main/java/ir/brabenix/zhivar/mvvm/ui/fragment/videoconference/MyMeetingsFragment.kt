/*
 * Shows the user's meetings from the activity-scoped VideoConferenceViewModel in a list, reusing
 * the adapter class nested in MyInvitationsFragment. Tapping a row opens the meeting room URL in a
 * WebFragment. Each row's menu either pushes SaveMeetingFragment with the meeting id or asks the
 * view model to delete the meeting. The add button pushes SaveMeetingFragment with no id. Every
 * navigation sets the header title and appends a history tile to MApp.dataParser.pageHistory
 * before pushing through mainViewModel's fragNavController.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.videoconference

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.databinding.FragmentMyMeetingsBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.webview.WebFragment
import ir.brabenix.zhivar.mvvm.util.Resource
import java.net.URLEncoder

@AndroidEntryPoint
class MyMeetingsFragment : Hilt_MyMeetingsFragment() {

    /**
     * Both view models are scoped to the host activity, so the meeting list outlives this
     * fragment's view and is shared with other fragments of that activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val viewModel: VideoConferenceViewModel by activityViewModels()
    private var _binding: FragmentMyMeetingsBinding? = null
    /**
     * Throws if used outside the span from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var meetingsAdapter: MyInvitationsFragment.MeetingsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyMeetingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is set up before the observer is registered, so meetingsAdapter is
        // initialized before any emission reaches submitList.
        setupRecyclerView()
        observeViewModel()

        binding.fabAddMeeting.setOnClickListener {
            (activity as? MainActivity)?.setHeaderTitle("افزودن جلسه جدید")
            // The double-bang assertion throws if pageHistory is null.
            MApp.dataParser.pageHistory!!.add(createTileForHistory("افزودن جلسه جدید"))
            mainViewModel.fragNavController?.pushFragmentSaveCurrent(SaveMeetingFragment.newInstance())
        }

        // Recolors the add button on each toolbar color change and ignores null colors; the icon
        // is tinted white on a dark color and black on a light one.
        mainViewModel.toolbarColor.observe(viewLifecycleOwner) { colorInt ->
            colorInt?.let {
                binding.fabAddMeeting.backgroundTintList = ColorStateList.valueOf(it)
                // This is a hard cast, so it throws if the fragment is hosted by any activity
                // other than MainActivity.
                val textColor = if ((activity as MainActivity).isColorDark(it)) Color.WHITE else Color.BLACK
                binding.fabAddMeeting.setColorFilter(textColor)
            }
        }

        // Fetch only when the shared view model holds no rows, so returning to this screen does not
        // refetch what it already holds.
        if (viewModel.myMeetings.value?.data.isNullOrEmpty()) {
            viewModel.fetchMyMeetings()
        }
    }

    private fun setupRecyclerView() {
        // Both boolean flags are passed as true. Row taps go to openMeetingInWebView, and each
        // row's menu anchor goes to showPopupMenu.
        meetingsAdapter = MyInvitationsFragment.MeetingsAdapter(
            true,
            true,
            mainViewModel,
            activity as MainActivity,
            { openMeetingInWebView(it) },
            { anchor, meeting -> showPopupMenu(anchor, meeting) }
        )
        binding.rvMeetings.adapter = meetingsAdapter
    }

    private fun openMeetingInWebView(meeting: AppOnAPI.vMeeting) {
        val baseProfile = mainViewModel.baseProfile.value
        // URLEncoder turns the space into a plus, so "A B" becomes "A+B". With no profile, both
        // parts interpolate as "null".
        val encodedName = URLEncoder.encode("${baseProfile?.fname} ${baseProfile?.lname}", "UTF-8")
        // The meeting id is appended directly after meetUrl. The appuserid parameter falls back to
        // 0 when the profile or its id is missing.
        val weburl = "${ApiService.meetUrl}${meeting.meetingId}" +
                "?video=1&audio=1" +
                "&name=$encodedName" +
                "&appuserid=${baseProfile?.appUserId ?: 0}"

        val meetTiles = TileAdapterModel(weburl)
        (activity as? MainActivity)?.setHeaderTitle("جلسه آنلاین")
        MApp.dataParser.pageHistory!!.add(createTileForHistory("جلسه آنلاین"))
        mainViewModel.fragNavController?.pushFragmentSaveCurrent(WebFragment.newInstance(meetTiles))
    }

    private fun showPopupMenu(anchor: View, meeting: AppOnAPI.vMeeting) {
        // The items have titles only and no ids, so the listener below matches on the title text;
        // renaming one string means changing its branch too.
        val popup = PopupMenu(requireContext(), anchor)
        popup.menu.add("ویرایش")
        popup.menu.add("حذف")

        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.title) {
                "ویرایش" -> {
                    (activity as? MainActivity)?.setHeaderTitle("ویرایش جلسه")
                    MApp.dataParser.pageHistory!!.add(createTileForHistory("ویرایش جلسه"))
                    mainViewModel.fragNavController?.pushFragmentSaveCurrent(SaveMeetingFragment.newInstance(meeting.id))
                    true
                }
                "حذف" -> {
                    // There is no confirmation step, and the list only changes if the view model
                    // re-emits myMeetings.
                    viewModel.deleteMeeting(meeting.id)
                    true
                }
                else -> false
            }
        }
        popup.show()
    }

    private fun observeViewModel() {
        viewModel.myMeetings.observe(viewLifecycleOwner) { resource ->
            binding.progressBar.isVisible = resource is Resource.Loading && resource.data.isNullOrEmpty()
            binding.tvEmptyMessage.isVisible = resource is Resource.Success && resource.data.isNullOrEmpty()
            binding.rvMeetings.isVisible = !resource.data.isNullOrEmpty()
            // Null data is not submitted, so the adapter keeps its previous rows.
            resource.data?.let { meetingsAdapter.submitList(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views, and the observers tied to viewLifecycleOwner stop at the same point.
        _binding = null
    }
}
