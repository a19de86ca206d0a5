/*
 * Holds the state of a server-defined form screen and runs its network work in viewModelScope,
 * publishing results as Resource values through LiveData. getFormData loads the form elements,
 * first reloading any profile-additional structure that getProfileAdditionalForm cached in the
 * key-value store. User input builds up in string-keyed maps (plain values, picked files, select
 * values, previous file names, elements and views), which the upload methods read and rewrite.
 * File fields are uploaded one per sendFormFieldFile call, and a small video is compressed first
 * and uploaded on a later call. Attachments also go one per call, and sendFormFields posts the
 * final field map for formId.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.JsonElement

import ir.brabenix.zhivar.controller.myclasses.UploadRequestBody
import ir.brabenix.zhivar.controller.utils.getFileTypeFromName
import ir.brabenix.zhivar.model.enums.FileTypeEnum
import ir.brabenix.zhivar.mvvm.data.models.constants.getDownloadTempFolderPath
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerData
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.ItemValue
import ir.brabenix.zhivar.mvvm.data.models.local.profile.ProfileAdditional
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses
import ir.brabenix.zhivar.mvvm.data.models.remote.response.formmaker.FormDataResponse
import ir.brabenix.zhivar.mvvm.data.repository.formmaker.FormMakerRepository
import ir.brabenix.zhivar.mvvm.other.enums.KeyValueTable
import ir.brabenix.zhivar.mvvm.other.enums.ProcessStatus
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.filepicker.FilePickType
import ir.brabenix.zhivar.mvvm.ui.fragment.filepicker.FilePickerData
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.FormElement
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.videoCompressor.VideoCompress

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

class FormMakerViewModel @Inject constructor(
    app: Application,
    var formMakerRepository: FormMakerRepository
) : BaseViewModel(app, formMakerRepository) {

    /**
     * sendFormFields posts to this id. getFormData takes its id as a parameter and does not set
     * this field, so it has to be assigned separately.
     */
    var formId = 0
    /**
     * Sent with every getFormData request.
     */
    var groupId: Int = 0

    var formDataResponse = MutableLiveData<Resource<FormDataResponse>>()

    /**
     * Per-field values keyed by field name. For file fields this also holds the upload state,
     * which moves from "loading" to the server file name or to "failed".
     */
    var fieldNameValue: MutableMap<String, Any> = mutableMapOf()
    /**
     * Files still waiting to upload. Insertion order matters because sendFormFieldFile picks the
     * last key. An entry is removed once its upload succeeds or when its value is null.
     */
    var fieldFileValue: MutableMap<String, FilePickerData?> = mutableMapOf()
    var fieldSelectValue: MutableMap<String, String> = mutableMapOf()
    /**
     * sendFormFieldFile looks this map up under fieldName + "_prevFileName", so a value is only
     * found if it was stored under that suffixed key.
     */
    var fieldFilePrevFileNameValue: MutableMap<String, String> = mutableMapOf()

    var formElements: MutableMap<String, FormElement> = mutableMapOf()
    var formElementViews: MutableMap<String, View> = mutableMapOf()
    var formElementValidationMap: MutableMap<String, FormElement> = mutableMapOf()

    var fieldNameValueErrors: MutableMap<String, Boolean> = mutableMapOf()

    /**
     * Attachment target id, passed to sendFormAttachFile with every upload.
     */
    var attachId = 0
    /**
     * Attachments still to upload. sendFormAttachFiles requires a non-null value and drops the
     * uploaded item after each success.
     */
    var attachFilePickerList = MutableLiveData<List<FilePickerData>>()

    /**
     * Upload state for field files. The pair holds the field name and "loading", "success" or
     * "failed".
     */
    var sendFormFileStatus = MutableLiveData<Resource<Pair<String, String>>>()
    var sendFormAttachStatus = MutableLiveData<Resource<FilePickerData>>()

    var sendFormFieldsResponse = MutableLiveData<Resource<BaseResponses>>()

    /**
     * One status LiveData per field, replaced with a new instance each time a compression starts.
     */
    var compressFileStatus: MutableMap<String, MutableLiveData<ProcessStatus>> =
        mutableMapOf()
    /**
     * Receives the field name when compression ends, whether it succeeded or failed.
     */
    var compressFileCompleteTrigger = MutableLiveData<String>()

    var formEnable = true
    /**
     * The upload and compress callbacks only post to entries that already exist, so progress is
     * published only for fields with a registered LiveData.
     */
    var uploadingProgress: MutableMap<String, MutableLiveData<Int>> = mutableMapOf()
    var compressProgress: MutableMap<String, MutableLiveData<Float>> = mutableMapOf()

    val citySearchSelectList = MutableLiveData<Resource<List<ItemValue>>>()

    // size in KB; only smaller videos are compressed before upload
    var compressMaxFileSizeAllowed = 40000L

    //profile additional
    var profileAdditionalLocalFormStructure: FormMakerData? = null
    var profileAdditionalKeyValue: KeyValueData? = null
    var profileAdditionalStructure = MutableLiveData<Resource<Boolean>>()

    /**
     * Per-field results of relTextCallApi. Values are posted only for field names that already
     * have an entry here.
     */
    var relTextElement: MutableMap<String, MutableLiveData<Resource<JsonElement>>> =
        mutableMapOf()

    /**
     * Downloads the profile-additional form structure and caches it as JSON under
     * PROFILE_ADDITIONAL_STRUCTURE, where getFormData later reads it. With no internet or no
     * stored record id, it returns before posting anything.
     */
    fun getProfileAdditionalForm() = viewModelScope.launch {
        if (!hasInternetConnection()) return@launch
        val profileAdditionalFormId = formMakerRepository.getProfileAdditionalRecordId() ?: return@launch
        profileAdditionalStructure.postValue(Resource.Loading())
        // The stored info must exist, because the next step dereferences it with !! to read its
        // valueData JSON.
        profileAdditionalKeyValue =
            formMakerRepository.getProfileAdditionalInfo()
        val profileAdditionalInfo = Gson().fromJson<ProfileAdditional>(
            profileAdditionalKeyValue!!.valueData,
            ProfileAdditional::class.java
        )
        // This local formId shadows the class field, which stays unchanged.
        val formId = profileAdditionalInfo.profileFormId.toInt()
        val recordId = 0
        val response = formMakerRepository.getProfileAdditionalForm(
            formId,
            recordId
        )
        if (!response.isSuccessful) {
            profileAdditionalStructure.postValue(Resource.Error("",null,ErrorType.SERVER_ERROR))
            return@launch
        }
        try {
            // A null body returns without a final post, so Loading stays the last posted state.
            val responseBody = response.body() ?: return@launch
            val keyValueData = KeyValueData(
                keyData = KeyValueTable.PROFILE_ADDITIONAL_STRUCTURE.value,
                valueData = Gson().toJson(responseBody.formMakerData)
            )
            formMakerRepository.upsertKeyValueData(keyValueData)
        }catch (e: Exception){
            profileAdditionalStructure.postValue(Resource.Error("",null,ErrorType.SERVER_ERROR))
            return@launch
        }
        try {
            // Success only signals that the structure was stored; the form itself is not posted.
            profileAdditionalStructure.postValue(Resource.Success(true))
        }catch (e: Exception){
            profileAdditionalStructure.postValue(Resource.Error("",null,ErrorType.SERVER_ERROR))
        }
    }

    fun getFormData(formId: Int) = viewModelScope.launch {
        // Loading is posted first, so the UI leaves its previous state even when the connectivity
        // check fails.
        formDataResponse.postValue(Resource.Loading())
        if (!hasInternetConnection()) {
            formDataResponse.postValue(Resource.Error("", null, ErrorType.NETWORK_ERROR))
            return@launch
        }
        // Refreshes profileAdditionalLocalFormStructure from the cached JSON when present. If
        // nothing is cached, the previous value is kept.
        formMakerRepository.getProfileAdditionalFormValues(
            KeyValueTable.PROFILE_ADDITIONAL_STRUCTURE.value
        )?.let {
            profileAdditionalLocalFormStructure  = Gson().fromJson<FormMakerData>(
                it.valueData,
                FormMakerData::class.java
            )
        }
        val response =
            formMakerRepository.getFormElementsWithData(formId, this@FormMakerViewModel.groupId)
        formDataResponse.postValue(handleFormDataResponse(response))
    }

    /**
     * Success requires both a 2xx status and a non-null body. Anything else becomes SERVER_ERROR,
     * with its text taken from getMessage.
     */
    private fun handleFormDataResponse(response: Response<FormDataResponse>): Resource<FormDataResponse> {
        if (response.isSuccessful)
            if (response.body() != null)
                return Resource.Success(response.body()!!)
        return Resource.Error(getMessage(response), errorType = ErrorType.SERVER_ERROR)
    }

    fun addToFormElementMap(fieldName: String, formElement: FormElement) {
        formElements[fieldName] = formElement
    }

    fun addToFormElementViewMap(fieldName: String, formElementView: View) {
        formElementViews[fieldName] = formElementView
    }

    fun setFieldValue(fieldName: String, fieldValue: Any) {
        fieldNameValue[fieldName] = fieldValue
    }

    /**
     * The cast to T is unchecked, so a value stored as another type fails only where the caller
     * uses it. Absent keys give null.
     */
    fun <T> getFieldValue(fieldName: String): T? {
        return if (fieldNameValue.containsKey(fieldName)) fieldNameValue[fieldName] as T else null
    }

    fun setFieldFile(fieldName: String, fieldFile: FilePickerData?) {
        fieldFileValue[fieldName] = fieldFile
    }

    fun getFieldFile(fieldName: String): FilePickerData? {
        return if (fieldFileValue.containsKey(fieldName)) fieldFileValue[fieldName] else null
    }

    fun setFieldPrevFileName(fieldName: String, prevFileName: String) {
        fieldFilePrevFileNameValue[fieldName] = prevFileName
    }

    fun removeFieldFile(fieldName: String) {
        if (fieldFileValue.containsKey(fieldName))
            fieldFileValue.remove(fieldName)
    }

    fun setSelectFieldValue(fieldName: String, value: String) {
        fieldSelectValue[fieldName] = value
    }

    /**
     * Returns "" for a field that was never selected, so an unset field looks the same as an empty
     * selection.
     */
    fun getSelectFieldValue(fieldName: String): String {
        return if (fieldSelectValue.containsKey(fieldName)) fieldSelectValue[fieldName].toString() else ""
    }

    fun removeSelectFieldValue(fieldName: String) {
        if (fieldSelectValue.containsKey(fieldName))
            fieldSelectValue.remove(fieldName)
    }

    /**
     * Writes the compressed copy to the download temp folder under the original file name. On
     * success the field's FilePickerData is pointed at the copy, so the next upload sends the
     * copy. On failure the status still becomes COMPLETE, so the next upload sends the original
     * file.
     */
    private fun compressFile(fieldName: String, filePickerData: FilePickerData) =
        viewModelScope.launch {
            // A fresh LiveData replaces any earlier one, so observers of an older instance get no
            // further updates.
            compressFileStatus[fieldName] = MutableLiveData()

            compressFileStatus[fieldName]?.postValue(ProcessStatus.LOADING)

            val movingPath = filePickerData.file.path

            val compressPath = getDownloadTempFolderPath().path + File.separator +
                    filePickerData.file.name

            VideoCompress.cancelTask()

            VideoCompress.compressVideoMedium(
                movingPath,
                compressPath,
                object : VideoCompress.CompressListener {
                    override fun onStart() {}

                    override fun onSuccess() {
                        fieldFileValue[fieldName]?.file = File(compressPath)
                        compressFileStatus[fieldName]?.postValue(ProcessStatus.COMPLETE)
                        compressFileCompleteTrigger.postValue(fieldName)
                    }

                    override fun onFail() {
                        compressFileStatus[fieldName]?.postValue(ProcessStatus.COMPLETE)
                        compressFileCompleteTrigger.postValue(fieldName)
                    }

                    override fun onProgress(percent: Float) {
                        compressProgress[fieldName]?.postValue(percent)
                    }
                })
        }

    /**
     * Each call handles a single field. Uploading several files, or finishing a field after its
     * compression, takes further calls.
     */
    fun sendFormFieldFile() =
        viewModelScope.launch {
            if (!hasInternetConnection()) {
                sendFormFileStatus.postValue(
                    Resource.Error(
                        "عدم برقراری ارتباط باانترنت",
                        errorType = ErrorType.NETWORK_ERROR
                    )
                )
                return@launch
            }

            if (fieldFileValue.isEmpty()) return@launch

            // mutableMapOf keeps insertion order, so this picks the most recently added field.
            // Re-setting an existing key keeps its old position: if keys a and b were added and
            // then a was set again, b is still picked.
            val fieldName: String = fieldFileValue.keys.toList()[fieldFileValue.size - 1]

            val prevFileName: String? = if (fieldFilePrevFileNameValue.containsKey(fieldName + "_prevFileName"))
                fieldFilePrevFileNameValue[fieldName + "_prevFileName"] else ""

            val filePickerData: FilePickerData? = fieldFileValue[fieldName]

            sendFormFileStatus.postValue(
                Resource.Loading(
                    "در حال ارسال فایل ها ...",
                    Pair(fieldName, "loading")
                )
            )

            val fileType =
                if (filePickerData != null) getFileTypeFromName(filePickerData.file.name)
                else FileTypeEnum.NOTHING

            // Treats the file as a video if either the type derived from its name or the picker
            // type says so. A null entry fails both tests.
            if (fileType == FileTypeEnum.VIDEO || filePickerData?.filePickType == FilePickType.VIDEO_FILE) {
                // The size is in KB, using integer division. A 30 MB file is 30720 KB, which is
                // under 40000, so it is compressed first. A 50 MB file is 51200 KB and is uploaded
                // as is.
                val fileSize = (filePickerData?.file!!.length() / 1024)
                if (fileSize < compressMaxFileSizeAllowed) {
                    // A field whose compression status is COMPLETE skips this block, which stops
                    // the follow-up call from compressing the file again.
                    if (compressFileStatus[fieldName] == null ||
                        compressFileStatus[fieldName]?.value != ProcessStatus.COMPLETE
                    ) {
                        compressFile(fieldName, fieldFileValue[fieldName]!!)
                        return@launch
                    }
                }
            }

            // A null entry is dropped without a result, so the Loading posted above stays the
            // field's last status.
            if (filePickerData == null) {
                fieldFileValue.remove(fieldName)
                return@launch
            }

            // Marks the field as in progress until the response arrives.
            fieldNameValue[fieldName] = "loading"
            val uploadResponse =
                formMakerRepository.sendFormFieldFile(
                    filePickerData.file,
                    fieldName,
                    prevFileName ?: "",
                    object : UploadRequestBody.UploadCallback {
                        override fun onProgressUpdate(percentage: Int) {
                            uploadingProgress[fieldName]?.postValue(percentage)
                        }

                        override fun onUploadComplete() {
                        }
                    })

            // On success the file leaves the pending map, so the next call picks another field.
            // The server file name becomes the field's value, and the body must be non-null.
            if (uploadResponse.isSuccessful) {
                fieldFileValue.remove(fieldName)
                fieldNameValue[fieldName] = uploadResponse.body()!!.file.serverFileName
                sendFormFileStatus.postValue(Resource.Success(Pair(fieldName, "success")))
            } else {
                // On failure the file stays in fieldFileValue, so the next call retries the same
                // field unless another field was added after it.
                fieldNameValue[fieldName] = "failed"
                sendFormFileStatus.postValue(
                    Resource.Error(
                        "خطا در ارسال داده ها",
                        Pair(fieldName, "failed"),
                        ErrorType.SERVER_ERROR
                    )
                )
            }


        }

    /**
     * Uploads only the first attachment per call. An empty list returns right after Loading is
     * posted, with no final status.
     */
    fun sendFormAttachFiles() =
        viewModelScope.launch {
            if (!hasInternetConnection()) {
                sendFormAttachStatus.postValue(
                    Resource.Error(
                        "خطا در ارسال داده ها",
                        errorType = ErrorType.NETWORK_ERROR
                    )
                )
                return@launch
            }

            sendFormAttachStatus.postValue(Resource.Loading())
            if (attachFilePickerList.value!!.isEmpty()) return@launch

            val file = attachFilePickerList.value!![0]
            val uploadResponse = formMakerRepository.sendFormAttachFile(
                file,
                attachId,
                object : UploadRequestBody.UploadCallback {
                    override fun onProgressUpdate(percentage: Int) {
                    }

                    override fun onUploadComplete() {
                    }
                })
            if (uploadResponse.isSuccessful) {
                // Builds a new list instead of changing the current one, so observers receive a
                // new value without the uploaded item. remove drops the first element equal to
                // file.
                val attachFilePickerList: MutableList<FilePickerData> = arrayListOf()
                attachFilePickerList.addAll(this@FormMakerViewModel.attachFilePickerList.value!!)
                attachFilePickerList.remove(file)
                this@FormMakerViewModel.attachFilePickerList.postValue(attachFilePickerList)
                sendFormAttachStatus.postValue(
                    Resource.Success(
                        file
                    )
                )
            } else
                sendFormAttachStatus.postValue(
                    Resource.Error(
                        "خطا در ارسال داده ها",
                        errorType = ErrorType.SERVER_ERROR
                    )
                )
        }

    /**
     * The upload target is the formId field, not the id given to getFormData.
     */
    fun sendFormFields(formMapData: Map<String, String>) = viewModelScope.launch {
        if (!hasInternetConnection()) {
            sendFormFieldsResponse.postValue(
                Resource.Error("", errorType = ErrorType.NETWORK_ERROR)
            )
            return@launch
        }
        sendFormFieldsResponse.postValue(Resource.Loading())
        val response = formMakerRepository.sendFormFields(formId, formMapData.toMutableMap())

        sendFormFieldsResponse.postValue(handleSendFormFieldsResponse(response))
    }

    private fun handleSendFormFieldsResponse(response: Response<BaseResponses>): Resource<BaseResponses> {
        return if (response.isSuccessful)
            Resource.Success(response.body()!!)
        else
            Resource.Error("", errorType = ErrorType.SERVER_ERROR)
    }

    fun cancelCompressTask() {
        VideoCompress.cancelTask()
    }

    /**
     * Calls the given URL and publishes the JSON to that field's LiveData. Nothing is posted, not
     * even Loading, if fieldName has no entry in relTextElement.
     */
    fun relTextCallApi(url: String, fieldName: String) = viewModelScope.launch {
        relTextElement[fieldName]?.postValue(Resource.Loading())
        if (!hasInternetConnection()) {
            relTextElement[fieldName]?.postValue(
                Resource.Error("", errorType = ErrorType.NETWORK_ERROR)
            )
            return@launch
        }

        val response = formMakerRepository.relTextCallApi(url)

        relTextElement[fieldName]?.postValue(handleRelTextApi(response))
        handleRelTextApi(response)
    }

    private fun handleRelTextApi(response: Response<JsonElement>): Resource<JsonElement> {
        // Success needs both a 2xx status and a non-null body.
        return if (response.isSuccessful && response.body() != null)
            Resource.Success(response.body()!!)
        else
            Resource.Error("", errorType = ErrorType.SERVER_ERROR)
    }

    /**
     * A non-2xx response posts nothing after Loading.
     */
    fun citySearchQuery(fieldId: String) = viewModelScope.launch {
        citySearchSelectList.postValue(Resource.Loading())
        if (!hasInternetConnection()) {
            citySearchSelectList.postValue(
                Resource.Error("", errorType = ErrorType.NETWORK_ERROR)
            )
            return@launch
        }

        val response = formMakerRepository.citySearchQuery(fieldId)

        if (response.isSuccessful) {
            var list: List<ItemValue>? = arrayListOf()
            if (response.body() != null) {
                // The body can be a JSON array, or a JSON string that holds array text. Both forms
                // are parsed into an ItemValue array, and a string body such as "[...]" takes the
                // second branch.
                list = if (response.body()!!.isJsonArray) {
                    Gson().fromJson(response.body()!!.asJsonArray, Array<ItemValue>::class.java)
                        .toList()
                } else {
                    Gson().fromJson(response.body()!!.asString, Array<ItemValue>::class.java)
                        .toList()
                }
            }

            // With a null body the list stays empty, so Success is posted with an empty list.
            if (list != null) {
                citySearchSelectList.postValue(Resource.Success(list))
            }
        }
    }
}
