/*
 * Groups an Android context, three parent RelativeLayouts, a TileAdapterModel, both view models, a
 * lifecycle owner and a child FragmentManager into one value that implements
 * HomeRecyclersInterface.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home

import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel

/**
 * Being a data class, equality, copy and toString cover all ten properties; dataInjection defaults
 * to null, so callers may omit it.
 */
data class HomeRecyclersImp(
    override var context: Context,
    override var middleParentView: RelativeLayout,
    override var parentView: RelativeLayout,
    override var footerParentView: RelativeLayout,
    override var rowData: TileAdapterModel,
    override var mainViewModel: MainViewModel,
    override var viewModel: HomeViewModel,
    override var lifecycleOwner: LifecycleOwner,
    override var childFragmentManager: FragmentManager,
    override var dataInjection: Any? = null
) : HomeRecyclersInterface
