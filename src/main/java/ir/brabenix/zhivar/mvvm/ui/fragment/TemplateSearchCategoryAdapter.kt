/*
 * Renders TemplateSearchCategory items as rows with an image and a title, and turns a tap into
 * OnCategoryClick for the onEvent callback. Lists given to differ are compared off the main
 * thread, with id deciding identity and equals deciding content. Every bind reads
 * differ.currentList, so the row count and the bound item come from the same list.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ir.brabenix.zhivar.databinding.RowTemplateSearchViewBinding
import ir.brabenix.zhivar.mvvm.data.models.local.TemplateSearchCategory
import ir.brabenix.zhivar.mvvm.extentions.loadImage

/**
 * The categories of template search, each with its image and title; a tap sends OnCategoryClick.
 */
class TemplateSearchCategoryAdapter(
    private val onEvent: (SearchCategoryEventAction<TemplateSearchCategory>) -> Unit
) : RecyclerView.Adapter<TemplateSearchCategoryAdapter.ViewHolder>() {

    private val differCallBack = object : DiffUtil.ItemCallback<TemplateSearchCategory>() {
        // The id decides identity. A category that keeps its id but changes its title or image
        // gets a change update for its row, not a remove and insert.
        override fun areItemsTheSame(
            oldItem: TemplateSearchCategory,
            newItem: TemplateSearchCategory
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: TemplateSearchCategory,
            newItem: TemplateSearchCategory
        ): Boolean = oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallBack)

    inner class ViewHolder(val binding: RowTemplateSearchViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowTemplateSearchViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.tvTitle.text = item.title
        holder.binding.ivPic.loadImage(holder.itemView.context, item.image, null, true)
        holder.binding.root.setOnClickListener {
            // The click wraps the category captured at bind time, so the callback receives exactly
            // the item shown in this row.
            onEvent(SearchCategoryEventAction.OnCategoryClick(item))
        }
    }

    override fun getItemCount(): Int = differ.currentList.size
}
