/*
 * Shows a single value and its caption inside a home tile sized from the row's tile dimensions.
 * Two observers fill the same two text views: one reads chart data saved earlier for this row id,
 * and the other reads a fresh API response. The chart config names the JSON keys that hold the
 * value and the caption. A successful fresh response is stored through upsertChart before it is
 * shown, and loading and error states leave the views unchanged.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.chartElements

import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import ir.brabenix.zhivar.databinding.LabelChartElementViewBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.ChartDataInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.LabelChartConfig
import ir.brabenix.zhivar.mvvm.util.Resource

class LabelChartElement(
    chartDataInterface: ChartDataInterface
) : BaseChartElement(chartDataInterface) {

    val layout = LabelChartElementViewBinding.inflate(inflater, parentView, false)
    private val data = chartDataInterface.homeInterface.rowData

    init {
        // The entry must exist before the observe call below, because that lookup uses a safe call
        // and would observe nothing if the key were missing.
        viewModel.chartCallingApi[data.id] = MutableLiveData<Resource<JsonElement>>()
        val imgRatio: Int = data.tileImageWidth
        val imgLayoutParams =
            RelativeLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
        layout.rlLabelParent.apply {
            // The current params are sized in place, then replaced by the tile-sized params
            (layoutParams as ViewGroup.LayoutParams).apply {
                width = imgRatio
                height = data.tileImageHeight
            }
            layoutParams = imgLayoutParams
        }

        viewModel.getLiveChartData(data.id).observe(lifecycleOwner, {
            it?.apiRes?.let { savedApiRes ->
                if (savedApiRes.isNotEmpty()) {
                    val jsonElement = Gson().fromJson(savedApiRes, JsonObject::class.java)
                    val config = Gson().fromJson(it.config, LabelChartConfig::class.java)
                    // Example: with valueEl "total" and labelEl "name", a saved
                    // {"total":"42","name":"Orders"} puts 42 in tvValue and Orders in tvLabel.
                    layout.tvValue.text = jsonElement.asJsonObject.get(config.valueEl).asString
                    layout.tvLabel.text = jsonElement.asJsonObject.get(config.labelEl).asString
                }
            }
        })
        val config = Gson().fromJson(chartDataInterface.config, LabelChartConfig::class.java)
        // The API is called only when the config parses to a non-null object; Gson returns null
        // for a null or empty string, so such a tile shows only saved data.
        config?.let {
            viewModel.callChartApi(data.id, chartDataInterface.apiAddress)
            viewModel.chartCallingApi[data.id]?.observe(lifecycleOwner) {
                when (it) {
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        it.data?.let { response ->
                            if (response.isJsonObject) {
                                // The response is saved as raw JSON text, the same form the
                                // saved-data observer parses back into a JSON object.
                                upsertChart(
                                    data.id,
                                    chartDataInterface.config,
                                    chartDataInterface.apiAddress,
                                    chartDataInterface.type,
                                    response.toString()
                                )
                                layout.tvValue.text =
                                    response.asJsonObject.get(config.valueEl).asString
                                layout.tvLabel.text =
                                    response.asJsonObject.get(config.labelEl).asString
                            }
                        }
                    }
                    is Resource.Error -> {
                    }
                }
            }
        }
        addToParent(layout.root)
    }
}
