/*
 * Reports upload progress for a locally stored message's file to the view model entry keyed by its
 * localKey, and posts 100 once the upload completes.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat

import ir.brabenix.zhivar.controller.myclasses.UploadRequestBody
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMessage

class UploadFileCallback internal constructor(
    private val viewModel: MChatMessageViewModel,
    private val localMessage: MChatMessage
) : UploadRequestBody.UploadCallback {

    override fun onProgressUpdate(percentage: Int) {
        // The map entry for this localKey must be created before the upload starts, or the !!
        // throws.
        viewModel.fileUploadingProcess[localMessage.localKey!!]!!.postValue(percentage)
    }

    override fun onUploadComplete() {
        viewModel.fileUploadingProcess[localMessage.localKey!!]!!.postValue(100)
    }

}
