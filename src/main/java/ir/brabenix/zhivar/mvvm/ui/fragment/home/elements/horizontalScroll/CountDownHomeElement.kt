/*
 * Builds one home-screen tile that shows a cover image and, over it, a live count-down to an event
 * time read from the tile's JSON event data. Construction sizes the row views from the tile
 * dimensions, starts the image load behind a shimmer placeholder, and inflates the count-down
 * block into its frame. It then wires the count-down and adds the row to the parent. The
 * count-down is a Runnable on a Handler that reposts itself every second and redraws three value
 * and title pairs. Attach and detach events start and stop it, and an expired or unparseable end
 * time zeroes the display and stops it.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.horizontalScroll

import android.graphics.Color
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.google.gson.Gson
import com.google.gson.JsonObject

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.getDateTwoDigitFormat
import ir.brabenix.zhivar.controller.utils.persianToGregorian
import ir.brabenix.zhivar.databinding.IncCountDownConstBinding
import ir.brabenix.zhivar.databinding.RowHomeCountDownItemviewBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementsBase

import org.joda.time.Period

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Home element for one count-down tile. All setup happens in init, and the only state kept is the
 * row binding and the tile data.
 */
class CountDownHomeElement(
    homeElementInterface: HomeElementInterface
) : HomeElementsBase(homeElementInterface) {

    val countView: RowHomeCountDownItemviewBinding
    /**
     * Declared before init, so it is already set when init reads the tile sizes and event data.
     */
    private val data: TileAdapterModel = homeElementInterface.rowData


    init {
        // The outer container gets the exact tile width and height.
        val params = ConstraintLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)

        // The parent is passed only so inflation can build matching layout params. Attach is
        // false, and the row is added later by addToParent.
        countView = RowHomeCountDownItemviewBinding.inflate(
            LayoutInflater.from(context),
            parentView as ViewGroup?, false
        )

        // This is the image's own params object. It is changed in place below and handed to
        // checkLoadImage and initCountDown.
        val layoutParams = countView.imgTileSimple.layoutParams
        val paramsWithoutCalender = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        layoutParams.width = data.tileImageWidth
        layoutParams.height = data.tileImageHeight

        // A zero tile height would collapse the image, so it wraps its content instead. Only the
        // image params get this fallback.
        if (layoutParams.height == 0) layoutParams.height =
            ConstraintLayout.LayoutParams.WRAP_CONTENT

        // The shimmer placeholder is 90 percent of the tile; for example, a 200 by 100 tile gives
        // 180 by 90.
        paramsWithoutCalender.width = (data.tileImageWidth * 0.9).toInt()
        paramsWithoutCalender.height = (data.tileImageHeight * 0.9).toInt()

        countView.llTileSimple.layoutParams = params
        countView.shimmerContent.layoutParams = paramsWithoutCalender
        countView.shimmerHolder.visibility = View.VISIBLE
        checkLoadImage(
            layoutParams,
            data.coverUrl,
            countView.imgTileSimple,
            countView.shimmerHolder,
            countView.lottieTileSimple
        )

        val paramsCalender = RelativeLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
        val inflater = LayoutInflater.from(context)

        // The count-down frame covers the whole tile and is sized like the outer container.
        countView.flIncludeModule.layoutParams = paramsCalender
        countView.flIncludeModule.visibility = View.VISIBLE
        // Inflated without attaching, so the explicit addView below is what puts it into the
        // frame.
        val countBind = IncCountDownConstBinding.inflate(inflater, countView.flIncludeModule, false)
        countView.flIncludeModule.addView(countBind.root)
        countView.flIncludeModule.invalidate()
        countView.flIncludeModule.requestLayout()
        // Runs before addToParent, so the attach listener is registered before the row can reach a
        // window.
        initCountDown(layoutParams, data, countBind)
        addToParent(countView.root)
    }


    /**
     * Reads the end date, time, color and font from data.eventData and styles the six text views.
     * It then starts a once-a-second tick that shows the time left in three units.
     */
    private fun initCountDown(
        params: ViewGroup.LayoutParams?,
        data: TileAdapterModel,
        view: IncCountDownConstBinding
    ) {

        // Fallbacks used when eventData fails to parse or lacks the Date or Time key.
        val dateTemp = "10/10/1398"
        val timeTemp = "10:00"
        var objectTemp = JsonObject()
        // Handler() binds to the looper of the thread running init, so every tick and every
        // callback removal below runs on that thread.
        val h = Handler()
        // If parsing throws, a new object holding only Date and Time is used, so color and font
        // fall back as well.
        val dataJson: JsonObject = try {
            Gson().fromJson(data.eventData, JsonObject::class.java)
        } catch (ex: Exception) {
            objectTemp.addProperty("Date", dateTemp)
            objectTemp.addProperty("Time", timeTemp)
            objectTemp
        }
        // Dashes become slashes so the split below and the later date pattern see one separator.
        val date = (if (dataJson.has("Date")) {
            dataJson["Date"].asString
        } else {
            dateTemp
        }).replace("-", "/")

        val dateFormat = getDateTwoDigitFormat("/", date)
        // The third slash-separated field is read as the year, matching the MM/dd/yyyy pattern the
        // tick parses with.
        val year = dateFormat.split("/")

        // Years below 1500 are taken as Persian (Jalali) dates
        val dateGergorian = if (Integer.parseInt(year[2]) < 1500) {
            persianToGregorian(dateFormat, "/")
        } else {
            dateFormat
        }

        val time = if (dataJson.has("Time")) {
            dataJson["Time"].asString
        } else {
            timeTemp
        }
        // Date and time are joined by one space to match the tick's MM/dd/yyyy HH:mm pattern.
        val endTime = "$dateGergorian $time"

        // An empty color means no usable color was given, and the text falls back to black below.
        val color =
            (if (dataJson.has("Color")) {
                // A value with # must pass parseColor or it becomes empty. A value without # is
                // kept as is but still gives black below, because the setters only parse strings
                // containing #.
                dataJson["Color"].asString
            } else {
                ""
            }).let { c ->
                try { if (c.contains("#")) Color.parseColor(c); c } catch (ex: IllegalArgumentException) { "" }
            }
        // When the key is missing, setFont receives an empty font as is.
        val font =
            if (dataJson.has("Font")) {
                dataJson["Font"].asString
            } else {
                ""
            }

        // All six views autosize between 12 and 16 sp in 2 sp steps, so only 12, 14 or 16 sp are
        // used.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            view.tvCountDownPartOne,
            12,
            16,
            2,
            TypedValue.COMPLEX_UNIT_SP
        )
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            view.tvCountDownPartOneTitle,
            12,
            16,
            2,
            TypedValue.COMPLEX_UNIT_SP
        )
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            view.tvCountDownPartTwo,
            12,
            16,
            2,
            TypedValue.COMPLEX_UNIT_SP
        )
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            view.tvCountDownPartTwoTitle,
            12,
            16,
            2,
            TypedValue.COMPLEX_UNIT_SP
        )
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            view.tvCountDownPartThree,
            12,
            16,
            2,
            TypedValue.COMPLEX_UNIT_SP
        )
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            view.tvCountDownPartThreeTitle,
            12,
            16,
            2,
            TypedValue.COMPLEX_UNIT_SP
        )

        // The same font value goes to all six value and title views.
        val utils = MApp.appUtils()
        utils.setFont(utils.context, view.tvCountDownPartOne, font)
        utils.setFont(utils.context, view.tvCountDownPartOneTitle, font)
        utils.setFont(utils.context, view.tvCountDownPartTwo, font)
        utils.setFont(utils.context, view.tvCountDownPartTwoTitle, font)
        utils.setFont(utils.context, view.tvCountDownPartThree, font)
        utils.setFont(utils.context, view.tvCountDownPartThreeTitle, font)

        // Each of the six views gets the same choice: the parsed color when the string holds #,
        // else color_black. A string with # that reaches here has already passed parseColor once.
        view.tvCountDownPartOne.setTextColor(
            if (color.contains("#"))
                Color.parseColor(color)
            else
                ContextCompat.getColor(view.root.context, R.color.color_black)
        )

        view.tvCountDownPartOneTitle.setTextColor(
            if (color.contains("#"))
                Color.parseColor(color)
            else
                ContextCompat.getColor(view.root.context, R.color.color_black)
        )
        view.tvCountDownPartTwo.setTextColor(
            if (color.contains("#"))
                Color.parseColor(color)
            else
                ContextCompat.getColor(view.root.context, R.color.color_black)
        )
        view.tvCountDownPartTwoTitle.setTextColor(
            if (color.contains("#"))
                Color.parseColor(color)
            else
                ContextCompat.getColor(view.root.context, R.color.color_black)
        )
        view.tvCountDownPartThree.setTextColor(
            if (color.contains("#"))
                Color.parseColor(color)
            else
                ContextCompat.getColor(view.root.context, R.color.color_black)
        )
        view.tvCountDownPartThreeTitle.setTextColor(
            if (color.contains("#"))
                Color.parseColor(color)
            else
                ContextCompat.getColor(view.root.context, R.color.color_black)
        )



        // lateinit lets the Runnable and the attach listener refer to one object, so
        // removeCallbacks(run) cancels what postDelayed(this) queued.
        lateinit var run: Runnable

        run = object : Runnable {
            override fun run() {
                try {
                    // The next tick is posted before parsing; the catch block below drops it, as
                    // an end time that fails to parse fails again.
                    h.postDelayed(this, 1_000)
                    // The end time is parsed in the device's default time zone and compared
                    // against the current Date.
                    val sdf = SimpleDateFormat("MM/dd/yyyy HH:mm")
                    val strDate = sdf.parse(endTime)
                    val mDate = Date()


                    // An end time exactly equal to now is not after it. It goes to the else branch
                    // and shows a zero period, and the next tick takes this branch.
                    if (mDate.after(strDate)) {
                        view.tvCountDownPartOneTitle.visibility = View.VISIBLE
                        view.tvCountDownPartTwoTitle.visibility = View.VISIBLE
                        view.tvCountDownPartThreeTitle.visibility = View.VISIBLE

                        view.tvCountDownPartThree.text = "0"
                        view.tvCountDownPartTwo.text = "0"
                        view.tvCountDownPartOne.text = "0"

                        view.tvCountDownPartThreeTitle.text = context.getString(R.string.hour)
                        view.tvCountDownPartTwoTitle.text = context.getString(R.string.min)
                        view.tvCountDownPartOneTitle.text = context.getString(R.string.second)


                        // Cancels the tick posted at the top of this run, so the zeroed display
                        // stays and the loop ends.
                        h.removeCallbacks(run)
                    } else {
                        // Joda Period between now and the end, split into years, months, weeks,
                        // days, hours, minutes and seconds. Milliseconds are never shown.
                        val diff = Period(mDate.time, strDate.time)

                        val year = diff.years.toString()
                        val month = diff.months.toString()
                        // Weeks are folded into days; for example, 2 weeks 3 days shows as 17.
                        var day = (diff.days + diff.weeks * 7).toString()
                        var hour = diff.hours.toString()
                        var minute = diff.minutes.toString()
                        val seconds = diff.seconds.toString()
                        val yearTitle: String
                        val monthTitle: String
                        val dayTitle: String

                        // Show three units, starting from the largest non-zero one
                        if (year != "0") {
                            // From here on, day, hour and minute hold the large, middle and small
                            // slots, and the three title variables hold their unit names. For
                            // example, 1 year 2 months 3 weeks 4 days shows 1, 2 and 25 with year,
                            // month and day titles.
                            yearTitle = context.getString(R.string.year)
                            monthTitle = context.getString(R.string.month)
                            dayTitle = context.getString(R.string.day)
                            minute = day
                            hour = month
                            day = year
                        } else if (month != "0") {
                            // With zero years, for example 2 months 5 days 3 hours, the slots show
                            // 2, 5 and 3 under month, day and hour.
                            yearTitle = context.getString(R.string.month)
                            monthTitle = context.getString(R.string.day)
                            dayTitle = context.getString(R.string.hour)
                            minute = hour
                            hour = day
                            day = month
                        } else if (day != "0") {
                            // Days are non-zero here, so days, hours and minutes show without
                            // moving any value.
                            yearTitle = context.getString(R.string.day)
                            monthTitle = context.getString(R.string.hour)
                            dayTitle = context.getString(R.string.min)
                        } else {
                            // Under one day the slots show hours, minutes and seconds, with hours
                            // shown as 0 when under an hour. For example, 5 minutes 9 seconds
                            // shows 0, 5 and 9.
                            yearTitle = context.getString(R.string.hour)
                            monthTitle = context.getString(R.string.min)
                            dayTitle = context.getString(R.string.second)
                            day = hour
                            hour = minute
                            minute = seconds
                        }
                        view.tvCountDownPartOneTitle.visibility = View.VISIBLE
                        view.tvCountDownPartTwoTitle.visibility = View.VISIBLE
                        view.tvCountDownPartThreeTitle.visibility = View.VISIBLE
                        // PartThree takes the largest unit, PartTwo the middle one and PartOne the
                        // smallest.
                        view.tvCountDownPartThree.text = day
                        view.tvCountDownPartThreeTitle.text = yearTitle
                        view.tvCountDownPartTwo.text = hour
                        view.tvCountDownPartTwoTitle.text = monthTitle
                        view.tvCountDownPartOne.text = minute
                        view.tvCountDownPartOneTitle.text = dayTitle
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()

                    // Any failure in a tick shows the same zeroed display as an expired countdown,
                    // and ticking stops as it does then.
                    view.tvCountDownPartOneTitle.visibility = View.VISIBLE
                    view.tvCountDownPartTwoTitle.visibility = View.VISIBLE
                    view.tvCountDownPartThreeTitle.visibility = View.VISIBLE

                    view.tvCountDownPartThree.text = "0"
                    view.tvCountDownPartTwo.text = "0"
                    view.tvCountDownPartOne.text = "0"

                    view.tvCountDownPartThreeTitle.text = context.getString(R.string.hour)
                    view.tvCountDownPartTwoTitle.text = context.getString(R.string.min)
                    view.tvCountDownPartOneTitle.text = context.getString(R.string.second)
                    h.removeCallbacks(run)
                }

            }
        }

        // Ticking stops while the tile is detached and starts again when it is reattached.
        view.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removing first keeps at most one tick queued, so reattaching never runs two
                // loops at twice the rate.
                h.removeCallbacks(run)
                h.post(run)
            }

            override fun onViewDetachedFromWindow(v: View) {
                h.removeCallbacks(run)
            }
        })

        // A zero delay makes the first tick run as soon as the looper reaches it, so the labels
        // fill without waiting a second. A tile not yet shown starts when attached, so no loop
        // runs for a tile that never shows.
        if (view.root.isAttachedToWindow) h.postDelayed(run, 0)
    }
}
