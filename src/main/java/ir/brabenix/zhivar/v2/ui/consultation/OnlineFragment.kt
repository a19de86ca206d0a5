/*
 * Shows the consultation requests a server returns for the user's stored mobile number, and
 * switches the screen among four states: loading, network problem, results and no content.
 * onCreateView inflates the binding, attaches the adapter and starts in the loading state.
 * onViewCreated then calls loadData, and both retry buttons call it again. loadData checks
 * connectivity before getData sends an asynchronous request, whose callback parses each JSON
 * element and then picks the final state. Tapping a row's first action opens a share chooser with
 * that item's mobile.
 */
package ir.brabenix.zhivar.v2.ui.consultation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.JsonArray

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FragmentOnlineConsultationBinding
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.v2.data.model.db.consultation.ConsultationRequest

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OnlineFragment : Fragment() {

    /**
     * Assigned in onCreateView; any show method called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentOnlineConsultationBinding

    companion object {
        fun newInstance(): OnlineFragment = OnlineFragment()
    }

    /**
     * Sends the number as plain text through ACTION_SEND wrapped in a chooser, so the user picks
     * the target app; nothing is dialled here.
     */
    private fun socialMediaOpen(mobile: String)
    {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, mobile)

        startActivity(Intent.createChooser(share, "Share using"))
    }

    /**
     * Built once per fragment instance, so the same adapter is reattached each time the view is
     * recreated; the first callback receives the tapped ConsultationRequest.
     */
    private val adapter = OnlineAdapter( {
        socialMediaOpen(it.mobile)
    },
  {

    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // noContent is not set here, so it keeps the binding's default until a show method runs.
        var bd = FragmentOnlineConsultationBinding.inflate(inflater, container, false)
        bd.recyclerView.adapter = adapter

        bd.networkProblem = false
        bd.fetchResult = false
        bd.loading = true

        // Applies the flags now rather than on the next frame, so the first drawn frame already
        // shows the loading state.
        bd.executePendingBindings()
        mBinding = bd
        return bd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only after mBinding is assigned, which every show method relies on.
        loadData()
        mBinding.incNetworkProblem.btnRetry.setOnClickListener {
            loadData()
        }
        mBinding.incNoContentView.btnContentRetry.setOnClickListener {
            loadData()
        }
    }

    /**
     * When offline, no request is sent and the network-problem state is shown at once.
     */
    private fun loadData() {
        if (MApp.appUtils().isNetworkAvailable(requireContext())) {
            showLoading()
            getData()

        } else {
            showNetworkProblem()
        }
    }

    /**
     * Each show method sets all four flags with exactly one of them true, so only one state is
     * visible at a time.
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

    private fun getData() {

        val params = mutableMapOf<String,String>()
        // The request's single parameter is the mobile number stored for the user.
        params["Value_1346"] = MApp.appUtils().getMobile(requireContext())


        // enqueue returns immediately; Retrofit on Android delivers these callbacks on the main
        // thread, so they can touch the binding directly.
        RetrofitInstance.apiInterface.getPainData("Api/Flow/mapProcess/245", params

        ).enqueue(object : Callback<JsonArray> {
            override fun onResponse(call: Call<JsonArray>, response: Response<JsonArray>) {
                if (response.isSuccessful) {
                    try {

                        // A successful response with no body makes the non-null assertion throw,
                        // which lands in the catch and shows the network-problem state.
                        val arr = response.body()!!
                        val result = mutableListOf<ConsultationRequest>()

                        for (item in arr) {
                            // Each element is converted on its own; one malformed element throws
                            // and the whole response is treated as a network problem.
                            result.add(Gson().fromJson(item, ConsultationRequest::class.java))
                        }

                        // For example, [] yields an empty list and the no-content state, while a
                        // one-element array is submitted and shows the results.
                        if (result.isNotEmpty()) {
                            adapter.submitList(result)
                            showResult()

                        } else {
                          showNoContent()
                        }

                    } catch (e: Exception) {
                       showNetworkProblem()

                    }
                } else {
                   showNetworkProblem()
                }



            }

            // Called for transport failures such as timeouts or no connection, as opposed to HTTP
            // error codes.
            override fun onFailure(call: Call<JsonArray>, t: Throwable) {
               showNetworkProblem()
            }

        })

    }



}
