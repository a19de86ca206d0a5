/*
 * Runs a custom-amount payment for a tile. It checks a discount code, builds a one-line online
 * invoice, and publishes each outcome through its own LiveData as Loading, then Success or Error.
 * Both network calls run in viewModelScope and check connectivity first. When offline they post a
 * network error instead of calling the repository. paymentPageRedirect turns an authentication
 * code into a payment URL and posts it on the default EventBus for a subscriber to open.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.DtlType
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.InvoiceData
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.InvoiceDetail
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.PaymentType
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.RequestInvoiceDetail
import ir.brabenix.zhivar.mvvm.data.models.local.shop.ProductType
import ir.brabenix.zhivar.mvvm.data.models.remote.response.buytile.CheckDiscountRes
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.InvoiceResDetailResponse
import ir.brabenix.zhivar.mvvm.data.models.requests.buytile.CheckDiscountRequest
import ir.brabenix.zhivar.mvvm.data.repository.buytile.BuyTileRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import retrofit2.Response

class CustomPaymentViewModel @Inject constructor(
    app: Application, val buyTileRepository: BuyTileRepository
) : BaseViewModel(app, buyTileRepository) {
    /**
     * Observers get Loading, then Success or Error, for each discount check. postValue keeps only
     * the latest value that is still waiting to be delivered, so observers may never see a quick
     * Loading.
     */
    var checkDiscountResponse: MutableLiveData<Resource<CheckDiscountRes>> = MutableLiveData()
    /**
     * Carries the same Loading, then Success or Error, sequence for invoice creation.
     */
    val invoiceDetailResponse: MutableLiveData<Resource<InvoiceResDetailResponse>> = MutableLiveData()


    fun checkDiscountCode(checkDiscountRequest: CheckDiscountRequest) =
        viewModelScope.launch {
            // When offline, it posts NETWORK_ERROR only and skips both Loading and the request.
            if (!hasInternetConnection()) {
                checkDiscountResponse.postValue(Resource.Error("", errorType = ErrorType.NETWORK_ERROR))
            } else {
                checkDiscountResponse.postValue(Resource.Loading())
                val response = buyTileRepository.checkDiscountCode(checkDiscountRequest)
                checkDiscountResponse.postValue(handleCheckDiscountResponse(response))
            }
        }

    /**
     * Any successful HTTP status becomes Success with its body. Any other status becomes
     * SERVER_ERROR with the message that getMessage extracts from the response.
     */
    private fun handleCheckDiscountResponse(
        checkDiscountResponse: Response<CheckDiscountRes>,
    ): Resource<CheckDiscountRes> {

        return if (checkDiscountResponse.isSuccessful) {
            Resource.Success(checkDiscountResponse.body()!!)
        } else {
            Resource.Error(getMessage(checkDiscountResponse), errorType = ErrorType.SERVER_ERROR)
        }
    }

    /**
     * By default discountId is 0 and useScore is false. Both are passed into the request
     * unchanged.
     */
    fun createInvoiceForCustomPayment(tile: TileAdapterModel, amount: Long, discountId: Int = 0, useScore: Boolean = false) = viewModelScope.launch {

        if (!hasInternetConnection()) {
            invoiceDetailResponse.postValue(Resource.Error("", errorType = ErrorType.NETWORK_ERROR))
            return@launch
        }

        invoiceDetailResponse.postValue(Resource.Loading())
        // The invoice has a single line: one unit of the tile at the caller's amount, tagged as an
        // online custom payment for a tile.
        val ls = mutableListOf<InvoiceDetail>()
        ls += InvoiceDetail().apply {
            count = 1
            id = tile.serverId
            identity = tile.serverId.toString()
            paymentType = PaymentType.ONLINE.value
            addType = DtlType.TILE.value
            invoiceDtlType = ProductType.CUSTOM_PAYMENT.value
            price = amount
            // The discount id and the tile's server id go into data as one JSON string. For
            // example, discountId 5 and serverId 12 serialize into a single object.
            val d = InvoiceData(discountId, tile.serverId)
            this.data = Gson().toJson(d)
        }
        val detail = RequestInvoiceDetail(useScore, ls)
        val response = buyTileRepository.getInvoiceDetails(detail)
        // a result of "-1" marks a failed invoice even on a successful response
        if (response.isSuccessful && response.body() != null && response.body()?.result != "-1") {
            invoiceDetailResponse.postValue(Resource.Success(response.body()!!))
        } else invoiceDetailResponse.postValue(Resource.Error(getMessage(response), errorType = ErrorType.SERVER_ERROR))
    }

    fun paymentPageRedirect(authenticateCode: String) {
        // The authentication code is appended to the API base URL as the atu query parameter.
        val url = "${ApiService.baseUrl}api/payment/request?atu=${authenticateCode}"
        EventBus.getDefault().post(LoadAppEvent("OPEN_BANK_PAYMENT", url))
    }
}
