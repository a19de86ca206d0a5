/*
 * Wraps the product list returned under data, along with whatever BaseResponse carries.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products

import ir.brabenix.zhivar.v2.data.model.remote.response.base.BaseResponse

data class ShopProductsResponse
(
    var data : List<ShopProducts>
): BaseResponse()
