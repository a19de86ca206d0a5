/*
 * Lists a fixed set of GroupEventData, taken from the constructor, in a RecyclerView. A tapped row
 * is copied into a TileAdapterModel and handed to EventClickClass together with mainViewModel. The
 * custom lifecycle hooks do nothing.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import ir.brabenix.zhivar.databinding.FragmentGroupEventBinding
import ir.brabenix.zhivar.model.GroupEventData
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass

class GroupEventsFragment(val eventList: List<GroupEventData>) : BaseFragment(), BaseFragment.CustomLifeCycles {

    /**
     * Only title, eventData and event are copied, so the other TileAdapterModel fields keep their
     * defaults.
     */
    private val eventAdapter = GroupEventsAdapter {
        val eventModel = TileAdapterModel().apply {
            title = it.title
            eventData = it.eventData
            event = it.event
        }

        EventClickClass.create(
            tileAdapterModel = eventModel,
            mainViewModel = mainViewModel
        )

    }

    private lateinit var binding: FragmentGroupEventBinding



    override fun onCustomCreate() {

    }

    override fun onCustomResume(savedInstanceState: Bundle?) {

    }

    override fun onCustomPause() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGroupEventBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rcGroupEvents.apply {
            adapter = eventAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // The list is submitted after the adapter and layout manager are set. The adapter is a
        // field, so it outlives each view and gets the same list again on every view creation.
        eventAdapter.differ.submitList(eventList)
    }
}
