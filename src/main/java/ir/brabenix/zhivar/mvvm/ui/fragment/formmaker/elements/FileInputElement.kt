/*
 * Builds and runs one file-upload field in a generated form. The constructor reads the field's
 * properties, inflates the layout into the parent view, sets up the picker for the allowed file
 * type, and attaches the listeners and observers. Tapping the empty input or the preview opens a
 * picker fragment. The chosen file is checked against the size limit, stored under the field name
 * through setFieldFile, and shown by loadPreview. Upload state comes from per-field compress and
 * upload progress LiveData and from the shared sendFormFileStatus stream. validateField treats the
 * field as filled when the file name text is non-empty, so loadPreview and the clear button keep
 * that text in step with the stored file.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.extention.dip2px
import ir.brabenix.zhivar.controller.extention.setMargins
import ir.brabenix.zhivar.databinding.FormFileInputLayoutBinding
import ir.brabenix.zhivar.model.enums.FontFamily
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerFieldData
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.other.enums.FormProperties
import ir.brabenix.zhivar.mvvm.ui.fragment.filepicker.FilePickType
import ir.brabenix.zhivar.mvvm.ui.fragment.filepicker.FilePickerBottomDialog
import ir.brabenix.zhivar.mvvm.ui.fragment.filepicker.FilePickerConfigs
import ir.brabenix.zhivar.mvvm.ui.fragment.filepicker.FilePickerData
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerViewModel
import ir.brabenix.zhivar.mvvm.util.FilePicker
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment.FragNavTransactionOptions
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * All the work happens in init. The element keeps references to the bound views so that
 * loadPreview, validateField, enableField and disableField can update the same layout after
 * construction.
 */
class FileInputElement(formElementInterface: FormElementInterface) : FormElement(formElementInterface) {

    lateinit var errorText: TextView
    lateinit var filedName: String
    lateinit var context: Context
    lateinit var viewModel: FormMakerViewModel
    private lateinit var toolTip: ImageView
    lateinit var formMakerFieldData: FormMakerFieldData
    lateinit var rootLayout: FrameLayout
    lateinit var label: TextView
    lateinit var labelCnt: LinearLayout

    /**
     * Set from the REQUIRED property in init. When true, the star is shown and validateField
     * demands a file name.
     */
    var required = false
    /**
     * Maximum file size in kilobytes. A value of 0 means no limit, because the size check only
     * fires when this value is non-zero.
     */
    var fileSize: Long = 0

    /**
     * Chooses which branch of the picker setup runs. A value with no matching branch leaves the
     * picker builder and the configs at their defaults.
     */
    var fileType: FileType? = null
    val inflater: LayoutInflater
    private lateinit var fileInputLay: FormFileInputLayoutBinding
    lateinit var textInputCnt: LinearLayout
    lateinit var textInput: TextView
    lateinit var tvFileName: TextView
    lateinit var fontFamily: String
    var fontColor: Int = 0
    var fontSize: Int = 0
    lateinit var filePickerConfigs: FilePickerConfigs
    /**
     * Both click handlers reuse this builder. Its type settings are applied once in init, and each
     * tap builds a new picker fragment from it.
     */
    val filePicker = FilePicker.Builder()
    /**
     * Stays empty when the property is absent. Otherwise init replaces it with the template
     * result, which is saved under the field name with the _prevFileName suffix.
     */
    lateinit var prevFileSaveName: String

    /**
     * Defaults are assigned first and then overwritten from the field's properties. Every lateinit
     * field is set here before any listener can read it.
     */
    init {
        context = formElementInterface.context
        fontFamily = FontFamily.Default.value
        fontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_800)
        fontSize = 16
        filePickerConfigs = FilePickerConfigs()
        fileType = FileType.ALL_TYPE
        prevFileSaveName = ""


