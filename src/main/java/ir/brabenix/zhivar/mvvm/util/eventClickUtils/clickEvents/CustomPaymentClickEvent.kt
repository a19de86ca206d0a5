/*
 * When constructed, shows the custom payment bottom sheet for the clicked tile, tagged
 * CustomPaymentBottomFragment.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.CustomPaymentBottomFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace

class CustomPaymentClickEvent(clickEventInterFace: ClickEventInterFace) :
    BaseClickEvents(clickEventInterFace) {

    init {
        CustomPaymentBottomFragment.newInstance(tile)
            .show(fragmentManager, "CustomPaymentBottomFragment")
    }

}
