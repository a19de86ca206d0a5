/*
 * Declares seven mutable properties describing a template entry, read and replaced through any
 * implementation such as CallTemplateApiInterImpl.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.template

import ir.brabenix.zhivar.mvvm.data.models.db.template.ThemeEventData

interface CallTemplateApiInterface {
    var serverId: Int
    var themeEventData: ThemeEventData
    var templateMethod: String
    var templateApi: String
    var templateId: Int
    var title: String
    var coverUrl: String
}
