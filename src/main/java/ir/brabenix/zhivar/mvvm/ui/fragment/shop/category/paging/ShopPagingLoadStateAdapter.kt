/*
 * Footer for the shop's paged lists, built on LoadStateAdapter, which shows one footer row for a
 * Loading or Error state. bind turns that state into a visible, playing progress animation or a
 * reload button. The button runs the retry lambda given at construction, which every holder
 * shares.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.databinding.LayoutLoadStateFooterBinding

/**
 * Footer of the shop's paged lists: the animation while a page loads, the reload button after a
 * failed load; the button calls retry.
 */
class ShopPagingLoadStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<ShopPagingLoadStateAdapter.LoadStateVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateVH {
        val binding = LayoutLoadStateFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadStateVH(binding, retry)
    }

    override fun onBindViewHolder(holder: LoadStateVH, loadState: LoadState) {
        holder.bind(loadState)
    }

    class LoadStateVH(
        val binding: LayoutLoadStateFooterBinding,
        retry: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set once per holder, because retry does not depend on the state being
         * bound.
         */
        init {
            binding.btnReload.setOnClickListener { retry.invoke() }
        }

        fun bind(loadState: LoadState) {
            with(binding) {
                progressbar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
                // The animation plays only while loading; for any other state it is cancelled as
                // well as hidden, so it does not keep running off screen.
                if (loadState is LoadState.Loading) progressbar.playAnimation() else progressbar.cancelAnimation()
                btnReload.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
            }
        }
    }
}
