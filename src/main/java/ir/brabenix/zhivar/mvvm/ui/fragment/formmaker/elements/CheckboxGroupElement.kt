/*
 * Shows a list of checkboxes built from the field's JSON item list and stores the ticked item ids
 * as one comma-separated string under the field's name. The constructor restores the stored or
 * record value into selectedValues, checks the matching boxes, and gives each box a listener that
 * updates selectedValues and writes the joined string back. An optional MAX_SELECT property caps
 * how many boxes may be ticked. disableField and enableField grey out or restore every row.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.FormBuilderCheckboxItemBinding
import ir.brabenix.zhivar.databinding.FormCheckboxGroupElementBinding
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.ItemValue
import ir.brabenix.zhivar.mvvm.other.enums.FormProperties
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormElementInterface

class CheckboxGroupElement(private val formElementInterface: FormElementInterface) : FormElement(formElementInterface) {
    private val binding: FormCheckboxGroupElementBinding =
        DataBindingUtil.inflate(LayoutInflater.from(formElementInterface.context), R.layout.form_checkbox_group_element, formElementInterface.parentView as ViewGroup?, false)
    /**
     * Holds item ids as text in the order they were ticked. It is the only source of the string
     * written back, so it must stay in step with the boxes.
     */
    private val selectedValues: MutableList<String> = mutableListOf()
    /**
     * A missing or non-numeric MAX_SELECT gives 0, and 0 or less means there is no cap.
     */
    private val maxSelection: Int = getProperty(FormProperties.MAX_SELECT.value, "0").toIntOrNull() ?: 0

    init {
        binding.tvFormLabel.text = formElementInterface.formMakerFieldData.title
        val itemsList: String? = formElementInterface.formMakerFieldData.items
        val type = object : TypeToken<List<ItemValue>>() {}.type
        // Items come from a JSON array of ItemValue. An empty or missing list, for which Gson
        // returns null, gives no boxes.
        val itemValues: List<ItemValue> = Gson().fromJson<List<ItemValue>>(itemsList, type) ?: emptyList()
        // The record's value is taken when none is stored yet, and the stored ids are checked
        // again, so a later check adds to them.
        if (formElementInterface.formMakerFieldData.value.isNotEmpty() && getFieldValue(formElementInterface.formMakerFieldData.fieldName) == null)
            setFieldValue(formElementInterface.formMakerFieldData.fieldName, formElementInterface.formMakerFieldData.value)
        // Splitting "3,,5" gives "3", "" and "5". Empty parts are dropped, so selectedValues
        // becomes 3 and 5, and an empty stored string selects nothing.
        getFieldValue(formElementInterface.formMakerFieldData.fieldName)?.split(",")?.filter { it.isNotEmpty() }?.let { selectedValues.addAll(it) }
        for (itemValue in itemValues) {
            val checkboxBinding: FormBuilderCheckboxItemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(formElementInterface.context), R.layout.form_builder_checkbox_item, binding.checkboxContainer as ViewGroup?, false)
            checkboxBinding.checkboxItemTxt.text = itemValue.text
            // The view id is set to the item id so the listener can read the item back from
            // buttonView. Two items sharing an id would write the same value.
            checkboxBinding.checkboxItem.id = itemValue.id
            // Boxes are checked before their listener is set, so restoring them adds no duplicates
            // to selectedValues.
            checkboxBinding.checkboxItem.isChecked = itemValue.id.toString() in selectedValues
            checkboxBinding.checkboxItem.setOnCheckedChangeListener { buttonView, isChecked ->
                val selectedValue = buttonView.id.toString() // The checkbox id serves as the item value
                if (isChecked) {
                    // Example with maxSelection 2 and 3 and 5 ticked: ticking id 7 finds a size of
                    // 2, so it unticks the box and shows a toast naming the limit. Unticking fires
                    // this listener again with isChecked false. That removes "7", which is not
                    // present, and writes "3,5" back unchanged.
                    if (maxSelection > 0 && selectedValues.size >= maxSelection) {
                        buttonView.isChecked = false
                        Toast.makeText(formElementInterface.context, "حداکثر $maxSelection آیتم قابل انتخاب است.", Toast.LENGTH_SHORT).show()
                        return@setOnCheckedChangeListener
                    } else {
                        selectedValues.add(selectedValue)
                    }
                } else {
                    selectedValues.remove(selectedValue)
                }
                // The whole list is joined again on each change, so unticking 3 from 3 and 5
                // stores "5".
                setFieldValue(formElementInterface.formMakerFieldData.fieldName, selectedValues.joinToString(","))
            }
            binding.checkboxContainer.addView(checkboxBinding.root)
        }
        formElementInterface.parentView.removeAllViews()
        formElementInterface.parentView.addView(binding.root)
    }

    override fun validateField(): Boolean {
        return true
    }

    override fun disableField() {
        // Each row of the container is disabled and drawn at half opacity, and enableField
        // reverses both.
        for (i in 0..<binding.checkboxContainer.childCount) {
            val child = binding.checkboxContainer.getChildAt(i)
            child.isEnabled = false
            child.alpha = 0.5f
        }
    }

    override fun enableField() {
        for (i in 0..<binding.checkboxContainer.childCount) {
            val child = binding.checkboxContainer.getChildAt(i)
            child.isEnabled = true
            child.alpha = 1.0f
        }
    }
}
