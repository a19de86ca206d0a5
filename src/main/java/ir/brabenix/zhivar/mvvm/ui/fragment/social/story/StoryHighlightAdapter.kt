/*
 * Binds StoryHighlightGroup items to one ItemStoryHighlightBinding row each, with list diffing
 * handled by HighlightDiffCallback. Each row shows the group's title and thumbnail and passes the
 * whole group to onHighlightClick when tapped.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.story

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.databinding.ItemStoryHighlightBinding
import ir.brabenix.zhivar.mvvm.data.api.StoryHighlightGroup

// این Adapter مدل‌های StoryHighlightGroup را نمایش می‌دهد
class StoryHighlightAdapter(
    // کالبک: ارسال مدل کامل گروه کلیک شده
    private val onHighlightClick: (StoryHighlightGroup) -> Unit
) :
    ListAdapter<StoryHighlightGroup, StoryHighlightAdapter.HighlightViewHolder>(HighlightDiffCallback()) {

    /**
     * There is a single row layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighlightViewHolder {
        val binding = ItemStoryHighlightBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HighlightViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HighlightViewHolder, position: Int) {
        // مستقیماً مدل StoryHighlightGroup را بایند می‌کند
        holder.bind(getItem(position))
    }

    inner class HighlightViewHolder(private val binding: ItemStoryHighlightBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A thumbnailUrl not starting with "http" (this test also accepts https) is treated as
         * relative and gets ApiService.appFiles prepended, e.g. "img/a.jpg" becomes appFiles
         * followed by "img/a.jpg". A null thumbnailUrl stays null and goes to Glide unchanged. The
         * root click listener is reset on each bind so it always sends the group now shown.
         */
        fun bind(highlightGroup: StoryHighlightGroup) {

            // 1. نمایش عنوان هایلایت
            binding.tvHighlightTitle.text = highlightGroup.groupTitle

            // 2. افزودن BaseURL به thumbnailUrl نسبی
            val thumbnailUrl = highlightGroup.thumbnailUrl?.let { imgUrl ->
                if (!imgUrl.startsWith("http")) "${ApiService.appFiles}$imgUrl" else imgUrl
            }

            // 3. بارگذاری تصویر بندانگشتی گروه
            Glide.with(itemView.context)
                .load( thumbnailUrl)
                .placeholder(R.drawable.ic_grid_view)
                .error(R.drawable.no_image_svgrepo_com)
                .into(binding.ivHighlightThumbnail)


            // 4. منطق کلیک
            binding.root.setOnClickListener {
                // کل شیء StoryHighlightGroup را ارسال می‌کند
                onHighlightClick(highlightGroup)
            }
        }
    }
}
