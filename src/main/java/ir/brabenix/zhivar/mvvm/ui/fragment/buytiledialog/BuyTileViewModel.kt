/*
 * Drives the tile purchase dialog: it checks discount codes, requests invoices for online, wallet
 * or top-up payment, and stores purchase and key-value records through the repository, posting
 * each network outcome as Loading, Success or Error into LiveData for the UI. The wallet balance
 * arrives asynchronously: syncWalletBalance asks the SignalR socket for wallet history, and the
 * EventBus subscriber onWalletEvent saves that list, recomputes the balance and, if the pending
 * purchase held in the companion is now affordable, buys it from the wallet. A payment result from
 * MainViewModel starts that sync only while a purchase is pending, so setupPaymentObserver must be
 * called before such results reach this class. The EventBus registration made in init and the
 * forever observer are both released in onCleared.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.controller.service.SignalRWebSocket
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.GenericEvent
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.model.signalr.SignalMethods
import ir.brabenix.zhivar.mvvm.data.models.db.buytile.BuyTileModel
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.DtlType
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.InvoiceData
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.InvoiceDetail
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.PaymentType
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.RequestInvoiceDetail
import ir.brabenix.zhivar.mvvm.data.models.local.shop.ProductType
import ir.brabenix.zhivar.mvvm.data.models.local.wallet.WalletHistory
import ir.brabenix.zhivar.mvvm.data.models.remote.response.buytile.CheckDiscountRes
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.InvoiceResDetailResponse
import ir.brabenix.zhivar.mvvm.data.models.requests.buytile.CheckDiscountRequest
import ir.brabenix.zhivar.mvvm.data.repository.buytile.BuyTileRepository
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptCartFragment
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Response

class BuyTileViewModel @Inject constructor(
    app: Application,
    val buyTileRepository: BuyTileRepository
) : BaseViewModel(app, buyTileRepository) {

    companion object {
        /**
         * Held in the companion, so every instance of this view model shares it and it outlives
         * any one cleared instance; onWalletEvent reads it and sets it back to null once it
         * launches the wallet purchase.
         */
        var pendingPurchase: PendingPurchase? = null
    }

    var checkDiscountResponse: MutableLiveData<Resource<CheckDiscountRes>> = MutableLiveData()
    /**
     * Three methods feed this: createInvoiceDetails, createTopUpInvoice and
     * purchaseTileWithWallet. The value alone does not tell an observer which request produced it.
     */
    val invoiceDetailResponse =
        MutableLiveData<Resource<InvoiceResDetailResponse>>()
    /**
     * Stays null until onWalletEvent computes a balance for the first time.
     */
    val walletBalance = MutableLiveData<Long>(null)

    init {
        // The guard skips a second registration, which EventBus rejects with an exception when the
        // subscriber is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Set once by setupPaymentObserver and kept so that paymentObserver can reset the event and
     * onCleared can remove the observer.
     */
    private var mainViewModel: MainViewModel? = null

    // On a payment result, refreshes the wallet while a purchase is pending
    private val paymentObserver = Observer<GenericEvent?> { resultEvent ->
        if (resultEvent != null) {

            // Without a pending purchase the result is consumed without a sync. Because the reset
            // posts null, the null check above skips that value, so each result is handled once.
            if (pendingPurchase != null) {
                syncWalletBalance()
            }
            // Reset the event in MainViewModel
            mainViewModel?.paymentResultEvent?.postValue(null)
        }
    }

    /**
     * observeForever is used because a ViewModel has no LifecycleOwner, which is why onCleared
     * removes the observer by hand. Only the first MainViewModel passed in is kept, and later
     * calls do nothing.
     */
    fun setupPaymentObserver(viewModel: MainViewModel) {
        if (mainViewModel == null) {
            mainViewModel = viewModel
            viewModel.paymentResultEvent?.observeForever(paymentObserver)
        }
    }

    /**
     * Each call posts a network error without calling the repository when offline. Otherwise it
     * posts Loading, then the handler's result, or a network error if the call throws.
     */
    fun checkDiscountCode(checkDiscountRequest: CheckDiscountRequest) =
        viewModelScope.launch {
            if (!hasInternetConnection()) {
                checkDiscountResponse.postValue(
                    Resource.Error(
                        "",
                        null,
                        ErrorType.NETWORK_ERROR
                    )
                )
            } else {
                checkDiscountResponse.postValue(Resource.Loading())
                try {
                    val response = buyTileRepository.checkDiscountCode(checkDiscountRequest)
                    checkDiscountResponse.postValue(handleCheckDiscountResponse(response))
                } catch (e: Exception) {
                    checkDiscountResponse.postValue(Resource.Error("", null, ErrorType.NETWORK_ERROR))
                }
            }
        }

    /**
     * A successful HTTP status becomes Success carrying the body. Any other status becomes
     * SERVER_ERROR with the text from getMessage.
     */
    private fun handleCheckDiscountResponse(checkDiscountResponse: Response<CheckDiscountRes>): Resource<CheckDiscountRes> {
        if (checkDiscountResponse.isSuccessful) {
            checkDiscountResponse.body()!!.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error(getMessage(checkDiscountResponse), null, ErrorType.SERVER_ERROR)
    }

    /**
     * Builds a one-item request for a tile paid online. addType is fixed to TILE while
     * invoiceDtlType takes invoiceType, so a caller can change the detail type but not the add
     * type.
     */
    fun createInvoiceDetails(
        tile: TileAdapterModel,
        discountId: Int = 0,
        invoiceType: Int = DtlType.TILE.value,
        requestData: String = "",
        formData: String = "",
        useScore: Boolean = false,
    ) = viewModelScope.launch {
        if (!hasInternetConnection()) {
            invoiceDetailResponse.postValue(
                Resource.Error("", null, ErrorType.NETWORK_ERROR)
            )
        } else {
            val details = ArrayList<InvoiceDetail>()

            details.add(
                InvoiceDetail().apply {
                    count = 1
                    id = tile.serverId
                    identity = tile.serverId.toString()
                    paymentType = PaymentType.ONLINE.value
                    addType = DtlType.TILE.value
                    invoiceDtlType = invoiceType
                    price = tile.price
                    // buyTileKey falls back to "buyTile" when tags is null or empty, the same rule
                    // insertBuyTileToDB uses for keyData. For example, tags "" gives "buyTile" and
                    // tags "x" gives "x".
                    data = Gson().toJson(
                        InvoiceData(
                            discountId = discountId,
                            tileId = tile.serverId,
                            requestData = requestData,
                            formData = formData,
                            buyTileKey = tile.tags.takeIf { !it.isNullOrEmpty() } ?: "buyTile"
                        )
                    )
                }
            )
            val invoiceRequest = RequestInvoiceDetail(
                useScore = useScore,
                products = details
            )

            invoiceDetailResponse.postValue(Resource.Loading())
            // Logs the whole request JSON at verbose level.
            Log.v("jInvoice", Gson().toJson(invoiceRequest))

            try {
                val response = buyTileRepository.getInvoiceDetails(invoiceRequest)
                // Success needs a 2xx status, a non-null body and a result other than "-1". A 2xx
                // response whose result is "-1" is reported as SERVER_ERROR.
                if (response.isSuccessful && response.body() != null && response.body()!!.result != "-1") {
                    invoiceDetailResponse.postValue(Resource.Success(response.body()!!))
                } else {
                    invoiceDetailResponse.postValue(Resource.Error(getMessage(response), null, ErrorType.SERVER_ERROR))
                }
            } catch (e: Exception) {
                invoiceDetailResponse.postValue(Resource.Error("", null, ErrorType.NETWORK_ERROR))
            }
        }
    }

    /**
     * The code goes into the atu query parameter after the API base URL. The URL is not opened
     * here; it is posted on EventBus under the key "OPEN_BANK_PAYMENT" for whichever subscriber
     * handles LoadAppEvent.
     */
    fun paymentPageRedirect(authenticateCode: String) {
        val bankPaymentUrl = "${ApiService.baseUrl}api/payment/request?atu=$authenticateCode"
        EventBus.getDefault().post(LoadAppEvent("OPEN_BANK_PAYMENT", bankPaymentUrl))
    }

    /**
     * Saves the purchase with the status and atu the caller passes. The key follows the same
     * tags-or-"buyTile" rule as the invoice data.
     */
    fun insertBuyTileToDB(
        tile: TileAdapterModel,
        buyTileStatus: Int,
        atu: String = ""
    ) = viewModelScope.launch {
        val buyTileData = BuyTileModel(
            keyData = tile.tags.takeIf { !it.isNullOrEmpty() } ?: "buyTile",
            valueData = tile.serverId.toString(),
            status = buyTileStatus,
            atu = atu,
        )
        buyTileRepository.insertBuyTileToDB(buyTileData)
    }
    /**
     * Returns at once. The wallet history arrives later as a GenericEvent, which onWalletEvent
     * handles.
     */
    fun syncWalletBalance() {
        SignalRWebSocket.instance(
            MApp.applicationContext() as Context
        ).invokeMethod(SignalMethods.GET_WALLET_HISTORY.value, 0)
    }

    /**
     * Runs on the main thread. It ignores events whose message is not the wallet history method,
     * so other GenericEvents on the bus pass through untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletEvent(genericEvent: GenericEvent) {
        if (genericEvent.message == SignalMethods.GET_WALLET_HISTORY.value) {
            viewModelScope.launch {
                try {
                    // ۱. ذخیره در دیتابیس
                    @Suppress("UNCHECKED_CAST")
                    val remoteList = genericEvent.dataModel as List<WalletHistory>
                    // The cast above only checks that dataModel is a List, not what its elements
                    // are. A value that is not a list throws here, and the catch below absorbs the
                    // exception.
                    buyTileRepository.db.getWalletDao().upsertListOfWalletTransaction(remoteList)

                    // ۲. محاسبه جدید موجودی
                    val newBalance = buyTileRepository.getCurrentWalletFee()
                    // The balance is read after the upsert, so it already includes the
                    // transactions just received.
                    walletBalance.postValue(newBalance)

                    // ۳. بررسی خرید معوقه
                    pendingPurchase?.let { pending ->
                        if (newBalance >= pending.tile.price) {
                            purchaseTileWithWallet(
                                pending.tile,
                                pending.discountId,
                                ReceiptCartFragment.useScore
                            )
                            // Cleared as soon as the purchase is launched, before its outcome is
                            // known, so a later sync will not start the same purchase again.
                            pendingPurchase = null
                        }
                    }
                } catch (e: Exception) { /* Ignore errors during sync */ }
            }
        }
    }

    fun insertKeyValueData(key: String, value: String) = viewModelScope.launch {
        buyTileRepository.insertKeyValueData(
            KeyValueData(keyData = key, valueData = value)
        )
    }

    override fun onCleared() {
        // Unregistering and removing the forever observer stop the bus and MainViewModel's
        // LiveData from holding this cleared instance. pendingPurchase is left as it is because it
        // lives in the companion.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        mainViewModel?.paymentResultEvent?.removeObserver(paymentObserver)
        super.onCleared()
    }

    // Creates an invoice for topping up the wallet by the given amount
    fun createTopUpInvoice(amount: Long) = viewModelScope.launch {
        // Unlike createInvoiceDetails, success here needs a result of exactly "1". A missing body
        // or any other result is posted as SERVER_ERROR.
        if (!hasInternetConnection()) {
            invoiceDetailResponse.postValue(Resource.Error("خطای شبکه", null, ErrorType.NETWORK_ERROR))
        } else {
            invoiceDetailResponse.postValue(Resource.Loading())
            try {
                val response = buyTileRepository.createWalletTopUpInvoice(amount)
                if (response.isSuccessful && response.body()?.result == "1") {
                    invoiceDetailResponse.postValue(Resource.Success(response.body()!!))
                } else {
                    invoiceDetailResponse.postValue(Resource.Error(getMessage(response), null, ErrorType.SERVER_ERROR))
                }
            } catch (e: Exception) {
                invoiceDetailResponse.postValue(Resource.Error("خطا در ارتباط", null, ErrorType.NETWORK_ERROR))
            }
        }
    }


    /**
     * Builds a tile model from the locally stored tile with the given server id
     */
    private suspend fun getTileModelById(serverId: Int): TileAdapterModel? {
        // Returns null when the DAO has no tile with that id. It copies six fields, and every
        // other field keeps its TileAdapterModel default.
        return buyTileRepository.db.getFullTilesDao().getTile(serverId)?.let { event ->
            TileAdapterModel().apply {
                this.serverId = event.serverId
                this.title = event.title
                this.price = event.price
                this.event = event.event
                this.eventData = event.eventData
                this.tags = event.tags
            }
        }
    }

