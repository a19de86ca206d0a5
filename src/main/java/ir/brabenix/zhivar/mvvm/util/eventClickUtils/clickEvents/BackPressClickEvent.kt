/*
 * Declares a click event that adds nothing to the base class.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace

class BackPressClickEvent(interFace: ClickEventInterFace) :
    BaseClickEvents(interFace)
