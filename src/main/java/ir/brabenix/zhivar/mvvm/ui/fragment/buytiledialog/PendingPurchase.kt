/*
 * Pairs a tile with the discount id chosen for its pending purchase.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog

import ir.brabenix.zhivar.model.TileAdapterModel

data class PendingPurchase(
    val tile: TileAdapterModel,
    val discountId: Int
)
