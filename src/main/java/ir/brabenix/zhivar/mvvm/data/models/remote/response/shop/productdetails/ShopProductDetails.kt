/*
 * Parcelable product record in which the id and the details, image-gallery and custom-price lists
 * have no defaults, so every construction must supply them.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.productdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopProductDetails(
    var id: Int,
    var title: String = "",
    var descriptions: String = "",
    var basePrice: Double = 0.0,
    var details: List<DetailsShopProductDetails>,
    var imagesGallery: List<String>,
    var customPrice: List<Double>,
) : Parcelable
