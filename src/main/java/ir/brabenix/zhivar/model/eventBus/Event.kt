/*
 * Serializable bus event whose message travels with at most one kind of payload: a tile, a tile
 * with contents or a template child, contents alone, or a list of tiles. Fields a constructor
 * leaves unset keep their defaults, so receivers get empty strings, a fresh TileAdapterModel and
 * an empty list rather than null.
 */
package ir.brabenix.zhivar.model.eventBus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateChildes

import java.io.Serializable

class Event : Serializable {

    @SerializedName("message")
    @Expose
    var message: String? = ""

    @SerializedName("contents")
    @Expose
    var contents: String? = ""

    @SerializedName("TileAdapterModel")
    @Expose
    var item = TileAdapterModel()

    @SerializedName("TileArrayList")
    @Expose
    var tileArrayList = ArrayList<TileAdapterModel>()

    constructor(message: String?, item: TileAdapterModel) {
        this.message = message
        this.item = item
    }

    constructor(message: String?, item: TileAdapterModel, contents: String?) {
        this.message = message
        this.item = item
        this.contents = contents
    }

    constructor(message: String, contents: String) {
        this.message = message
        this.contents = contents
    }

    /**
     * Property initializers run before every constructor body, so the declaration further down
     * does not reset the templateChild set here.
     */
    constructor(message: String?, item: TileAdapterModel, templateChild: TemplateChildes? = null) {
        this.message = message
        this.item = item
        this.templateChild = templateChild
    }

    constructor(message: String) {
        this.message = message
    }

    constructor(message: String?, tileArrayList: ArrayList<TileAdapterModel>) {
        this.message = message
        this.tileArrayList = tileArrayList
    }

    @SerializedName("templateChildes")
    @Expose
    var templateChild :TemplateChildes?=null


}
