/*
 * Holds the shopping cart screen's state in two LiveData streams: the locally stored products of
 * one product type, and the server's invoice details wrapped as loading, success or error. Each
 * public method launches a coroutine in viewModelScope, so its work is cancelled when the view
 * model is cleared. List reads and deletions run on the IO dispatcher and post their result. Count
 * changes and product updates never touch shoppingList, so callers must call getShoppingList again
 * to see them.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.cart

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.data.models.local.shop.Product
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.InvoiceResDetailProduct
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.InvoiceResDetailResponse
import ir.brabenix.zhivar.mvvm.data.repository.shop.ShoppingCartRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

import java.io.IOException

class ShoppingCartViewModel(
    app: Application,
    val shoppingCartRepository: ShoppingCartRepository
) : BaseViewModel(app) {

    val shoppingList = MutableLiveData<List<Product>>()

    fun getShoppingList(productType: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val shoppingLit = shoppingCartRepository.getShoppingList(productType)
                // postValue is needed here because this runs on an IO thread, where setValue would
                // throw.
                shoppingList.postValue(shoppingLit)
            }
        }
    }

    val invoiceDetailResponse = MutableLiveData<Resource<InvoiceResDetailResponse>>()

    fun getInvoiceDetails(productType: String, useScore: Boolean) =
        viewModelScope.launch {
            // Loading is posted first so observers can show progress; being offline and an
            // IOException both map to the same network error.
            invoiceDetailResponse.postValue(Resource.Loading())
            if (hasInternetConnection()) {
                try {
                    val response: Response<InvoiceResDetailResponse> = shoppingCartRepository
                        .getInvoiceDetails(productType, useScore)
                    invoiceDetailResponse.postValue(handleInvoiceDetailResponse(response))
                } catch (e: IOException) {
                    invoiceDetailResponse.postValue(Resource.Error(app.getString(R.string.network_error), null, ErrorType.NETWORK_ERROR))
                }
            } else {
                invoiceDetailResponse.postValue(Resource.Error(app.getString(R.string.network_error), null, ErrorType.NETWORK_ERROR))
            }
        }

    /**
     * Returns the launched Job, so a caller can join or cancel the update.
     */
    fun updateProducts(invoiceResDetailsProducts: List<InvoiceResDetailProduct>, invoiceCode: Int) =
        viewModelScope.launch {
            shoppingCartRepository.updateProducts(invoiceResDetailsProducts, invoiceCode)
        }

    /**
     * Turns a Retrofit response into a Resource: an HTTP failure and a successful response whose
     * result fails the check below both become SERVER_ERROR carrying response.getMessage().
     */
    private fun handleInvoiceDetailResponse(response: Response<InvoiceResDetailResponse>): Resource<InvoiceResDetailResponse> {
        if (response.isSuccessful) {
            // result is compared as a string, lexicographically, not as a number: "2" and "10"
            // both pass only because their first character sorts at or after "1", and "09" fails.
            // A null body or null result becomes an error.
            if ((response.body()?.result ?: "") >= "1") {
                // The !! holds because a null body yields "" here, which already failed the check.
                return Resource.Success(response.body()!!)
            }
            return Resource.Error(
                response.getMessage(),
                null,
                ErrorType.SERVER_ERROR
            )
        }
        return Resource.Error(
            response.getMessage(),
            null,
            ErrorType.SERVER_ERROR
        )
    }

    /**
     * Rereads the list for the deleted product's type in the same IO block, so the posted list
     * already lacks the deleted product.
     */
    fun deleteFormShoppingList(product: Product) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                shoppingCartRepository.deleteFromShoppingList(product)
                val shoppingLit = shoppingCartRepository.getShoppingList(product.productType)
                shoppingList.postValue(shoppingLit)
            }
        }
    }

    /**
     * Without withContext, this repository call starts on viewModelScope's main-thread dispatcher,
     * unlike the list reads.
     */
    fun increaseProductCount(product: Product) =
        viewModelScope.launch {
            shoppingCartRepository.increaseProductCount(product)
        }

    fun decreaseProductCount(product: Product) =
        viewModelScope.launch {
            shoppingCartRepository.decreaseProductCount(product)
        }

}
