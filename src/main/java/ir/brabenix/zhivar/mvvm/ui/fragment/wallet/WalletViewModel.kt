/*
 * Exposes wallet state to the UI as LiveData, with each load running in viewModelScope and
 * publishing through postValue. History arrives through handleWalletHistoryResponse, which stores
 * it and then refreshes the current fee. Top-up runs through getInvoiceDetails, which publishes
 * Loading and then Success or Error. paymentPageRedirect then opens the payment page for an
 * authenticate code.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.wallet

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.data.models.local.wallet.WalletHistory
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.InvoiceResDetailResponse
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Response

import java.io.IOException

class WalletViewModel constructor(
    app: Application,
    val repos: WalletRepository
) : BaseViewModel(app) {

    val currentFee = MutableLiveData<Long>()
    val invoiceDetailResponse = MutableLiveData<Resource<InvoiceResDetailResponse>>()
    val walletCash = MutableLiveData<String>()
    val barColor = MutableLiveData<String>()

    fun invokeWalletHistory() = repos.invokeWalletHistory()

    fun getAllWalletTransaction(): LiveData<List<WalletHistory>> = repos.getAllWalletTransaction()

    fun loadCurrentFee(): Job = viewModelScope.launch {
        currentFee.postValue(repos.getCurrentFee())
    }

    fun handleWalletHistoryResponse(history: List<WalletHistory>) {
        viewModelScope.launch {
            repos.upsertListOfWalletTransaction(history)
            // This is launched only after the upsert finishes, so the fee is read from the rows
            // just written; it runs as a separate job that is not awaited.
            loadCurrentFee()
        }
    }


    fun getInvoiceDetails(price: Long): Job = viewModelScope.launch {
        invoiceDetailResponse.postValue(Resource.Loading())
        // When offline, the server is never called and the result is the same network error as a
        // failed request.
        if (hasInternetConnection()) {
            // Only IOException is caught; any other exception, such as a NullPointerException from
            // handleInvoiceDetailResponse, escapes the coroutine.
            try {
                val response = repos.getInvoice(price)
                invoiceDetailResponse.postValue(handleInvoiceDetailResponse(response))
            } catch (e: IOException) {
                invoiceDetailResponse.postValue(
                    Resource.Error(
                        app.getString(R.string.network_error),
                        null,
                        ErrorType.NETWORK_ERROR
                    )
                )
            }
        } else {
            invoiceDetailResponse.postValue(
                Resource.Error(
                    app.getString(R.string.network_error),
                    null,
                    ErrorType.NETWORK_ERROR
                )
            )
        }
    }

    fun handleInvoiceDetailResponse(response: Response<InvoiceResDetailResponse>): Resource<InvoiceResDetailResponse> {
        if (response.isSuccessful) {
            // This is a string comparison, not numeric: "1", "2" and "10" pass, while "0", "-1"
            // and "" fail. A null body or result throws.
            return if (response.body()?.result!! >= "1") {
                Resource.Success(response.body()!!)
            } else {
                Resource.Error(getMessage(response), null, ErrorType.SERVER_ERROR)
            }
        }
        // Non-2xx responses become SERVER_ERROR, with the text taken from getMessage.
        return Resource.Error(getMessage(response), null, ErrorType.SERVER_ERROR)
    }

    fun paymentPageRedirect(authenticateCode: String): Job = viewModelScope.launch {
        repos.paymentPageRedirect(authenticateCode)
    }

    fun loadBarColor(): Job = viewModelScope.launch {
        // getSetting throws when no settings row exists, which fails this job.
        barColor.postValue(repos.getSetting().barColor)
    }

}
