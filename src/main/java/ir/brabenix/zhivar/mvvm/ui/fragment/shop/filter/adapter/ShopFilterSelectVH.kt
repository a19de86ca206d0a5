/*
 * Renders one filter attribute as a collapsible card whose radio group lists that attribute's
 * filter options, and writes the user's choice into the shared viewModel.filterList map, keyed by
 * attribute id. Tapping the card header expands or collapses the options area with an animation.
 * bind sets the title, rebuilds the radio buttons and collapses the area. Each button's checked
 * state is read back from filterList, so selections survive rebinding and scrolling.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.filter.adapter

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ir.brabenix.zhivar.databinding.ItemShopFilterSelectSectionBinding
import ir.brabenix.zhivar.databinding.ViewShopFilterSelectBinding
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.AttributesShopCategory
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products.ShopProductsFiltersRequest
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.viewmodel.ShopProductsViewModel

class ShopFilterSelectVH(
    val binding: ItemShopFilterSelectSectionBinding,
    val viewModel: ShopProductsViewModel
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The delayed transition starts before visibility changes so AutoTransition can animate the
     * card's resize as the options area shows or hides.
     */
    init {
        binding.layoutCardview.setOnClickListener {
            if (binding.expandableView.visibility == View.VISIBLE) {
                TransitionManager.beginDelayedTransition(
                    binding.cardview,
                    AutoTransition()
                )
                binding.expandableView.visibility = View.GONE
            } else {
                TransitionManager.beginDelayedTransition(
                    binding.cardview,
                    AutoTransition()
                )
                binding.expandableView.visibility = View.VISIBLE
            }
        }
    }

    var radioListenerStatus: Boolean = true

    fun bind(item: AttributesShopCategory) {
        binding.apply {
            title.text = item.title
            // Holders are recycled across attributes, so old buttons are removed before new ones
            // are added, and a reused card that was left expanded is collapsed.
            parentLayoutRadio.removeAllViews()

            if (expandableView.visibility == View.VISIBLE) {
                TransitionManager.beginDelayedTransition(
                    binding.cardview, AutoTransition()
                )
                binding.expandableView.visibility = View.GONE
            }

            item.filters?.forEach {
                addRadioButtonView(item.attrId, it.filterId, it.title)

            }

        }


    }

    private fun addRadioButtonView(attrId: Int, viewId: Int, title: String?) {

        val binding =
            ViewShopFilterSelectBinding.inflate(
                LayoutInflater.from
                    (
                    this.binding.root.context
                ),
                null, false
            )

        val radiobutView = binding.radioView

        radiobutView.also {
            // The filter id doubles as the view id, which is the checkedId the group listener
            // receives and stores.
            it.id = viewId
            it.text = title
            it.isChecked = radioButtonStatus(viewId)

        }

        this.binding.clear.setOnClickListener {
            radioListenerStatus = false
            if (viewModel.filterList[attrId]?.dtlIds?.isNotEmpty() == true) {
                viewModel.filterList[attrId]!!.dtlIds.clear()
                this.binding.parentLayoutRadio.clearCheck()
            }
        }
        this.binding.parentLayoutRadio.also {

            // A RadioGroup reports -1 after clearCheck. An existing entry is emptied and then
            // given only a real id, so at most one option per attribute stays selected.
            it.setOnCheckedChangeListener { radioGroup, checkedId ->
                if (viewModel.filterList.containsKey(attrId)) {
                    viewModel.filterList[attrId]?.dtlIds!!.clear()
                    if (checkedId != -1) {
                        viewModel.filterList[attrId]?.dtlIds!!.add(checkedId)
                    }
                } else {
                    viewModel.filterList[attrId] = ShopProductsFiltersRequest(mutableListOf(checkedId))
                }
            }


            // Inserting at index 0 puts each new button first, so filters A, B, C appear as C, B,
            // A.
            it.addView(binding.root, 0)

        }
    }

    /**
     * Searches the selected ids of every attribute in filterList, not only this card's, and
     * returns true on the first match.
     */
    fun radioButtonStatus(id: Int): Boolean {
        viewModel.filterList.forEach {
            it.value?.let { itdata ->
                itdata.dtlIds?.forEach {
                    if (it == id) {
                        return true
                    }
                }
            }
        }
        return false
    }

}
