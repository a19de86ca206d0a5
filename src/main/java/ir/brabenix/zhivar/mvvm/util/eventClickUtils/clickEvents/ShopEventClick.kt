/*
 * Routes a shop tile to one of three shop screens by the category id and flag parsed from its
 * event data, after titling the header, setting the page id and recording the page in history.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.mvvm.data.models.local.shop.ShopEventData
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.ShopCategoryFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.ShopProductsFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory.ShopSubCategoryFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace

class ShopEventClick(interFace: ClickEventInterFace) : BaseClickEvents(interFace) {
    init {

        setHeaderTitle(tile.title)
        mainViewModel.pageId = tile.serverId.toString()
        MApp.dataParser.pageHistory!!.add(createTileForHistory(tile.title, tile.serverId))
        val shopEventData =
            mainViewModel.validateJson(tile.eventData, ShopEventData::class.java)
        // These defaults stand when the event data does not parse, which sends the user to the
        // category list.
        var showSubCtg = false
        var categoryId = 0
        if (shopEventData != null) {
            categoryId = shopEventData.categoryId
            showSubCtg = shopEventData.showSubCtg
        }

        // For example, categoryId 5 with showSubCtg false pushes the subcategory screen for 5;
        // with showSubCtg true it pushes the products screen for 5 with an empty list.
        if (categoryId != 0) {
            if (showSubCtg) mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                ShopProductsFragment.newInstance(
                    categoryId, tile.title,ArrayList()
                )
            )
            else mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                ShopSubCategoryFragment.newInstance(
                    categoryId, tile.title
                )
            )
        } else mainViewModel.fragNavController?.pushFragmentSaveCurrent(ShopCategoryFragment())
    }

}
