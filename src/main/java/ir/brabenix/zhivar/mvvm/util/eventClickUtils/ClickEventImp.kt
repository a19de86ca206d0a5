/*
 * Bundles the context, view model, clicked tile, fragment manager and an optional template child
 * into one data object that fulfils the click event interface; templateChildes defaults to null
 * when not given.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils

import android.content.Context

import androidx.fragment.app.FragmentManager

import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateChildes
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel

data class ClickEventImp(

    override var context: Context,
    override var mainViewModel: MainViewModel,
    override var tile: TileAdapterModel,
    override var fragManager: FragmentManager,
    override var templateChildes: TemplateChildes? = null

) : ClickEventInterFace
