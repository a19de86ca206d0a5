/*
 * One row of tiles; Gson reads the list under the key items.
 */
package ir.brabenix.zhivar.model

import java.io.Serializable

class RowAdapterModel : Serializable {

    var items = ArrayList<TileAdapterModel>()

}
