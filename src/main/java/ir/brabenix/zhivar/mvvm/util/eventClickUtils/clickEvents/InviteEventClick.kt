/*
 * Opens the invitation bottom sheet for the clicked tile as soon as the event is constructed, with
 * an empty fragment tag.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import ir.brabenix.zhivar.mvvm.ui.fragment.invitation.InvitationBottomSheetFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace

class InviteEventClick(interFace: ClickEventInterFace) : BaseClickEvents(interFace){
    init {
        InvitationBottomSheetFragment(tile).show(this.fragmentManager, "")
    }
}