// Buys the tile by paying from the wallet balance
    fun purchaseTileWithWallet(
        tile: TileAdapterModel,
        discountId: Int,
        useScore: Boolean
    ) = viewModelScope.launch {
        if (!hasInternetConnection()) {
            invoiceDetailResponse.postValue(Resource.Error("خطای شبکه", null, ErrorType.NETWORK_ERROR))
            return@launch
        }

        invoiceDetailResponse.postValue(Resource.Loading())

        // Unlike createInvoiceDetails, this detail uses the WALLET payment type and takes
        // invoiceDtlType from ProductType.TILE. Its data JSON carries only the discount id and the
        // tile id.
        val detail = InvoiceDetail(
            id = tile.serverId,
            identity = tile.serverId.toString(),
            price = tile.price,
            addType = DtlType.TILE.value,
            count = 1,
            paymentType = PaymentType.WALLET.value,
            invoiceDtlType = ProductType.TILE.value,
            data = Gson().toJson(InvoiceData(discountId = discountId, tileId = tile.serverId))
        )



        val invoiceRequest = RequestInvoiceDetail(
            useScore = useScore,
            products = listOf(detail)
        )

        try {
            val response = buyTileRepository.getInvoiceDetails(invoiceRequest)

            // A "-1" result, or a non-2xx status, falls through to the SERVER_ERROR branch using
            // getMessage.
            if (response.isSuccessful && response.body()?.result != "-1") {
                // "-2" means the wallet balance is not enough
                if (response.body()?.result == "-2") {
                    invoiceDetailResponse.postValue(Resource.Error(response.body()?.message ?: "موجودی ناکافی", null, ErrorType.SERVER_ERROR))
                    return@launch
                }

                val successResponse = response.body()!!
                // Replaces the authentication code sent by the server with a fixed marker. On the
                // shared LiveData, this lets a Success from this path be told apart from one
                // produced by createInvoiceDetails.
                successResponse.invoiceResDetails.authenticateCode = "WALLET_SUCCESS"

               invoiceDetailResponse.postValue(Resource.Success(successResponse))
            } else {
                invoiceDetailResponse.postValue(Resource.Error(getMessage(response), null, ErrorType.SERVER_ERROR))
            }
        } catch (e: Exception) {
            invoiceDetailResponse.postValue(Resource.Error("خطا در ارتباط", null, ErrorType.NETWORK_ERROR))
        }
    }

}
