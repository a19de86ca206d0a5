/*
 * Builds one home-screen tile that shows a Persian year, month name and day, and lets the user
 * change them through a Persian date-picker bottom sheet. The init block parses the tile's event
 * JSON into DatePickerEventData, inflates and sizes the layout, styles the three text views
 * through initUI, and wires the click listener. The year, monthName and day fields are shared
 * state: they start from today's Persian date, each accepted selection overwrites them, and
 * setDateTextUI copies them into the views. An accepted date is stored in AppSchema's
 * templateReferenceData under the event data's key before viewModel.reCreateTemplatesByRefKey is
 * called with that key.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.gson.Gson
import com.google.gson.JsonObject
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.utils.currentPersianDay
import ir.brabenix.zhivar.controller.utils.currentPersianYear
import ir.brabenix.zhivar.controller.utils.getPDateTwoDigitFormat
import ir.brabenix.zhivar.controller.utils.getPersianMonthName
import ir.brabenix.zhivar.controller.utils.isBeforeDate
import ir.brabenix.zhivar.controller.utils.persianCurrentDate
import ir.brabenix.zhivar.databinding.PartialDatePickerBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.data.models.local.eventdata.DatePickerEventData
import ir.brabenix.zhivar.mvvm.extentions.setFont
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementsBase
import ir.hamsaa.persiandatepicker.Listener
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.util.PersianCalendar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * [DatePickerElement] is a customizable Persian date-picker UI element
 * embedded inside the home screen.
 *
 * It displays the current Persian date (Year / Month / Day) and allows
 * the user to pick a different date from a bottom sheet dialog.
 * The selected date is serialized as JSON and stored in the shared
 * template-reference data map so other elements can reference it.
 */
