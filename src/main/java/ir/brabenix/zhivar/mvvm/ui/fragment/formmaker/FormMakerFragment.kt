/*
 * Builds a dynamic form screen from a list of field descriptions, fills preset values from the
 * launching event data, and submits the entered values in stages. On a normal start, initialize()
 * wires the view-model observers and then either renders module data passed in directly or asks
 * the view model to load the form. A submit runs in a fixed order: validation, then file fields
 * one at a time, then plain fields, then extra attachments handed to WorkManager. Launch
 * parameters live in the companion object rather than in the fragment arguments, so newInstance or
 * runInitialize must run before the view is created for initialize() to see them. The most
 * recently created instance is also kept there for static callers.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.extention.dip2px
import ir.brabenix.zhivar.controller.utils.FilePathConfig
import ir.brabenix.zhivar.databinding.FrgFormmakerBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.ActionEvent
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.data.models.constants.ON_BACK_PRESS
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerData
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerEventData
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerFieldData
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.other.enums.FormInputTypes
import ir.brabenix.zhivar.mvvm.other.enums.FormProperties
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.filepicker.FilePickerBottomDialog
import ir.brabenix.zhivar.mvvm.ui.fragment.filepicker.FilePickerConfigs
import ir.brabenix.zhivar.mvvm.ui.fragment.filepicker.FilePickerData
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.AttachHolderElement
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.FormMakerAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.formWorkManager.FormWorkManager
import ir.brabenix.zhivar.mvvm.util.CustomToastBuilder
import ir.brabenix.zhivar.mvvm.util.FilePicker
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.showMessageDialog
import ir.brabenix.zhivar.mvvm.util.dialogplus.DialogPlus
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment.FragNavTransactionOptions
import ir.brabenix.zhivar.mvvm.util.permission.PermissionManager

import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Hilt injects into this fragment through the generated Hilt_FormMakerFragment base.
 * BaseFragment.CommonFunctions supplies customOnBackPress, which lets the form block leaving while
 * a send is in progress.
 */
@AndroidEntryPoint
class FormMakerFragment : Hilt_FormMakerFragment(), BaseFragment.CommonFunctions {

    /**
     * Progress dialog dismissed at several points of the send chain. Nothing in this class assigns
     * it, so every dismiss call is null-safe.
     */
    private var dialogPlus: DialogPlus? = null
    /**
     * Holder for the attach-file row. This class declares it but never assigns or reads it.
     */
    private var attachHolderElement: AttachHolderElement? = null

    /**
     * Lets a host module read the form's current field values as strings keyed by field name.
     */
    interface FormMakerModuleRel {
        fun getMapValues(): Map<String, String>
    }

    private val viewModel by viewModels<FormMakerViewModel>()

    /**
     * Holds the callback of a pending permission request. The launcher result invokes it once and
     * then clears it, so a stale callback can't fire on a later result.
     */
    private var permissionCallback: ((Boolean) -> Unit)? = null

    /**
     * Registered as a property initializer, so it runs while the fragment is being created; the
     * activity-result API requires registration before the fragment reaches STARTED. The result
     * counts as granted only if every requested permission was granted, and an empty result map
     * counts as granted.
     */
    private val filePermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->

            val allGranted = result.all { it.value }

