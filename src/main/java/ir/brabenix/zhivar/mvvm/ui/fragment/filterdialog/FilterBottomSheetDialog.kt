/*
 * Shows a bottom sheet that turns a JSON filter description into a one-page form and broadcasts
 * the entered values when Apply is tapped. newInstance stores the title and JSON in companion
 * fields, and the view setup reads them back. initFormData maps each filter entry to a form field
 * and hands the result to FilterFormPagerAdapter. The adapter hosts a single FormMakerFragment.
 * applyFilters reads the form values and re-keys form-select values using the ids recorded while
 * the fields were built. It then posts them on EventBus and dismisses the dialog.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.filterdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.viewModels

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import ir.brabenix.zhivar.controller.extention.dip2px
import ir.brabenix.zhivar.databinding.FrgFilterBottomSheetBinding
import ir.brabenix.zhivar.model.eventBus.ActionEvent
import ir.brabenix.zhivar.mvvm.data.models.local.filter.FilterData
import ir.brabenix.zhivar.mvvm.data.models.local.filter.FilterDataTypes
import ir.brabenix.zhivar.mvvm.data.models.local.filter.FilterEventData
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerData
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerEventData
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerFieldData
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.PropIdValue
import ir.brabenix.zhivar.mvvm.other.enums.FormInputTypes
import ir.brabenix.zhivar.mvvm.other.enums.FormProperties
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeViewModel

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class FilterBottomSheetDialog : Hilt_FilterBottomSheetDialog() {

    companion object {
        /**
         * These are shared statics rather than per-instance state, so each newInstance call
         * replaces the values for every dialog instance. tileId is only written by initFormData.
         */
        private var tileId = 0
        private var filterTileEventData = ""
        private var title = ""
        /**
         * The returned dialog gets an empty Bundle, so onViewCreated and initFormData take the
         * title and JSON from the companion fields instead.
         */
        fun newInstance(tileId: Int, title: String, filterTileEventData: String): FilterBottomSheetDialog {
            this.title = title
            this.filterTileEventData = filterTileEventData
            val args = Bundle()
            return FilterBottomSheetDialog().apply { arguments = args }
        }
    }

    lateinit var filterFormPagerAdapter: FilterFormPagerAdapter
    lateinit var mBinding: FrgFilterBottomSheetBinding
    /**
     * The ViewModel is scoped to the parent fragment. requireParentFragment throws if the dialog
     * has no parent fragment when this is first accessed.
     */
    private val homeViewModel: HomeViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private var filterEventData: FilterEventData? = null
    /**
     * Holds the values from the last apply, including the keyEl copies added by replaceRealKeyEl.
     * It is the source for prefilling fields.
     */
    private var filterMapData: Map<String, String> = HashMap()

    lateinit var formMakerEventData: FormMakerEventData
    lateinit var formMakerData: FormMakerData

    // element id of a form-select field -> the filter's real keyEl
    private val formSelectMainFieldNames = mutableMapOf<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FrgFilterBottomSheetBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFullScreenDialog(mBinding.root)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // Leaves a 12dp margin on the left and right. dip2px converts it to pixels, and toInt
        // truncates the result.
        params.setMargins(
            requireContext().dip2px(12F).toInt(),
            0,
            requireContext().dip2px(12F).toInt(),
            0
        )
        mBinding.rlFilterFormRoot.layoutParams = params
        mBinding.tvFilterFromTile.text = title
        mBinding.btnApplyFilter.setOnClickListener {
            applyFilters()
        }
        initFormData()
    }

    private fun initFormData() {
        // If the JSON yields no FilterEventData, the let block is skipped, so no form is shown and
        // tileId keeps its previous value.
        filterEventData = mainViewModel.validateJson(filterTileEventData, FilterEventData::class.java)
        filterEventData?.let {
            // The tileId posted with the apply event comes from the parsed JSON, not from the
            // newInstance argument.
            tileId = it.targetTileId.toInt()
            formMakerEventData = FormMakerEventData()
            formMakerData = FormMakerData("", 0, arrayListOf())

            val filterFormMakerDataFields = arrayListOf<FormMakerFieldData>()
            // Fields are added in the same order as the filter entries, and entries that produce
            // null are dropped.
            it.filterData.forEach { item ->
                val filterFormMakerField = createFormMakerFieldData(item)
                if (filterFormMakerField != null) {
                    filterFormMakerDataFields.add(filterFormMakerField)
                }
            }
            formMakerData.data = filterFormMakerDataFields
            showForm()
        }
    }

    private fun showForm() {
        // This must run after formMakerData.data is filled, because the adapter passes that same
        // object to its FormMakerFragment.
        filterFormPagerAdapter = FilterFormPagerAdapter(this, formMakerEventData, formMakerData)
        mBinding.vpFormMakerContainer.adapter = filterFormPagerAdapter
    }

    // Adds the values of form-select fields again under their real keyEl
    private fun replaceRealKeyEl(formMapData: Map<String, String>) {
        // Copying the map first keeps the element-id keys alongside the added keyEl keys. For
        // example, {"42":"7","q":"x"} with the mapping 42→city becomes
        // {"42":"7","q":"x","city":"7"}.
        val hashMapData = HashMap<String, String>()
        hashMapData.putAll(formMapData)
        formMapData.forEach { item ->
            if (formSelectMainFieldNames.containsKey(item.key)) {
                val fieldName = formSelectMainFieldNames[item.key]
                hashMapData[fieldName!!] = item.value
            }
        }
        filterMapData = hashMapData
    }

    private fun applyFilters() {
        // Values are read through FormMakerFragment's companion getMapValues, not through the
        // adapter's fragment reference.
        filterMapData = FormMakerFragment.getMapValues()
        replaceRealKeyEl(filterMapData)
        // Jackson writes the map as a flat JSON object string. It is posted together with tileId
        // for the tile to reload.
        EventBus.getDefault().post(
            ActionEvent(
                "RELOAD_TEMPLATE_BY_FILTER",
                ObjectMapper().writeValueAsString(filterMapData),
                tileId
            )
        )
        dismiss()
    }

    private fun createFormMakerFieldData(filterData: FilterData): FormMakerFieldData? {
        val filterFormMakerField = FormMakerFieldData()
        // Type strings that match none of the listed cases fall to else. They still return a field
        // that has only its prefilled value set.
        when(FilterDataTypes.findValueBy(filterData.type)) {
            FilterDataTypes.TEXT -> {
                filterFormMakerField.fieldName = filterData.keyEl
                filterFormMakerField.title = filterData.label
                filterFormMakerField.inputtype = FormInputTypes.TEXT.value
            }
            FilterDataTypes.NUMBER -> {
                filterFormMakerField.fieldName = filterData.keyEl
                filterFormMakerField.title = filterData.label
                filterFormMakerField.inputtype = FormInputTypes.NUMBER.value
                // data is used only when it is a JSON object. Each bound is kept only if its
                // string form parses as an Int, so {"min":"3","max":"x"} yields only a MIN_NUMBER
                // property of "3".
                val jsonObjectData = filterData.data?.takeIf { it.isJsonObject }?.asJsonObject
                val properties = arrayListOf<PropIdValue>()
                if (jsonObjectData != null) {
                    if (jsonObjectData.has("min") && jsonObjectData.get("min").asString.toIntOrNull() != null) {
                        properties.add(PropIdValue(FormProperties.MIN_NUMBER.value, jsonObjectData.get("min").asString, 0))
                    }
                    if (jsonObjectData.has("max") && jsonObjectData.get("max").asString.toIntOrNull() != null) {
                        properties.add(PropIdValue(FormProperties.MAX_NUMBER.value, jsonObjectData.get("max").asString, 0))
                    }
                }
                filterFormMakerField.properties = properties
            }
            FilterDataTypes.SELECT -> {
                filterFormMakerField.fieldName = filterData.keyEl
                filterFormMakerField.title = filterData.label
                filterFormMakerField.inputtype = FormInputTypes.SELECT.value
                val jsonElementData = filterData.data
                // The select options are passed on as the raw JSON of data, re-serialized by Gson.
                val jsonDataString = Gson().toJson(jsonElementData)
                filterFormMakerField.items = jsonDataString

            }
            // The field is shown as a select but keyed by elementId. For example, keyEl "city"
            // with {"elementId":42} gets fieldName "42", and the mapping 42→city is recorded for
            // replaceRealKeyEl. Without an elementId, the field keeps keyEl as its name.
            FilterDataTypes.FROM_SELECT -> {
                filterFormMakerField.fieldName = filterData.keyEl
                filterFormMakerField.title = filterData.label
                filterFormMakerField.inputtype = FormInputTypes.SELECT.value
                val jsonObjectData = filterData.data?.takeIf { it.isJsonObject }?.asJsonObject
                if (jsonObjectData != null) {
                    if (jsonObjectData.has("elementId")) {
                        val elementId = jsonObjectData.get("elementId").asInt
                        filterFormMakerField.fieldName = elementId.toString()
                        formSelectMainFieldNames[elementId.toString()] = filterData.keyEl
                    }
                }
            }
            else -> {}
        }
        // The lookup uses keyEl even for form-select fields, which works because replaceRealKeyEl
        // also stores their values under keyEl. A missing key becomes an empty string.
        val prevFilterValue = getPrevValueFromFilterMapData(filterData.keyEl)
        filterFormMakerField.value = prevFilterValue ?: ""
        return filterFormMakerField
    }

    private fun getPrevValueFromFilterMapData(keyEl: String): String? {
        // Because the map holds non-null Strings, null is returned only when the key is absent.
        if (filterMapData.containsKey(keyEl)) {
            return filterMapData[keyEl]
        }
        return null
    }
}
