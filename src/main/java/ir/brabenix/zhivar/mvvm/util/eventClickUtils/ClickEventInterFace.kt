/*
 * Declares the mutable state every click event is built from: the context, the clicked tile, the
 * fragment manager, the view model and a nullable template child.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils

import android.content.Context

import androidx.fragment.app.FragmentManager

import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateChildes
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel

interface ClickEventInterFace {
    var context: Context
    var tile: TileAdapterModel
    var fragManager: FragmentManager
    var templateChildes: TemplateChildes?
    var mainViewModel: MainViewModel
}
