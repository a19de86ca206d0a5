/*
 * Shows a live content page: onCreateView inflates the binding, then onViewCreated styles the
 * pull-to-refresh spinner and runs the view setup. newInstance passes the page model through a
 * companion field instead of the arguments bundle, which stays empty. getLiveData asks the server
 * for the page named by the last entry of the parser's current live list and parses the reply's
 * "data" array into tiles.
 */
package ir.brabenix.zhivar.view.fragment.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.google.gson.JsonObject

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FrgSimpleliveBinding
import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.model.PageAdapterModel
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.util.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SimpleLiveFragment : BaseFragment(){

    lateinit var binding: FrgSimpleliveBinding

    companion object {
        /**
         * Static, so each newInstance call replaces the model every existing instance sees.
         */
        var data = PageAdapterModel()
        fun newInstance(instance: PageAdapterModel): SimpleLiveFragment {
            val args = Bundle()
            val fragment = SimpleLiveFragment()
            data = instance
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLivePage.setColorSchemeResources(R.color.colorStyle2)
        inintView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This must run before onViewCreated, which reads binding.
        binding=FrgSimpleliveBinding.inflate(inflater, container,false)
        return binding.root
    }

    private fun getLiveData()
    {
        val apiInterface = RetrofitInstance.apiInterface
        // The method string joins eventData and serverId of the last currentLiveDat element, so
        // that list must be non-null and non-empty; when the list is empty, the index size-1 is -1
        // and the call throws.
        apiInterface.getData(Utils.instance!!.getuserToken(MApp.appUtils().getMobile(requireActivity()),MApp.dataParser.getAppKey()), Utils.instance!!.getMethode(MApp.dataParser.getAppKey(),MApp.dataParser.currentLiveDat!![MApp.dataParser.currentLiveDat!!.size-1].eventData+MApp.dataParser.currentLiveDat!![MApp.dataParser.currentLiveDat!!.size-1].serverId)).enqueue(object:Callback<JsonObject>{
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful && response.body() != null) {
                    try {
                        val gf = Gson()
                        // If "data" is missing or is not an array, this throws and control lands
                        // in the catch below.
                        var tiles: MutableList<FullTiles> = gf.fromJson<Array<FullTiles>>(response.body()!!["data"].asJsonArray, Array<FullTiles>::class.java).toMutableList()
                    } catch (e: Exception) {

                    }
                }
            }

            // Network and conversion failures both show the server error message.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                showMessage(requireActivity(),null,getString(R.string.server_error),getString(R.string.yes),null,null)
            }
        })
    }

    private fun inintView() {
    }
}
