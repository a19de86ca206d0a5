/*
 * Gives CallTemplateApiInterface a concrete data-class carrier, so its seven properties come with
 * generated equals, hashCode, toString and copy.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.template

import ir.brabenix.zhivar.mvvm.data.models.db.template.ThemeEventData

data class CallTemplateApiInterImpl(override var serverId: Int, override var themeEventData: ThemeEventData, override var templateMethod: String, override var templateApi: String, override var templateId: Int, override var title: String, override var coverUrl: String):
    CallTemplateApiInterface {

}
