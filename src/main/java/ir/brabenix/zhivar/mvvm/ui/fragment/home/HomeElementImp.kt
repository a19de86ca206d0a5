/*
 * Bundles everything an element needs into one data class, which serves as the concrete
 * HomeElementInterface handed to HomeElementFactory.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home

import android.content.Context
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel

/**
 * Because this is a data class, equality and hashCode cover every field, including the Context and
 * the FrameLayout.
 */
data class HomeElementImp(
    override var context: Context,
    override var parentView: FrameLayout,
    override var rowData: TileAdapterModel,
    override var mainViewModel: MainViewModel,
    override var viewModel: HomeViewModel,
    override var lifecycleOwner: LifecycleOwner,
    override var childFragmentManager: FragmentManager,
    override var dataInjection: Any? = null,
) :
    HomeElementInterface
