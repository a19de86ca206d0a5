/*
 * Declares the properties a chat element exposes, all mutable, so any holder can read or replace
 * the message, its host view, view model or navigation on the same object.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat

import android.content.Context
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner

import ir.brabenix.zhivar.mvvm.data.models.db.chat.VChatMessages
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment

interface ChatElementInterface {
    var context: Context
    var parentView: FrameLayout
    var vChatMessage: VChatMessages
    var chatElementType: Int
    var own: Boolean
    var viewModel: MChatMessageViewModel
    var lifecycleOwner: LifecycleOwner
    var mNavigation: BaseFragment.FragmentNavigation
}
