/*
 * Fetches the reservation expertises list from the server when the view is created and again on
 * each swipe-to-refresh. Any response hides the loading view and the refresh spinner. On result 0
 * the data array is parsed into Expertises and the recycler gets a two-column grid layout. A
 * network failure shows a server error dialog if the fragment is still attached. newInstance keeps
 * the id only in the shared companion field.
 */
package ir.brabenix.zhivar.view.fragment.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonObject

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FrgReservationBinding
import ir.brabenix.zhivar.model.Expertises
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.util.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReservationFragment : BaseFragment() {
    /**
     * lateinit, set in onCreateView, which runs before onViewCreated uses it.
     */
    lateinit var binding: FrgReservationBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load starts at once, and the refresh listener reuses the same function.
        getExperts()
        binding.refreshReservation.setColorSchemeResources(R.color.colorAccent)
        binding.refreshReservation.setOnRefreshListener {
            // The spinner is turned on here and cleared in both onResponse and onFailure.
            binding.refreshReservation.isRefreshing = true
            getExperts()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FrgReservationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The mobile number comes from the application context rather than the activity, so building
     * the request does not need the fragment to be attached.
     */
    private fun getExperts() {

        val service = RetrofitInstance.apiInterface
        service
            .getData(
                Utils.instance.getuserToken(
                    MApp.appUtils().getMobile(MApp.applicationContext()),
                    MApp.getDataParser().appKey
                ),
                Utils.instance.getMethode(MApp.getDataParser().appKey, "reservation_expertises")
            )
            .enqueue(object : Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    // The refresh spinner and the loading view are cleared once any response
                    // arrives.
                    MApp.appUtils().hideLoading(
                        binding.pvLoadingReservation.root,
                        binding.pvLoadingReservation.animLoading
                    )
                    binding.refreshReservation.isRefreshing = false
                    if (response.isSuccessful && response.body() != null) {

                        MApp.appUtils().hideLoading(
                            binding.pvLoadingReservation.root,
                            binding.pvLoadingReservation.animLoading
                        )
                        binding.refreshReservation.isRefreshing = false
                        try {
                            val dataResponse =
                                MApp.appUtils().getStatus(response.body()!!)
                            // Only result 0 is acted on; any other result leaves the list as it
                            // was.
                            if (dataResponse.result != null && dataResponse.result == 0) {

                                // data must be a JSON array; otherwise asJsonArray throws, the
                                // empty catch swallows it, and no layout manager is set.
                                Gson().fromJson(
                                    response.body()!!.get("data").asJsonArray,
                                    Array<Expertises>::class.java
                                ).toList()

                                // Two columns per row.
                                binding.rcReservationList.layoutManager =
                                    GridLayoutManager(requireActivity(), 2)

                            }

                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    MApp.appUtils().hideLoading(
                        binding.pvLoadingReservation.root,
                        binding.pvLoadingReservation.animLoading
                    )
                    binding.refreshReservation.isRefreshing = false
                    // requireActivity would throw after detachment, so the dialog is shown only
                    // while the fragment is added.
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

    /**
     * tileId is shared by every instance; newInstance writes it here but puts no entries in the
     * arguments Bundle, so the value is not carried in arguments when the fragment is recreated.
     */
    companion object {
        var tileId = ""
        fun newInstance(app: String): ReservationFragment {
            val args = Bundle()
            tileId = app
            val fragment = ReservationFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
