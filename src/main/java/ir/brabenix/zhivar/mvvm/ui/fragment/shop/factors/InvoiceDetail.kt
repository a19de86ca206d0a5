/*
 * Gson model of one invoice's details, with each field read from the JSON key of the same name;
 * FactorInfoFragment shows serial, fee, date, paymentType and the items list.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors

import com.google.gson.annotations.SerializedName

data class InvoiceDetail(
    @SerializedName("factorSerial") val factorSerial: String,
    @SerializedName("factorFee") val factorFee: String,
    @SerializedName("factorDate") val factorDate: String,
    @SerializedName("factorPaymentState") val factorPaymentState: Boolean,
    @SerializedName("paymentType") val paymentType: String,
    @SerializedName("usedPointsValue") val usedPointsValue: String,
    @SerializedName("items") val items: List<InvoiceItem>
)
