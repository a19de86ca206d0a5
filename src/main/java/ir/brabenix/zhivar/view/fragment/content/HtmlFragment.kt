package ir.brabenix.zhivar.view.fragment.content

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FrgHtmlBinding
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.constants.GET_HTML_TEXT
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.util.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows HTML text loaded from the server, which is selected by the key passed to newInstance.
 */
class HtmlFragment : BaseFragment(), Callback<JsonObject> {
    lateinit var binding: FrgHtmlBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getData()
    }

    companion object {
        // Last key passed to newInstance; each fragment reads its own key from its arguments.
        var data: String = ""

        private const val ARG_DATA = "data"

        /**
         * The key is stored in the fragment's arguments, so every instance keeps its own key.
         */
        fun newInstance(instance: String): HtmlFragment {
            val args = Bundle()
            args.putString(ARG_DATA, instance)
            data = instance
            val fragment = HtmlFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrgHtmlBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The requested method string is GET_HTML_TEXT followed by the key passed to newInstance.
     */
    private fun getData() {
        RetrofitInstance.apiInterface.getData(
            Utils.instance.getuserToken(
                MApp.appUtils().getMobile(requireContext()), MApp.dataParser.appKey
            ), Utils.instance.getMethode(
                MApp.dataParser.appKey,
                GET_HTML_TEXT + (arguments?.getString(ARG_DATA) ?: data)
            )
        ).enqueue(this)
    }


    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

        // Failed or empty responses hide the loading view and show an error message.
        if (response.isSuccessful && response.body() != null) {
            // A missing or non-string "data" field throws inside this block and shows an error
            // message.
            try {
                MApp.appUtils().isShow(false, binding.pvHtmlLoad.root)
                binding.tvHtmlContent.text =
                    Html.fromHtml(response.body()!!.get("data").asString)


            } catch (e: Exception) {
                showServerError()
            }
        } else {
            MApp.appUtils().isShow(false, binding.pvHtmlLoad.root)
            showServerError()
        }

    }

    private fun showServerError() {
        val ctx = context ?: return
        showMessage(
            ctx,
            null,
            getString(R.string.server_error),
            getString(R.string.yes),
            null,
            null
        )
    }

    /**
     * Only transport failures reach here; HTTP error codes arrive in onResponse.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        val ctx = context ?: return
        showMessage(
            ctx,
            null,
            getString(R.string.server_error),
            getString(R.string.yes),
            null,
            null
        )

    }
}
