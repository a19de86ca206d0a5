/*
 * Shows wallet history rows taken from differ.currentList. Callers submit new lists through
 * differ. AsyncListDiffer computes the changes away from the main thread, then posts the row
 * updates to this adapter. Each row gets its title, date, time and amount text, plus one of two
 * icons.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.databinding.ItemWalletHistoryBinding
import ir.brabenix.zhivar.mvvm.data.models.local.wallet.WalletHistory

/**
 * The wallet transactions, newest first as the DAO gives them; a row shows the deposit icon for a
 * transaction whose state is true and the withdraw icon otherwise.
 */
class WalletHistoryAdapter : RecyclerView.Adapter<WalletHistoryAdapter.WalletHistoryViewHolder>() {

    class WalletHistoryViewHolder(val binding: ItemWalletHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rows are matched by id. A matched row is redrawn only when equals reports a change.
     */
    private val differCallback = object : DiffUtil.ItemCallback<WalletHistory>() {
        override fun areItemsTheSame(oldItem: WalletHistory, newItem: WalletHistory): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: WalletHistory, newItem: WalletHistory): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Lists must reach the adapter through differ.submitList; the count and binding read only
     * currentList.
     */
    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletHistoryViewHolder {
        return WalletHistoryViewHolder(
            ItemWalletHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Zero before the first list is submitted, so the list starts empty.
     */
    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: WalletHistoryViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.apply {
            tvWalletTitle.text = item.title
            tvWalletDate.text = item.date
            tvWalletTime.text = item.time
            tvWalletAmount.text = item.amount
            // Exactly one of the two icons shows: deposit for a true state, withdraw for false.
            ivWalletDeposit.visibility = if (item.state) View.VISIBLE else View.GONE
            ivWalletWithdraw.visibility = if (item.state) View.GONE else View.VISIBLE
        }
    }
}
