/*
 * Holds one shop search result; every field has a default, and @Parcelize lets it travel in
 * Bundles and Intents.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopSearch(
    var id: Int = 0,
    var title: String = "",
    var coverName: String = "",
    var type: Int = 1,
    var price: Double = 0.0,
    var categoryId: Int = 0,
    var categoryName: String = "",
) : Parcelable
