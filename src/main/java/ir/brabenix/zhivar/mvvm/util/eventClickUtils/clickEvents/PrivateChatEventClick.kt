/*
 * Opens a private chat with the user named in a tile's JSON event data. The init block checks the
 * chat module and parses appUserId into an Int. Only if that works does it launch a main-thread
 * coroutine, which looks up the member's name on the IO dispatcher before pushing
 * ChatLauncherFragment. If any of these steps fails, the click opens nothing.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import com.google.gson.Gson
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.ChatLauncherFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrivateChatEventClick(interFace: ClickEventInterFace) : BaseClickEvents(interFace) {
    init {
        if (checkChatModule()) {
            val jsonStr = tile.eventData
            if (jsonStr != null) {
                val gson = Gson()
                val chatData = gson.fromJson(jsonStr, PrivateChatEventData::class.java)
                // A non-numeric id such as "12a" gives null, so no chat is opened.
                val userId = chatData?.appUserId?.toIntOrNull()
                if (userId != null) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // Prefer the member's name from the local chat database, then the tile title
                        val name = findUserNameInDb(userId)

                        val finalName = name ?: tile.title ?: "کاربر"

                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(ChatLauncherFragment.newInstance(userId, finalName))
                    }
                }
            }
        }
    }
    private suspend fun findUserNameInDb(userId: Int): String? {
        return withContext(Dispatchers.IO) {
            try {
                val member = MApp.database!!.mChatDao.getMemberById(userId.toString())
                // A member whose first and last names are both empty yields "", not null, so the
                // tile title fallback is skipped.
                member?.let { "${it.firstName} ${it.lastName}".trim() }
            } catch (e: Exception) {
                null
            }
        }
    }
}
