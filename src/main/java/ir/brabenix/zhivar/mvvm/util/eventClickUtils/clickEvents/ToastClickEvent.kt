package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import android.widget.Toast
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace

class ToastClickEvent(clickEventInterFace: ClickEventInterFace) : BaseClickEvents(clickEventInterFace) {

    /**
     * The tile's event data is the text itself; it is shown as a long toast and nothing else
     * changes.
     */
    init {
        Toast.makeText(context, tile.eventData, Toast.LENGTH_LONG).show()
    }
}
