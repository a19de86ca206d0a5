/*
 * Wraps the province list returned in a response's data field, extending BaseResponses.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address

import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

data class ShopAddressProvinceResponse(
    var data: List<ShopAddressProvince>
) : BaseResponses()
