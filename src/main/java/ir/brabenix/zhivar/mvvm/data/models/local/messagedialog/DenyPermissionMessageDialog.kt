/*
 * Holds the fixed texts and icons of the denied-permission dialog. The private constructor means
 * an instance can only come from Builder.build. Build copies each builder field once, so setter
 * calls made after build do not change an instance that already exists.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.messagedialog

import android.content.Context

/**
 * What the dialog says when the user has denied a permission: title, message, button text and
 * icons.
 */
class DenyPermissionMessageDialog private constructor(builder: Builder) {
    val context: Context = builder.context
    val title: String = builder.title
    val message: String = builder.message
    val buttonText: String = builder.buttonText
    val icon: List<Int> = builder.icon

    /**
     * Every field starts empty, so a setter left uncalled gives an empty text or no icons. Each
     * setter returns the builder, so calls can be chained.
     */
    class Builder(internal val context: Context) {
        internal var title: String = ""
        internal var message: String = ""
        internal var buttonText: String = ""
        internal var icon: List<Int> = emptyList()

        fun setTitle(title: String) = apply { this.title = title }
        fun setMessage(message: String) = apply { this.message = message }
        fun setButtonText(buttonText: String) = apply { this.buttonText = buttonText }
        fun setIcon(icon: List<Int>) = apply { this.icon = icon }
        fun build() = DenyPermissionMessageDialog(this)
    }
}
