/*
 * As soon as it is constructed, copies the text field of the tile's JSON event data to the system
 * clipboard and shows a short toast. The clip is labelled with the tile's server id.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.widget.Toast

import com.google.gson.Gson

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.data.models.local.eventdata.ClipboardEventData
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace

class ClipboardEventClick(clickEventInterFace: ClickEventInterFace) :
    BaseClickEvents(clickEventInterFace) {
    init {
        // Any exception from parsing, clipboard access or the toast is only printed, so the click
        // then does nothing visible.
        try {
            val clipBoardData: ClipboardEventData = Gson().fromJson(
                tile.eventData,
                ClipboardEventData::class.java
            )
            val clipboard: ClipboardManager =
                context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText(tile.serverId.toString(), clipBoardData.text)
            clipboard.setPrimaryClip(clip)
            // A null or empty message falls back to the text_is_copied string resource.
            Toast.makeText(
                context,
                if (clipBoardData.message.isNullOrEmpty()) context.getString(R.string.text_is_copied) else clipBoardData.message,
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