            permissionCallback?.invoke(allGranted)
            permissionCallback = null
        }

    /**
     * Answers the callback right away when the file-picker permissions are already held. Otherwise
     * it launches the system request, and the answer arrives through filePermissionLauncher.
     */
    fun requestFilePermissions(callback: (Boolean) -> Unit) {

        permissionCallback = callback

        val permissions =
            PermissionManager.getAllFilePickerPermissions()

        if (PermissionManager.hasPermissions(
                requireContext(),
                permissions
            )
        ) {
            callback(true)
            permissionCallback = null
        } else {
            filePermissionLauncher.launch(
                permissions
            )
        }
    }

    /**
     * State shared by every instance of this fragment and written by newInstance or runInitialize
     * before the view exists. A second form opened later overwrites the values of the first.
     */
    companion object {
        private var instance: FormMakerFragment? = null
        private var formId: Int = 0
        private var formBgCoverUrl: String? = null
        private var formData: FormMakerData? = null
        private var tile: TileAdapterModel? = null
        private var moduleMode: Boolean = false
        /**
         * Public, so other code can read the event data of the form launched most recently.
         */
        var formMakerEventData = FormMakerEventData()
        private var withoutTitle = true

        /**
         * Starts true, so a fragment inflated without newInstance or runInitialize skips
         * initialize() in onViewCreated. Both of those entry points set it to false, and nothing
         * here sets it back to true.
         */
        private var inflateFromTag = true

        /**
         * Stores every launch parameter in the companion fields and returns an empty-argument
         * fragment. The background cover is taken from the tile's bgCoverUrl, so a null tile
         * leaves no background.
         */
        fun newInstance(
            fData: FormMakerEventData = FormMakerEventData(), fTile: TileAdapterModel? = null,
            formData: FormMakerData? = null,
            moduleMode: Boolean = false,
            withoutTitle: Boolean = true
        ): FormMakerFragment {
            inflateFromTag = false
            formId = fData.formId
            formMakerEventData = fData
            this.tile = fTile
            this.formBgCoverUrl = fTile?.bgCoverUrl
            this.moduleMode = moduleMode
            this.withoutTitle = withoutTitle

            this.formData = formData

            val args = Bundle()
            val fragment = FormMakerFragment()
            fragment.arguments = args
            // Remembered so getMapValues and reloadForm can reach the fragment created last.
            this.instance = fragment
            return instance!!
        }

        /**
         * Returns an empty map when no instance exists, when validation fails, or when nothing has
         * been entered. Otherwise it copies every collected value, converting each one with
         * toString(). Calling it also runs validation on every form element.
         */
        fun getMapValues(): Map<String, String> {
            val mMap = HashMap<String, String>()
            val frg = instance
            if (frg != null) {
                if (frg.checkFormValidation()) {
                    if (frg.viewModel.fieldNameValue.isNotEmpty()) {
                        frg.viewModel.fieldNameValue.entries.forEach {
                            mMap[it.key] = it.value.toString()
                        }
                    }
                }
            }

            return mMap
        }

        /**
         * Re-renders the last instance from the stored module data. formData must be non-null, or
         * the !! throws a NullPointerException. Instances set up only through runInitialize are
         * not reached unless newInstance also ran.
         */
        fun reloadForm() {
            val frg = instance
            if (frg != null) {
                frg.initModuleFormUI(formData!!)
            }
        }
    }

    /**
     * Used when the fragment is inflated from a layout tag instead of created by newInstance. It
     * writes the same companion state and then calls initialize() directly, so it must run after
     * onCreateView has created mBinding. It does not change instance or tile.
     */
    fun runInitialize(
        fData: FormMakerEventData = FormMakerEventData(),
        formBackground: String? = null,
        formDataValue: FormMakerData? = null,
        moduleModeValue: Boolean = false,
        withoutTitleValue: Boolean = true
    ) {

        inflateFromTag = false

        formId = fData.formId
        formMakerEventData = fData
        formBgCoverUrl = formBackground

        moduleMode = moduleModeValue
        withoutTitle = withoutTitleValue

        formData = formDataValue
        initialize()
    }

    /**
     * Takes the first valueEls entry whose key is groupId. A non-numeric value becomes 0, and a
     * missing key leaves the view model's groupId unchanged.
     */
    private fun getGroupIdFromValueEls() {
        formMakerEventData.valueEls.forEach {
            if (it.key == "groupId") {
                val mGroupId = it.value?.toIntOrNull()
                viewModel.groupId = mGroupId ?: 0
                return
            }
        }
    }

    lateinit var formMakerAdapter: FormMakerAdapter
    lateinit var mBinding: FrgFormmakerBinding
    lateinit var filePickerBottomDialog: FilePickerBottomDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FrgFormmakerBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the fragment was inflated from a tag, initialization is left to runInitialize,
        // which runs once the host has supplied the parameters.
        if (!inflateFromTag) {
            initialize()
        }
    }

    /**
     * Sets up the whole screen. Observers are attached before any load is started, so the first
     * Loading, Success or Error state reaches them. The recycler adapter is built before either
     * render path below, because both call submitList on it.
     */
    private fun initialize() {

        // The view model keeps its formId across view recreation, so only a zero id is replaced by
        // the companion value.
        if (viewModel.formId == 0) {
            viewModel.formId = formId
        }

        getGroupIdFromValueEls()

        observeFormDataResponse()
        observeProfileAdditionalStructureData()
        observeSendFormFileStatus()
        observeSendFormFieldsResponse()
        observeSendFormAttachFileStatus()

        viewModel.loadBaseSettingsNow()
        viewModel.loadBaseProfileNow()

        observeBaseSettings()
        observeCompressComplete()

        // Module mode hides the send button, because the host reads values through getMapValues
        // instead.
        mBinding.showSendBtn = !moduleMode

        if (!formMakerEventData.canAttachExFile) {
            mBinding.btnAttachFile.visibility = View.GONE
        }

        // The background image is shown only for a non-empty URL. A null or blank URL keeps the
        // layout's default visibility.
        formBgCoverUrl?.let {
            if (it.isNotEmpty()) {
                mBinding.rlFormBack.visibility = View.VISIBLE
                mBinding.rlFormBack.loadImage(requireContext(), it, null, true)
            }
        }

        mBinding.btnAttachFile.setOnClickListener {
            openFilePicker()
        }

        // Falls back to the default send label when the event data has no text, or only an empty
        // one.
        mBinding.tvSendBtnText.text =
            if (formMakerEventData.sendBtnText.isNullOrEmpty()) getString(R.string.send_btn)
            else formMakerEventData.sendBtnText

        // A valid form starts the file-then-fields send chain. An invalid one only shows the
        // required-fields dialog, and nothing is sent.
        mBinding.btnSendForm.setOnClickListener {
            if (checkFormValidation()) {
                sendFormFiles()
            } else {
                showMessageDialog(
                    requireActivity(),
                    "",
                    getString(R.string.check_star_fields),
                    getString(R.string.yes),
                    null
                )
            }
        }

        // Tapping the failure view retries the load with the id already stored in the view model.
        mBinding.incLoadDataFailure.setOnClickListener {
            viewModel.getFormData(viewModel.formId)
        }

        if (moduleMode) {
            mBinding.rlFormParent.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.transparent
                )
            )
            mBinding.rvFormParent.setPadding(0, 0, 0, 0)
        }

        setupFormMakerRecycler()

        // Module data passed in directly is rendered without a network call. In every other case
        // the form is fetched, including module mode with null data.
        if (moduleMode && formData != null) {
            initModuleFormUI(formData!!)
        } else {
            viewModel.getFormData(viewModel.formId)
        }

    }

    /**
     * Every element's validateField() runs, even after one has failed, and each checked element is
     * also recorded in formElementValidationMap. With three elements where only the second fails,
     * all three are checked and the result is false.
     */
    private fun checkFormValidation(): Boolean {
        var isValid = true
        viewModel.formElements.forEach {
            viewModel.formElementValidationMap[it.key] = it.value
            if (!it.value.validateField()) {
                isValid = false
            }
        }
        return isValid
    }

    private fun observeBaseSettings() {

        viewModel.baseSettings.observe(viewLifecycleOwner) {
            it?.let {
                initDynamicColorUI()
            }
        }
    }

    /**
     * Entry point of the send chain. File fields go first, one at a time through
     * sendFormFieldFile, and sendFormFileStatus calls back here until fieldFileValue is empty.
     * Only then are the plain fields posted.
     */
    private fun sendFormFiles() {
        if (viewModel.fieldFileValue.isNotEmpty()) {
            viewModel.sendFormFieldFile()
        } else {
            sendFormFields()
        }
    }

    /**
     * Every value is converted with toString() before sending. An empty value map shows a warning
     * toast instead of sending anything.
     */
    private fun sendFormFields() {
        val mMap = HashMap<String, String>()
        if (viewModel.fieldNameValue.isNotEmpty()) {
            viewModel.fieldNameValue.entries.forEach {
                mMap[it.key] = it.value.toString()
            }

            if (formMakerEventData.isPurchaseForm) {
                // Purchase forms are submitted through the tile's click event instead of the form API
                val data = Gson().fromJson(
                    tile!!.eventData,
                    FormMakerEventData::class.java
                )
                // HashMap.toString() produces the {key=value, key2=value2} form, so the injected
                // data is that text rather than JSON.
                data.injectData = mMap.toString()

                // Replaces the tile's event and event data, and the click handler then runs the
                // submit. This changes the shared tile object itself.
                tile!!.event = "NativeFormSubmit"
                tile!!.eventData = Gson().toJson(data)

                EventClickClass.create(tile!!, mainViewModel)
            } else {
                viewModel.sendFormFields(mMap)
            }
        } else {
            CustomToastBuilder.Builder().setParentView(mBinding.rlFormParent)
                .setToastState(CustomToastBuilder.ToastState.TOAST)
                .setCustomBackground(R.color.amber_400)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                .setIconCustomTint(R.color.white)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_round_warning_vc
                    )
                ).setText(getString(R.string.no_media_to_send)).show(requireContext())
        }
    }

    /**
     * Final step after the fields are accepted. With no extra attachments it re-enables the form
     * and navigates back. Otherwise it queues the upload and then navigates back.
     */
    private fun sendFormAttachFiles() {
        if (viewModel.attachFilePickerList.value.isNullOrEmpty()) {
            dialogPlus?.dismiss()
            viewModel.formEnable = true
            if (formMakerEventData.removeCurrentFrg) {
                activity?.onBackPressed()
            }
            activity?.onBackPressed()
        } else {
            // The worker receives only the file paths and the attachment id; the FilePickerData
            // objects themselves are not passed on. For example, two picked files and attachId 57
            // become DATA_LIST with two paths and DATA_INT 57.
            viewModel.attachFilePickerList.value?.let {
                val fDataList = it.map { data -> data.file.path }.toTypedArray()

                val data = Data.Builder()
                    .putStringArray("DATA_LIST", fDataList)
                    .putInt("DATA_INT", viewModel.attachId)
                    .build()

                val constraints = Constraints.Builder().setRequiredNetworkType(
                    NetworkType.CONNECTED
                ).build()

                // Attachments are uploaded in the background once a network connection is available
                val mWorkRequest =
                    OneTimeWorkRequest.Builder(FormWorkManager::class.java).setInputData(data)
                        .setConstraints(constraints).build()
                WorkManager.getInstance(MApp.applicationContext())
                    .enqueue(mWorkRequest)

                // formEnable is reset before leaving, so customOnBackPress lets the back press
                // through. The 200 ms delay posts that press after the current observer callback
                // has finished.
                viewModel.formEnable = true
                Handler().postDelayed({
                    activity?.onBackPressed()
                }, 200)

            }

        }
    }

    /**
     * Runs once base settings arrive. baseBarColor must be a string Color.parseColor accepts, such
     * as #1E88E5, or parseColor throws IllegalArgumentException. A null colour leaves the default
     * button and icon.
     */
    private fun initDynamicColorUI() {
        viewModel.baseBarColor?.let { baseColor ->
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = dip2px(requireContext(), 10F).toFloat()
                // The 10 dp radius is converted to pixels so the corners look the same at every
                // screen density.
                setColor(Color.parseColor(baseColor))
            }
            mBinding.btnSendForm.background = drawable

            val iconAttach = ContextCompat.getDrawable(requireContext(), R.drawable.ic_attach_file)
            iconAttach?.setColorFilter(Color.parseColor(baseColor), PorterDuff.Mode.SRC_IN)
            mBinding.icAttachFile.setImageDrawable(iconAttach)
        }
    }

    /**
     * Scans every property, so when an id appears more than once the last match wins. An empty
     * value falls back to defValue. For example, a REQUIRED property of "" with default "0"
     * returns "0".
     */
    private fun getProperty(
        formField: FormMakerFieldData,
        propertyName: String,
        defValue: String,
    ): String {
        var cond = ""
        formField.properties.forEach {
            if (it.id == propertyName) {
                cond = it.value
            }
        }
        return cond.ifEmpty { defValue }
    }

    /**
     * Renders the loaded form. On success it appends the attach and empty rows, resolves preset
     * values for ignored fields and for valueEls, removes the ignored fields, splits each province
     * field into a province and city pair, and submits the list. Several branches return early
     * without submitting, so the list stays empty until the profile step is done.
     */
    private fun observeFormDataResponse() {

        viewModel.formDataResponse.observe(viewLifecycleOwner) { response ->

            when (response) {
                is Resource.Loading -> {
                    mBinding.incFormDataLoading.root.visibility = View.VISIBLE
                    mBinding.incLoadDataFailure.visibility = View.GONE
                    mBinding.incDataNotExist.visibility = View.GONE
                    mBinding.executePendingBindings()
                }

                is Resource.Success -> {
                    mBinding.incFormDataLoading.root.visibility = View.GONE
                    mBinding.incLoadDataFailure.visibility = View.GONE
                    mBinding.incDataNotExist.visibility = View.GONE
                    mBinding.executePendingBindings()

                    if (response.data != null) {
                        if (response.data.formMakerData?.data != null && response.data.formMakerData.data.isNotEmpty()) {

                            // Both rows go at the end of the server list, so attachments and the
                            // trailing empty view always follow the real fields.
                            val mEmptyModel =
                                FormMakerFieldData(FormInputTypes.EMPTY_VIEW.value)
                            val mAddAttachModel = FormMakerFieldData().apply {
                                title = "فایل های ضمیمه"
                                inputtype = FormInputTypes.ATTACH_FILE.value
                            }

                            response.data.formMakerData.data.add(mAddAttachModel)
                            response.data.formMakerData.data.add(mEmptyModel)

                            formMakerAdapter.differ.currentList.clear()

                            // Ignored fields are removed from the visible list later, but they can
                            // still carry preset values that are sent with the form.
                            val ignoreElementsList: MutableList<FormMakerFieldData> = mutableListOf()
                            for (ignoreEl in formMakerEventData.ignoreEls) {
                                if (ignoreEl != null) {
                                    for (formField in response.data.formMakerData.data) {

                                        if (formField.fieldName == ignoreEl.toString()) {
                                            ignoreElementsList.add(formField)

                                            // An ignored field with neither value nor valueId is
                                            // still removed from the list, but no value is stored
                                            // for it.
                                            if (formField.value.isNullOrEmpty() && formField.valueId.isNullOrEmpty()) continue

                                            // Resolve "{additional_N}" placeholders from the profile's additional fields
                                            val pattern =
                                                Pattern.compile("\\{additional_([0-9]*)+?\\}", Pattern.DOTALL)
                                            val matcher = pattern.matcher(
                                                formField.value,
                                            )

                                            var fValue = ""

                                            // Only the last placeholder's digits are kept.
                                            // {additional_3} gives "3", and text containing
                                            // {additional_1} and then {additional_4} gives "4".
                                            while (matcher.find()) {
                                                fValue = matcher.group(1) ?: ""
                                            }

                                            if (fValue.length > 0) {

                                                // A field counts as required only when its REQUIRED
                                                // property equals "7". A missing property defaults
                                                // to "0", so the field is not required.
                                                val isRequired =
                                                    run {
                                                        var isReq = false
                                                        response.data.formMakerData.data.forEach { fField ->
                                                            if (fField.fieldName == formField.fieldName) {
                                                                isReq =
                                                                    getProperty(
                                                                        fField,
                                                                        FormProperties.REQUIRED.value,
                                                                        "0"
                                                                    ) == "7"
                                                            }
                                                        }
                                                        isReq
                                                    }

                                                // The profile structure is needed to resolve a
                                                // required placeholder. Loading it ends this pass,
                                                // and the structure observer then prompts for the
                                                // profile instead of rendering the form.
                                                if (viewModel.profileAdditionalLocalFormStructure == null && isRequired) {
                                                    viewModel.getProfileAdditionalForm()
                                                    return@observe
                                                }

                                                // Maps the placeholder digits to the value of the
                                                // profile field with that name. If no profile field
                                                // matches, fValue keeps the digits.
                                                viewModel.profileAdditionalLocalFormStructure?.let { profileAdditionalStructure ->
                                                    var isFound = false
                                                    profileAdditionalStructure.data.forEach {
                                                        if (it.fieldName == fValue) {
                                                            fValue = it.value
                                                            isFound = true
                                                        }
                                                    }

                                                    // A required placeholder with no matching profile
                                                    // field triggers a fresh load of the structure, and
                                                    // this pass stops.
                                                    if (!isFound && isRequired) {
                                                        viewModel.getProfileAdditionalForm()
                                                        return@observe
                                                    }

                                                    // A matching but empty profile value on a required
                                                    // field sends the user to complete their profile,
                                                    // and the form is not rendered.
                                                    if (fValue.isEmpty() && isRequired) {
                                                        openEditProfile()
                                                        return@observe
                                                    }

                                                    if (fValue.isEmpty()) {
                                                        formField.value = fValue
                                                    }
                                                }

                                            }

                                            // A resolved value is stored under the field name.
                                            // Otherwise the field's own value is run through
                                            // createTemplateApi, and the stored value becomes the
                                            // field's valueId.
                                            if (fValue.length > 0) {
                                                fValue = MApp.appUtils().createTemplateApi(fValue)
                                                viewModel.fieldNameValue[formField.fieldName] =
                                                    fValue
                                            } else {
                                                formField.value =
                                                    MApp.appUtils().createTemplateApi(formField.value)
                                            }

                                            viewModel.fieldNameValue[formField.fieldName] =
                                                if (fValue.length > 0) fValue else formField.valueId
                                        }
                                    }
                                }
                            }

                            // Same placeholder resolution as above, applied to preset values keyed
                            // by field name. Entries with a null or empty value are skipped
                            // entirely.
                            for (el in formMakerEventData.valueEls) {

                                if (el.value.isNullOrEmpty()) continue

                                val pattern = Pattern.compile("\\{additional_([0-9]*)+?\\}", Pattern.DOTALL)
                                val matcher = pattern.matcher(
                                    el.value,
                                )

                                var fValue = ""

                                while (matcher.find()) {
                                    fValue = matcher.group(1) ?: ""
                                }

                                // Required is looked up from the form field whose name equals this
                                // preset's key. Ignored fields are still in the list at this
                                // point, so their properties count too.
                                if (fValue.length > 0) {

                                    val isRequired =
                                        run {
                                            var isReq = false
                                            response.data.formMakerData.data.forEach { fField ->
                                                if (fField.fieldName == el.key) {
                                                    isReq =
                                                        getProperty(
                                                            fField,
                                                            FormProperties.REQUIRED.value,
                                                            "0"
                                                        ) == "7"
                                                }
                                            }
                                            isReq
                                        }

                                    if (viewModel.profileAdditionalLocalFormStructure == null && isRequired) {
                                        viewModel.getProfileAdditionalForm()
                                        return@observe
                                    }

                                    viewModel.profileAdditionalLocalFormStructure?.let { profileAdditionalStructure ->
                                        var isFound = false
                                        profileAdditionalStructure.data.forEach {
                                            if (it.fieldName == fValue) {
                                                fValue = it.value
                                                isFound = true
                                            }
                                        }

                                        if (!isFound && isRequired) {
                                            viewModel.getProfileAdditionalForm()
                                            return@observe
                                        }

                                        if (fValue.isEmpty() && isRequired) {
                                            openEditProfile()
                                            return@observe
                                        }

                                        if (fValue.isEmpty()) {
                                            el.value = fValue
                                        }
                                    }

                                }

                                // canPassSet becomes true when no placeholder was found and the
                                // form field of the same name already has a non-empty value. In
                                // that case the preset is not stored, and the field keeps its own
                                // value.
                                var canPassSet = false
                                if (fValue.length > 0) {
                                    fValue = MApp.appUtils().createTemplateApi(fValue)
                                    viewModel.fieldNameValue[el.key] = fValue
                                } else {
                                    el.value = MApp.appUtils().createTemplateApi(el.value)
                                    response.data.formMakerData.data.forEach {
                                        if (it.fieldName == el.key) {
                                            if (it.value.length > 0) {
                                                canPassSet = true
                                            }
                                        }
                                    }
                                }

                                // For example, a preset city=Tehran with no form field named city
                                // stores "Tehran", after createTemplateApi, under "city".
                                if (!canPassSet) {
                                    viewModel.fieldNameValue[el.key] =
                                        if (fValue.length > 0) fValue else el.value
                                }
                            }

                            // Ignored fields are removed only after both loops, because the
                            // valueEls loop still looks up their properties and values.
                            if (ignoreElementsList.isNotEmpty()) {
                                response.data.formMakerData.data.removeAll(ignoreElementsList)
                            }

                            // Each province field gets a linked city field right after it
                            val updateList: MutableList<FormMakerFieldData> = mutableListOf()
                            response.data.formMakerData.data.forEach {
                                if (it.inputtype == FormInputTypes.SELECT_PROVINCE.value) {
                                    // The field called prov becomes the province row prov_city,
                                    // linked to prov. The new row takes the name prov with the
                                    // SELECT_CITY type, linked to prov_city, and shares the same
                                    // properties object.
                                    val mFieldLinked = FormMakerFieldData().apply {
                                        linkedField = "${it.fieldName}_city"
                                        fieldName = it.fieldName
                                        inputtype = FormInputTypes.SELECT_CITY.value
                                        properties = it.properties
                                        title = "شهرستان"
                                    }

                                    it.fieldName = "${it.fieldName}_city"
                                    it.linkedField = mFieldLinked.fieldName

                                    updateList.add(it)
                                    updateList.add(mFieldLinked)
                                } else {
                                    updateList.add(it)
                                }
                            }

                            // Submits the split list, so each city row sits directly after its
                            // province row.
                            formMakerAdapter.differ.submitList(updateList)
                        } else {
                            dataNotExist()
                        }
                    } else {
                        dataNotExist()
                    }

                }

                is Resource.Error -> {
                    mBinding.incFormDataLoading.root.visibility = View.GONE
                    mBinding.incLoadDataFailure.visibility = View.VISIBLE
                    mBinding.incDataNotExist.visibility = View.GONE
                    mBinding.executePendingBindings()

                }
            }

        }
    }

    /**
     * Loading and Error reuse the form's loading and failure views. Success does not re-render the
     * form; it shows the prompt to complete the profile.
     */
    private fun observeProfileAdditionalStructureData() {
        viewModel.profileAdditionalStructure.observe(viewLifecycleOwner) { response ->
            when (response) {

                is Resource.Loading -> {
                    mBinding.incFormDataLoading.root.visibility = View.VISIBLE
                    mBinding.incLoadDataFailure.visibility = View.GONE
                    mBinding.incDataNotExist.visibility = View.GONE
                    mBinding.executePendingBindings()
                }

                is Resource.Success -> {
                    openEditProfile()
                }

                is Resource.Error -> {
                    mBinding.incFormDataLoading.root.visibility = View.GONE
                    mBinding.incLoadDataFailure.visibility = View.VISIBLE
                    mBinding.incDataNotExist.visibility = View.GONE
                    mBinding.executePendingBindings()

                }
            }
        }
    }

    /**
     * Both choices post ON_BACK_PRESS to leave the form. Confirming also posts EditProfile 300 ms
     * later, so the navigation starts after the back press has been handled.
     */
    private fun openEditProfile() {
        showMessage(
            requireActivity(),
            null,
            getString(R.string.complete_additional_profile),
            getString(R.string.yes),
            getString(R.string.diconfirm),
            {
                EventBus.getDefault().post(PushEvent(ON_BACK_PRESS))
                Handler().postDelayed({ EventBus.getDefault().post(PushEvent("EditProfile")) }, 300)
            },
            {
                EventBus.getDefault().post(PushEvent(ON_BACK_PRESS))
            }
        )
    }

    /**
     * Renders module data already in memory, without placeholder resolution or a required check.
     * The attach row is appended to the caller's own list, and no trailing empty row is added.
     */
    private fun initModuleFormUI(data: FormMakerData) {

        val mAddAttachModel = FormMakerFieldData().apply {
            title = "فایل های ضمیمه"
            inputtype = FormInputTypes.ATTACH_FILE.value
        }

        data.data.add(mAddAttachModel)

        formMakerAdapter.differ.currentList.clear()

        val ignoreElementsList: MutableList<FormMakerFieldData> = mutableListOf()
        // Ignored fields are removed before any values are set, so here an ignored field gets no
        // value unless valueEls names it.
        for (ignoreEl in formMakerEventData.ignoreEls) {
            if (ignoreEl != null) {
                for (formField in data.data) {

                    if (formField.fieldName == ignoreEl.toString()) ignoreElementsList.add(
                        formField
                    )
                }
            }
        }

        if (ignoreElementsList.isNotEmpty()) {
            data.data.removeAll(ignoreElementsList)
        }

        // Non-empty presets are stored exactly as given, with no template processing.
        formMakerEventData.valueEls.forEach {
            if (!it.value.isNullOrEmpty()) {
                viewModel.fieldNameValue[it.key] = it.value
            }
        }

        val updateList: MutableList<FormMakerFieldData> = mutableListOf()

        data.data.forEach {
            if (it.inputtype == FormInputTypes.SELECT_PROVINCE.value) {
                val mFieldLinked = FormMakerFieldData().apply {
                    linkedField = "${it.fieldName}_city"
                    fieldName = it.fieldName
                    inputtype = FormInputTypes.SELECT_CITY.value
                    properties = it.properties
                    title = "شهرستان"
                }

                it.fieldName = "${it.fieldName}_city"
                it.linkedField = mFieldLinked.fieldName

                updateList.add(it)
                updateList.add(mFieldLinked)
            } else {
                updateList.add(it)
            }
        }

        formMakerAdapter.differ.submitList(updateList)
    }

    /**
     * Once compression reports a non-empty result, the send chain is restarted so the compressed
     * file goes out next.
     */
    private fun observeCompressComplete() {
        viewModel.compressFileCompleteTrigger.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                sendFormFiles()
            }
        }
    }

    /**
     * Each successful file upload loops back to sendFormFieldFile until no file fields remain, and
     * then moves on to the plain fields. An error re-enables the form and shows the error one
     * second later.
     */
    private fun observeSendFormFileStatus() {
        viewModel.sendFormFileStatus.observe(viewLifecycleOwner) { response ->
            when (response) {

                is Resource.Loading -> {
                    disableFormElements()
                }

                is Resource.Success -> {
                    // fieldFileValue is expected to shrink after each upload. If it never empties,
                    // this branch keeps sending.
                    if (viewModel.fieldFileValue.isNotEmpty()) {
                        viewModel.sendFormFieldFile()
                    } else {
                        dialogPlus?.dismiss()
                        sendFormFields()
                    }
                }

                is Resource.Error -> {
                    enableFormElements()
                    Handler(Looper.getMainLooper()).postDelayed({

                        showMessage(
                            requireActivity(),
                            "",
                            getString(R.string.send_form_error),
                            getString(R.string.yes),
                            null
                        )

                    }, 1000)
                }
            }
        }
    }

    /**
     * A result of "0" or "-1" counts as a rejection, even though the call itself succeeded. The
     * server message is shown when present, or a default error otherwise, and the form is
     * re-enabled.
     */
    private fun observeSendFormFieldsResponse() {
        viewModel.sendFormFieldsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {

                is Resource.Loading -> {
                    disableFormElements()
                }

                is Resource.Success -> {

                    // The success message is picked in order: the server message, then the event's
                    // msg, then the default string. For example, a null server message and msg
                    // "Thanks" show "Thanks".
                    response.data?.let { it ->
                        if (it.result == "0" || it.result == "-1") {
                            val sendFormMessage = if (it.message.isNullOrEmpty()) {
                                getString(R.string.send_form_error)
                            } else {
                                it.message!!
                            }

                            enableFormElements()
                            CustomToastBuilder.Builder().setParentView(mBinding.rlFormParent)
                                .setToastState(CustomToastBuilder.ToastState.TOAST)
                                .setCustomBackground(R.color.red_400)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(), R.color.white
                                    )
                                ).setIconCustomTint(R.color.white).setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(), R.drawable.ic_error_vector
                                    )
                                ).setText(sendFormMessage).show(requireContext())
                        } else {
                            // A numeric result is the id the attachments are uploaded against
                            it.result?.let { attachId ->
                                if (attachId.toIntOrNull() != null) {
                                    // The form is not re-enabled here; sendFormAttachFiles resets
                                    // formEnable itself. A non-numeric result skips the attachment
                                    // step and only shows the toast.
                                    viewModel.attachId = attachId.toInt()
                                    dialogPlus?.dismiss()
                                    sendFormAttachFiles()
                                }
                            }

                            val sendFormCompletedMsg = if (formMakerEventData.msg.isNullOrEmpty()) {
                                getString(R.string.send_form_completed)
                            } else {
                                formMakerEventData.msg
                            }
                            val serverMessage =
                                if (it.message.isNullOrEmpty()) sendFormCompletedMsg
                                else it.message!!

                            CustomToastBuilder.Builder()
                                .setParentView(mBinding.rlFormParent)
                                .setToastState(CustomToastBuilder.ToastState.TOAST)
                                .setCustomBackground(R.color.green_400)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(), R.color.white
                                    )
                                )
                                .setIconCustomTint(R.color.white)
                                .setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(), R.drawable.ic_baseline_check_circle_24
                                    )
                                )
                                .setText("$serverMessage")
                                .show(requireContext())
                        }
                    }

                }

                is Resource.Error -> {
                    enableFormElements()
                    Handler(Looper.getMainLooper()).postDelayed({

                        showMessage(
                            requireActivity(),
                            "",
                            getString(R.string.send_form_error),
                            getString(R.string.yes),
                            null
                        )

                    }, 1000)
                }
            }
        }
    }

    /**
     * Success goes straight to the attachment step. Loading and Error handle the form the same way
     * as the other send observers.
     */
    private fun observeSendFormAttachFileStatus() {
        viewModel.sendFormAttachStatus.observe(viewLifecycleOwner) { response ->
            when (response) {

                is Resource.Loading -> {
                    disableFormElements()
                }

                is Resource.Success -> {
                    sendFormAttachFiles()
                }

                is Resource.Error -> {
                    enableFormElements()
                    Handler(Looper.getMainLooper()).postDelayed({

                        showMessage(
                            requireActivity(),
                            "",
                            getString(R.string.send_form_error),
                            getString(R.string.yes),
                            null
                        )

                    }, 1000)
                }
            }
        }
    }

    /**
     * Shows only the empty-data view. Unlike the other state changes, it does not call
     * executePendingBindings.
     */
    private fun dataNotExist() {
        mBinding.incFormDataLoading.root.visibility = View.GONE
        mBinding.incLoadDataFailure.visibility = View.GONE
        mBinding.incDataNotExist.visibility = View.VISIBLE
    }

    /**
     * Must run before either render path, since they call submitList on this adapter. It receives
     * the view model, so edits in the rows write into the view model's values.
     */
    private fun setupFormMakerRecycler() {

        formMakerAdapter = FormMakerAdapter(
            viewModel.formId, viewModel, viewLifecycleOwner,
            childFragmentManager,
            mFragmentNavigation,
            moduleMode,
            withoutTitle,
            { }
        )

        mBinding.formMakerAdapter = formMakerAdapter
    }

    /**
     * Both picker callbacks merge new picks into the existing list and skip any item the list
     * already contains, compared with equals, so picking the same file twice keeps one entry.
     * postValue delivers the update on the main thread.
     */
    private fun showFilePicker() {
        val configs = FilePickerConfigs()

        val mFilePickerBottomDialog = FilePicker.Builder().AllType(true)
            .AllMulti(true)
            .build(object : FilePicker.FilePickerRel {
                override fun sendSelectedFiles(fileList: List<FilePickerData>) {
                    val updatedSelectedFiles = mutableListOf<FilePickerData>()
                    viewModel.attachFilePickerList.value?.let {
                        updatedSelectedFiles.addAll(it)
                    }
                    for (fileItem in fileList) {
                        if (!updatedSelectedFiles.contains(fileItem)) {
                            updatedSelectedFiles.add(fileItem)
                        }
                    }
                    viewModel.attachFilePickerList.postValue(updatedSelectedFiles)
                }
            })
        // The bottom dialog is created and kept, but only the builder picker is pushed onto the
        // navigation stack.
        filePickerBottomDialog = FilePickerBottomDialog.newInstance(configs,
            object : FilePickerBottomDialog.FilePickerRel {
                override fun sendSelectedFiles(fileList: List<FilePickerData>) {
                    val updatedSelectedFiles = mutableListOf<FilePickerData>()
                    viewModel.attachFilePickerList.value?.let {
                        updatedSelectedFiles.addAll(it)
                    }
                    for (fileItem in fileList) {
                        if (!updatedSelectedFiles.contains(fileItem)) {
                            updatedSelectedFiles.add(fileItem)
                        }
                    }
                    viewModel.attachFilePickerList.postValue(updatedSelectedFiles)
                }

            })

        // pushFragmentSaveCurrent keeps this form on the stack, so its view model and the selected
        // files remain when the picker closes.
        mFragmentNavigation.pushFragmentSaveCurrent(
            mFilePickerBottomDialog, FragNavTransactionOptions.newBuilder().customAnimations(
                R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out
            ).build()
        )
    }

    private var lastFilePickerDataList = listOf<FilePickerData>()

    /**
     * The picker opens only after every file permission is granted. A denial shows a short toast,
     * and nothing else happens.
     */
    private fun openFilePicker() {

        requestFilePermissions { granted ->
            if (granted) {
                showFilePicker()
            } else {
                Toast.makeText(
                    requireContext(),
                    "برای انتخاب فایل به دسترسی\u200cها نیاز است.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * formEnable=false is also what customOnBackPress checks, so from this point leaving the
     * screen needs confirmation.
     */
    private fun disableFormElements() {
        viewModel.formEnable = false
        mBinding.btnSendForm.isEnabled = false
        mBinding.btnAttachFile.visibility = View.GONE
        mBinding.sendFormLoading.visibility = View.VISIBLE
        mBinding.tvSendBtnText.visibility = View.GONE

        viewModel.formElements.forEach {
            it.value.disableField()
        }
    }

    /**
     * The attach button comes back only when the event data allows external attachments, matching
     * the rule in initialize().
     */
    private fun enableFormElements() {
        viewModel.formEnable = true
        mBinding.btnSendForm.isEnabled = true
        if (!formMakerEventData.canAttachExFile) {
            mBinding.btnAttachFile.visibility = View.GONE
        } else {
            mBinding.btnAttachFile.visibility = View.VISIBLE
        }
        mBinding.sendFormLoading.visibility = View.GONE
        mBinding.tvSendBtnText.visibility = View.VISIBLE

        viewModel.formElements.forEach {
            it.value.enableField()
        }
    }

    /**
     * Returns true to handle the back press itself while a send is running, and then asks for
     * confirmation after 400 ms. Confirming resets formEnable first, so the back press it makes is
     * not blocked again. Returns false otherwise.
     */
    override fun customOnBackPress(): Boolean {
        if (!viewModel.formEnable) {
            Handler(Looper.getMainLooper()).postDelayed({

                showMessage(
                    requireActivity(),
                    "",
                    getString(R.string.sending_form_not_completed),
                    getString(R.string.ok),
                    getString(R.string.no),
                    {
                        viewModel.formEnable = true
                        if (formMakerEventData.removeCurrentFrg) requireActivity().onBackPressed()
                        requireActivity().onBackPressed()
                    }
                )

            }, 400)
            return true
        } else {
            return false
        }
    }

    /**
     * Registration in onStart is paired with unregistration in onStop, so getEvent receives events
     * only while the fragment is visible.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A province change redraws the city rows, so each shows its emptied or kept value.
     */
    @Subscribe
    fun getEvent(actionEvent: ActionEvent) {
        if (actionEvent.message == FormInputTypes.SELECT_PROVINCE.value) {
            // Indexes in the differ's current list match adapter positions, so each index can be
            // passed to notifyItemChanged.
            formMakerAdapter.differ.currentList.forEachIndexed { index, field ->
                if (field.inputtype == FormInputTypes.SELECT_CITY.value) formMakerAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Stops any running compression and empties the temporary file folder once the fragment leaves
     * its host.
     */
    override fun onDetach() {
        super.onDetach()
        viewModel.cancelCompressTask()
        FilePathConfig.clearTempFolderFile()
    }

}
