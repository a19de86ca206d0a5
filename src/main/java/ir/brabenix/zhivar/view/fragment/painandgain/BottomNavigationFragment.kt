/*
 * Shows a bottom navigation bar whose five buttons each build a TileAdapterModel and pass it, with
 * the shared mainViewModel, to EventClickClass.create. Four buttons send a "Simple" event carrying
 * a server id. The BMR button instead sends a "Fragment" event that names BmrFragment in
 * eventData. The binding is set in onCreateView and must exist before onViewCreated attaches the
 * listeners.
 */
package ir.brabenix.zhivar.view.fragment.painandgain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ir.brabenix.zhivar.databinding.FragBottomNavigationBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass

class BottomNavigationFragment : BaseFragment() {

    lateinit var binding: FragBottomNavigationBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            TileAdapterModel().event = "Fragment"
            bottomNav.btnFooterStars.setOnClickListener {
                // Each click builds a fresh model, so fields set for one button never carry into
                // another button's event.
                val model = TileAdapterModel()
                model.event = "Simple"
                model.serverId = 130667
                EventClickClass.create(model, mainViewModel)
            }
            bottomNav.btnFooterPlan.setOnClickListener {
                val model = TileAdapterModel()
                model.event = "Simple"
                model.serverId = 130445
                EventClickClass.create(model, mainViewModel)
            }
            bottomNav.btnFooterBmr.setOnClickListener {
                val model = TileAdapterModel()
                model.event = "Fragment"
                // No serverId is set here; the target is named by eventData instead.
                model.eventData = "BmrFragment"
                EventClickClass.create(model, mainViewModel)
            }
            bottomNav.btnFooterAnatomy.setOnClickListener {
                val model = TileAdapterModel()
                model.event = "Simple"
                model.serverId = 130437
                EventClickClass.create(model, mainViewModel)
            }
            bottomNav.btnFooterShop.setOnClickListener {
                val model = TileAdapterModel()
                model.event = "Simple"
                model.serverId = 130670
                EventClickClass.create(model, mainViewModel)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the root view to container.
        binding = FragBottomNavigationBinding.inflate(inflater, container, false)
        return binding.root
    }

}
