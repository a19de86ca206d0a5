/*
 * Parcelable title-value pair, both defaulting to empty strings, used as one entry in a product's
 * details list.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.productdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailsShopProductDetails(
    var title: String = "",
    var value: String = "",
) : Parcelable
