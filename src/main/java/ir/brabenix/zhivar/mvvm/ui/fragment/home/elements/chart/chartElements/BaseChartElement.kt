/*
 * Holds what the chart tile elements share: context, view models, lifecycle owner, fragment
 * manager and inflater, all read from the ChartDataInterface once at construction. It also
 * provides helpers to mount a view, save a chart response and open the enlarged chart sheet.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.chartElements

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.Chart
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.ChartBottomSheet
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.ChartDataInterface

import org.greenrobot.eventbus.EventBus

open class BaseChartElement(
    val chartDataInterface: ChartDataInterface
) {
    val parentView: FrameLayout = chartDataInterface.parentView
    val context: Context = chartDataInterface.homeInterface.context
    val mainViewModel: MainViewModel = chartDataInterface.homeInterface.mainViewModel
    val viewModel: HomeViewModel = chartDataInterface.homeInterface.viewModel
    val lifecycleOwner: LifecycleOwner = chartDataInterface.homeInterface.lifecycleOwner
    var fragmentManager: FragmentManager = chartDataInterface.homeInterface.childFragmentManager
    /**
     * Ready before any subclass property runs, since the base constructor finishes first;
     * subclasses inflate their binding with it and parentView in their own initializers.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Clears the container first, so after this call it holds just this view, then invalidates and
     * requests a new layout.
     */
    fun addToParent(view: View) {
        chartDataInterface.parentView.removeAllViews()
        chartDataInterface.parentView.addView(view)
        chartDataInterface.parentView.invalidate()
        chartDataInterface.parentView.requestLayout()
    }


    fun removeFromParent(view: View) {
        chartDataInterface.parentView.removeView(view)
        chartDataInterface.parentView.invalidate()
        chartDataInterface.parentView.requestLayout()
    }


    /**
     * Packs the fields into a new Chart and passes it to the view model's upsertChartData; resData
     * is the raw response text.
     */
    fun upsertChart(id: Int, config: String, api: String, type: Int, resData: String) {
        val chart = Chart()
        chart.id = id
        chart.api = api
        chart.config = config
        chart.type = type
        chart.apiRes = resData
        viewModel.upsertChartData(chart)
    }

    /**
     * Posts a LANDSCAPE_MODE LoadAppEvent on the default EventBus before showing a
     * ChartBottomSheet for the same data in the child fragment manager.
     */
    fun openChartBottomSheet(chartDataInterface: ChartDataInterface) {
        EventBus.getDefault().post(
            LoadAppEvent(
                "LANDSCAPE_MODE",
                ""

            )
        )
        ChartBottomSheet(
            chartDataInterface
        ).show(fragmentManager, "")

    }
}
