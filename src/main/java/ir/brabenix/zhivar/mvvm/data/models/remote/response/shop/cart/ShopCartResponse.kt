/*
 * Wraps a single ShopCart as the data payload of a BaseResponse.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.cart

import ir.brabenix.zhivar.v2.data.model.remote.response.base.BaseResponse

data class ShopCartResponse(
    var data: ShopCart
) : BaseResponse()
