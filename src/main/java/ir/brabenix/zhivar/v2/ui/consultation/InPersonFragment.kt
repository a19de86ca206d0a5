/*
 * Fetches consultation requests for the user's mobile number from a remote endpoint and shows them
 * in a list through InPersonAdapter. Once the view exists, loadData checks connectivity. It then
 * either shows the loading state and calls getData, or shows the network-problem state. Both retry
 * buttons call loadData again. The asynchronous callback in getData parses the JSON array into
 * ConsultationRequest objects and switches to the result, no-content or network-problem state.
 * Each of the four show methods sets exactly one of the binding's four state flags to true, so
 * only one state is visible at a time.
 */
package ir.brabenix.zhivar.v2.ui.consultation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonArray
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FragmentInPersonConsultationBinding
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.v2.data.model.db.consultation.ConsultationRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InPersonFragment : Fragment() {

    companion object {
        fun newInstance() = InPersonFragment()
    }

    private val adapter = InPersonAdapter(
        onReminderClicked = {
        }, onDeclineClicked = {
        }
    )

    /**
     * Assigned in onCreateView. Every method here that reads it must run after that, which holds
     * because loadData is first reached from onViewCreated.
     */
    private lateinit var mBinding: FragmentInPersonConsultationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentInPersonConsultationBinding.inflate(inflater, container, false)
        mBinding.recyclerView.adapter = adapter
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
        // The empty-state and network-problem retry buttons both rerun the same connectivity check
        // and fetch.
        mBinding.incNoContentView.btnContentRetry.setOnClickListener { loadData() }
        mBinding.incNetworkProblem.btnRetry.setOnClickListener { loadData() }
    }

    private fun loadData() {
        if (MApp.appUtils().isNetworkAvailable(requireContext())) {
            showLoading()
            getData()
        } else {
            showNetworkProblem()
        }
    }

    private fun showLoading() {
        mBinding.networkProblem = false
        mBinding.fetchResult = false
        mBinding.loading = true
        mBinding.noContent = false
        // executePendingBindings applies the flag changes at once instead of waiting for the next
        // frame, so the visible state matches the flags immediately.
        mBinding.executePendingBindings()
    }

    private fun showNetworkProblem() {
        mBinding.networkProblem = true
        mBinding.fetchResult = false
        mBinding.loading = false
        mBinding.noContent = false
        mBinding.executePendingBindings()
    }

    private fun showResult() {
        mBinding.networkProblem = false
        mBinding.fetchResult = true
        mBinding.loading = false
        mBinding.noContent = false
        mBinding.executePendingBindings()
    }

    private fun showNoContent() {
        mBinding.networkProblem = false
        mBinding.fetchResult = false
        mBinding.loading = false
        mBinding.noContent = true
        mBinding.executePendingBindings()
    }

    private fun getData() {

        val params = HashMap<String, Any>()
        // The request body is a single entry holding the mobile number stored for this user; the
        // key and path below are sent exactly as written.
        params["Value_1321"] = MApp.appUtils().getMobile(requireContext())


        RetrofitInstance.apiInterface.getPainData("Api/Flow/mapProcess/244", params)
            .enqueue(object : Callback<JsonArray> {
                override fun onResponse(call: Call<JsonArray>, response: Response<JsonArray>) {
                    if (response.isSuccessful) {
                        val paiDataList: ArrayList<ConsultationRequest>
                        try {
                            paiDataList = ArrayList()
                            // body() is asserted non-null. A null body throws here, and so does
                            // any element Gson cannot map. The catch below turns either case into
                            // the network-problem state.
                            for (jsonElement in response.body()!!) {
                                paiDataList.add(
                                    Gson().fromJson(
                                        jsonElement,
                                        ConsultationRequest::class.java
                                    )
                                )
                            }
                            // An empty response array such as [] leads to the no-content state,
                            // and the adapter's previous list is left as it was.
                            if (paiDataList.isNotEmpty()) {
                                adapter.submitList(paiDataList)
                                showResult()
                            } else {
                                showNoContent()
                            }
                        } catch (e: Exception) {
                            showNetworkProblem()
                        }
                    } else {
                        // A response with a non-2xx HTTP code is shown the same way as having no
                        // network.
                        showNetworkProblem()
                    }
                }

                override fun onFailure(call: Call<JsonArray>, t: Throwable) {
                    // Transport errors, such as a timeout or an unreachable host, also end in the
                    // network-problem state.
                    showNetworkProblem()
                }
            })
    }
}
