package ir.brabenix.zhivar.controller.api

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import ir.brabenix.zhivar.v2.data.model.remote.response.comment.MediaFileResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The callback-style (Call) services of the older screens and workers. The user token travels as
 * headers (see AuthenticateInterceptor); getData also carries the token fields in its form.
 */
interface ApiInterface {

    /**
     * token, deviceId and appId come from Utils.getuserToken; method is the encrypted method
     * string of Utils.getMethode.
     */
    @FormUrlEncoded
    @POST("api/GetData")
    fun getData(
        @FieldMap userToken: Map<String, String>,
        @Field("method") method: String
    ): Call<JsonObject>

    @FormUrlEncoded
    @POST("api/SaveFormData")
    fun saveFormData(
        @Field("id") formId: Int,
        @FieldMap filedMap: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    /**
     * The same endpoint as saveFormData; groupId names the stored record to update.
     */
    @FormUrlEncoded
    @POST("api/SaveFormData")
    fun updateFormData(
        @Field("groupId") recordId: Int,
        @FieldMap filedMap: Map<String, String>
    ): Call<JsonObject>

    @FormUrlEncoded
    @POST("api/DeleteFormData")
    fun deleteFormData(
        @Field("id") recordId: Int
    ): Call<JsonObject>

    @POST("api/DeleteListFormData")
    fun deleteListFormData(
        @Body recordIds: ArrayList<Int>
    ): Call<JsonObject>

    /** A full address of a flow process and its field values (Value_NNNN, sent in the query); its reply is a JSON array of records. */
    @GET
    fun getPainData(
        @Url url: String,
        @QueryMap fields: Map<String, @JvmSuppressWildcards Any?> = emptyMap()
    ): Call<JsonArray>

    @Multipart
    @POST("api/AttachForm")
    fun uploadFormAttachFile(
        @Part("id") attachId: RequestBody,
        @Part file: MultipartBody.Part
    ): Call<MediaFileResponse>

    @Multipart
    @POST("api/UploadFile")
    fun uploadFile(
        @Part file: MultipartBody.Part,
        @Part("id") attachId: RequestBody
    ): Call<JsonObject>

    @Multipart
    @POST
    fun uploadFileDynamicUrl(
        @Url url: String,
        @Part file: MultipartBody.Part,
        @Part("id") attachId: RequestBody
    ): Call<JsonObject>

    @Multipart
    @POST("api/SendFeedback")
    fun sendFeedBack(
        @Part("text") text: RequestBody,
        @Part("id") tileId: RequestBody
    ): Call<JsonObject>

    @Multipart
    @POST
    fun sendFeedBackDynamicUrl(
        @Url url: String,
        @Part("text") text: RequestBody,
        @Part("id") tileId: RequestBody,
        @Part("data") queryParams: RequestBody
    ): Call<JsonObject>

    @Multipart
    @POST("api/SendAnswers")
    fun sendAnswers(
        @Part("answers") answers: RequestBody,
        @Part("id") examId: RequestBody
    ): Call<JsonObject>

    @Multipart
    @POST
    fun sendAnswersDynamicUrl(
        @Url url: String,
        @Part("answers") answers: RequestBody,
        @Part("id") examId: RequestBody,
        @Part("data") queryParams: RequestBody
    ): Call<JsonObject>

    @Multipart
    @POST("api/SetLog")
    fun setLog(
        @Part("id") tileId: RequestBody
    ): Call<JsonObject>

    @Multipart
    @POST("api/SendLog")
    fun sendLog(
        @Part("type") type: RequestBody,
        @Part("logPosition") logPosition: RequestBody,
        @Part("tileId") tileId: RequestBody
    ): Call<JsonObject>

    @Multipart
    @POST("api/SetLike")
    fun setLike(
        @Part("id") id: RequestBody,
        @Part("liked") liked: RequestBody
    ): Call<JsonObject>

    @Multipart
    @POST("api/EditProfile")
    fun editProfile(
        @Part("fname") firstName: RequestBody,
        @Part("lname") lastName: RequestBody,
        @Part("bio") bio: RequestBody,
        @Part pic: MultipartBody.Part
    ): Call<JsonObject>

    @Multipart
    @POST("api/EditProfile")
    fun editProfileNoImage(
        @Part("fname") firstName: RequestBody,
        @Part("lname") lastName: RequestBody,
        @Part("bio") bio: RequestBody
    ): Call<JsonObject>

    /** The name of the base-data archive of a form; the reply is a JSON string. */
    @GET("api/download/GetFormFileName")
    fun getFormFileName(
        @Query("id") dataId: Int
    ): Call<String>
}
