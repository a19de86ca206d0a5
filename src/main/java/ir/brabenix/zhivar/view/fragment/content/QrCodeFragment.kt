/*
 * Scans a QR code with the back camera, asks the user to confirm it, and sends it with the current
 * tile id to the server. On a successful result it saves the remaining balance to shared
 * preferences and the returned transactions to the local database, records the tile id on the
 * shared view model, shows the server message and pops this screen; on result -1 it shows the
 * message and restarts scanning. The companion fields tileId, qrText and check hold state that
 * every instance shares. Camera start and stop follow the fragment lifecycle.
 */
package ir.brabenix.zhivar.view.fragment.content

import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import com.google.gson.Gson
import com.google.gson.JsonObject

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.api.ApiInterface
import ir.brabenix.zhivar.controller.core.MSharePk
import ir.brabenix.zhivar.databinding.FrgQrcodeBinding
import ir.brabenix.zhivar.model.Transactions
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.constants.REMAIN
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.util.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.net.URLEncoder

class QrCodeFragment : BaseFragment(), QRCodeReaderView.OnQRCodeReadListener {

    /**
     * These fields live as long as the process and are shared by every instance. tileId is set by
     * newInstance and from arguments, qrText holds the last decoded text that checkQr sends, and
     * check turns true on any successful response and false after a -1 result or when the view is
     * destroyed.
     */
    companion object {
        var tileId = ""
        var qrText = ""
        var check = false
        fun newInstance(Id: String): QrCodeFragment {
            val args = Bundle()
            // The id is stored in the shared field and also in args, so it can be restored when
            // the fragment is recreated.
            tileId = Id
            args.putString("tileId", Id)
            val fragment = QrCodeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: FrgQrcodeBinding

    // Called after the onCreateView method
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments lack the key, tileId keeps whatever value a previous newInstance call
        // left in it.
        arguments?.getString("tileId")?.let { tileId = it }
        binding.apply {
            // Registering the fragment as listener routes every decoded code to onQRCodeRead.
            qrdecoderview.setOnQRCodeReadListener(this@QrCodeFragment)

            // Use this function to enable/disable decoding
            qrdecoderview.setQRDecodingEnabled(true)

            // Use this function to change the autofocus interval
            qrdecoderview.setAutofocusInterval(2000L)

            // Use this function to enable/disable Torch
            qrdecoderview.setTorchEnabled(true)

            // Use this function to set back camera preview
            qrdecoderview.setBackCamera()

            // Use this function to start camera preview
            qrdecoderview.startCamera()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so touching it before this line throws
        // UninitializedPropertyAccessException.
        binding = FrgQrcodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Stopping the camera on the first read prevents further reads while the dialog is open.
     * Confirming the dialog sends the code with checkQr, whose answer leaves this screen or
     * rescans. The result label is filled and then hidden at once, so the text appears only in
     * the dialog.
     */
    override fun onQRCodeRead(text: String, points: Array<PointF?>) {
        binding.apply {
            tvQrCodeResult.text = text
            qrText = text
            qrdecoderview.stopCamera()
            tvQrCodeResult.visibility = View.GONE
            requireActivity().showMessage(
                null, qrText,
                getString(R.string.yes), null,
                {
                    checkQr()
                }
            )


        }
    }


    override fun onResume() {
        super.onResume()
        binding.qrdecoderview.startCamera()
    }

    override fun onPause() {
        super.onPause()
        // Stopping on pause releases the camera while the screen is not in the foreground, and
        // onResume starts it again.
        binding.qrdecoderview.stopCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        // If the view was never created, the lateinit binding throws here, and the empty catch
        // ignores that.
        try {
            binding.qrdecoderview.stopCamera()
        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {

            // Resetting check means a newly created view starts with it false.
            check = false
            MApp.appUtils()
                .hideLoading(binding.pvQrcode.root, binding.pvQrcode.animLoading)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The request carries a token built from the user's mobile number and appKey, plus a method
     * string with qr and id appended as query parameters. The scanned text is URL-encoded, so "a
     * b&c" becomes "a+b%26c" and cannot break the query. The outer catch drops errors thrown while
     * building the call, for example from requireActivity when detached.
     */
    private fun checkQr() {
        try {
            val service: ApiInterface = RetrofitInstance.apiInterface
            service
                .getData(
                    Utils.instance.getuserToken(
                        MApp.appUtils().getMobile(requireActivity()),
                        MApp.getDataParser().appKey
                    ),
                    Utils.instance.getMethode(
                        MApp.getDataParser().appKey,
                        "check_qr_2&qr=${URLEncoder.encode(qrText, "UTF-8")}&id=$tileId"
                    )
                )
                .enqueue(object : Callback<JsonObject?> {
                    override fun onResponse(
                        call: Call<JsonObject?>,
                        response: Response<JsonObject?>
                    ) {
                        try {
                            // A non-2xx status or an empty body changes nothing on screen, and the
                            // camera stays stopped from onQRCodeRead until the next onResume.
                            if (response.isSuccessful && response.body() != null) {
                                binding.qrdecoderview.stopCamera()
                                check = true
                                val dataResponse =
                                    MApp.appUtils().getStatus(response.body()!!)

                                // Only results 0 (accepted) and -1 (rejected) are handled; a null
                                // or any other result leaves the screen as it is.
                                if (dataResponse.result != null && dataResponse.result == 0) {
                                    // Remaining is read from the data object as a long; if it is
                                    // missing or not a number, the exception skips the rest of
                                    // this branch, popFragment included.
                                    MSharePk.putLong(
                                        requireActivity(),
                                        REMAIN,
                                        response.body()!!.get("data").asJsonObject.get("Remaining").asLong
                                    )
                                    val responTran =
                                        Gson().fromJson(
                                            response.body()!!.get("data").asJsonObject.get("Transactions").asJsonArray,
                                            Array<Transactions>::class.java
                                        )

                                    val trans = responTran.toList()
                                    trans.size
                                    // GlobalScope is not tied to this fragment, so the insert
                                    // keeps running after popFragment below removes the screen;
                                    // the database work runs on the IO dispatcher.
                                    GlobalScope.launch(Dispatchers.Main) {
                                        withContext(Dispatchers.IO) {
                                            MApp.getDatabase()!!.appDao
                                                .insertAndUpdateTranaction(trans)
                                        }
                                    }

                                    MApp.appUtils().hideLoading(
                                        binding.pvQrcode.root,
                                        binding.pvQrcode.animLoading
                                    )
                                    // The tile id goes to mainViewModel before this screen is
                                    // popped.
                                    mainViewModel.setPageId(tileId)
                                    Toast.makeText(
                                        activity,
                                        dataResponse.msg,
                                        Toast.LENGTH_LONG
                                    )
                                        .show()
                                    mFragmentNavigation.popFragment()


                                } else if (dataResponse.result != null && dataResponse.result == -1) {
                                    MApp.appUtils().hideLoading(
                                        binding.pvQrcode.root,
                                        binding.pvQrcode.animLoading
                                    )
                                    Toast.makeText(activity, dataResponse.msg, Toast.LENGTH_LONG)
                                        .show()
                                    // After a rejection, check is cleared and the camera restarts
                                    // so the user can scan another code.
                                    check = false
                                    binding.qrdecoderview.startCamera()
                                }
                            }
                        } catch (e: Exception) {
                            // Parsing or view errors are only printed, so the user sees no message
                            // for them.
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                        // requireActivity would throw once the fragment is detached, so the error
                        // dialog is skipped.
                        if (!isAdded) return
                        requireActivity().showMessage(
                            null, getString(R.string.server_error),
                            getString(R.string.yes), null, null
                        )
                    }
                })
        } catch (e: Exception) {
        }
    }
}
