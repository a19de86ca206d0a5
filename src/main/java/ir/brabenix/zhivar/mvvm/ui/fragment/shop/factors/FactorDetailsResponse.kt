package ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors

import com.google.gson.annotations.SerializedName

// مدل پاسخ سرور
data class FactorDetailsResponse(
    @SerializedName("data") val data: InvoiceDetail
)
