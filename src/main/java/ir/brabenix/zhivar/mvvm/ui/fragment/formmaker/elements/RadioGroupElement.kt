/*
 * Builds a single-choice form element from a JSON list of options held in the field data. Each
 * option is inflated into its own row inside the radio group, and the option's id is used as the
 * radio button id, so the stored field value is that id as a string. The constructor restores the
 * stored or default choice, then listens for changes and writes them back. Finally it makes this
 * layout the only child of the parent. Validation always passes.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.FormBuilderRadioItemBinding
import ir.brabenix.zhivar.databinding.FormRadioGroupElementBinding
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.ItemValue
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormElementInterface

class RadioGroupElement(private val formElementInterface: FormElementInterface) : FormElement(formElementInterface) {

    /**
     * Inflated without attaching; the root is added to the parent at the end of init.
     */
    private val binding: FormRadioGroupElementBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(formElementInterface.context),
            R.layout.form_radio_group_element,
            formElementInterface.parentView as ViewGroup,
            false
        )

    init {

        binding.tvFormLabel.text = formElementInterface.formMakerFieldData.title

        val json = formElementInterface.formMakerFieldData.items

        val listType = object : TypeToken<List<ItemValue>>() {}.type
        // Gson returns null for empty JSON, which gives no options; malformed JSON throws.
        val itemList: List<ItemValue> = Gson().fromJson<List<ItemValue>>(json, listType) ?: emptyList()

        for (item in itemList) {

            val radioItemBinding = DataBindingUtil.inflate<FormBuilderRadioItemBinding>(
                LayoutInflater.from(formElementInterface.context),
                R.layout.form_builder_radio_item,
                binding.radioGroupContainer,
                false
            )

            radioItemBinding.radioItemTxt.text = item.text
            // Option ids double as view ids, so the group's checkedId can be stored directly and
            // parsed back with toIntOrNull; for an option with id 3 the stored value is "3".
            radioItemBinding.radioItem.id = item.id
            // The option sits in its own row, not directly in the group, so its check is passed
            // on to the group, which unchecks the one before and calls the listener below.
            radioItemBinding.radioItem.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) binding.radioGroupContainer.check(buttonView.id)
            }
            binding.radioGroupContainer.addView(
                radioItemBinding.root
            )
        }

        // The record's value is taken when none is stored yet, and the stored option is checked
        // again.
        if (formElementInterface.formMakerFieldData.value.isNotEmpty() && getFieldValue(formElementInterface.formMakerFieldData.fieldName) == null)
            setFieldValue(formElementInterface.formMakerFieldData.fieldName, formElementInterface.formMakerFieldData.value)
        // A stored value that is not a number is ignored, and no option is checked.
        getFieldValue(formElementInterface.formMakerFieldData.fieldName)?.toIntOrNull()?.let { binding.radioGroupContainer.check(it) }

        // This listener is attached after the restore above, so checking the saved option does not
        // write the value again.
        binding.radioGroupContainer.setOnCheckedChangeListener { group, checkedId ->
            setFieldValue(formElementInterface.formMakerFieldData.fieldName, checkedId.toString())
        }

        formElementInterface.parentView.removeAllViews()
        formElementInterface.parentView.addView(
            binding.root
        )
    }

    override fun disableField() {

        // Only the direct children of the group are visited, which are the option rows inflated in
        // init.
        for (i in 0 until binding.radioGroupContainer.childCount) {
            val child = binding.radioGroupContainer.getChildAt(i)
            child.isEnabled = false
            child.alpha = 0.5f // Lower opacity to visually indicate disabled state
        }
    }

    override fun enableField() {
        for (i in 0 until binding.radioGroupContainer.childCount) {
            val child = binding.radioGroupContainer.getChildAt(i)
            child.isEnabled = true
            child.alpha = 1.0f
        }
    }

    override fun validateField(): Boolean {
        return true
    }
}
