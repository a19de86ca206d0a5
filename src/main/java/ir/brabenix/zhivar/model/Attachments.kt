/*
 * Plain record linking an attachment id to its file path and title.
 */
package ir.brabenix.zhivar.model

data class Attachments(
        var id: Int = 0,

        var attachmentId: Int = 0,

        var filePath: String = "",

        var title: String = ""
)
