package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import ir.brabenix.zhivar.controller.extention.setFont
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.PropIdValue
import ir.brabenix.zhivar.mvvm.ui.fragment.filepicker.FilePickerData
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormElementInterface
import javax.inject.Named

//create form element maker
abstract class FormElement(private val formElementInterface: FormElementInterface) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface GetDefaultLocal {
        @Named("LocalLanguage")
        fun getLocal(): String
    }

    /**
     * Reads the "LocalLanguage" string from the singleton component through the entry point, so
     * appContext must be the application or one that reaches it.
     */
    fun getLocal(appContext: Context): String {
        val hiltEntryPoint = EntryPointAccessors.fromApplication(appContext, GetDefaultLocal::class.java)
        return hiltEntryPoint.getLocal()
    }

    /**
     * If a property id appears more than once, the last match wins. An empty value is treated like
     * a missing one and gives defaultValue.
     */
    fun getProperty(propertyName: String, defaultValue: String): String {
        var value = ""
        formElementInterface.formMakerFieldData.properties.forEach { propIdValue: PropIdValue ->
            if (propIdValue.id == propertyName) {
                value = propIdValue.value
            }
        }
        if (value.isEmpty())
            value = defaultValue
        return value
    }

    fun setFont(view: View,font: String) {
        view.setFont(font, view)
    }

    // add view to own parent
    fun addToParent(view: View) {
        formElementInterface.parentView.addView(view)
    }

    // save view in a hash map
    // sample input: keep the view related to a single text input field in a hashmap with field name as a key
    fun addToFormElementMap(fieldName: String, formElement: FormElement) {
        formElementInterface.formMakerViewModel.addToFormElementMap(fieldName, formElement)
    }

    fun addToFormElementViewMap(fieldName: String, formElementView: View) {
        formElementInterface.formMakerViewModel.addToFormElementViewMap(fieldName, formElementView)
    }

    // when new data from outside of this form magically wants to set into the value of this field
    // we can know which field can handel this coming data by field name
    // sample input: get value from user and set it into a save map with field name as a key to found in that
    fun setFieldValue(fieldName: String, fieldValue:Any) {
        formElementInterface.formMakerViewModel.setFieldValue(fieldName, fieldValue)
    }

    // when we want get data we need value of that field
    // field name is used by this function to find set value of that field
    // sample input: before submit form we need all saves values of fields to create submit param and that hash map used for that
    fun getFieldValue(fieldName: String): String? {
        return formElementInterface.formMakerViewModel.getFieldValue(fieldName)
    }

    // set field value if its type in our form is file
    fun setFieldFile(fieldName: String, fieldFile: FilePickerData?) {
        formElementInterface.formMakerViewModel.setFieldFile(fieldName, fieldFile)
    }

    fun getFieldFile(fieldName: String): FilePickerData? {
        return formElementInterface.formMakerViewModel.getFieldFile(fieldName)
    }

    fun setFieldPrevFileName(fieldName: String, prevFileName: String) {
        formElementInterface.formMakerViewModel.setFieldPrevFileName(fieldName, prevFileName)
    }

    fun removeFieldFile(fieldName: String) {
        formElementInterface.formMakerViewModel.removeFieldFile(fieldName)
    }

    //for all edit text inputs
    fun checkValidations(editTextView: EditText, errorTextView: TextView , errorText: String = "", regex: String? = null): Boolean {
        // The regex is checked before emptiness, so empty text that fails the regex shows the same
        // errorText.
        if (regex!=null && regex.isNotEmpty()) {
            if (!checkRegex(regex, editTextView.text.toString())) {
                showError(errorTextView,errorText)
                return false
            }
        }
        // An empty input always fails, even when no regex is given.
        if (!checkNotEmpty(editTextView.text.toString())) {
            showError(errorTextView,errorText)
            return false
        }
        hideError(errorTextView)
        return true
    }


   // national code validation
    fun checkNationalCode(editTextView: EditText, errorTextView: TextView ,emptyErrorText : String = "", nationalCodeErrorText : String = ""): Boolean {
        if (!checkNotEmpty(editTextView.text.toString())) {
            showError(errorTextView,emptyErrorText)
            return false
        }else {
            // Only exactly 10 characters are checked; any other length is shown as invalid.
            if (editTextView.text.toString().isNotEmpty() && editTextView.text.toString().length == 10) {
                when (editTextView.text.toString()) {
                    "0000000000", "1111111111", "2222222222", "3333333333", "4444444444", "5555555555",
                    "6666666666", "7777777777", "8888888888", "9999999999" -> {
                        showError(errorTextView,nationalCodeErrorText)
                        return false
                    }
                    else -> {
                        val nationalCodeArray = editTextView.text.toString().toCharArray()
                        // The tenth digit is the check digit; getNumericValue gives -1 for a
                        // non-digit, so such a code never matches.
                        val controlCharacter = Character.getNumericValue(nationalCodeArray[9])
                        // Weights go from 10 down to 2 over the first nine digits. For
                        // "0000000019": sum = 1*2 = 2, remainder 2, so the check digit must be 11
                        // - 2 = 9.
                        val sum: Int =
                            (Character.getNumericValue(nationalCodeArray[0]) * 10) +
                                    (Character.getNumericValue(nationalCodeArray[1]) * 9) +
                                    (Character.getNumericValue(nationalCodeArray[2]) * 8) +
                                    (Character.getNumericValue(nationalCodeArray[3]) * 7) +
                                    (Character.getNumericValue(nationalCodeArray[4]) * 6) +
                                    (Character.getNumericValue(nationalCodeArray[5]) * 5) +
                                    (Character.getNumericValue(nationalCodeArray[6]) * 4) +
                                    (Character.getNumericValue(nationalCodeArray[7]) * 3) +
                                    (Character.getNumericValue(nationalCodeArray[8]) * 2)
                        val remainder: Int = sum % 11
                        // The check digit must equal the remainder when it is below 2, and 11 -
                        // remainder otherwise.
                        if (!((remainder == 0 && remainder == controlCharacter)  // Zero condition
                                    || (remainder == 1 && controlCharacter == 1) // One condition
                                    || (remainder > 1 && controlCharacter == 11 - remainder) // In range condition
                                    )
                        ) {
                            showError(errorTextView,nationalCodeErrorText)
                            return false
                        }
                    }
                }
            } else {
                showError(errorTextView,nationalCodeErrorText)
                return false
            }
        }
        hideError(errorTextView)
        return true
    }


    //min and max validation
    fun checkMinAndMax(editTextView: EditText, errorTextView: TextView ,emptyErrorText : String = "",minNumber : Int? = null , maxNumber : Int? = null): Boolean {
        if (!checkNotEmpty(editTextView.text.toString())) {
            showError(errorTextView,emptyErrorText)
            return false
        }else {
            // Text that is not a whole number, including one outside Int range, is shown with the
            // empty-field error.
            val editTextViewInt = editTextView.text.toString().toIntOrNull()
            if (editTextViewInt != null) {
                var errorText = ""
                if (maxNumber != null)
                    if (editTextViewInt > maxNumber)
                        // If both limits fail, the max message comes first and the min message is
                        // joined to it.
                        errorText += "عددی کمتر از $maxNumber "
                if (minNumber != null)
                    if (editTextViewInt < minNumber)
                        errorText += if (errorText.isNotEmpty()) " و بیشتر $minNumber " else "عددی بیشتر از $minNumber "
                if (errorText.isNotEmpty()) {
                    // The closing phrase is added to whichever limit messages were built.
                    showError(errorTextView,"$errorText"+"وارد کنید.")
                    return false
                }
            } else {
                showError(errorTextView,emptyErrorText)
                return false
            }
        }
        hideError(errorTextView)
        return true
    }

    private fun checkNotEmpty(text: String): Boolean {
        return text.isNotEmpty()
    }

    fun checkRegex(pattern: String, text: String): Boolean {
        // Matches a part of the text, not the whole; the pattern is compiled again on each call.
        return Regex(pattern).find(text)?.value != null
    }

    /**
     * Clears this field's entry in the view model error map, not just the view.
     */
    fun hideError(view: View){
        removeFromErrors()
        view.visibility = View.GONE
    }

    /**
     * Marks this field as failing in the view model error map, so form level checks can see it.
     */
    fun showError(textView: TextView, errorText : String = ""){
        addToErrors()
        textView.visibility = View.VISIBLE
        textView.text = errorText
    }


    private fun addToErrors(){
        // The key being present marks a failing field; the stored false has no other use here.
        formElementInterface.formMakerViewModel.fieldNameValueErrors[formElementInterface.formMakerFieldData.fieldName] = false
    }

    private fun removeFromErrors(){
        formElementInterface.formMakerViewModel.fieldNameValueErrors.remove(formElementInterface.formMakerFieldData.fieldName)
    }

    abstract fun disableField()
    abstract fun enableField()
    abstract fun validateField(): Boolean

}
