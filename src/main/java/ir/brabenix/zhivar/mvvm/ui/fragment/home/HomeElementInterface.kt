/*
 * Lists the shared inputs every home element receives: the Android host objects, the row model and
 * both view models.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home

import android.content.Context
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel

interface HomeElementInterface {
    var context: Context
    var parentView: FrameLayout
    var rowData: TileAdapterModel
    var mainViewModel: MainViewModel
    var viewModel: HomeViewModel
    var lifecycleOwner: LifecycleOwner
    var childFragmentManager: FragmentManager
    /**
     * The type is Any?, so readers must cast it and handle null. HomeElementImp leaves it null by
     * default.
     */
    var dataInjection: Any?
}
