/*
 * Wraps the list of shop categories in a response type that extends BaseResponses.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category

import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

data class ShopCategoryResponse(var data:List<ShopCategory>): BaseResponses()
