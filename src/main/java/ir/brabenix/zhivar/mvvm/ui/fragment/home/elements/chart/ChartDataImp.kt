package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart

import android.widget.FrameLayout

import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementInterface

/**
 * parentView and homeInterface have no defaults and must always be supplied.
 */
data class ChartDataImp(override var title: String="",override var type: Int=0,override var config: String="",override var apiAddress: String="",override var parentView: FrameLayout,override var homeInterface: HomeElementInterface):ChartDataInterface