        // The status observer below compares this name with the name carried by each status, so it
        // must stay equal to formMakerFieldData.fieldName, which it copies.
        filedName = formElementInterface.formMakerFieldData.fieldName
        formMakerFieldData = formElementInterface.formMakerFieldData
        viewModel = formElementInterface.formMakerViewModel
        // Each element gets fresh LiveData, registered below in the view model's maps under this
        // field name. Progress posted for that name therefore reaches this instance's observers,
        // and building the element again replaces the entries.
        val uploadingProgress: MutableLiveData<Int> = MutableLiveData()
        val compressProgress: MutableLiveData<Float> = MutableLiveData()
        val baseBarColor = viewModel.baseBarColor
        inflater = LayoutInflater.from(formElementInterface.context)
        fileInputLay = FormFileInputLayoutBinding.inflate(
            inflater,
            formElementInterface.parentView as ViewGroup,
            false
        )
        tvFileName = fileInputLay.tvFileName
        textInputCnt = fileInputLay.llTextInputContainer
        textInput = fileInputLay.tvFormText
        errorText = fileInputLay.tvFormTextInputError
        toolTip = fileInputLay.ivToolTip
        // A null description leaves the tooltip icon hidden, and so does an empty one.
        if (formElementInterface.formMakerFieldData.describtion?.isEmpty() == false) {
            toolTip.visibility = View.VISIBLE
        }
        // "7" marks a required field, "8" is the default
        required =
            getProperty(FormProperties.REQUIRED.value, "8") == "7"
        fontFamily = getProperty(FormProperties.FONT_FAMILY.value, FontFamily.Default.value)
        fontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_800)
        // FILE_TYPE is read with ALL_TYPE's value as the default, so a missing property allows
        // every type.
        fileType = FileType.findByValue(
            getProperty(
                FormProperties.FILE_TYPE.value, FileType.ALL_TYPE.value
            )
        )
        // A missing or non-numeric size property becomes 0, which turns off the size check.
        fileSize = getProperty(
            FormProperties.FILE_SIZE.value, ""
        ).toLongOrNull() ?: 0
        prevFileSaveName = getProperty(
            FormProperties.PREV_FILE_SAVE_NAME.value, ""
        )
        if (required) {
            fileInputLay.tvStarField.visibility = View.VISIBLE
        }
        // The view model's current field values are serialized to JSON and passed, together with
        // the saved template and the base profile, to createTemplateApi. The result replaces
        // prevFileSaveName and is stored as a field value under the suffixed key.
        if (prevFileSaveName.isNotEmpty()) {
            val finalJson: String = GsonBuilder().create().toJson(viewModel.fieldNameValue)
            prevFileSaveName = MApp.appUtils().createTemplateApi(
                prevFileSaveName, 0, finalJson, viewModel.baseProfile.value
            )
            setFieldPrevFileName(filedName + "_prevFileName", prevFileSaveName)
        }

        // Each branch sets both the builder used by the fragment picker and the flag set held for
        // the bottom dialog, limiting both to sources that fit the allowed type.
        when (fileType) {
            FileType.IMAGE -> {
                filePicker.photoPickSettings(true)
                    .filePickSettings(isEnable = true)
                filePickerConfigs.video = false
                filePickerConfigs.camera = true
                filePickerConfigs.photo = true
                filePickerConfigs.file = true
                filePickerConfigs.voice = false
                filePickerConfigs.doucuments = false
            }
            // VOICE and AUDIO are set up identically: voice recording and plain files only.
            FileType.VOICE -> {
                filePicker.voicePickSettings(true)
                    .filePickSettings(isEnable = true)
                filePickerConfigs.video = false
                filePickerConfigs.camera = false
                filePickerConfigs.photo = false
                filePickerConfigs.file = true
                filePickerConfigs.voice = true
                filePickerConfigs.doucuments = false
            }
            FileType.AUDIO -> {
                filePicker.voicePickSettings(true)
                    .filePickSettings(isEnable = true)
                filePickerConfigs.video = false
                filePickerConfigs.camera = false
                filePickerConfigs.photo = false
                filePickerConfigs.file = true
                filePickerConfigs.voice = true
                filePickerConfigs.doucuments = false
            }
            FileType.VIDEO -> {
                filePicker.videoPickSettings(true)
                    .filePickSettings(isEnable = true)
                filePickerConfigs.video = true
                filePickerConfigs.camera = false
                filePickerConfigs.photo = false
                filePickerConfigs.file = true
                filePickerConfigs.voice = false
                filePickerConfigs.doucuments = false
            }
            // ALL_TYPE turns on every source flag, including documents, which no other branch
            // enables.
            FileType.ALL_TYPE -> {
                filePicker.AllType(true)
                filePickerConfigs.video = true
                filePickerConfigs.camera = true
                filePickerConfigs.photo = true
                filePickerConfigs.file = true
                filePickerConfigs.voice = true
                filePickerConfigs.doucuments = true
            }
            else -> {}
        }
        // Only one file is accepted, and the selection callbacks read fileList[0] alone.
        filePickerConfigs.multiSelect = false

        rootLayout = fileInputLay.flFormFieldRoot
        labelCnt = fileInputLay.llLabelCnt
        label = fileInputLay.tvFormLabel
        setFont(label, fontFamily)
        label.setTextColor(fontColor)
        label.text = formElementInterface.formMakerFieldData.title
        formElementInterface.formMakerViewModel.uploadingProgress[formMakerFieldData.fieldName] =
            uploadingProgress
        formElementInterface.formMakerViewModel.compressProgress[formMakerFieldData.fieldName] =
            compressProgress
        // If a file is already stored for this field, for example after the form was rebuilt, the
        // element goes straight to the preview. Otherwise the empty input shows any text value the
        // field data carries, with the hint behind it.
        if (getFieldFile(formElementInterface.formMakerFieldData.fieldName) != null) {
            loadPreview(formElementInterface)
        } else {
            val value = formElementInterface.formMakerFieldData.value
            if (value.isNullOrEmpty().not()) {
                fileInputLay.tvFormText.text =
                    formElementInterface.formMakerFieldData.value
            }
            fileInputLay.tvFormText.visibility = View.VISIBLE
            fileInputLay.tvFormText.hint =
                formElementInterface.context.getString(R.string.form_file_input_hint)
            fileInputLay.llFilePreview.visibility = View.GONE
            // The soft keyboard is hidden first so it does not stay over the picker. Nothing
            // happens while the form is disabled, and formEnable is checked on every tap, not only
            // when the listener is attached.
            fileInputLay.tvFormText.setOnClickListener {
                val imm = context.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imm.hideSoftInputFromWindow(fileInputLay.root.windowToken, 0)
                if (viewModel.formEnable) {
                    val rel = filePicker.build(object : FilePicker.FilePickerRel {
                        override fun sendSelectedFiles(fileList: List<FilePickerData>) {
                            // The file length in bytes is divided by 1024 with integer division,
                            // so the comparison is in whole kilobytes. For example, a
                            // 3,000,000-byte file is 2929 KB and is rejected by a limit of 2048.
                            val fileSize = fileList[0].file.length() / 1024
                            if (this@FileInputElement.fileSize < fileSize && this@FileInputElement.fileSize.toInt() != 0) {
                                // Limits below 1000 are shown in KB; larger ones become MB with
                                // two decimals. A limit of 500 gives "500 KB", 2048 gives 2048 /
                                // 1024.0 = 2.0 and "2.00 MB", and 1500 gives 1.46484375, rounded
                                // half-even to "1.46 MB".
                                val msg = if (this@FileInputElement.fileSize < 1000L) {
                                    "${this@FileInputElement.fileSize} KB"
                                } else {
                                    "${
                                        BigDecimal(this@FileInputElement.fileSize / 1024.0).setScale(
                                            2,
                                            RoundingMode.HALF_EVEN
                                        )
                                    } MB"
                                }
                                // The message joins the first string, the limit text and the
                                // second string. A rejected file is not stored, so any earlier
                                // file and its preview stay as they were.
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.file_size_limit).plus(
                                        msg + context.getString(R.string.file_size_limit_p2)
                                    ),
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                // The file must be stored before loadPreview runs, because
                                // loadPreview reads it back by field name and fails if nothing is
                                // stored.
                                setFieldFile(
                                    formElementInterface.formMakerFieldData.fieldName,
                                    fileList[0]
                                )
                                loadPreview(formElementInterface)
                            }
                        }
                    })
                    // The guard works on name text. If the current fragment's name contains
                    // "FilePicker", no second picker is pushed, so repeated taps do not stack
                    // pickers. The push keeps the current fragment and slides the picker in from
                    // the bottom.
                    if (!formElementInterface.fragmentNavigation.getCurrentFragmentName().toString().contains(
                            "FilePicker"
                        )
                    ) {
                        formElementInterface.fragmentNavigation.pushFragmentSaveCurrent(
                            rel, FragNavTransactionOptions.newBuilder()
                                .customAnimations(
                                    R.anim.slide_in_from_down,
                                    R.anim.slide_out_to_down,
                                    R.anim.slide_in_from_down,
                                    R.anim.slide_out_to_down
                                ).build()
                        )
                    }
                }
            }
        }
            // Tapping the preview replaces a file that was already chosen. The flow matches the
            // empty-input handler, except that the keyboard is not hidden here.
            fileInputLay.llFilePreview.setOnClickListener {
                if (viewModel.formEnable) {
                    // Each tap builds a new picker with a new callback. Its size check, message
                    // and storage steps match those of the empty-input handler.
                    val rel = filePicker.build(object : FilePicker.FilePickerRel {
                        override fun sendSelectedFiles(fileList: List<FilePickerData>) {
                            val fileSize = fileList[0].file.length() / 1024
                            if (this@FileInputElement.fileSize < fileSize && this@FileInputElement.fileSize.toInt() != 0) {
                                val msg = if (this@FileInputElement.fileSize < 1000L) {
                                    "${this@FileInputElement.fileSize} KB"
                                } else {
                                    "${
                                        BigDecimal(this@FileInputElement.fileSize / 1024.0).setScale(
                                            2,
                                            RoundingMode.HALF_EVEN
                                        )
                                    } MB"
                                }
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.file_size_limit).plus(
                                        msg + context.getString(R.string.file_size_limit_p2)
                                    ),
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                setFieldFile(
                                    formElementInterface.formMakerFieldData.fieldName,
                                    fileList[0]
                                )
                                loadPreview(formElementInterface)
                            }

                        }
                    })
                    FilePickerBottomDialog.newInstance(filePickerConfigs,
                        object : FilePickerBottomDialog.FilePickerRel {
                            override fun sendSelectedFiles(fileList: List<FilePickerData>) {
                                val fileSize = fileList[0].file.length() / 1024
                                if (this@FileInputElement.fileSize < fileSize && this@FileInputElement.fileSize.toInt() != 0) {
                                    val msg = if (this@FileInputElement.fileSize < 1000L) {
                                        "${this@FileInputElement.fileSize} KB"
                                    } else {
                                        "${
                                            BigDecimal(this@FileInputElement.fileSize / 1024.0).setScale(
                                                2,
                                                RoundingMode.HALF_EVEN
                                            )
                                        } MB"
                                    }
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.file_size_limit).plus(
                                            msg + context.getString(R.string.file_size_limit_p2)
                                        ),
                                        Toast.LENGTH_LONG
                                    ).show()
                                } else {
                                    setFieldFile(
                                        formElementInterface.formMakerFieldData.fieldName,
                                        fileList[0]
                                    )
                                    loadPreview(formElementInterface)
                                }
                            }
                        })
                    // As in the empty-input handler, a picker is not pushed when one is already the
                    // current fragment.
                    if (!formElementInterface.fragmentNavigation.getCurrentFragmentName().toString().contains("FilePicker")) formElementInterface.fragmentNavigation.pushFragmentSaveCurrent(
                        rel, FragNavTransactionOptions.newBuilder()
                            .customAnimations(
                                R.anim.slide_in_from_down,
                                R.anim.slide_out_to_down,
                                R.anim.slide_in_from_down,
                                R.anim.slide_out_to_down
                            ).build()
                    )
                }
            }
            toolTip.isClickable = true
            // The balloon shows the field description next to the icon and closes itself after
            // 2000 ms. Passing the lifecycle owner lets the library dismiss it together with that
            // owner.
            toolTip.setOnClickListener {
                Balloon.Builder(context).let { builder ->
                    builder.setArrowSize(10)
                    builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    builder.setWidth(BalloonSizeSpec.WRAP)
                    builder.setHeight(BalloonSizeSpec.WRAP)
                    builder.setCornerRadius(15F)
                    builder.setMarginRight(15)
                    builder.setMarginLeft(15)
                    builder.autoDismissDuration = 2000L
                    builder.setAlpha(0.9f)
                    // When a bar colour is set, the balloon uses it as the background with white
                    // text, so baseBarColor must be a string Color.parseColor accepts, such as
                    // "#RRGGBB". Without one, the balloon is white with black text.
                    if (baseBarColor != null) {
                        builder.backgroundColor = Color.parseColor(baseBarColor)
                    } else {
                        builder.setBackgroundColorResource(R.color.white)
                    }
                    builder.setBalloonAnimation(BalloonAnimation.FADE)
                    builder.setText(formElementInterface.formMakerFieldData.describtion)
                    builder.setTextColor(if (baseBarColor == null) Color.BLACK else ContextCompat.getColor(context, R.color.white))
                    builder.setPadding(5)
                    builder.setLifecycleOwner(formElementInterface.lifecycleOwner)

                    builder.build()
                }.show(toolTip)
            }
        // The first status icon comes from the stored field value. "success" shows a green check
        // and "loading" shows the pending spinner. Anything else, including no value, shows the
        // red close icon turned 45 degrees.
        if (getFieldValue(formElementInterface.formMakerFieldData.fieldName) == "success") {
            fileInputLay.pbPendingUploadFile.visibility = View.GONE
            fileInputLay.pbCircleProgress.visibility = View.GONE
            fileInputLay.imvClearPreview.visibility = View.VISIBLE
            fileInputLay.imvClearPreview.rotation = 0f
            fileInputLay.imvClearPreview.setImageDrawable(
                ContextCompat.getDrawable(
                    formElementInterface.context,
                    R.drawable.ic_baseline_check_circle_24
                )
            )
            fileInputLay.imvClearPreview.setColorFilter(
                ContextCompat.getColor(
                    formElementInterface.context, R.color.green_400
                )
            )
        } else if (getFieldValue(formElementInterface.formMakerFieldData.fieldName) == "loading") {
            fileInputLay.imvClearPreview.visibility = View.GONE
            fileInputLay.pbPendingUploadFile.visibility = View.VISIBLE
        } else {
            fileInputLay.pbPendingUploadFile.visibility = View.GONE
            fileInputLay.pbCircleProgress.visibility = View.GONE
            fileInputLay.imvClearPreview.visibility = View.VISIBLE
            fileInputLay.imvClearPreview.rotation = 45f
            fileInputLay.imvClearPreview.setImageDrawable(
                ContextCompat.getDrawable(
                    formElementInterface.context,
                    R.drawable.ic_close_filled
                )
            )
            fileInputLay.imvClearPreview.setColorFilter(
                ContextCompat.getColor(
                    formElementInterface.context, R.color.red_400
                )
            )
        }

        // Compression progress arrives as a Float and is truncated into the circular bar, so 42.7
        // shows as 42. Any value hides the pending spinner and shows the compression animation.
        compressProgress.observe(formElementInterface.lifecycleOwner) { tempValue ->
            tempValue?.let { value ->
                fileInputLay.pbPendingUploadFile.visibility = View.GONE
                fileInputLay.pbCircleProgress.visibility = View.VISIBLE
                fileInputLay.lottieCompressProcess.visibility = View.VISIBLE
                fileInputLay.pbCircleProgress.progress = value.toInt()
            }
        }
        // Upload progress swaps the compression animation for the upload animation on the same
        // circular bar.
        uploadingProgress.observe(formElementInterface.lifecycleOwner) { theData ->
            theData?.let { value ->
                fileInputLay.pbPendingUploadFile.visibility = View.GONE
                fileInputLay.lottieCompressProcess.visibility = View.GONE
                fileInputLay.lottieUploadProcess.visibility = View.VISIBLE
                fileInputLay.pbCircleProgress.visibility = View.VISIBLE
                // When a value lower than the bar's current one arrives, such as 10 after 80, the
                // bar is first set to 0 and then to the new value.
                if (fileInputLay.pbCircleProgress.progress > value.toInt()) {
                    fileInputLay.pbCircleProgress.progress = 0
                }
                fileInputLay.pbCircleProgress.progress = value.toInt()
            }
        }
        // Every field shares this status stream, so each element reacts only to statuses whose
        // data's first element equals its own field name. Statuses with null data are ignored.
        formElementInterface.formMakerViewModel.sendFormFileStatus.observe(
            formElementInterface.lifecycleOwner
        ) { tempData ->
            if (tempData.data?.first == filedName) {
                // Loading swaps the clear icon for the spinner. Error and Success both hide every
                // progress view and differ only in icon, rotation and tint, matching the first
                // state set from the stored value.
                when (tempData) {
                    is Resource.Loading -> {
                        fileInputLay.imvClearPreview.visibility = View.GONE
                        fileInputLay.pbPendingUploadFile.visibility = View.VISIBLE
                    }
                    is Resource.Error -> {
                        fileInputLay.pbPendingUploadFile.visibility = View.GONE
                        fileInputLay.lottieCompressProcess.visibility = View.GONE
                        fileInputLay.lottieUploadProcess.visibility = View.GONE
                        fileInputLay.pbCircleProgress.visibility = View.GONE
                        fileInputLay.imvClearPreview.visibility = View.VISIBLE
                        fileInputLay.imvClearPreview.rotation = 45f
                        fileInputLay.imvClearPreview.setImageDrawable(
                            ContextCompat.getDrawable(
                                formElementInterface.context,
                                R.drawable.ic_close_filled
                            )
                        )
                        fileInputLay.imvClearPreview.setColorFilter(
                            ContextCompat.getColor(
                                formElementInterface.context, R.color.red_400
                            )
                        )
                    }
                    is Resource.Success -> {
                        fileInputLay.pbPendingUploadFile.visibility = View.GONE
                        fileInputLay.lottieCompressProcess.visibility = View.GONE
                        fileInputLay.lottieUploadProcess.visibility = View.GONE
                        fileInputLay.pbCircleProgress.visibility = View.GONE
                        fileInputLay.imvClearPreview.visibility = View.VISIBLE
                        fileInputLay.imvClearPreview.rotation = 0f
                        fileInputLay.imvClearPreview.setImageDrawable(
                            ContextCompat.getDrawable(
                                formElementInterface.context,
                                R.drawable.ic_baseline_check_circle_24
                            )
                        )
                        fileInputLay.imvClearPreview.setColorFilter(
                            ContextCompat.getColor(
                                formElementInterface.context, R.color.green_400
                            )
                        )
                    }
                }
            }
        }

        // A titleless field in module mode drops the label, zeroes the input margins and centres
        // the text, keeping only an 8 dp bottom margin on the root.
        if (formElementInterface.moduleMode && formElementInterface.withoutTitle == true) {
            rootLayout.setMargins<ViewGroup.MarginLayoutParams>(0, 0, 0, dip2px(context, 8.0f))
            labelCnt.visibility = View.GONE
            textInputCnt.setMargins(0, 0, 0, 0)
            textInput.setMargins<ViewGroup.MarginLayoutParams>(0, 0, 0, 0)
            tvFileName.gravity = Gravity.CENTER
            textInput.gravity = Gravity.CENTER
        }

        // Any existing child of the parent view is removed first, so building the element again
        // replaces the old layout instead of adding a second one.
        formElementInterface.parentView.removeAllViews()
        formElementInterface.parentView.addView(fileInputLay.root)
        formElementInterface.parentView.invalidate()
        formElementInterface.parentView.requestLayout()

        // add formElement in map
        addToFormElementMap(formMakerFieldData.fieldName, this)

        // At construction, the enabled state follows the view model's formEnable. The click
        // handlers also check it at tap time.
        if (formElementInterface.formMakerViewModel.formEnable) {
            enableField()
        } else {
            disableField()
        }

        // revalidate the field if it is queued in the validation map
        if (viewModel.formElementValidationMap.containsKey(formMakerFieldData.fieldName)) {
            // The queue entry is used up here, and validateField then shows or hides the error on
            // the newly built views.
            viewModel.formElementValidationMap.remove(formMakerFieldData.fieldName)
            validateField()
        }
    }

    /**
     * Switches the field from the empty input to the preview of the file stored under this field's
     * name. A file must already be stored, since the lookup result is force-unwrapped.
     */
    fun loadPreview(formElementInterface: FormElementInterface) {

        val theFile = getFieldFile(formElementInterface.formMakerFieldData.fieldName)
        fileInputLay.tvFormText.visibility = View.GONE
        fileInputLay.llFilePreview.visibility = View.VISIBLE
        // Image and video files get a thumbnail loaded from the file and the type icon is hidden.
        // Document and voice files show a type icon instead. All four cases set the file name,
        // which validateField depends on.
        if (theFile!!.filePickType == FilePickType.IMAGE_FILE || theFile.filePickType == FilePickType.VIDEO_FILE) {
            fileInputLay.imvIcType.visibility = View.GONE
            fileInputLay.lottieUploadProcess.visibility = View.VISIBLE
            fileInputLay.lottieUploadProcess.loadImage(formElementInterface.context, theFile.file)
            fileInputLay.tvFileName.text = theFile.file.name

        } else {

            fileInputLay.imvMediaPreview.visibility = View.GONE
            fileInputLay.imvIcType.visibility = View.VISIBLE

            // Other pick types show the type icon without changing its image or the file name
            // text, so any earlier name stays.
            when (theFile.filePickType) {
                FilePickType.DOCUMENT_FILE -> {
                    fileInputLay.imvIcType.setImageResource(R.drawable.ic_file_vector)
                    fileInputLay.tvFileName.text = theFile.file.name
                }
                FilePickType.VOICE_FILE -> {
                    fileInputLay.imvIcType.setImageResource(R.drawable.ic_audio)
                    fileInputLay.tvFileName.text = theFile.file.name
                }
                else -> {}
            }

        }
        // The listener is attached on each preview load, replacing the previous one. Clearing is
        // refused once the stored value is "success". Otherwise the stored file is removed, the
        // name text is emptied so a required field fails validation, and the empty input is shown
        // again.
        fileInputLay.imvClearPreview.setOnClickListener {
            if (getFieldValue(formElementInterface.formMakerFieldData.fieldName) != "success") {
                removeFieldFile(formElementInterface.formMakerFieldData.fieldName)
                tvFileName.text = ""
                fileInputLay.tvFormText.visibility = View.VISIBLE
                fileInputLay.llFilePreview.visibility = View.GONE
            }
        }
    }

    /**
     * A required field passes only while the file name text is non-empty, and then any error is
     * hidden. Otherwise the required-field message is shown. Optional fields always pass without
     * touching the error text.
     */
    override fun validateField(): Boolean {
        if (required) {
            return if (tvFileName.text.isNotEmpty()) {
                hideError(errorText)
                true
            } else {
                showError(errorText, context.getString(R.string.required_field))
                false
            }
        } else {
            return true
        }
    }

    /**
     * Only the empty input and the clear icon are disabled. The preview click handler checks
     * formEnable itself.
     */
    override fun disableField() {

        fileInputLay.tvFormText.isEnabled = false
        fileInputLay.imvClearPreview.isEnabled = false

    }

    /**
     * Re-enables the same two views that disableField turns off.
     */
    override fun enableField() {

        fileInputLay.tvFormText.isEnabled = true
        fileInputLay.imvClearPreview.isEnabled = true

    }


}
