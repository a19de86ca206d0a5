/*
 * Fetches message data from the server with a sync request and stores the returned remaining
 * count. onCreateView inflates the binding, which onViewCreated and both network callbacks then
 * use, so it must run first. onViewCreated wires pull-to-refresh, starts the log worker, then
 * sends the first request. Both callbacks stop the refresh spinner and loading overlay. A status
 * result of 1 parses data.Messages and saves data.Remaining under REMAIN, while a transport
 * failure shows a server error dialog.
 */
package ir.brabenix.zhivar.view.fragment.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonObject

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.core.MSharePk
import ir.brabenix.zhivar.databinding.FrgMessageBinding
import ir.brabenix.zhivar.model.LogPosition
import ir.brabenix.zhivar.model.LogType
import ir.brabenix.zhivar.model.Messages
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.data.models.constants.REMAIN
import ir.brabenix.zhivar.mvvm.data.models.constants.SYNC
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.util.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MessageFragment : BaseFragment() {
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FrgMessageBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshMsg.setColorSchemeResources(R.color.colorStyle2)
        // A pull-to-refresh sends the same sync request again and shows the loading overlay until
        // the request completes.
        binding.refreshMsg.setOnRefreshListener {
            binding.refreshMsg.isRefreshing = true
            MApp.appUtils().showLoading(binding.pvLoadingMsg.root, binding.pvLoadingMsg.animLoading)
            getMessage()
        }
        MApp.appUtils().initSendLogWorker(
            0, LogType.Action, LogPosition.Message
        )

        // Each view creation triggers one request without the overlay; only refreshes show it.
        getMessage()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FrgMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun getMessage() {
        // The token is built from the activity's mobile number and the app key, and the method
        // name is the SYNC constant with the literal "0" appended.
        RetrofitInstance.apiInterface.getData(
            Utils.instance.getuserToken(
                MApp.appUtils().getMobile(requireActivity()), MApp.dataParser.appKey
            ), Utils.instance.getMethode(MApp.dataParser.appKey, SYNC + "0")
        ).enqueue(object : Callback<JsonObject> {
            // Called for any HTTP response, including error codes, so the spinner and overlay are
            // cleared before any status check.
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                binding.refreshMsg.isRefreshing = false
                MApp.appUtils().hideLoading(binding.pvLoadingMsg.root, binding.pvLoadingMsg.animLoading)
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        // A missing or mistyped "data", "Messages" or "Remaining" member makes the
                        // Gson accessors throw, which lands in the catch and leaves the screen
                        // unchanged.
                        try {
                            binding.refreshMsg.isRefreshing = false
                            MApp.appUtils().hideLoading(binding.pvLoadingMsg.root, binding.pvLoadingMsg.animLoading)
                            // Only a result of 1 proceeds to parsing; any other status code is
                            // ignored silently.
                            if (MApp.appUtils().getStatus(response.body()!!).result ==
                                1
                            ) {

                                Gson().fromJson(
                                    response.body()!!.get("data").asJsonObject.get("Messages").asJsonArray,
                                    Array<Messages>::class.java
                                ).toList()
                                // Remaining is read as a long and overwrites any earlier value
                                // stored under REMAIN.
                                MSharePk.putLong(
                                    requireActivity(),
                                    REMAIN,
                                    response.body()!!.get("data").asJsonObject.get("Remaining").asLong
                                )

                                binding.rcMsgList.layoutManager =
                                    LinearLayoutManager(requireActivity())

                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                binding.refreshMsg.isRefreshing = false
                MApp.appUtils().hideLoading(binding.pvLoadingMsg.root, binding.pvLoadingMsg.animLoading)
                // requireActivity and getString throw once the fragment is detached, so the dialog
                // is skipped in that case.
                if (!isAdded) return
                showMessage(
                    requireActivity(),
                    null,
                    getString(R.string.server_error),
                    getString(R.string.yes),
                    null,
                    null
                )
            }
        })
    }

    companion object {
        /**
         * Arguments are set to an empty Bundle, so the fragment reads no parameters.
         */
        fun newInstance(): MessageFragment {
            val args = Bundle()
            val fragment = MessageFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
