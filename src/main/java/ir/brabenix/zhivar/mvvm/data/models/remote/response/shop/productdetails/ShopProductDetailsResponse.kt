/*
 * Extends BaseResponse with a single nullable ShopProductDetails payload in data.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.productdetails

import ir.brabenix.zhivar.v2.data.model.remote.response.base.BaseResponse

data class ShopProductDetailsResponse(
    var data: ShopProductDetails?,
) : BaseResponse()
