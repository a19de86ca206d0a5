package ir.brabenix.zhivar.model

import java.io.Serializable

/**
 * A page is a list of rows; the nullable strings start empty rather than null.
 */
class PageAdapterModel : Serializable {

    var Rows = ArrayList<RowAdapterModel>()

    var BackgroundColor: String? = ""

    var BackgroundImage: String? = ""

    var BeforeVideo: String? = ""

}
