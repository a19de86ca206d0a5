/*
 * Wraps the invoice details that arrive in the JSON "data" field, together with the base response
 * fields.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop

import com.google.gson.annotations.SerializedName
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

data class InvoiceResDetailResponse(
    @SerializedName("data")
    var invoiceResDetails: InvoiceResDetails
) : BaseResponses()
