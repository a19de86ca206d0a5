/*
 * Contract for a chart element: descriptive fields, plus the FrameLayout it renders into and a
 * HomeElementInterface reference.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart

import android.widget.FrameLayout

import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementInterface

interface ChartDataInterface {
    var title: String
    var type: Int
    var config: String
    var apiAddress: String
    var parentView: FrameLayout
    var homeInterface: HomeElementInterface
}
