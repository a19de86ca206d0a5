/*
 * Shows NotificationItem objects as cards in a RecyclerView. ListAdapter holds the list and
 * compares items with NotificationDiffCallback, onCreateViewHolder inflates the data-bound card,
 * and onBindViewHolder passes the item at each position to bind. bind fills the card and sends
 * taps back through the two constructor lambdas.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.databinding.ListItemNotificationBinding

/**
 * Both callbacks get the bound item; onButtonClick also gets the tapped button's link, which is
 * never null or empty.
 */
class NotificationListAdapter(
    private val onItemClick: (NotificationItem) -> Unit,
    private val onButtonClick: (NotificationItem, String) -> Unit
) : ListAdapter<NotificationItem, NotificationListAdapter.NotificationViewHolder>(NotificationDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding: ListItemNotificationBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_notification,
            parent,
            false
        )
        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class NotificationViewHolder(val binding: ListItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each view is set in both branches of every check, because a recycled holder still shows
         * the last item's text, visibility and colors.
         */
        fun bind(item: NotificationItem) {
            binding.txtTitle.text = item.title
            binding.txtDate.text = item.pcreatedate

            // A message that is the literal text "null" or "undefined" counts as no message and
            // hides the view.
            if (!item.textmessage.isNullOrEmpty() && item.textmessage != "null" && item.textmessage != "undefined") {
                binding.txtMessage.text = item.textmessage
                binding.txtMessage.visibility = View.VISIBLE
            } else {
                binding.txtMessage.visibility = View.GONE
            }

            // Only itemType 0 gets the notification icon; any other value, such as 1 or 5, gets
            // the chat icon.
            val iconRes =
                if (item.itemType == 0) R.drawable.ic_notifications else R.drawable.ic_chat

            binding.imgIconType.setImageResource(iconRes)

            // Unread colors only apply to general notifications (itemType 0)
            if (item.itemType == 0 && !item.isRead) {
                binding.imgIconType.setColorFilter(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.icon_color_unread
                    )
                )
                binding.cardRoot.setCardBackgroundColor(
                    ContextCompat.getColor(binding.root.context, R.color.colorNotificationUnread)
                )
            } else {
                // This branch runs for every read item and for every item whose itemType is not 0,
                // read or not; for example, itemType 1 with isRead false uses the read colors.
                binding.imgIconType.setColorFilter(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.icon_color_read
                    )
                )
                binding.cardRoot.setCardBackgroundColor(
                    ContextCompat.getColor(binding.root.context, R.color.colorNotificationRead)
                )
            }


            // Either button branch can set this, and it is read once both are decided, so the bar
            // hides only when neither button shows.
            var hasVisibleButtons = false

            if (!item.imageUrl.isNullOrEmpty()) {
                // The stored imageUrl is appended to ApiService.file to form the address Glide
                // loads into the main image.
                Glide.with(binding.root.context)
                    .load(ApiService.file + item.imageUrl)
                    .into(binding.imgMainImage)
                binding.imgMainImage.visibility = View.VISIBLE
            } else {
                binding.imgMainImage.visibility = View.GONE
            }

            // A button is shown only when both its title and link are present
            if (!item.button1Title.isNullOrEmpty() && !item.button1Link.isNullOrEmpty()) {
                binding.btnAction1.text = item.button1Title
                binding.btnAction1.visibility = View.VISIBLE
                // The listener captures this item, so the tap reports the item the holder was last
                // bound to.
                binding.btnAction1.setOnClickListener {
                    onButtonClick(item, item.button1Link)
                }
                hasVisibleButtons = true
            } else {
                binding.btnAction1.visibility = View.GONE
            }

            if (!item.button2Title.isNullOrEmpty() && !item.button2Link.isNullOrEmpty()) {
                binding.btnAction2.text = item.button2Title
                binding.btnAction2.visibility = View.VISIBLE
                binding.btnAction2.setOnClickListener {
                    onButtonClick(item, item.button2Link)
                }
                hasVisibleButtons = true
            } else {
                binding.btnAction2.visibility = View.GONE
            }

            binding.buttonBar.visibility = if (hasVisibleButtons) View.VISIBLE else View.GONE


            // Taps on a visible button go to that button's listener; a tap anywhere else on the
            // card reports the whole item through onItemClick.
            binding.cardRoot.setOnClickListener {
                onItemClick(item)
            }
        }
    }
}
