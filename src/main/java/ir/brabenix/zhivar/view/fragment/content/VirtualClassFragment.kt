package ir.brabenix.zhivar.view.fragment.content

import android.os.Bundle

import ir.brabenix.zhivar.model.TileAdapterModel

/**
 * A virtual class page: like a video call, the tile's link in a web view with camera and
 * microphone.
 */
class VirtualClassFragment : WebRTCFragment() {

    companion object {
        fun newInstance(tile: TileAdapterModel) = VirtualClassFragment().apply {
            arguments = Bundle().apply { putSerializable("tileData", tile) }
        }
    }
}
