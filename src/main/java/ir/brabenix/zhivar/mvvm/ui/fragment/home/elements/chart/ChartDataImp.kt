package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart

import android.widget.FrameLayout

import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementInterface

/**
 * parentView and homeInterface have no defaults and must always be supplied; they are set after
 * parsing, never read from the JSON (transient, so Gson does not walk the view classes).
 */
data class ChartDataImp(override var title: String="",override var type: Int=0,override var config: String="",override var apiAddress: String="",@Transient override var parentView: FrameLayout,@Transient override var homeInterface: HomeElementInterface):ChartDataInterface
