/*
 * Drives the new-cart receipt screen by exposing the invoice result and the selected address as
 * LiveData. getInvoiceDetails posts Loading, builds the item list from the local cart, sends it to
 * the server, fills in each returned product's cover name from the local database and posts the
 * outcome. Without internet it posts a network error instead. The last item list sent is kept in
 * listProduct, and the address load and payment redirect are each launched in viewModelScope and
 * delegate to the repository.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.InvoiceResDetailResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address.ShopAddress
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.InvoiceDetail
import ir.brabenix.zhivar.mvvm.ui.base.BaseShopViewModel
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

class ReceiptNewCartViewModel @Inject constructor(
    app: Application ,
    val repository: ReceiptNewCartRepository,
    state: SavedStateHandle
) : BaseShopViewModel(app ,repository) {

    /**
     * Taken from the saved state handle under this key; lazy defers fetching it until first
     * access.
     */
    val invoiceResDetails : MutableLiveData<Resource<InvoiceResDetailResponse>> by lazy { state.getLiveData("invoice_res_details_response") }
    /**
     * Replaced by each online getInvoiceDetails call; it is empty until then and left unchanged
     * when offline.
     */
    var listProduct : MutableList<InvoiceDetail> = mutableListOf()
    val address = MutableLiveData<ShopAddress>()

    fun getInvoiceDetails() {
        viewModelScope.launch {
            invoiceResDetails.postValue(Resource.Loading())
            if (networkConnection.hasInternet()) {
                listProduct = repository.getInvoiceProductList()
                val resource = handleResponse(repository.getInvoiceDetails(listProduct))
                // Cover names are filled in one DAO call per product before posting, so observers
                // receive the products already completed.
                resource.data?.invoiceResDetails?.invoiceResDetailsProducts?.forEach {
                    it.coverName = repository.getCoverNameOfReceipt(it.identity,it.productType)
                }
                invoiceResDetails.postValue(resource)
            } else {
                // checkInternet is called first, and then NETWORK_ERROR is posted with no data
                // attached.
                networkConnection.checkInternet()
                invoiceResDetails.postValue(Resource.Error(app.getString(R.string.network_error) , null , ErrorType.NETWORK_ERROR))
            }
        }
    }

    fun getAddress() = viewModelScope.launch {
        address.postValue(repository.getAddress())
    }

    fun paymentPageRedirect(authenticateCode: String) = viewModelScope.launch {
        repository.paymentPageRedirect(authenticateCode)
    }

    // A response counts as successful only when its result code is at least "1"
    private fun handleResponse(response: Response<InvoiceResDetailResponse>): Resource<InvoiceResDetailResponse> {
        return if (response.isSuccessful) {
            // The comparison is between strings, so it is lexicographic: "1", "2" and "10" pass,
            // while "0" and "-1" fail.
            if (response.body()?.result!! >= "1") {
                Resource.Success(response.body()!!)
            } else {
                Resource.Error(getMessage(response) , null , ErrorType.SERVER_ERROR)
            }
        } else {
            // An HTTP failure gets the same SERVER_ERROR type as a low result code, and getMessage
            // builds the text from the response.
            Resource.Error(getMessage(response) , null , ErrorType.SERVER_ERROR)
        }
    }
}
