/*
 * Shows one of two meeting lists, picked by a list-type argument, in a RecyclerView, and opens a
 * chosen meeting as a web page. newInstance stores the type in the arguments and onCreate reads
 * it. onViewCreated then sets up the adapter, starts observing the matching LiveData of the
 * activity-scoped VideoConferenceViewModel, and fetches only when that LiveData holds no rows.
 * Each Resource the LiveData emits sets whether the spinner, empty message and list are visible,
 * and replaces the adapter's rows. Joining builds a meeting URL from the profile in MainViewModel
 * and pushes a WebFragment through its navigation controller.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.videoconference

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.databinding.FragmentVideoconferenceListBinding
import ir.brabenix.zhivar.databinding.RowMeetingItemBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI.vMeeting
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.webview.WebFragment
import ir.brabenix.zhivar.mvvm.util.Resource
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

@AndroidEntryPoint
class MyInvitationsFragment : Hilt_MyInvitationsFragment() {

    private var _binding: FragmentVideoconferenceListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Both view models belong to the activity, so fetched lists outlive this fragment and are
     * shared with other fragments of the same activity.
     */
    private val viewModel: VideoConferenceViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private lateinit var meetingsAdapter: MeetingsAdapter
    /**
     * Null when no argument was given; then no fetch runs and the invitations LiveData is
     * observed, since both type checks fall through to their other branch.
     */
    private var listType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listType = arguments?.getString(ARG_LIST_TYPE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVideoconferenceListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before observing, because the observer calls submitList on it and
        // LiveData may deliver its current value right away.
        setupRecyclerView()
        observeViewModel()
        // Fetch only when the shared view model holds no rows, so showing the view again does not
        // refetch what it already holds.
        val current = if (listType == LIST_TYPE_MY_MEETINGS) viewModel.myMeetings else viewModel.myInvitations
        if (current.value?.data.isNullOrEmpty()) {
            loadInitialData()
        }
    }

    private fun loadInitialData() {
        if (listType == LIST_TYPE_MY_MEETINGS) viewModel.fetchMyMeetings()
        else if (listType == LIST_TYPE_MY_INVITATIONS) viewModel.fetchMyInvitations()
    }

    private fun setupRecyclerView() {
        // The hard cast requires the host activity to be MainActivity, or it throws; the menu is
        // off and its callback does nothing.
        meetingsAdapter = MeetingsAdapter(
            showMenu = false,
            isMyMeetingsList = listType == LIST_TYPE_MY_MEETINGS,
            mainViewModel = mainViewModel,
            mainActivity = activity as MainActivity,
            onItemClick = { meeting -> openMeetingInWebView(meeting) },
            onMenuClick = { _, _ -> }
        )
        binding.rvMeetings.adapter = meetingsAdapter
    }

    private fun observeViewModel() {
        val liveData = if (listType == LIST_TYPE_MY_MEETINGS) viewModel.myMeetings else viewModel.myInvitations
        // Tied to viewLifecycleOwner so the observer stops at onDestroyView, before _binding is
        // cleared.
        liveData.observe(viewLifecycleOwner) { resource ->
            val isListEmpty = resource.data.isNullOrEmpty()
            // Example: Loading with cached rows shows the list and hides the spinner; any state
            // other than Loading or Success that has no rows hides all three views.
            binding.progressBar.isVisible = resource is Resource.Loading && isListEmpty
            binding.tvEmptyMessage.isVisible = resource is Resource.Success && isListEmpty
            binding.rvMeetings.isVisible = !isListEmpty
            // Null data leaves the previous rows in the adapter, though the list is hidden.
            resource.data?.let { meetingsAdapter.submitList(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun openMeetingInWebView(meeting: vMeeting) {
        val profile = mainViewModel.baseProfile.value
        val fullName = "${profile?.fname} ${profile?.lname}"
        // URLEncoder turns the space into '+', so first name A and last name B become A+B in the
        // query.
        val encodedName = URLEncoder.encode(fullName, "UTF-8")
        // Without a profile the URL carries appuserid=0.
        val appUserId = profile?.appUserId ?: 0
        // The meeting id is appended directly after meetUrl, followed by fixed video and audio
        // flags.
        val meetingUrl = "${ApiService.meetUrl}${meeting.meetingId}?video=1&audio=1&name=$encodedName&appuserid=$appUserId"
        val webModel = TileAdapterModel(meetingUrl)
        (activity as? MainActivity)?.setHeaderTitle("\u062c\u0644\u0633\u0647 \u0622\u0646\u0644\u0627\u06cc\u0646")
        MApp.dataParser.pageHistory!!.add(createTileForHistory("\u062c\u0644\u0633\u0647 \u0622\u0646\u0644\u0627\u06cc\u0646"))
        mainViewModel.getFragNavController()?.pushFragmentSaveCurrent(WebFragment.newInstance(webModel))
    }

    /**
     * Plain adapter over a list that submitList replaces whole; the two flags and the color from
     * MainViewModel shape every row.
     */
    class MeetingsAdapter(
        private val showMenu: Boolean,
        private val isMyMeetingsList: Boolean,
        private val mainViewModel: MainViewModel,
        private val mainActivity: MainActivity,
        private val onItemClick: (vMeeting) -> Unit,
        private val onMenuClick: (View, vMeeting) -> Unit
    ) : RecyclerView.Adapter<MeetingsAdapter.MeetingViewHolder>() {

        private var meetings: List<vMeeting> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingViewHolder {
            val binding = RowMeetingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MeetingViewHolder(binding)
        }

        override fun onBindViewHolder(holder: MeetingViewHolder, position: Int) {
            holder.bind(meetings[position])
        }

        override fun getItemCount(): Int = meetings.size

        fun submitList(newMeetings: List<vMeeting>) {
            this.meetings = newMeetings
            // There is no diffing, so every visible row is rebound on each submit.
            notifyDataSetChanged()
        }

        inner class MeetingViewHolder(private val binding: RowMeetingItemBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(meeting: vMeeting) {
                binding.tvMeetingTitle.text = meeting.title
                binding.ivAttendeeIcon.setImageResource(R.drawable.ic_avatar_circle)

                // Own-meeting rows show the attendee count, defaulting to 0; other rows show the
                // creator name with a fixed fallback text.
                if (isMyMeetingsList) {
                    binding.tvAttendeeCount.text = " \u0645\u062f\u0639\u0648\u06cc\u0646: ${meeting.attendeeCount ?: 0} \u0646\u0641\u0631"
                } else {
                    binding.tvAttendeeCount.text = "\u0628\u0631\u06af\u0632\u0627\u0631 \u06a9\u0646\u0646\u062f\u0647: ${meeting.creatorName ?: "\u0646\u0627\u0645\u0634\u062e\u0635"}"
                }

                try {
                    // The pattern has no zone, so the time is read in the device's default zone;
                    // parse(String) stops after the seconds, so a trailing fraction or zone suffix
                    // is ignored, and a value ending in T14:30:00 shows time 14:30.
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                    val date = sdf.parse(meeting.startTime ?: "")
                    if (date != null) {
                        // The parsed date is converted to the Persian calendar and printed as
                        // year/month/day.
                        val persianDate = PersianDate(date)
                        val pDateFormat = PersianDateFormat("Y/m/d")
                        val dateStr = pDateFormat.format(persianDate)
                        val timeStr = SimpleDateFormat("HH:mm", Locale.US).format(date)
                        binding.tvMeetingTime.text = "\u0634\u0631\u0648\u0639: $dateStr - \u0633\u0627\u0639\u062a $timeStr"
                    } else {
                        binding.tvMeetingTime.text = "\u0634\u0631\u0648\u0639: ${meeting.startTime}"
                    }
                } catch (e: Exception) {
                    binding.tvMeetingTime.text = "\u0634\u0631\u0648\u0639: ${meeting.startTime}"
                }

                // Both branches set visibility because holders are recycled and would otherwise
                // keep the previous row's state.
                if (!meeting.description.isNullOrBlank()) {
                    binding.tvMeetingDescription.visibility = View.VISIBLE
                    binding.tvMeetingDescription.text = meeting.description
                } else {
                    binding.tvMeetingDescription.visibility = View.GONE
                }

                // The join button takes the current toolbar color when one is set, with white or
                // black text chosen by isColorDark for contrast.
                val approachColor = mainViewModel.toolbarColor.value
                approachColor?.let { color ->
                    binding.btnJoinMeeting.backgroundTintList = ColorStateList.valueOf(color)
                    val textColor = if (mainActivity.isColorDark(color)) Color.WHITE else Color.BLACK
                    binding.btnJoinMeeting.setTextColor(textColor)
                }

                // The listener is set again on every bind, so a recycled holder joins the meeting
                // it now shows.
                binding.btnJoinMeeting.setOnClickListener { onItemClick(meeting) }

                if (showMenu) {
                    binding.ivMenu.visibility = View.VISIBLE
                    binding.ivMenu.setOnClickListener { view -> onMenuClick(view, meeting) }
                } else {
                    binding.ivMenu.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        private const val ARG_LIST_TYPE = "list_type"

        /**
         * The type goes into the arguments bundle, which the framework restores with the fragment,
         * so onCreate still sees it after recreation.
         */
        fun newInstance(listType: String): MyInvitationsFragment =
            MyInvitationsFragment().apply {
                arguments = Bundle().apply { putString(ARG_LIST_TYPE, listType) }
            }
    }
}
