package ir.brabenix.zhivar.mvvm.data.models.local.messagedialog

import android.content.Context
import android.view.Gravity

/**
 * What the app's own dialog says before the system permission request: title, text, extra text,
 * icons and the allow button. positiveCallBack is set just before the dialog shows and runs when
 * allow is pressed.
 */
class PermissionMessageDialog private constructor(builder: Builder) {
    val context: Context = builder.context
    val title: String? = builder.title
    val desc: String = builder.desc
    val additionalDesc: String = builder.additionalDesc
    val icon: List<Int>? = builder.icon
    val positiveTxt: String = builder.positiveTxt
    val gravity: Int = builder.gravity
    var positiveCallBack: (() -> Unit)? = null
        private set

    fun setPositiveCallBack(callBack: () -> Unit) {
        positiveCallBack = callBack
    }

    class Builder(internal val context: Context) {
        internal var title: String? = null
        internal var desc: String = ""
        internal var additionalDesc: String = ""
        internal var icon: List<Int>? = null
        internal var positiveTxt: String = ""
        internal var gravity: Int = Gravity.CENTER

        fun setTitle(title: String?) = apply { this.title = title }
        fun setDesc(desc: String) = apply { this.desc = desc }
        fun setAdditionalDesc(additionalDesc: String) = apply { this.additionalDesc = additionalDesc }
        fun setIcon(icon: List<Int>) = apply { this.icon = icon }
        fun setPositiveTxt(positiveTxt: String) = apply { this.positiveTxt = positiveTxt }
        fun build() = PermissionMessageDialog(this)
    }
}
