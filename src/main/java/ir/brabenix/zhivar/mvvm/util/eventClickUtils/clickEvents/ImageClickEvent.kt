/*
 * Shows the clicked tile's image in a dialog as soon as the event is constructed, using the event
 * data's URL or else the tile's cover image.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import com.google.gson.Gson
import ir.brabenix.zhivar.mvvm.data.models.local.eventdata.ImageEventData
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace
import ir.brabenix.zhivar.mvvm.util.showImageDialog

class ImageClickEvent(clickEventsInterface: ClickEventInterFace) : BaseClickEvents(clickEventsInterface) {
    init {
        try{
            val data = Gson().fromJson(tile.eventData, ImageEventData::class.java) as ImageEventData
            // A null or empty data URL falls back to bgCoverUrl; null data, bad JSON or a null
            // cover is caught and printed.
            context.showImageDialog(80, if(!data.url.isNullOrEmpty()) data.url!! else tile.bgCoverUrl!!)
        }catch(e: Exception){ e.printStackTrace() }
    }
}
