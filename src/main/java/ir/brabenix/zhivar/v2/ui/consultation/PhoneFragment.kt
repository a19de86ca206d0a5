/*
 * Fetches this user's consultation requests from a server and lists them, switching the screen
 * between four states: loading, result, no content and network problem. onCreateView must run
 * first because it sets the binding that every other method uses. onViewCreated and both retry
 * buttons call loadData, which checks connectivity, shows loading and enqueues the request. The
 * asynchronous callback turns each JSON element into a ConsultationRequest, hands the list to the
 * adapter and picks the final state.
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
import ir.brabenix.zhivar.databinding.FragmentPhoneConsultationBinding
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.v2.data.model.db.consultation.ConsultationRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PhoneFragment : Fragment() {

    private lateinit var mBinding: FragmentPhoneConsultationBinding

    /**
     * requireContext runs only when a row's dial button is tapped, so the adapter can be built as
     * a field before the fragment is attached.
     */
    private val adapter = PhoneAdapter(
        onDialClicked = { item ->
            MApp.appUtils().openDialer(requireContext(), item.mobile)
        },
        onDeclineClicked = {
        }
    )

    companion object {
        fun newInstance() = PhoneFragment()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FragmentPhoneConsultationBinding.inflate(inflater, container, false)
        mBinding.recyclerView.adapter = adapter
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
        mBinding.incNetworkProblem.btnRetry.setOnClickListener { loadData() }
        mBinding.incNoContentView.btnContentRetry.setOnClickListener { loadData() }
    }

    private fun loadData() {
        // When offline, no request is sent and the network-problem state is shown at once.
        if (!MApp.appUtils().isNetworkAvailable(requireContext())) {
            showNetworkProblem()
            return
        }
        showLoading()
        getData()
    }

    /**
     * Each state method sets all four flags, with exactly one of them true, and
     * executePendingBindings applies them now rather than on the next frame.
     */
    private fun showLoading() {
        mBinding.networkProblem = false
        mBinding.fetchResult = false
        mBinding.loading = true
        mBinding.noContent = false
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

    /**
     * The request names the stored mobile number, so the server answers this user's requests.
     */
    private fun getData() {
        val body = HashMap<String, Any?>()
        body["Value_1304"] = MApp.appUtils().getMobile(requireContext())

        RetrofitInstance.getApiInterface()
            .getPainData("Api/Flow/mapProcess/243", body)
            .enqueue(object : Callback<JsonArray> {

                override fun onResponse(call: Call<JsonArray>, response: Response<JsonArray>) {
                    if (response.isSuccessful) {
                        try {
                            val jarrayList = response.body() as JsonArray
                            val list = ArrayList<ConsultationRequest>()
                            for (jobject in jarrayList) {
                                val item = Gson().fromJson(jobject, ConsultationRequest::class.java)
                                list.add(item)
                            }
                            // If the array is empty, the no-content state is shown and the adapter
                            // keeps whatever list it had before.
                            if (list.isNotEmpty()) {
                                adapter.submitList(list)
                                showResult()
                            } else {
                                showNoContent()
                            }
                        } catch (ex: Exception) {
                            showNetworkProblem()
                        }
                    } else {
                        showNetworkProblem()
                    }
                }

                // Transport failures, such as a timeout or no connection, end up here rather than
                // in onResponse.
                override fun onFailure(call: Call<JsonArray>, t: Throwable) {
                    showNetworkProblem()
                }
            })
    }

}
