/*
 * Gives form screens one place to read cached profile-form data from the local key-value table and
 * to fetch, submit and upload form content through the Retrofit API. Local reads go through
 * db.keyValueDataDao, either under a fixed KeyValueTable key or under a key the caller supplies,
 * and writes go through upsertKeyValueData. The network methods return the raw Retrofit Response,
 * so callers must check success and body themselves. Upload methods build a multipart request
 * whose file part is wrapped in an UploadRequestBody together with the caller's progress callback.
 */
package ir.brabenix.zhivar.mvvm.data.repository.formmaker

import com.google.gson.JsonElement

import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.controller.myclasses.UploadRequestBody
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses
import ir.brabenix.zhivar.mvvm.data.models.remote.response.fileupload.FileUploadResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.formmaker.FormDataResponse
import ir.brabenix.zhivar.mvvm.data.repository.BaseRepository
import ir.brabenix.zhivar.mvvm.other.enums.KeyValueTable
import ir.brabenix.zhivar.mvvm.ui.fragment.filepicker.FilePickerData
import ir.brabenix.zhivar.v2.data.model.remote.response.comment.MediaFileResponse

import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response

class FormMakerRepository @Inject constructor(
    db: AppDatabase
) : BaseRepository(db) {

    /**
     * Returns null when no row exists under this key, so callers must treat a missing cache as a
     * normal case.
     */
    suspend fun getProfileAdditionalInfo(): KeyValueData? {
        return db.keyValueDataDao.getKeyValueData(KeyValueTable.PROFILE_ADDITIONAL_INFO.value)
    }

    suspend fun getProfileAdditionalForm(formId: Int, groupId: Int): Response<FormDataResponse> {
        return RetrofitInstance.api.getFormElementsWithData(formId,groupId)
    }

    /**
     * Unlike the other readers, the key comes from the caller, so one method can load values
     * stored under any key.
     */
    suspend fun getProfileAdditionalFormValues(keyData: String): KeyValueData? {
        return db.keyValueDataDao.getKeyValueData(keyData)
    }

    suspend fun getProfileAdditionalRecordId(): KeyValueData? {
        return db.keyValueDataDao.getKeyValueData(KeyValueTable.PROFILE_ADDITIONAL_FORM_RECORD_ID.value)
    }

    suspend fun getProfileAdditionalFormStructure(): KeyValueData? {
        return db.keyValueDataDao.getKeyValueData(KeyValueTable.PROFILE_ADDITIONAL_STRUCTURE.value)
    }

    suspend fun upsertKeyValueData(keyValueData: KeyValueData) {
        db.keyValueDataDao.upsertKeyValueData(keyValueData)
    }

    /**
     * The id is sent as a text/plain request body, rather than as typed arguments the way
     * getFormElementsWithData sends them.
     */
    suspend fun getFormData(formId: String): Response<FormDataResponse> {
        val requestBody: RequestBody? =  RequestBody.create(MediaType.parse("text/plain"), formId)
        return RetrofitInstance.api.getFormElements(requestBody!!)
    }

    suspend fun getFormElementsWithData(formId: Int, groupId :Int): Response<FormDataResponse> {
        return RetrofitInstance.api.getFormElementsWithData(formId, groupId)
    }

    /**
     * Makes the same request as getFormElementsWithData, but leaves the body as an untyped
     * JsonElement for callers that parse it themselves.
     */
    suspend fun getFormElementsWithDataJson(formId: Int, groupId :Int): Response<JsonElement> {
        return RetrofitInstance.api.getFormElementsWithDataJson(formId, groupId)
    }

    /**
     * The uploaded name is prefixed with the field name. For field avatar and file my pic.jpg, the
     * text part carries FormFileData_avatar_my pic.jpg and the multipart file name is
     * FormFileData_avatar_my+pic.jpg, because URLEncoder turns spaces into plus signs.
     * prevFileName is always sent as its own text part.
     */
    suspend fun sendFormFieldFile(
        file: File,
        fieldName: String,
        prevFileName: String = "",
        uploadCallback: UploadRequestBody.UploadCallback
    ): Response<FileUploadResponse> {
        val fileName = "FormFileData_${fieldName}_${file.name}"
        val prevFileNameRequest: RequestBody? = RequestBody.create(MediaType.parse("text/plain"), prevFileName)
        val fileNameRequest: RequestBody? = RequestBody.create(MediaType.parse("text/plain"), fileName)
        val body = UploadRequestBody(file, "multipart/form-data", uploadCallback)
        val fileNamePart = MultipartBody.Part.createFormData("file", URLEncoder.encode(fileName, "utf-8"), body)
        return RetrofitInstance.setCallOutTime(true).api.uploadFormFieldFile(fileNameRequest!!, prevFileNameRequest!!, fileNamePart)
    }

    /**
     * Has the same upload shape as sendFormFieldFile, but is tied to an attachment id instead of a
     * field name, uses the prefix FormAttachFileData_ and sends no previous-name part.
     */
    suspend fun sendFormAttachFile(filePickerData: FilePickerData, attachId : Int, uploadCallback: UploadRequestBody.UploadCallback):Response<MediaFileResponse>{
        val fileName = "FormAttachFileData_${filePickerData.file.name}"
        val attachIdRequest: RequestBody? = RequestBody.create(MediaType.parse("text/plain"), attachId.toString())
        val body = UploadRequestBody(filePickerData.file, "multipart/form-data", uploadCallback)
        val filePart = MultipartBody.Part.createFormData("file", URLEncoder.encode(fileName, "utf-8"), body)
        return RetrofitInstance.setCallOutTime(true).api.uploadFormAttachFile(attachIdRequest!!,filePart)
    }

    @Throws(UnsupportedEncodingException::class)
    fun sendFormAttachFileWorker(file: File, attachId : Int, uploadCallback: UploadRequestBody.UploadCallback):Call<MediaFileResponse>{
        val fileName = "FormAttachFileData_${file.name}"
        val attachIdRequest: RequestBody? = RequestBody.create(MediaType.parse("text/plain"), attachId.toString())
        val body = UploadRequestBody(file, "multipart/form-data", uploadCallback)
        val filePart = MultipartBody.Part.createFormData("file", URLEncoder.encode(fileName, "utf-8"), body)
        return RetrofitInstance.setCallOutTime(true).apiInterface.uploadFormAttachFile(attachIdRequest!!,filePart)
    }

    suspend fun sendFormFields(formId: Int, formMapData: MutableMap<String, String>): Response<BaseResponses> {
        return RetrofitInstance.api.saveFormData(formId, formMapData)
    }

    suspend fun relTextCallApi(url: String): Response<JsonElement> {
        return RetrofitInstance.api.relTextCallApi(url)
    }

    /**
     * toInt throws NumberFormatException when fieldId is not a plain decimal integer, such as abc.
     */
    suspend fun citySearchQuery(fieldId: String):Response<JsonElement>{
        return RetrofitInstance.api.searchSelectData(fieldId.toInt())
    }

}
