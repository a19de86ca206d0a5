/*
 * Static helpers that each forward exactly one method call, constructor or property write to the
 * object passed in and return whatever that yields. They keep no state and need no call order, so
 * any of them can be used alone.
 */
package androidx.activity

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.media.session.MediaSession
import android.os.Bundle
import android.view.inspector.InspectionCompanion
import android.window.OnBackInvokedDispatcher
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView

// Static wrappers that each make a single framework call.
object ComponentDialogExternalSyntheticApiModelOutline0 {
    /**
     * Callers must handle a null result, since the declared return type allows it, and the same
     * holds for the other three tint getters.
     */
    @JvmStatic
    fun getButtonCompoundDrawableTintList(button: AppCompatButton): ColorStateList? {
        return button.getCompoundDrawableTintList()
    }

    @JvmStatic
    fun getTextViewCompoundDrawableTintList(textView: AppCompatTextView): ColorStateList? {
        return textView.getCompoundDrawableTintList()
    }

    @JvmStatic
    fun getButtonCompoundDrawableTintMode(button: AppCompatButton): PorterDuff.Mode? {
        return button.getCompoundDrawableTintMode()
    }

    @JvmStatic
    fun getTextViewCompoundDrawableTintMode(textView: AppCompatTextView): PorterDuff.Mode? {
        return textView.getCompoundDrawableTintMode()
    }

    /**
     * A new session is built on every call, and nothing here caches or releases it.
     */
    @JvmStatic
    fun createMediaSession(context: Context, tag: String, bundle: Bundle): MediaSession {
        return MediaSession(context, tag, bundle)
    }

    /**
     * The exception is only created and returned, never thrown here, so the caller decides whether
     * to throw it.
     */
    @JvmStatic
    fun createUninitializedPropertyMapException(): InspectionCompanion.UninitializedPropertyMapException {
        return InspectionCompanion.UninitializedPropertyMapException()
    }

    @JvmStatic
    fun getOnBackInvokedDispatcher(componentDialog: ComponentDialog): OnBackInvokedDispatcher {
        return componentDialog.getOnBackInvokedDispatcher()
    }

    /**
     * Writes into the given Configuration itself, so every holder of that same object sees the new
     * mode.
     */
    @JvmStatic
    fun setColorMode(configuration: Configuration, colorMode: Int) {
        configuration.colorMode = colorMode
    }

    @JvmStatic
    fun refreshAutoCompleteResults(autoComplete: SearchView.SearchAutoComplete) {
        autoComplete.refreshAutoCompleteResults()
    }

    /**
     * The mode value is passed through unchecked.
     */
    @JvmStatic
    fun setInputMethodMode(autoComplete: SearchView.SearchAutoComplete, mode: Int) {
        autoComplete.setInputMethodMode(mode)
    }
}