class DatePickerElement(homeElementInterface: HomeElementInterface) :
    HomeElementsBase(homeElementInterface) {

    /**
     * Row settings from the host interface; its sizes, cover URL, event JSON, percentWidth and
     * server id drive the whole tile.
     */
    private val data: TileAdapterModel = homeElementInterface.rowData

    /**
     * Displayed date parts are held as strings, and setDateTextUI reads them, so a selection must
     * update them before the views are refreshed.
     */
    var year: String
    /**
     * Numeric month stays empty until the user picks a date, because init only sets the month
     * name; it is read only when building the stored reference value.
     */
    var month: String = ""
    var monthName: String
    var day: String
    /**
     * Passed as the dialog's initial date and never reassigned in this class, so every opening
     * starts from this same calendar rather than from the last selection.
     */
    private var currentCalendar: PersianCalendar = PersianCalendar()

    /**
     * Parsed tile settings; loadPrev, key, fontSize, font and fontColor are all read from it.
     */
    private var datePickerEventData: DatePickerEventData

    init {
        Calendar.getInstance(Locale("Ar"))

        // Initial values come from today's Persian date; the month name comes from formatting now
        // with the same pattern handed to getPersianMonthName, and a null result leaves the name
        // empty.
        year = currentPersianYear()
        val format = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa")
        monthName = getPersianMonthName(
            "yyyy-MM-dd hh:mm:ss aa",
            format.format(Date())
        ) ?: ""
        day = currentPersianDay()

        // Falls back to default settings when the event data can't be parsed
        datePickerEventData = try {
            Gson().fromJson(data.eventData, DatePickerEventData::class.java)
        } catch (e: Exception) {
            DatePickerEventData()
        }

        // Inflated without attaching, since the root is only added later through addToParent.
        val binding = PartialDatePickerBinding.inflate(
            LayoutInflater.from(context),
            parentView as ViewGroup?,
            false
        )

        val params = RelativeLayout.LayoutParams(
            data.tileImageWidth,
            data.tileImageHeight
        )

        // The image takes the tile's exact size, except that a height of 0 becomes WRAP_CONTENT so
        // the image can size itself.
        val lpcontent = binding.imgTileDatePicker.layoutParams
        val lpshimmer2 = FrameLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        lpcontent.width = data.tileImageWidth
        lpcontent.height = data.tileImageHeight
        if (lpcontent.height == 0) lpcontent.height =
            ConstraintLayout.LayoutParams.WRAP_CONTENT

        // The shimmer placeholder is 90% of the tile, truncated to whole pixels: a 300 by 150 tile
        // gives a 270 by 135 shimmer.
        lpshimmer2.width = (data.tileImageWidth * 0.9).toInt()
        lpshimmer2.height = (data.tileImageHeight * 0.9).toInt()

        binding.llTileDatePicker.layoutParams = params
        binding.shimmerContentDatePicker.layoutParams = lpshimmer2
        // The shimmer is made visible before checkLoadImage runs; that call receives the holder
        // and the lottie view along with the image.
        binding.shimmerHolderDatePicker.visibility = View.VISIBLE

        // This must run after datePickerEventData is assigned, because initUI reads font, color
        // and size from it.
        initUI(binding)

        checkLoadImage(
            lpcontent,
            data.coverUrl,
            binding.imgTileDatePicker,
            binding.shimmerHolderDatePicker,
            binding.lottieTileDatePicker
        )

        // Open picker dialog
        binding.llTileDatePicker.setOnClickListener {
            // The maximum year is always next year; the minimum is last year when loadPrev is set,
            // otherwise this year. In 1402 that gives 1401 to 1403 with loadPrev and 1402 to 1403
            // without it.
            val picker = PersianDatePickerDialog(context)
                .setInitDate(currentCalendar, true)
                .setTodayButtonVisible(true)
                .setShowInBottomSheet(true)
                .setMinYear(
                    if (datePickerEventData.loadPrev) {
                        (Integer.parseInt(currentPersianYear()) - 1)
                    } else {
                        Integer.parseInt(currentPersianYear())
                    }
                )
                .setMaxYear(Integer.parseInt(currentPersianYear()) + 1)
                .setListener(object : Listener {
                    override fun onDateSelected(persianCalendar: PersianCalendar?) {
                        // A null selection is ignored and changes nothing.
                        persianCalendar?.let {
                            // Without loadPrev, a date that isBeforeDate reports as earlier than
                            // persianCurrentDate shows the expired message and returns from
                            // onDateSelected, leaving the fields, the stored reference and the
                            // views unchanged.
                            if (!datePickerEventData.loadPrev) {
                                if (isBeforeDate(
                                        persianCalendar.persianYear.toString() + "/" +
                                                persianCalendar.persianMonth + "/" +
                                                persianCalendar.persianDay,
                                        persianCurrentDate()
                                    )
                                ) {
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.expiredTime),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return
                                }
                            }
                            // The fields are updated first because both the reference value and
                            // setDateTextUI read them.
                            year = persianCalendar.persianYear.toString()
                            monthName = persianCalendar.getPersianMonthName().toString()
                            month = persianCalendar.persianMonth.toString()
                            day = persianCalendar.persianDay.toString()

                            // The stored value is a JSON object whose single datepicker property
                            // holds the date passed through getPDateTwoDigitFormat with "/" as
                            // separator; for example, year 1402, month 5 and day 3 give the input
                            // 1402/5/3.
                            val referenceData = JsonObject().apply {
                                addProperty(
                                    "datepicker",
                                    getPDateTwoDigitFormat(
                                        "/",
                                        "$year/$month/$day"
                                    )
                                )
                            }
                            // Writing under the same key replaces any earlier value, so only the
                            // latest selection is kept.
                            AppSchema.getInstance()
                                .templateReferenceData[datePickerEventData.key] =
                                Gson().toJson(referenceData)

                            setDateTextUI(binding)

                            // Called last, so the new reference value is already stored when the
                            // templates for this key are recreated.
                            viewModel.reCreateTemplatesByRefKey(datePickerEventData.key)
                        }
                    }

                    override fun onDismissed() {}
                })
            picker.show()
        }

        // With a percentWidth of 0 the view is not attached, though the image is still registered
        // below.
        if (data.percentWidth != 0) {
            addToParent(binding.root)
        }

        // Registers the image view with its cover URL under the row's server id as a string.
        this@DatePickerElement.saveImageViewAtViewModel(
            binding.imgTileDatePicker,
            data.coverUrl,
            data.serverId.toString()
        )
    }

    /**
     * The upper autosize bound is the configured fontSize only when it lies in 14..52, otherwise
     * 14: a fontSize of 60 gives 14 and 20 gives 20. Text scales from 12sp in 2sp steps.
     */
    private fun initUI(datePickerView: PartialDatePickerBinding) {
        var maxSize = 14
        if (datePickerEventData.fontSize in 14..52) {
            maxSize = datePickerEventData.fontSize
        }
        setDateTextUI(datePickerView)
        datePickerView.tvDatePickerYear.setFont(datePickerEventData.font)
        datePickerView.tvDatePickerMonth.setFont(datePickerEventData.font)
        datePickerView.tvDatePickerDay.setFont(datePickerEventData.font)
        // Any color string containing "#" is passed to Color.parseColor, and any other value or
        // unparseable color falls back to black.
        datePickerView.tvDatePickerYear.setTextColor(
            if (datePickerEventData.fontColor.contains("#")) parseFontColor(
                datePickerEventData.fontColor
            ) else ContextCompat.getColor(context, R.color.color_black)
        )
        datePickerView.tvDatePickerMonth.setTextColor(
            if (datePickerEventData.fontColor.contains("#")) parseFontColor(
                datePickerEventData.fontColor
            ) else ContextCompat.getColor(context, R.color.color_black)
        )
        datePickerView.tvDatePickerDay.setTextColor(
            if (datePickerEventData.fontColor.contains("#")) parseFontColor(
                datePickerEventData.fontColor
            ) else ContextCompat.getColor(context, R.color.color_black)
        )

        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            datePickerView.tvDatePickerYear,
            12, maxSize, 2,
            TypedValue.COMPLEX_UNIT_SP
        )

        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            datePickerView.tvDatePickerMonth,
            12, maxSize, 2,
            TypedValue.COMPLEX_UNIT_SP
        )

        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            datePickerView.tvDatePickerDay,
            12, maxSize, 2,
            TypedValue.COMPLEX_UNIT_SP
        )
    }

    /**
     * Falls back to black when Color.parseColor rejects the string, for example "#12", which
     * contains "#" but has the wrong length.
     */
    private fun parseFontColor(color: String): Int = try {
        Color.parseColor(color)
    } catch (e: IllegalArgumentException) {
        ContextCompat.getColor(context, R.color.color_black)
    }

    /**
     * Copies year, monthName and day into their views and centers each one; the numeric month is
     * not shown.
     */
    fun setDateTextUI(datePickerView: PartialDatePickerBinding) {
        datePickerView.tvDatePickerYear.text = year
        datePickerView.tvDatePickerMonth.text = monthName
        datePickerView.tvDatePickerDay.text = day
        datePickerView.tvDatePickerYear.gravity = Gravity.CENTER
        datePickerView.tvDatePickerMonth.gravity = Gravity.CENTER
        datePickerView.tvDatePickerDay.gravity = Gravity.CENTER
    }
}
