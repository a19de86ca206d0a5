/*
 * Declares the mutable properties a holder must expose: context, three RelativeLayout parents, row
 * data, two view models, lifecycle owner and child fragment manager.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home

import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel

/**
 * Each member is a var, so implementers must allow reassignment.
 */
interface HomeRecyclersInterface {
    var context: Context
    var middleParentView: RelativeLayout
    var parentView: RelativeLayout
    var footerParentView: RelativeLayout
    var rowData: TileAdapterModel
    var mainViewModel: MainViewModel
    var viewModel: HomeViewModel
    var lifecycleOwner: LifecycleOwner
    var childFragmentManager: FragmentManager
    /**
     * Typed Any?, so it may hold any payload or none; readers must cast it and handle null.
     */
    var dataInjection: Any?
}
