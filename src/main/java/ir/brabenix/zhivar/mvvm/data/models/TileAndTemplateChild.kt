/*
 * Pairs a tile adapter model with its TemplateChildes so both can be passed around as one value.
 */
package ir.brabenix.zhivar.mvvm.data.models

import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateChildes

data class TileAndTemplateChild(var tile: TileAdapterModel, var templateChildes: TemplateChildes)
