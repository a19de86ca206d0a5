/*
 * Wraps a list of shop search results in a BaseResponse subtype.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.search

import ir.brabenix.zhivar.v2.data.model.remote.response.base.BaseResponse

data class ShopSearchResponse(
    var data: List<ShopSearch>
) : BaseResponse()
