/*
 * Shows a chart inside a bottom sheet while the activity is held in landscape. onStart requests
 * sensor landscape, and every dismissal posts a PORTRAIT_MODE LoadAppEvent on the default
 * EventBus. onViewCreated hands the sheet's FrameLayout to the supplied chart data and builds the
 * chart at once. It also waits for the first layout pass to force the sheet open with zero peek
 * height, so dragging it down closes it.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart

import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.ChartBottomSheetViewBinding
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent

import org.greenrobot.eventbus.EventBus

/**
 * chartDataInterface supplies the chart type and is given this sheet's container as parentView.
 */
class ChartBottomSheet(val chartDataInterface: ChartDataInterface) : BottomSheetDialogFragment() {
    lateinit var binding: ChartBottomSheetViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the dialog frame, so the sheet's look comes from the given theme.
        setStyle(STYLE_NO_FRAME, R.style.landScapeBottomDialog)

    }

    override fun onDismiss(dialog: DialogInterface) {
        // Posted on every dismiss, whether by drag or otherwise; it pairs with the landscape
        // request in onStart.
        EventBus.getDefault().post(LoadAppEvent("PORTRAIT_MODE",""))
        super.onDismiss(dialog)
    }
    override fun onStart() {
        // Requested on each start, so showing the sheet again re-applies landscape.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        super.onStart()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ChartBottomSheetViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first, so the expand setup runs once, after the dialog's sheet view
                // exists.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val d = dialog as BottomSheetDialog
                // as? yields null if the Material sheet container is not found, and then the
                // behavior setup is skipped.
                val bottomSheetInternal = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
                if (bottomSheetInternal != null) {
                    val from = BottomSheetBehavior.from(bottomSheetInternal)
                    from.state = BottomSheetBehavior.STATE_EXPANDED
                    // With peek height 0, a drag down from expanded lands in collapsed, which the
                    // callback below turns into dismiss().
                    from.peekHeight = 0
                    from.addBottomSheetCallback(object :
                        BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {

                            if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                                dismiss()

                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        }
                    })



                }
            }
        })
        // Set before the factory is built, so the chart receives this sheet's FrameLayout; this
        // runs right away, not inside the layout listener.
        chartDataInterface.parentView = binding.flParent
        ChartHomeElementFactory(chartDataInterface).createChart(ChartTypes.getChartType(chartDataInterface.type))

    }

}
