package ir.brabenix.zhivar.mvvm.ui.fragment.notification

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same notification when id and itemType match (ids of general notifications and of
 * chat items are counted separately, as in NotificationListViewModel.markItemAsRead).
 */
class NotificationDiffCallback : DiffUtil.ItemCallback<NotificationItem>() {
    override fun areItemsTheSame(oldItem: NotificationItem, newItem: NotificationItem): Boolean {
        return oldItem.id == newItem.id && oldItem.itemType == newItem.itemType
    }

    override fun areContentsTheSame(oldItem: NotificationItem, newItem: NotificationItem): Boolean {
        return oldItem == newItem
    }
}
