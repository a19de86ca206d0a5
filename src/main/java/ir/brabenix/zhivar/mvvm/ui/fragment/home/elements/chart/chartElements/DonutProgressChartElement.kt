/*
 * Shows one home-screen tile as a donut progress chart whose fill is a response value divided by a
 * configured total, with an optional bar colour. The init block sizes the label container, then
 * draws from two sources: the stored chart record for this row id via getLiveChartData, and a
 * fresh API response that is saved with upsertChart and drawn at once. Both paths read valueEl
 * from the response and totalEl and colorEl from the config, and apply the same scaling and colour
 * check.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.chartElements

import android.graphics.Color
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import ir.brabenix.zhivar.databinding.DonutChartElementViewBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.ChartDataInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.DonutChartConfig
import ir.brabenix.zhivar.mvvm.util.Resource

class DonutProgressChartElement(
    chartDataInterface: ChartDataInterface
) : BaseChartElement(chartDataInterface) {

    private val data = chartDataInterface.homeInterface.rowData

    val layout = DonutChartElementViewBinding.inflate(
        inflater,
        parentView as ViewGroup?, /*attachToRoot*/
        false
    )

    init {
        // A fresh MutableLiveData is registered under this row id before callChartApi, so the
        // chartCallingApi lookup below finds an entry for the id instead of skipping the observe
        // on null.
        viewModel.chartCallingApi[data.id] = MutableLiveData()
        ConstraintLayout.LayoutParams(
            data.tileImageWidth,
            data.tileImageHeight
        )
        val rlLabelParentParams = layout.rlLabelParent.layoutParams
        rlLabelParentParams.width = data.tileImageWidth
        rlLabelParentParams.height = data.tileImageHeight
        // The changed params are reassigned, asking for a new layout, only when the row data
        // brings a non-zero height.
        if (rlLabelParentParams.height != 0) {
            layout.rlLabelParent.layoutParams = rlLabelParentParams
        }
        viewModel.getLiveChartData(data.id).observe(lifecycleOwner) {
            // Records with a null or empty stored response are skipped, leaving the chart
            // unchanged.
            if (it?.apiRes.isNullOrEmpty())
                return@observe
            val apiResponse = Gson().fromJson(it?.apiRes, JsonObject::class.java)
            val config = Gson().fromJson(it?.config, DonutChartConfig::class.java)

            if (apiResponse!=null&&apiResponse.isJsonObject){
                // The value is read as an Int while the total becomes a Float, so the division
                // below is done in floating point.
                val value = apiResponse[config.valueEl].asInt
                val total = config.totalEl.toFloat()
                val color = config.colorEl
                // The colour string is parsed only after mainViewModel.colorValidation accepts it;
                // otherwise the bar keeps its current colour.
                if (chartDataInterface.homeInterface.mainViewModel.colorValidation(color)) {
                    layout.anyChartView.progressBarColor = (Color.parseColor(color))
                }
                // progressMax is fixed at 1 so that progress is a fraction: value 30 with totalEl
                // 120 gives 30 / 120 = 0.25, a quarter-filled ring.
                layout.anyChartView.progressMax = 1f
                layout.anyChartView.progress = (value/total)
            }
        }
        val resConfig = Gson().fromJson(chartDataInterface.config, DonutChartConfig::class.java)
        // No request or response observer is set up when the tile's own config does not parse, so
        // only a stored record can fill the chart.
        if (resConfig!=null) {
            viewModel.callChartApi(data.id, chartDataInterface.apiAddress)
            viewModel.chartCallingApi[data.id]?.observe(lifecycleOwner) { chartData ->
                when (chartData) {
                    is Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        val response = chartData.data
                        if (response != null && response.isJsonObject) {
                            // The raw response is saved under the row id with this tile's config,
                            // address and type before it is drawn.
                            upsertChart(
                                data.id,
                                chartDataInterface.config,
                                chartDataInterface.apiAddress,
                                chartDataInterface.type,
                                response.toString()
                            )
                            // This branch reads the config parsed from the tile itself, not the
                            // one stored with the cached record, but repeats the same value, total
                            // and colour steps.
                            val value = response.asJsonObject[resConfig.valueEl].asInt
                            val total = resConfig.totalEl.toFloat()
                            val color = resConfig.colorEl.toString()

                            val customizeChart = chartDataInterface.homeInterface
                            val colorValidation = customizeChart.mainViewModel.colorValidation(color)
                            if (colorValidation) {
                                layout.anyChartView.progressBarColor = (Color.parseColor(color))
                            }


                            layout.anyChartView.progressMax = 1f
                            layout.anyChartView.progress = (value/total)
                        }


                    }
                    is Resource.Error -> {

                    }
                }


            }
        }
        // The title is set and the root view is attached last, after both observers are in place.
        layout.tvTitle.text = chartDataInterface.title
        addToParent(layout.root)


    }


}
