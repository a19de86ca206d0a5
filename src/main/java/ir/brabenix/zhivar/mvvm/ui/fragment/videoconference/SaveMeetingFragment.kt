/*
 * Presents a form that creates a new meeting or edits an existing one and sends it through the
 * activity-scoped VideoConferenceViewModel. onCreate reads an optional meeting id from the
 * arguments. When that id is positive, onViewCreated requests the meeting's details, and
 * observeMeetingDetails fills the fields and the two Calendar fields from ISO-style strings. Each
 * time field opens a Persian date dialog and then a 24-hour time picker, which writes into
 * startCalendar or endCalendar and shows a Persian-formatted text. saveMeetingData formats those
 * calendars back into strings for the request, and observeSaveStatus reacts to the shared
 * operationStatus by showing a toast, going back and clearing the status.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.videoconference

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels

import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat

import dagger.hilt.android.AndroidEntryPoint

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.FragmentSaveMeetingBinding
import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.api.PersianPickerDate
import ir.hamsaa.persiandatepicker.api.PersianPickerListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

@AndroidEntryPoint
class SaveMeetingFragment : Hilt_SaveMeetingFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentSaveMeetingBinding? = null
    private val binding get() = _binding!!

    /**
     * Shared with other fragments of the same activity, so its LiveData can still hold values left
     * by earlier screens; the status clearing and the id check below exist for that reason.
     */
    private val viewModel: VideoConferenceViewModel by activityViewModels()
    /**
     * Stays null when no id was passed; it is sent unchanged as the request id.
     */
    private var meetingIdToEdit: Int? = null

    /**
     * These two calendars, not the text fields, are what saveMeetingData sends. They start at the
     * current time and are overwritten only by the picker or by loaded details.
     */
    private val startCalendar = Calendar.getInstance()
    private val endCalendar = Calendar.getInstance()

    /**
     * Used only for display, turning a PersianDate into year/month/day hour:minute text.
     */
    private val persianCalendarLibrary = PersianDateFormat("Y/m/d H:i")
    /**
     * Locale.US keeps the digits Latin whatever the device locale is. The same pattern parses
     * loaded times in observeMeetingDetails.
     */
    private val javaSdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

    companion object {
        // The key is stored only for a non-null id, so onCreate can tell "no id" apart from 0. For
        // example, newInstance() gives an empty bundle and meetingIdToEdit stays null.
        fun newInstance(meetingId: Int? = null): SaveMeetingFragment {
            val fragment = SaveMeetingFragment()
            val args = Bundle()
            if (meetingId != null) {
                args.putInt("MEETING_ID", meetingId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt is reached only when the key exists, so its default of 0 never stands in for a
        // missing id.
        if (arguments?.containsKey("MEETING_ID") == true) {
            meetingIdToEdit = arguments?.getInt("MEETING_ID")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSaveMeetingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ۱. بارگذاری اطلاعات جلسه در صورت ویرایش
        meetingIdToEdit?.let { if (it > 0) viewModel.fetchMeetingDetails(it) }

        // Both fields open the same picker chain; the flag chooses which calendar and which text
        // field receive the result.
        binding.etStartTime.setOnClickListener { showDateTimePicker(isStartTime = true) }
        binding.etEndTime.setOnClickListener { showDateTimePicker(isStartTime = false) }
        binding.btnSave.setOnClickListener { saveMeetingData() }

        // A status left by an earlier write of the shared view model (a delete on the meetings list)
        // is not this form's save: it would close the form at once.
        viewModel.onOperationStatusConsumed()
        // This runs after the status is cleared, so the observer does not replay a stale value
        // when it attaches.
        observeSaveStatus()
        observeMeetingDetails()
        mainViewModel.toolbarColor.observe(viewLifecycleOwner) { color ->
            color ?: return@observe // اگر مقدار وجود نداشت، عملیات را متوقف کن
            // رنگ دکمه ذخیره را تغییر می‌دهیم
            binding.btnSave.backgroundTintList = ColorStateList.valueOf(color)
            // همچنین رنگ ProgressBar را هم تغییر می‌دهیم
            binding.progressBar.indeterminateTintList = ColorStateList.valueOf(color)

            // تنظیم رنگ متن داخل دکمه
            val isDark = (activity as MainActivity).isColorDark(color)
            // The button text is white on dark tints and black on light ones, so it stays
            // readable.
            binding.btnSave.setTextColor(if (isDark) Color.WHITE else Color.BLACK)
        }

    }

    private fun observeSaveStatus() {
        viewModel.operationStatus.observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe

            // Save is disabled while a request is loading, so extra taps cannot send it again.
            // Success or Error enables it again.
            binding.btnSave.isEnabled = result !is Resource.Loading

            when (result) {
                is Resource.Success -> {
                    // The success payload is shown directly as the toast text.
                    Toast.makeText(requireContext(), result.data, Toast.LENGTH_LONG).show()
                    // the main screen's back: the list below gets its own title and history again
                    activity?.onBackPressed()
                    // The status is cleared after going back, so a later observer of the shared
                    // view model does not see this Success again.
                    viewModel.onOperationStatusConsumed()
                }
                is Resource.Error -> {
                    Toast.makeText(requireContext(), result.message, Toast.LENGTH_LONG).show()
                    // The status is cleared here too, which leaves the form open for another
                    // attempt.
                    viewModel.onOperationStatusConsumed()
                }
                else -> {}
            }
        }
    }

    private fun showDateTimePicker(isStartTime: Boolean) {
        // Falls back to colorPrimary when no toolbar colour has been published yet.
        val selectedColor = mainViewModel.toolbarColor.value ?: ContextCompat.getColor(requireContext(), R.color.colorPrimary)

        PersianDatePickerDialog(requireContext())
            .setPositiveButtonString("انتخاب")
            .setNegativeButton("انصراف")
            .setTodayButton("امروز")
            .setTodayButtonVisible(true)
            .setMinYear(1403)
            .setMaxYear(1410)
            // انتساب رنگ‌ها
            .setTitleColor(selectedColor)
            .setActionTextColor(selectedColor)
            .setListener(object : PersianPickerListener {
                override fun onDateSelected(persianPickerDate: PersianPickerDate) {
                    val timePicker = MaterialTimePicker.Builder()
                        .setTimeFormat(TimeFormat.CLOCK_24H)
                        .setTitleText("انتخاب ساعت")
                        .build()
                    // The time picker appears only after a date is picked. Dismissing it leaves
                    // the calendar and the field unchanged.
                    timePicker.show(childFragmentManager, "TIME_PICKER")

                    timePicker.addOnPositiveButtonClickListener {
                        val pickedCalendar = persianPickerDate.gregorianDate
                        val targetCalendar = if (isStartTime) startCalendar else endCalendar
                        val displayEditText = if (isStartTime) binding.etStartTime else binding.etEndTime

                        // The picked date is copied first, and then the hour and minute overwrite
                        // its time. Seconds are zeroed, so picking 14:30 yields "…T14:30:00" in
                        // the request.
                        targetCalendar.time = pickedCalendar

                        targetCalendar.set(Calendar.HOUR_OF_DAY, timePicker.hour)
                        targetCalendar.set(Calendar.MINUTE, timePicker.minute)
                        targetCalendar.set(Calendar.SECOND, 0)

                        val finalPersianDate = PersianDate(targetCalendar.time)
                        // The text is only for display and is never parsed back; saving reads
                        // targetCalendar.
                        displayEditText.setText(persianCalendarLibrary.format(finalPersianDate))
                    }
                }

                override fun onDismissed() {}
            })
            .show()
    }

    private fun saveMeetingData() {
        val title = binding.etTitle.text.toString()
        val description = binding.etDescription.text.toString()
        // Blank text becomes null, so a single isNullOrBlank check below covers both the empty and
        // the missing case.
        val startDateStr = binding.etStartTime.text?.takeIf { it.isNotBlank() }
        val endDateStr = binding.etEndTime.text?.takeIf { it.isNotBlank() }

        // The description may be empty; the title and both times are required.
        if (title.isBlank() || startDateStr.isNullOrBlank() || endDateStr.isNullOrBlank()) {
            Toast.makeText(requireContext(), "لطفاً تمام فیلدها را کامل کنید", Toast.LENGTH_SHORT).show()
            return
        }

        // Visibility and attendee settings are fixed here and cannot be set from this form.
        val request = AppOnAPI.vSaveMeetingRequest(
            id = meetingIdToEdit,
            title = title,
            description = description,
            startTime = javaSdf.format(startCalendar.time),
            endTime = javaSdf.format(endCalendar.time),
            // فیلدهای پیش‌فرض
            isPublic = true,
            attendeeType = 0,
            attendees = emptyList()
        )
        // The outcome arrives through operationStatus and is handled in observeSaveStatus.
        viewModel.saveMeeting(request)
    }

    private fun observeMeetingDetails() {
        viewModel.meetingDetails.observe(viewLifecycleOwner) { meetingResource ->
            // A new meeting has no details of its own; what the shared view model holds belongs to an earlier form.
            if ((meetingIdToEdit ?: 0) <= 0) return@observe
            when (meetingResource) {
                is Resource.Success -> {
                    binding.progressBar.isVisible = false
                    meetingResource.data?.let { meeting ->
                        binding.etTitle.setText(meeting.title)
                        binding.etDescription.setText(meeting.description)

                        // This separate instance uses the same pattern as javaSdf, so times that
                        // were saved parse back the same way.
                        val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                        // A parse failure exits the whole block. If the start time fails, the end
                        // is not applied; if the end fails, the start has already been applied.
                        try {
                            meeting.startTime?.let {
                                isoFormat.parse(it)?.let { date ->
                                    startCalendar.time = date
                                    binding.etStartTime.setText(persianCalendarLibrary.format(PersianDate(date)))
                                }
                            }
                            meeting.endTime?.let {
                                isoFormat.parse(it)?.let { date ->
                                    endCalendar.time = date
                                    binding.etEndTime.setText(persianCalendarLibrary.format(PersianDate(date)))
                                }
                            }
                        } catch (e: Exception) {
                            Toast.makeText(requireContext(), "خطا در پردازش تاریخ جلسه", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                is Resource.Loading -> binding.progressBar.isVisible = true
                is Resource.Error -> {
                    binding.progressBar.isVisible = false
                    Toast.makeText(requireContext(), meetingResource.message, Toast.LENGTH_LONG).show()
                }
                // A null value means nothing has been loaded yet and is ignored.
                null -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, while the fragment itself may live on.
        _binding = null
    }
}
