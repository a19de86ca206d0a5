/*
 * Plain holder for a template's api, raw and processed strings, page number and page key. The page
 * key defaults to "page".
 */
package ir.brabenix.zhivar.mvvm.data.models.db.template

data class TemplateRawData(
        var id: Int = 0,
        var api: String = "",
        var data: String = "",
        var processedData: String = "",
        var page: Int = 0,
        var pageKey: String = "page",
        var orderEl: String = "",
        var templateProcessDataId: Int = 0)
