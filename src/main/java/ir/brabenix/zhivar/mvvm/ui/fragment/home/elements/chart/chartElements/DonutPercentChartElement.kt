/*
 * Shows one home-screen tile as a donut chart whose progress is a single percentage read from a
 * JSON response. The init block sizes the label container, then fills the chart from two sources:
 * the stored chart record for this row id, observed through getLiveChartData, and a fresh API call
 * whose result is saved with upsertChart and drawn at once. Both paths read the response field
 * named by the config's percentEl.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.chartElements

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import ir.brabenix.zhivar.databinding.DonutChartElementViewBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.ChartDataInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.DonutPercentChartConfig
import ir.brabenix.zhivar.mvvm.util.Resource

class DonutPercentChartElement (chartDataInterface: ChartDataInterface): BaseChartElement(chartDataInterface){
    private val data = chartDataInterface.homeInterface.rowData


    val layout = DonutChartElementViewBinding.inflate(inflater, parentView as ViewGroup?,/*attachToRoot*/false)


    init {
        // A fresh MutableLiveData is put under this row id before callChartApi runs, so the
        // chartCallingApi lookup further down finds an entry for the id instead of skipping the
        // observe on null.
        viewModel.chartCallingApi[data.id] = MutableLiveData()
        ConstraintLayout.LayoutParams(
            data.tileImageWidth,
            data.tileImageHeight
        )
        val rlLabelParentParams = layout.rlLabelParent.layoutParams
        rlLabelParentParams.width = data.tileImageWidth
        rlLabelParentParams.height = data.tileImageHeight
        // The changed params are reassigned, which asks the view to lay out again, only when the
        // row data brings a non-zero height.
        if (rlLabelParentParams.height != 0) {
            layout.rlLabelParent.layoutParams = rlLabelParentParams
        }
        viewModel.getLiveChartData(data.id).observe(lifecycleOwner) {
            // Stored records with a null or empty response are ignored, so an empty cache leaves
            // the chart as it is until the API result arrives.
            if (it?.apiRes.isNullOrEmpty())
                return@observe
            val apiResponse = Gson().fromJson(it?.apiRes, JsonObject::class.java)
            val config = Gson().fromJson(it?.config, DonutPercentChartConfig::class.java)

            if (apiResponse!=null&&apiResponse.isJsonObject){
                // The value under the key named by percentEl is used unscaled as progress, e.g. a
                // response {"p": 42} with percentEl "p" sets progress to 42.
                layout.anyChartView.progress = (apiResponse[config.percentEl].asFloat)
            }
        }
        val config = Gson().fromJson(chartDataInterface.config, DonutPercentChartConfig::class.java)
        // The API is called only when the tile's config JSON parses; a null config means no
        // request and no response observer, so only a stored record can fill the chart.
        if (config!=null) {
            viewModel.callChartApi(data.id, chartDataInterface.apiAddress)
            viewModel.chartCallingApi[data.id]?.observe(lifecycleOwner) { chartData ->
                when (chartData) {
                    is Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        val response = chartData.data
                        if (response != null && response.isJsonObject) {
                            // The raw response is saved under the row id together with this tile's
                            // config, address and type before the progress is drawn from it.
                            upsertChart(
                                data.id,
                                chartDataInterface.config,
                                chartDataInterface.apiAddress,
                                chartDataInterface.type,
                                response.toString()
                            )
                            layout.anyChartView.progress = ((response.asJsonObject[config.percentEl].asFloat))
                        }


                    }
                    is Resource.Error -> {

                    }
                }


            }
        }
        // The title is set and the inflated root is attached last, after both observers are
        // registered.
        layout.tvTitle.text = chartDataInterface.title
        addToParent(layout.root)


    }
}
