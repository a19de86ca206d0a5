/*
 * Shared base for form-builder fields. It looks up a field's settings by property id in the
 * element's property list, and maps font family names to bundled font assets. It also saves a
 * field's value to the local database and checks text against a regex. Subclasses build their
 * views in their own constructors and call these helpers. getProperty and setFieldValue read the
 * formElementData passed in, and setFont reads the context.
 */
package ir.brabenix.zhivar.controller.extention.FormBuilder

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.enums.FontFamily
import ir.brabenix.zhivar.model.formBuilder.FieldProperties
import ir.brabenix.zhivar.model.formBuilder.FormBuilderData
import ir.brabenix.zhivar.model.formBuilder.FormElementData
import ir.brabenix.zhivar.model.formBuilder.FormFieldData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseFormField(
    private var context: Context,
    parentView: RelativeLayout,
    tile: TileAdapterModel,
    private var formElementData: FormElementData,
    private var formBuilderData: FormBuilderData
) {
    //properties
    fun getProperty(propertyName: String, defaultValue: String = ""): String = run {
        // Scans the properties in order and returns the first one whose id equals propertyName.
        // The !! throws if the element has no property list.
        formElementData.properties!!.forEach {
            if (it.id == propertyName) {
                // Because run and forEach are inline, this return leaves getProperty itself. For
                // example, properties [TEXT_COLOR=#000000] give #000000 for TEXT_COLOR.
                return it.value
            }
        }
        // Reached only when no id matched, so the result is the caller's defaultValue, which is ""
        // when none was passed.
        defaultValue.ifEmpty { defaultValue }
    }

    //default
    val defaultTextColor = "#FFFFFF"
    /**
     * This is an asset path, not a FontFamily value. Passed to setFont, it lands in the else
     * branch unless some FontFamily value equals it.
     */
    val defaultFontFamily = "Fonts/sh_normal.ttf"
    /**
     * Kept as a string so it can serve as a getProperty default. toFloat reads "12f" as 12.0
     * because Java float parsing accepts a trailing f.
     */
    val defaultFontSize = "12f"
    val defMaxLines = 1

    // The accessor forms the fields call (JvmName keeps them apart from the properties' own
    // getters on the JVM).
    @JvmName("defaultTextColorOf")
    fun getDefaultTextColor(): String = defaultTextColor

    @JvmName("defaultFontFamilyOf")
    fun getDefaultFontFamily(): String = defaultFontFamily

    @JvmName("defaultFontSizeOf")
    fun getDefaultFontSize(): String = defaultFontSize

    /** The key string of a field property, as the fields read it. */
    fun FieldProperties.getValue(): String = value

    /** The name of a font family, as the fields read it. */
    fun FontFamily.getValue(): String = value

    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(left, top, right, bottom)
    }

    /**
     * Maps a FontFamily value to its asset under Fonts/, and any other string gets sh_normal.ttf.
     * Every call loads a new Typeface from assets.
     */
    fun setFont(view: TextView, font: String) {
        view.typeface = Typeface.createFromAsset(
            context.assets,
            when (font) {
                FontFamily.Default.value -> "Fonts/sh_normal.ttf"
                FontFamily.DN.value -> "Fonts/IRANSansDN.ttf"
                FontFamily.DN_BOLD.value -> "Fonts/IRANSansDN_Bold.ttf"
                FontFamily.SANS.value -> "Fonts/IRANSans.ttf"
                FontFamily.SANS_BOLD.value -> "Fonts/IRANSans_Bold.ttf"
                else -> { "Fonts/sh_normal.ttf" }
            }
        )
    }

    /**
     * Same mapping as the TextView overload, for EditText.
     */
    fun setFont(view: EditText, font: String) {
        view.typeface = Typeface.createFromAsset(
            context.assets,
            when (font) {
                FontFamily.Default.value -> "Fonts/sh_normal.ttf"
                FontFamily.DN.value -> "Fonts/IRANSansDN.ttf"
                FontFamily.DN_BOLD.value -> "Fonts/IRANSansDN_Bold.ttf"
                FontFamily.SANS.value -> "Fonts/IRANSans.ttf"
                FontFamily.SANS_BOLD.value -> "Fonts/IRANSans_Bold.ttf"
                else -> { "Fonts/sh_normal.ttf" }
            }
        )
    }

    /**
     * Same mapping again, for Button; ButtonFormField calls this one.
     */
    fun setFont(view: Button, font: String) {
        view.typeface = Typeface.createFromAsset(
            context.assets,
            when (font) {
                FontFamily.Default.value -> "Fonts/sh_normal.ttf"
                FontFamily.DN.value -> "Fonts/IRANSansDN.ttf"
                FontFamily.DN_BOLD.value -> "Fonts/IRANSansDN_Bold.ttf"
                FontFamily.SANS.value -> "Fonts/IRANSans.ttf"
                FontFamily.SANS_BOLD.value -> "Fonts/IRANSans_Bold.ttf"
                else -> { "Fonts/sh_normal.ttf" }
            }
        )
    }

    /**
     * Stores value under this element's fieldName and the given formId. The write runs in a
     * GlobalScope IO coroutine, so this returns before the write ends and no failure comes back to
     * the caller.
     */
    fun setFieldValue(value: String, formId: Int) {
        val formFieldData = FormFieldData()
        formFieldData.fieldValue = value
        formFieldData.formId = formId
        formFieldData.fieldName = formElementData.fieldName

        GlobalScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                MApp.database!!.formBuilderDao.insertOrUpdate(formFieldData)
            }
        }
    }

    /**
     * Returns true when any part of value matches, because containsMatchIn is unanchored. For
     * example, [0-9]+ accepts "ab1", and a full match needs ^ and $ in the pattern. An invalid
     * pattern throws.
     */
    fun validateField(pattern: String, value: String): Boolean {
        return Regex(pattern).containsMatchIn(value)
    }
}
