package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import android.util.Log
import com.google.gson.Gson
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.ChatLauncherFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace

/**
 * Opens a chat whose id is taken from the mobile number in the event data.
 */
class MobileChatEventClick(interFace: ClickEventInterFace) : BaseClickEvents(interFace){
    init {
        if (checkChatModule()) {
            val eventData = tile.eventData
            val chatTitle = tile.title ?: "کاربر جدید"
            
            try {
                // Gson reads the JSON into an untyped map; a non-string "mobile" becomes null
                // through the safe cast and is ignored.
                val mobileMap = Gson().fromJson(eventData, Map::class.java)!!
                val mobile = mobileMap["mobile"] as? String
                
                if (!mobile.isNullOrEmpty()) {
                    // Strips embedded quote characters that may remain in the value.
                    val cleanMobile = mobile.replace("\"", "")
                    
                    // The chat id is the mobile number without its first two characters
                    val linkPart = cleanMobile.drop(2)
                    
                    // Example: "09123456789" drops to "123456789", which fits in Int; longer
                    // results overflow Int, return null and open nothing.
                    val chatId = linkPart.toIntOrNull()
                    if (chatId != null) {
                        // Id -1 marks a history entry with no server page.
                        MApp.dataParser.pageHistory!!.add(createTileForHistory(chatTitle,-1))
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                            ChatLauncherFragment.newInstance(chatId, chatTitle)
                        )
                    }
                }
            } catch (e: Exception) {
                Log.e("ChatTrace", "[MobileChat] Error parsing mobile chat JSON", e)
            }
        }
    }
}
