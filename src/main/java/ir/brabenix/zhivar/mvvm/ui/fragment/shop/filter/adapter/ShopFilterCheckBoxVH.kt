/*
 * Shows one checkbox filter section: a collapsible card with a title and one checkbox per filter
 * item. Each box's checked state lives in viewModel.filterList, keyed by attrId. bind rebuilds the
 * boxes from scratch, collapses the card and reads each box's starting state from filterList. Each
 * box's listener then toggles its id in that attribute's dtlIds. The clear button empties that
 * list and unchecks the boxes, using checkBoxListenerStatus so those unchecks from code do not
 * write back to filterList.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.filter.adapter

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.databinding.ItemShopFilterCheckboxSectionBinding
import ir.brabenix.zhivar.databinding.ViewShopFilterCheckboxBinding
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.AttributesShopCategory
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products.ShopProductsFiltersRequest
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.viewmodel.ShopProductsViewModel

class ShopFilterCheckBoxVH(
    val binding: ItemShopFilterCheckboxSectionBinding,
    val viewModel: ShopProductsViewModel
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * While false, the next checked-change event is not written to filterList. The listener sets
     * it back to true after every event, so the clear pass sets it before each box it unchecks.
     */
    var checkBoxListenerStatus : Boolean = true

    /**
     * Tapping the card header toggles expandableView, with a delayed transition on the card
     * animating the change.
     */
    init {
        binding.layoutCardview?.setOnClickListener {

            if (binding.expandableView.visibility == View.VISIBLE) {
                TransitionManager.beginDelayedTransition(binding.cardview, AutoTransition())
                binding.expandableView.visibility = View.GONE
            } else {
                TransitionManager.beginDelayedTransition(binding.cardview, AutoTransition())
                binding.expandableView.visibility = View.VISIBLE
            }
        }
    }

    fun bind(item: AttributesShopCategory) {

        binding.title.text = item.title
        // Removes the previous item's boxes, since the holder may be reused for another attribute.
        binding.parentLayoutCheckBox.removeAllViews()


        // minimize checkbox layout
        if (binding.expandableView.visibility == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(binding.cardview, AutoTransition())
            binding.expandableView.visibility = View.GONE
        }


        item.filters?.forEach {
            addCheckBoxView(item.attrId, it.filterId, it.title)
        }

    }


    /**
     * add custom check box to parent layout
     */
    private fun addCheckBoxView(attrId: Int, viewId: Int, title: String) {
        // Inflated without a parent and attached only after its state and listener are set.
        val rootBinding = ViewShopFilterCheckboxBinding.inflate(
            LayoutInflater.from(
                binding.root.context
            ), null, false
        )

        rootBinding.checkBoxView.run {
            // The view id is the filterId, which is how the listener knows which id to put in
            // dtlIds.
            id = viewId
            text = title
            // Set before the listener is attached, so restoring the state writes nothing to
            // filterList.
            isChecked = checkBoxStatus(viewId)
        }

        // Every box added sets the clear listener again, so the one set for the last box stays.
        // All of these capture the same attrId.
        binding.clear.setOnClickListener {
            checkBoxListenerStatus = false
            val filter = viewModel.filterList[attrId]
            if(filter!= null) {
                // Nothing is unchecked when the attribute has no entry or its list is already
                // empty.
                if (!filter.dtlIds.isNullOrEmpty()) {
                    viewModel.filterList[attrId]!!.dtlIds.clear()
                    for (layout in binding.parentLayoutCheckBox.children) {
                        checkBoxListenerStatus = false
                        (layout as CheckBox).isChecked = false
                    }
                }
            }
            // Restored after the pass so that later taps by the user are recorded again.
            checkBoxListenerStatus = true
        }

        // handle checkbox events
        rootBinding.checkBoxView.setOnCheckedChangeListener { buttonView, _ ->

            if (checkBoxListenerStatus) {

                // A box id already in dtlIds is removed and any other id is added, so each change
                // flips membership. The first box checked for an attribute creates its entry:
                // checking id 7 with no entry for attrId 3 gives filterList[3] holding [7].
                if (viewModel.filterList.containsKey(attrId)) {
                    if (viewModel.filterList[attrId]!!.dtlIds.contains(buttonView.id)) {
                        viewModel.filterList[attrId]!!.dtlIds.remove(buttonView.id)
                    } else {
                        viewModel.filterList[attrId]!!.dtlIds.add(buttonView.id)
                    }
                } else {
                    viewModel.filterList[attrId] = ShopProductsFiltersRequest(
                        mutableListOf(buttonView.id)
                    )
                }

            }
            checkBoxListenerStatus = true

        }
        // Inserting at index 0 puts each new box first, so the boxes appear in the reverse of the
        // item.filters order.
        binding.parentLayoutCheckBox.addView(rootBinding.root, 0)
    }

    /**
     * Searches the dtlIds of every attribute, not just this one, and returns true on the first
     * match.
     */
    fun checkBoxStatus(id: Int): Boolean {
        viewModel.filterList.keys.forEach { key ->
            viewModel.filterList[key]?.dtlIds?.forEach { itemsId ->
                if (itemsId == id) return true
            }
        }
        return false
    }

}
