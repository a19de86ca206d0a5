/*
 * When constructed, shows the buy tile bottom sheet for the clicked tile and main view model,
 * tagged BuyTileBottomFragment.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.BuyTileBottomFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace

class BuyClickEvent(clickEventInterFace: ClickEventInterFace) :
    BaseClickEvents(clickEventInterFace) {

    init {
        BuyTileBottomFragment.newInstance(tile, mainViewModel).show(fragmentManager, "BuyTileBottomFragment")
    }

}
