/*
 * Wallet data access that combines the database DAOs, a SignalR request and a Retrofit invoice
 * call. History is requested over the socket with nothing returned here. Stored transactions are
 * written through the upsert and delete methods and read back as LiveData from
 * getAllWalletTransaction. Topping up the wallet takes two steps: getInvoice creates a server
 * invoice for the amount, then paymentPageRedirect opens the payment page in the browser with an
 * authenticate code.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.wallet

import android.content.Context

import androidx.lifecycle.LiveData

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.controller.service.SignalRWebSocket
import ir.brabenix.zhivar.model.signalr.SignalMethods
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.DtlType
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.InvoiceDetail
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.PaymentType
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.RequestInvoiceDetail
import ir.brabenix.zhivar.mvvm.data.models.local.shop.ProductType
import ir.brabenix.zhivar.mvvm.data.models.local.wallet.WalletHistory
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.InvoiceResDetailResponse

import retrofit2.Response

class WalletRepository constructor(val db: AppDatabase) {
    /**
     * This relative path is joined to the base URL with no separator, so code "X1" gives baseUrl +
     * "api/payment/request?atu=X1", and baseUrl must end with "/".
     */
    val paymentUrl = "api/payment/request?atu="

    fun invokeWalletHistory() {
        // Fire-and-forget: the call returns nothing, and 0 is the only argument sent with
        // GET_WALLET_HISTORY.
        SignalRWebSocket.instance(MApp.applicationContext() as Context).invokeMethod(
            SignalMethods.GET_WALLET_HISTORY.value,
            0
        )
    }


    suspend fun upsertWalletTransaction(walletHistory: WalletHistory) { db.getWalletDao().upsertWalletTransaction(walletHistory) }

    /**
     * The balance is read from the stored Profile row and is null when no profile has been saved.
     */
    suspend fun getWalletCash(): Profile? = db.getProfileDao().getProfile()

    suspend fun upsertListOfWalletTransaction(walletHistory: List<WalletHistory>) { db.getWalletDao().upsertListOfWalletTransaction(walletHistory) }
    suspend fun deleteWalletTransaction(walletHistory: WalletHistory) { db.getWalletDao().deleteWalletTransaction(walletHistory) }
    suspend fun deleteListOfWalletTransaction(walletHistory: List<WalletHistory>) { db.getWalletDao().deleteListOfWalletTransaction(walletHistory) }

    fun getAllWalletTransaction(): LiveData<List<WalletHistory>> = db.getWalletDao().getAllWalletTransaction()

    suspend fun getInvoice(price: Long): Response<InvoiceResDetailResponse> {
        val invoice = mutableListOf<InvoiceDetail>()
        // The invoice holds exactly one line: a wallet product paid online for the given price,
        // with every other field fixed.
        invoice.add(
            InvoiceDetail(
                0,
                DtlType.TILE.value,
                1,
                PaymentType.ONLINE.value,
                price,
                "0",
                ProductType.WALLET.value,
                0L,
                0L
            )
        )
        // Score is never applied to wallet top-ups.
        val invoiceDetails = RequestInvoiceDetail(
            useScore = false,
            products = invoice.toList()
        )
        // Network failures surface as IOException to the caller, which the ViewModel catches.
        return RetrofitInstance.api.createInvoice(invoiceDetails)
    }

    suspend fun paymentPageRedirect(authenticateCode: String) {
        val urlToVisit = "${ApiService.baseUrl}$paymentUrl$authenticateCode"
        MApp.appUtils().openUrlInChrome(MApp.applicationContext() as Context, urlToVisit)
    }

    /**
     * The `!!` throws NullPointerException when no settings row exists.
     */
    suspend fun getSetting(): Settings = db.getAppDao().getSettings()!!

    suspend fun getCurrentFee(): Long = db.getWalletDao().getCurrentFee()
}
