/*
 * Bundles what a chat element needs to show one message: context, host FrameLayout, message,
 * element type, own flag, view model, lifecycle owner and navigation.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat

import android.content.Context
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner

import ir.brabenix.zhivar.mvvm.data.models.db.chat.VChatMessages
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment

/**
 * As a data class, equality, hashing and copy cover all eight properties.
 */
data class ChatElementImp(
    override var context: Context,
    override var parentView: FrameLayout,
    override var vChatMessage: VChatMessages,
    override var chatElementType: Int,
    override var own: Boolean,
    override var viewModel: MChatMessageViewModel,
    override var lifecycleOwner: LifecycleOwner,
    override var mNavigation: BaseFragment.FragmentNavigation,
) : ChatElementInterface
