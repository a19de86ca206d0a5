package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.viewholders

import com.bumptech.glide.Glide

import ir.brabenix.zhivar.databinding.RowChatStickerSendBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageItem

class SentStickerMessageViewHolder(
    private val binding: RowChatStickerSendBinding
) : MessageViewHolder(binding.root) {

    /**
     * A sent sticker shows only the sticker picture; no name, avatar or status is shown.
     */
    override fun bind(item: ChatMessageItem) {
        // Load the sticker using Glide
        Glide.with(itemView.context)
            .load(item.imageUrl)
            .into(binding.ivStickerMessageSend)
    }
}
