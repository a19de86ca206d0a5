/*
 * Holds the receipt cart's state as LiveData for the fragment: the product list loaded from the
 * repository and a Resource wrapping an invoice detail response. Work runs in viewModelScope, so
 * it is cancelled when the view model is cleared. handleInvoiceDetailResponse turns a Retrofit
 * response into Success or Error.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ir.brabenix.zhivar.mvvm.data.models.local.shop.Product
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.InvoiceResDetailResponse
import ir.brabenix.zhivar.mvvm.data.repository.shop.ReceiptCartRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

class ReceiptCartViewModel(
    app: Application,
    val receiptCartRepository: ReceiptCartRepository
) : BaseViewModel(app) {

    val receiptCartList = MutableLiveData<List<Product>>()
    val invoiceResDetail: MutableLiveData<Resource<InvoiceResDetailResponse>> = MutableLiveData()


    fun getShoppingList(productType: String) {
        viewModelScope.launch {
            // The repository call runs on the IO dispatcher, so the result is published with
            // postValue, which may be called off the main thread.
            withContext(Dispatchers.IO) {
                val res = receiptCartRepository.getShoppingList(productType)
                receiptCartList.postValue(res)
            }
        }
    }

    fun getInvoiceDetails(productType: String): Job = viewModelScope.launch {
    }

    /**
     * Returns the launched Job, so callers may cancel or join the redirect.
     */
    fun paymentPageRedirect(authenticateCode: String) = viewModelScope.launch {
        receiptCartRepository.paymentPageRedirect(authenticateCode)
    }

    fun handleInvoiceDetailResponse(response: Response<InvoiceResDetailResponse>): Resource<InvoiceResDetailResponse> {
        if (response.isSuccessful) {
            response.body()?.let {
                // Success requires an HTTP success, a non-null body and result exactly "1". Any
                // other case, including a null body, falls through to a SERVER_ERROR with no data.
                if (it.result == "1") {
                    return Resource.Success(response.body()!!)
                }
            }
        }
        return Resource.Error(getMessage(response), null, ErrorType.SERVER_ERROR)
    }


}
