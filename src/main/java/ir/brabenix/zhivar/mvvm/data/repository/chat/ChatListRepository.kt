package ir.brabenix.zhivar.mvvm.data.repository.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatDao
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatEntry
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMessage
import ir.brabenix.zhivar.mvvm.other.enums.ForumType
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.ChatItem

class ChatListRepository(private val mChatDao: MChatDao) {

    // LiveData میزبانی که الیست کامل چت‌ها را از دیتابیس می‌خواند
    fun getChatList(): LiveData<List<ChatItem>> {
        return mChatDao.getChatEntries().map { entries ->
            entries.map { entry -> mapToChatItems(entry) }
        }
    }

    // فرآیند رفرش لیست چت‌ها از سرور
    suspend fun refreshChatList(): Boolean {
        // Any exception from the DAO or the list request makes the whole refresh return false;
        // entries already upserted before the failure stay in the database.
        return try {
            // ۱. دریافت لیست چت‌ها از سرور
            val allChats = mChatDao.getAllChatsEntries()
            // The full local chat list is sent along with the request, so the server receives what
            // the device already holds.
            val response = ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance.api.getChatList(
                allChats
            )

            if (response.isSuccessful && response.body() != null) {
                val chatsResponse = response.body()!!
                val newChats = chatsResponse.mChatEntries ?: emptyList()

                // ۲. آپدیت یا ذخیره چت جدید در دیتابیس
                for (newChat in newChats) {
                    val existingChat = mChatDao.getChatEntryById(newChat.id)
                    if (existingChat != null) {
                        // حفظ حداکثر تعداد نخوانده (محلی یا سروری)
                        if (existingChat.unReadCount > newChat.unReadCount) {
                            newChat.unReadCount = existingChat.unReadCount
                        }
                    }
                    mChatDao.upsertChatEntry(newChat)
                }

                // ۳. دریافت اعضای هر یک از چت‌ها از سرور
                if (newChats.isNotEmpty()) {
                    for (chat in newChats) {
                        // Each chat's member request is caught separately, so one failing chat
                        // neither stops members loading for the rest nor turns the refresh result
                        // false.
                        try {
                            storeMembers(chat.id, chat.chatType == ForumType.PRIVATE.value)
                        } catch (e: Exception) {
                            // نادیده گرفتن ارورهای مربوط به چت‌های خاص برای دریافت موارد دیگر
                        }
                    }

                    // ۴. فراخوانی همگام‌سازی پیام‌ها (StreamChatRepository) بعد از موفقیت لیست چت‌ها
                    val streamChatRepo = StreamChatRepository(MApp.database!!)
                    // لوپ روی تمام چت‌های بازیابی شده و همگام‌سازی پیام‌ها لازم
                    for (chat in newChats) {
                        // Message sync runs only after every entry has been upserted, and
                        // sequentially per chat, so a slow chat delays the ones after it.
                        streamChatRepo.syncMessagesForChat(chat.id)
                    }
                }
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    /** Stores the chat's members the server gives (a private chat's other member is read by the chat's id). */
    suspend fun storeMembers(chatId: Int, privateChat: Boolean) {
        val membersResponse = ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance.api.getChatMembers(chatId = chatId)
        if (membersResponse.isSuccessful) {
            val members = membersResponse.body()?.mChatMembers
            // A null or empty member list leaves the stored members of that chat untouched.
            if (!members.isNullOrEmpty()) {
                val ownId = if (privateChat) MApp.database!!.getProfileDao().getProfile()?.appUserId else null
                mChatDao.memberAddToChatTr(members, chatId, ownId)
            }
        }
    }

    private fun mapToChatItems(entry: MChatEntry): ChatItem {
        return ChatItem(
            id = entry.id.toString(),
            title = entry.title ?: "بدون نام",
            subTitle = entry.lastMessage,
            time = formatChatListTime(entry.lastMessageDate),
            imageUrl = entry.chatPic,
            status = false,
            unReadCount = entry.unReadCount,
            chatType = entry.chatType,
            messageTypeDrawableRes = getIconForMessageType(entry.lastMessageType)
        )
    }

    private fun formatChatListTime(rawDate: String?): String {
        if (rawDate.isNullOrEmpty()) return ""

        return try {
            // Joda Time cannot parse the space format "0000-00-00 00:00:00" directly,
            // and often fails on "yyyy-MM-dd HH:mm:ss" strings if not strictly formatted.

            val date = org.joda.time.DateTime.parse(rawDate.replaceFirst(' ', 'T'))

            val now = org.joda.time.DateTime.now()
            val today = now.withTimeAtStartOfDay()
            val yesterday = now.minusDays(1).withTimeAtStartOfDay()

            when {
                // Anything after midnight today shows only the time; after midnight yesterday but
                // not today shows the word for yesterday; older dates show year/month/day.
                date.isAfter(today) -> {
                    // امروز: نمایش ساعت و دقیقه (مثلاً 14:30)
                    date.toString("HH:mm")
                }

                date.isAfter(yesterday) -> {
                    // دیروز: نمایش کلمه "دیروز"
                    "دیروز"
                }

                else -> {
                    // قبل از دیروز: نمایش تاریخ
                    // فرمت: سال/ماه/روز
                    date.toString("yyyy/MM/dd")
                }
            }
        } catch (e: Exception) {
            // Fallback if DateTime.parse fails but it still contains something readable
            val timePart = rawDate.split(" ").getOrNull(1)?.substring(0, 5)
            // For "2024-01-02 14:30:00" this yields "14:30"; with no space it returns the raw
            // string, but a second part shorter than five characters makes substring throw out of
            // this catch.
            timePart ?: rawDate
        }
    }

    /**
     * تبدیل کد نوع پیام به منبع آیکون (Drawable)
     */
    private fun getIconForMessageType(type: Int): Int? {
        // Codes 1, 3 and 4 all share the file icon.
        return when (type) {
            // فایل
            1, 3, 4 -> R.drawable.ic_file_filled
            // صوتی
            2 -> R.drawable.ic_mic_filled
            // سایر انواع: بدون آیکون
            else -> null
        }
    }

    /**
     * یک پیام جدید دریافت شده (Push) را به آخرین پیام چت مناسب در دیتابیس لوکال اضافه می‌کند.
     */
    suspend fun updateChatEntryForNewMessage(newMessage: MChatMessage) {
        val targetChat = mChatDao.getChatEntryById(newMessage.chatId)

        // Updates the preview and adds exactly one to the unread count for each pushed message, so
        // delivering the same message twice counts it twice.
        if (targetChat != null) {
            // آپدیت پیام آخر در اشیاء MChatEntry
            targetChat.lastMessage = newMessage.content
            targetChat.lastMessageDate = newMessage.sendDate
            targetChat.lastMessageType = newMessage.messageType
            targetChat.unReadCount = targetChat.unReadCount + 1
            mChatDao.upsertChatEntry(targetChat)
        } else {
            // اگر چت پیدا نشد، شاید یک چت جدید باشد.
            // در این حالت بهترین کار اینه که اطلاعات چت رو از سرور بگیریم.
            refreshChatList()
        }
    }

    /**
     * حذف چت‌ها با شناسه‌های مشخص شده
     */
    suspend fun deleteChatsByIds(chatIds: List<String>) {
        mChatDao.deleteChatsByIds(chatIds)
    }
}
