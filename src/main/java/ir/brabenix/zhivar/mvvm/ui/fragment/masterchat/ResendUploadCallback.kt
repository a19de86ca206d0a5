/*
 * Relays a resent message's upload progress to the view model entry keyed by its localKey, and
 * posts 100 when the upload completes.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat

import ir.brabenix.zhivar.controller.myclasses.UploadRequestBody
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.SendChatMessage

class ResendUploadCallback internal constructor(private val viewModel: MChatMessageViewModel, private val sendChatMessage: SendChatMessage) :
    UploadRequestBody.UploadCallback {
    override fun onProgressUpdate(percentage: Int) {
        // Both the localKey and its map entry must exist before uploading starts, or the !!
        // throws.
        viewModel.fileUploadingProcess[sendChatMessage.localKey!!]!!.postValue(percentage)
    }

    override fun onUploadComplete() {
        viewModel.fileUploadingProcess[sendChatMessage.localKey!!]!!.postValue(100)
    }

}
