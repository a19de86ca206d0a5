/*
 * Server reply carrying an optional list of purchase rows, extending BaseResponses.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.buytile

import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

data class BuyTileResponse(
    val data: List<BuyTileModel>?
) : BaseResponses()
