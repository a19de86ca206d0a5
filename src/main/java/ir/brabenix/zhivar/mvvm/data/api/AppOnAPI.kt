/*
 * Declares the HTTP contract the app uses to reach its backend, covering login and sync, dynamic
 * forms, file uploads, notifications, chat and forums, calls, invoices and payments, social posts
 * and stories, meetings, courses and votes. Retrofit reads the annotations and builds the
 * requests. Each suspend function sends one request per call, and most return Response<T> so the
 * caller checks the status code before reading the body. The nested data classes are the JSON
 * bodies sent and received; Gson maps them by property name unless @SerializedName gives the key.
 * The interface holds no state, and several methods share a path but differ in their parts or in
 * their response type.
 */
package ir.brabenix.zhivar.mvvm.data.api

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import ir.brabenix.zhivar.model.eventDataModels.Post
import ir.brabenix.zhivar.mvvm.data.models.db.buytile.BuyTileModel
import ir.brabenix.zhivar.mvvm.data.models.db.profile.ProfileSettings
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.RequestInvoiceDetail
import ir.brabenix.zhivar.mvvm.data.models.local.shop.Factors
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.GeneralBaseResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.buytile.CheckDiscountRes
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.ChatDeletionResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.ChatMembersResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.ChatMessagesResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.ChatsResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.GroupChatCreationResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.chat.PrivateChatCreationResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.discusscomment.DiscussCommentResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.fileupload.FileUploadResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.formmaker.FormDataResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.searchselect.SearchSelectResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.InvoiceResDetailResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.webrtc.CallRequestResponse
import ir.brabenix.zhivar.mvvm.data.models.requests.buytile.CheckDiscountRequest
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.CreatePrivateChatReq
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.GetChat
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.GetChatMessage
import ir.brabenix.zhivar.mvvm.data.repository.discuss.ChatCreationResponse
import ir.brabenix.zhivar.mvvm.data.repository.discuss.ChatListCreationResponse
import ir.brabenix.zhivar.mvvm.ui.fragment.TemplateSearchCategoryResponse
import ir.brabenix.zhivar.mvvm.ui.fragment.chat.ChatEntryResponse
import ir.brabenix.zhivar.mvvm.ui.fragment.discuss.GroupChatEventData
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.models.CourseDetailsResponse
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.models.CourseResponse
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.models.LessonContentResponse
import ir.brabenix.zhivar.mvvm.ui.fragment.login.GlobalDataResponse
import ir.brabenix.zhivar.mvvm.ui.fragment.login.GlobalSyncBaseResponse
import ir.brabenix.zhivar.mvvm.ui.fragment.login.LoginCodeResponse
import ir.brabenix.zhivar.mvvm.ui.fragment.login.LoginResponse
import ir.brabenix.zhivar.mvvm.ui.fragment.login.SyncBaseResponse
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.response.MemberSearchResponse
import ir.brabenix.zhivar.mvvm.ui.fragment.notification.NotificationItem
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors.FactorDetailsResponse
import ir.brabenix.zhivar.mvvm.ui.fragment.social.story.StoryAvatar
import ir.brabenix.zhivar.mvvm.ui.fragment.survey.VoteResponse
import ir.brabenix.zhivar.v2.data.model.db.comment.Comment
import ir.brabenix.zhivar.v2.data.model.remote.response.base.BaseResponse
import ir.brabenix.zhivar.v2.data.model.remote.response.comment.CommentsResponse
import ir.brabenix.zhivar.v2.data.model.remote.response.comment.MediaFileResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface AppOnAPI {

    /**
     * Takes no arguments and parses the same LoginResponse shape as gmailLogin; the two differ
     * only in path.
     */
    @GET("api/Login")
    suspend fun login(): Response<LoginResponse>

    @GET("api/GmailLogin")
    suspend fun gmailLogin(): Response<LoginResponse>

    /**
     * Overloads with the next method on the same path; this one also sends birthDate. Kotlin picks
     * the overload by argument count, so a caller without a birth date gets a body with only fname
     * and lname.
     */
    @FormUrlEncoded
    @POST("api/GmailLogin")
    suspend fun gmailLoginRegister(
        @Field("fname") firstName: String,
        @Field("lname") lastName: String,
        @Field("birthDate") birthDate: String
    ): Response<LoginCodeResponse>

    @FormUrlEncoded
    @POST("api/GmailLogin")
    suspend fun gmailLoginRegister(
        @Field("fname") firstName: String,
        @Field("lname") lastName: String
    ): Response<LoginCodeResponse>

    /**
     * Booleans are sent as text and false values are still included, so getFormData(5, 3) requests
     * api/FormData?formid=5&appid=3&last=false&withData=false. The body stays a raw JsonElement
     * because its shape is left to the caller.
     */
    @GET("api/FormData")
    suspend fun getFormData(
        @Query("formid") formId: Int,
        @Query("appid") appId: Int,
        @Query("last") last: Boolean = false,
        @Query("withData") withData: Boolean = false
    ): Response<JsonElement>

    @GET("api/GlobalData")
    suspend fun getGlobalData(): Response<GlobalDataResponse>

    @GET("api/GlobalSync")
    suspend fun globalSyncApi(): Response<GlobalSyncBaseResponse>

    /**
     * Each RequestBody becomes one multipart part named by its annotation. All six parameters are
     * non-null, so the caller must build every part, even an empty one, before syncing.
     */
    @Multipart
    @POST("api/sync")
    suspend fun getSyncData(
        @Part("DbVersion") dbVersion: RequestBody,
        @Part("AppVersion") appVersion: RequestBody,
        @Part("AndroidVersion") androidVersion: RequestBody,
        @Part("DeviceModel") deviceModel: RequestBody,
        @Part("DeviceId") deviceId: RequestBody,
        @Part("AccessId") accessId: RequestBody
    ): Response<SyncBaseResponse>

    /**
     * Named fields come first, then every map entry as an extra form field. updateFormData(12, 4,
     * mapOf("name" to "x")) posts id=12&groupId=4&name=x. A map key of "id" or "groupId" is
     * appended a second time rather than replacing the named field.
     */
    @FormUrlEncoded
    @POST("api/SaveFormData")
    suspend fun updateFormData(
        @Field("id") formId: Int,
        @Field("groupId") groupId: Int,
        @FieldMap filedMap: Map<String, String>
    ): Response<FormDataResponse>

    @Multipart
    @POST("api/UploadFile")
    suspend fun uploadFile(
        @Part("fileTitle") fileTitle: RequestBody,
        @Part file: MultipartBody.Part
    ): Response<MediaFileResponse>

    /**
     * The attachment id travels in a part named "id"; the response is parsed as the same
     * MediaFileResponse that uploadFile returns.
     */
    @Multipart
    @POST("api/AttachForm")
    suspend fun uploadFormAttachFile(
        @Part("id") attachId: RequestBody,
        @Part file: MultipartBody.Part
    ): Response<MediaFileResponse>

    /**
     * Same endpoint as updateFormData, but it sends no groupId and reads the reply as
     * BaseResponses instead of FormDataResponse.
     */
    @FormUrlEncoded
    @POST("api/SaveFormData")
    suspend fun saveFormData(
        @Field("id") formId: Int,
        @FieldMap filedMap: Map<String, String>
    ): Response<BaseResponses>

    @Multipart
    @POST("api/Login")
    suspend fun confirmLogin(
        @Part("vCode") verifyCode: RequestBody,
        @Part("fname") firstName: RequestBody,
        @Part("lname") lastName: RequestBody,
        @PartMap additionalFormData: Map<String, @JvmSuppressWildcards RequestBody>
    ): Response<LoginCodeResponse>

    /**
     * Same as the previous overload plus a birthDate part; both post to api/Login as multipart.
     */
    @Multipart
    @POST("api/Login")
    suspend fun confirmLogin(
        @Part("vCode") verifyCode: RequestBody,
        @Part("fname") firstName: RequestBody,
        @Part("lname") lastName: RequestBody,
        @Part("birthDate") birthDate: RequestBody,
        @PartMap additionalFormData: Map<String, @JvmSuppressWildcards RequestBody>
    ): Response<LoginCodeResponse>

    /**
     * Shares its name with the multipart search below but is a GET taking only an id and returning
     * raw JSON. Kotlin tells the two apart by parameter types.
     */
    @GET("api/Province/GetCitiesList")
    suspend fun searchSelectData(
        @Query("id") fieldId: Int
    ): Response<JsonElement>

    /**
     * Sends the form id and search text as multipart parts and parses a typed
     * SearchSelectResponse.
     */
    @Multipart
    @POST("api/SearchFormData")
    suspend fun searchSelectData(
        @Part("formId") fieldId: RequestBody,
        @Part("query") keyword: RequestBody
    ): Response<SearchSelectResponse>

    /**
     * The whole ProfileSettings object is serialized as the JSON request body.
     */
    @POST("api/setProfileSettings")
    suspend fun sendProfileSettings(
        @Body profileSettings: ProfileSettings
    ): Response<BaseResponses>

    /**
     * The reply is kept as an untyped JsonObject, so callers read fields by key.
     */
    @Multipart
    @POST("api/SetLike")
    suspend fun setLike(
        @Part("id") id: RequestBody,
        @Part("liked") liked: RequestBody
    ): Response<JsonObject>

    /**
     * Tile id, comment and rate are all parts; the caller converts the rate to a RequestBody.
     */
    @Multipart
    @POST("api/SetRate")
    suspend fun setRate(
        @Part("tileId") tileId: RequestBody,
        @Part("comment") comment: RequestBody,
        @Part("rate") rate: RequestBody
    ): Response<BaseResponses>

    /**
     * Despite its parameter name, the value goes out in a part named "id"; addComment uses the
     * same part name and the same CommentsResponse.
     */
    @Multipart
    @POST("api/GetComments")
    suspend fun getComments(
        @Part("id") commentId: RequestBody
    ): Response<CommentsResponse>

    @Multipart
    @POST("api/AddComment")
    suspend fun addComment(
        @Part("id") commentId: RequestBody,
        @Part("comment") comment: RequestBody
    ): Response<CommentsResponse>

    /**
     * The tile id is sent as a query string, and the reply is parsed into the nested
     * TilePurchaseStatusResponse.
     */
    @GET("api/ApanTiles/CheckPurchaseStatus")
    suspend fun checkTilePurchaseStatus(
        @Query("tileId") tileId: String
    ): Response<TilePurchaseStatusResponse>

    /**
     * Form-encoded with a single tileId field; the reply uses the v2 BaseResponse type, not
     * BaseResponses.
     */
    @FormUrlEncoded
    @POST("api/ApanTiles/DeductFromWallet")
    suspend fun deductFromWallet(
        @Field("tileId") tileId: String
    ): Response<BaseResponse>



    // ───────── Notification ─────────

    @POST("api/AppMessage/GetUnreadCount")
    suspend fun getUnreadNotificationCount(
        @Body emptyBody: JsonObject = JsonObject()
    ): Response<UnreadCountResponse>

    /**
     * Paging travels in a JSON body, not in the query, and the reply is parsed as a bare JSON
     * array of NotificationItem.
     */
    @POST("api/ClientApi/GetUserMessages")
    suspend fun getNotificationList(
        @Body request: NotificationRequest
    ): Response<List<NotificationItem>>

    @POST("api/AppMessage/MarkMessageAsRead")
    suspend fun markMessageAsRead(
        @Body request: MarkAsReadRequest
    ): Response<JsonObject>

    /**
     * The default argument sends an empty JSON object as the body, so callers can call it with no
     * arguments.
     */
    @POST("api/AppMessage/MarkAllAsRead")
    suspend fun markAllAsRead(
        @Body emptyBody: JsonObject = JsonObject()
    ): Response<JsonObject>



    // ───────── Chat ─────────

    @GET("api/GetChats")
    suspend fun getChats(): Response<ChatEntryResponse>

    /**
     * The list is serialized as a JSON array with one entry per GetChat.
     */
    @POST("api/ChatBox")
    suspend fun getChatList(
        @Body chats: List<GetChat>
    ): Response<ChatsResponse>

    @POST("api/ChatDiffMessage")
    suspend fun getDiffMessages(
        @Body chatMessage: GetChatMessage
    ): Response<ChatMessagesResponse>

    @Multipart
    @POST("api/CreateChat")
    suspend fun createChat(
        @Part("title") title: RequestBody,
        @Part("members") members: ArrayList<Int>
    ): Response<ChatCreationResponse>

    /**
     * The parameter named title carries the mobile number, in a part named "mobile".
     */
    @Multipart
    @POST("api/CreateMobileChat")
    suspend fun createMobileChat(
        @Part("mobile") title: RequestBody
    ): Response<ChatCreationResponse>

    @POST("api/CreatePrivateChat")
    suspend fun createPrivateChat(
        @Body createPrivateChatReq: CreatePrivateChatReq
    ): Response<PrivateChatCreationResponse>

    /**
     * Sends a JSON array of the same request objects createPrivateChat sends one at a time.
     */
    @POST("api/CreateChatList")
    suspend fun createChatList(
        @Body data: ArrayList<CreatePrivateChatReq>
    ): Response<ChatListCreationResponse>

    /**
     * Same path and body as createMGroupChat; only the type the reply is parsed into differs.
     */
    @POST("api/CreateGroupChat")
    suspend fun createGroupChat(
        @Body eventData: GroupChatEventData
    ): Response<ChatCreationResponse>

    @POST("api/CreateGroupChat")
    suspend fun createMGroupChat(
        @Body eventData: GroupChatEventData
    ): Response<GroupChatCreationResponse>

    /**
     * The body is a bare JSON array of integers, for example [3,8].
     */
    @POST("api/RemoveMemberChat")
    suspend fun deleteChatBox(
        @Body chatList: List<Int>
    ): Response<ChatDeletionResponse>

    /**
     * The chat id is the whole body, serialized as a bare JSON number.
     */
    @POST("api/GetChatMembers")
    suspend fun getChatMembers(
        @Body chatId: Int
    ): Response<ChatMembersResponse>

    /**
     * Same parts as addForumDetails plus localid.
     */
    @Multipart
    @POST("api/SendMessageForum")
    suspend fun sendMessageForum(
        @Part("text") text: RequestBody,
        @Part("forumid") tileId: RequestBody,
        @Part("lastid") lastId: RequestBody,
        @Part("reply") reply: RequestBody,
        @Part("localid") localId: RequestBody
    ): Response<DiscussCommentResponse>

    @Multipart
    @POST("api/AddForumDtl")
    suspend fun addForumDetails(
        @Part("text") text: RequestBody,
        @Part("forumid") tileId: RequestBody,
        @Part("lastid") lastId: RequestBody,
        @Part("reply") reply: RequestBody
    ): Response<DiscussCommentResponse>

    /**
     * Sends the forum id and the last id as parts; the reply shares DiscussCommentResponse with
     * the posting methods.
     */
    @Multipart
    @POST("api/GetForums")
    suspend fun getForums(
        @Part("id") id: RequestBody,
        @Part("lastid") lastId: RequestBody
    ): Response<DiscussCommentResponse>

    /**
     * Same upload path as uploadFile, but it adds a preFileSaveName part and parses
     * FileUploadResponse instead of MediaFileResponse.
     */
    @Multipart
    @POST("api/UploadFile")
    suspend fun uploadFormFieldFile(
        @Part("fileTitle") fileTitle: RequestBody,
        @Part("preFileSaveName") prevFileSaveName: RequestBody,
        @Part file: MultipartBody.Part
    ): Response<FileUploadResponse>

    @Multipart
    @POST
    suspend fun addForumDetailsDynamic(
        @Url url: String,
        @Part("text") text: RequestBody,
        @Part("forumid") tileId: RequestBody,
        @Part("lastid") lastId: RequestBody,
        @Part("reply") reply: RequestBody,
        @Part("data") queryParams: RequestBody
    ): Response<DiscussCommentResponse>

    /**
     * Same path as getFormElementsWithDataJson, but multipart and with a typed reply.
     */
    @Multipart
    @POST("api/FormElements")
    suspend fun getFormElements(
        @Part("formId") formId: RequestBody
    ): Response<FormDataResponse>

    @Multipart
    @POST("api/GetFormValueByGroupId")
    suspend fun getFormValue(
        @Part("id") formId: Int
    ): Response<JsonElement>

    /**
     * The body is {"pagenum":..,"pagesize":..}, keyed by the property names of vPagination.
     */
    @POST("api/SocialPostApi/GetPosts")
    suspend fun getPosts(
        @Body pagination: vPagination
    ): Response<List<Post>>

    /**
     * The request carries PivotId and PageSize instead of page numbers; the result returns the
     * posts together with pivot_page.
     */
    @POST("api/SocialPostApi/GetPostsByPivot")
    suspend fun getPostsByPivot(
        @Body pivotRequest: vGetPostsByPivot
    ): Response<vGetPostsByPivotResult>

    /**
     * vPaginationId adds the target id to the page fields.
     */
    @POST("api/SocialPostApi/GetPostsByUser")
    suspend fun getPostsByUser(
        @Body pagination: vPaginationId
    ): Response<List<Post>>

    @POST("api/SocialPostApi/GetUserPostsByPivot")
    suspend fun getUserPostsByPivot(
        @Body pivotRequest: vGetUserPostsByPivot
    ): Response<vGetPostsByPivotResult>

    @POST("api/SocialPostApi/GetUserExplore")
    suspend fun getUserExplore(
        @Body pagination: vPagination
    ): Response<List<Post>>

    /**
     * The reply is wrapped in GeneralBaseResponse holding a list of strings.
     */
    @GET("api/CreateInvoice/GetPurchasedItems")
    suspend fun getPurchasedItems(): Response<GeneralBaseResponse<List<String>>>

    /**
     * Unlike the rest, this returns the parsed body directly, so Retrofit throws an HttpException
     * on a non-2xx status instead of handing back a Response.
     */
    @POST("api/CheckAtus")
    suspend fun getBoughtTile(
        @Body list: List<String>
    ): GeneralBaseResponse<List<BuyTileModel>>

    /**
     * Form-encoded formId and groupId, parsed into FormDataResponse.
     */
    @FormUrlEncoded
    @POST("api/FormElementsWithData")
    suspend fun getFormElementsWithData(
        @Field("formId") formId: Int,
        @Field("groupId") groupId: Int
    ): Response<FormDataResponse>

    /**
     * Posts to api/FormElements rather than FormElementsWithData and keeps the reply as raw JSON.
     */
    @FormUrlEncoded
    @POST("api/FormElements")
    suspend fun getFormElementsWithDataJson(
        @Field("formId") formId: Int,
        @Field("groupId") groupId: Int
    ): Response<JsonElement>

    @GET("api/SearchSettingApi")
    suspend fun searchSettingApi(): Response<TemplateSearchCategoryResponse>


    /**
     * The page is added as a query parameter to the runtime URL, so a URL that already has a query
     * keeps it and gains page=n.
     */
    @GET
    suspend fun getTemplateDataGet(
        @Url url: String,
        @Query("page") page: Int
    ): Response<JsonElement>


    /**
     * encoded = true sends filterData exactly as given, so the caller must percent-encode it
     * first. The header map adds headers to this request only.
     */
    @GET
    suspend fun getTemplateDataGetByFilterForm(
        @HeaderMap templateHeaderMap: Map<String, String>,
        @Url url: String,
        @Query("page") page: Int,
        @Query(encoded = true, value = "filterData") filterData: String
    ): Response<JsonElement>

    /**
     * Every map entry becomes one form field posted to the runtime URL.
     */
    @FormUrlEncoded
    @POST
    suspend fun sendDynamicPostApi(
        @Url url: String,
        @FieldMap filedMap: Map<String, String>
    ): Response<JsonObject>

    /**
     * Every map entry becomes one query parameter on the runtime URL; the reply is kept as a
     * JsonObject.
     */
    @GET
    suspend fun sendDynamicGetApi(
        @Url url: String,
        @QueryMap queryData: Map<String, String>
    ): Response<JsonObject>

    /**
     * Declares the reply as a String instead of a JSON tree.
     */
    @GET
    suspend fun dynamicGetApiAsString(
        @Url url: String
    ): Response<String>

    @GET
    suspend fun relTextCallApi(
        @Url url: String
    ): Response<JsonElement>

    @GET
    suspend fun getWorldClock(
        @Url url: String
    ): Response<JsonObject>

    @POST
    suspend fun postDynamicFormData(
        @Url url: String
    ): Response<JsonElement>

    @GET
    suspend fun getDynamicFormData(
        @Url url: String
    ): Response<JsonElement>

    @POST("")
    fun getRoomData(

    ): Response<BaseResponses>

    /**
     * Form fields come only from the map; ClickNotification and IgnoreNotification below take the
     * same shape.
     */
    @FormUrlEncoded
    @POST("api/ReceiveNotification")
    suspend fun receiveNotification(
        @FieldMap filedMap: Map<String, String>
    ): Response<BaseResponses>

    @FormUrlEncoded
    @POST("api/ClickNotification")
    suspend fun clickNotification(
        @FieldMap filedMap: Map<String, String>
    ): Response<BaseResponses>


    @FormUrlEncoded
    @POST("api/IgnoreNotification")
    suspend fun ignoreNotification(
        @FieldMap filedMap: Map<String, String>
    ): Response<BaseResponses>

    /**
     * Like the notification calls, all form fields come from the caller's map.
     */
    @FormUrlEncoded
    @POST("api/installed")
    suspend fun installed(
        @FieldMap filedMap: Map<String, String>
    ): Response<BaseResponses>

    /**
     * The parameter names do not match the parts: fieldId goes out as "appId" and keyword as
     * "mobile".
     */
    @Multipart
    @POST("api/GetDevice")
    suspend fun getDeviceId(
        @Part("appId") fieldId: RequestBody,
        @Part("mobile") keyword: RequestBody
    ): Response<BaseResponses>

    /**
     * page and pageSize are query parameters; the reply must hold its list under the key "data" to
     * fill FactorsResponse.
     */
    @GET("api/UserInvoice/GetMyInvoices")
    suspend fun getMyInvoices(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Response<FactorsResponse>

    /**
     * Gson fills data from the JSON key "data".
     */
    data class FactorsResponse(val data: List<Factors>)

    /**
     * The id is substituted into the path, so invoice 42 requests
     * api/UserInvoice/GetInvoiceDetails/42.
     */
    @GET("api/UserInvoice/GetInvoiceDetails/{id}")
    suspend fun getInvoiceDetails(
        @Path("id") invoiceId: Int
    ): Response<FactorDetailsResponse>

    @Multipart
    @POST("api/SearchMember")
    suspend fun searchMember(
        @Part("keyword") keyword: RequestBody
    ): Response<MemberSearchResponse>

    @Multipart
    @POST("api/Invite")
    suspend fun sendInvitationMessage(
        @Part("destinationMobile") mobile: RequestBody
    ): Response<BaseResponses>

    @FormUrlEncoded
    @POST("api/CallDelivery")
    suspend fun sendCallDelivery(
        @Field("roomName") roomName: String
    ): Response<BaseResponses>

    @FormUrlEncoded
    @POST("api/CallRequest")
    suspend fun sendCallRequest(
        @Field("receiverId") receiverId: Int
    ): Response<CallRequestResponse>

    /**
     * The ids are sent as a JSON array of strings.
     */
    @POST("api/ChatBox/AcknowledgeDelivery")
    suspend fun acknowledgeDelivery(
        @Body messageIds: List<String>
    ): Response<BaseResponses>

    /**
     * Booleans are form-encoded as "true" or "false" next to roomName.
     */
    @FormUrlEncoded
    @POST("api/CallResponse")
    suspend fun sendCallResponse(
        @Field("isReject") isReject: Boolean, // If rejected
        @Field("isEndCall") isEndCall: Boolean,
        @Field("roomName") roomName: String
    ): Response<BaseResponses>

    // Video Conference APIs

    @POST("api/CreateInvoice")
    suspend fun createInvoice(
        @Body requestInvoiceDetail: RequestInvoiceDetail
    ): Response<InvoiceResDetailResponse>

    /**
     * Shares vMeetingListResponse with getMyMeetings; either list in it may be null.
     */
    @POST("api/VideoConferenceApi/GetMyInvitations")
    suspend fun getMyInvitations(@Body pagination: vPagination): Response<vMeetingListResponse>

    /**
     * The meeting id goes into the path, and the reply is parsed as a single vMeeting.
     */
    @GET("api/VideoConferenceApi/GetMeetingById/{id}")
    suspend fun getMeetingById(@Path("id") meetingId: Int): Response<vMeeting>

    @POST("api/VideoConferenceApi/GetMyMeetings")
    suspend fun getMyMeetings(@Body pagination: vPagination): Response<vMeetingListResponse>

    /**
     * One request type is used for both create and update, told apart by vSaveMeetingRequest.id.
     */
    @POST("api/VideoConferenceApi/SaveMeeting")
    suspend fun saveMeeting(@Body meetingData: vSaveMeetingRequest): Response<BaseResponse>

    /**
     * The body is {"id": n}.
     */
    @POST("api/VideoConferenceApi/DeleteMeeting")
    suspend fun deleteMeeting(@Body request: vDeleteMeetingRequest): Response<BaseResponse>

    /**
     * The file id is sent as a "fileId" part; the reply uses CommentsResponse, like the tile
     * comment calls.
     */
    @Multipart
    @POST("api/ExternalFileComment")
    suspend fun getExternalFileComment(
        @Part("fileId") fileId: RequestBody
    ): Response<CommentsResponse>

    /**
     * Sends the file id and the comment text as parts named fileId and text.
     */
    @Multipart
    @POST("api/AddExFileComment")
    suspend fun addExFileComment(
        @Part("fileId") id: RequestBody,
        @Part("text") text: RequestBody
    ): Response<CommentsResponse>

    @Multipart
    @POST("api/SetExFileLike")
    fun setExFileLike(
        @Part("link") link: RequestBody
    ): Response<BaseResponses>

    @Multipart
    @POST("api/CallVote")
    suspend fun setCallRate(
        @Part("comment") comment: String,
        @Part("roomName") roomName: String,
        @Part("voteType") voteType: Int
    ): Response<BaseResponses>

    // Social Network API
    @Multipart
    @POST("api/SocialPostApi/AddPost")
    suspend fun addPost(
        @Part("UserId") userId: RequestBody,
        @Part("Caption") caption: RequestBody,
        @Part files: List<MultipartBody.Part>
    ): Response<BaseResponse>

    /**
     * Only the user id part is named; the single file part names itself, as in addPost.
     */
    @Multipart
    @POST("api/SocialPostApi/AddStory")
    suspend fun addStory(
        @Part("UserId") userId: RequestBody,
        @Part file: MultipartBody.Part
    ): Response<BaseResponse>

    /**
     * The reply is a bare JSON array of StoryAvatar.
     */
    @GET("api/SocialPostApi/GetStories")
    suspend fun getStories(): Response<List<StoryAvatar>>

    @POST("api/SocialPostApi/GetUserStories")
    suspend fun getUserStories(@Body request: vGetUserStories): Response<UserProfileStories>

    /**
     * The result carries the like count and state after the toggle, so callers can show it without
     * fetching the post again.
     */
    @POST("api/SocialPostApi/ToggleLikePost")
    suspend fun toggleLikePost(@Body request: vLikePostRequest): Response<vToggleLikeResult>

    /**
     * Page and page size travel in the body; the reply is a bare array of Comment.
     */
    @POST("api/SocialPostApi/GetPostComments")
    suspend fun getPostComments(@Body request: vGetSocialCommentsRequest): Response<List<Comment>>

    @POST("api/SocialPostApi/AddPostComment")
    suspend fun addPostComment(@Body request: vAddSocialCommentRequest): Response<BaseResponse>

    /**
     * The body is {"UserId": n}, with the key written exactly as the property is named.
     */
    @POST("api/SocialPostApi/GetProfileData")
    suspend fun getProfileData(@Body request: vGetUserProfile): Response<vProfileDataResult>

    @POST("api/SocialPostApi/EditPost")
    suspend fun editPost(@Body request: vEditPostRequest): Response<BaseResponse>

    @POST("api/SocialPostApi/DeletePost")
    suspend fun deletePost(@Body request: vDeletePostRequest): Response<BaseResponse>

    @POST("api/SocialPostApi/DeleteComment")
    suspend fun deleteComment(@Body request: DeleteCommentRequest): Response<BaseResponse>

    /**
     * Returns light entries of post id and a nullable thumbnail URL, not full posts.
     */
    @POST("api/SocialPostApi/GetUserGridPosts")
    suspend fun getUserGridPosts(@Body pagination: vPaginationId): Response<List<vUserGridPost>>

    @POST("api/SocialPostApi/DeleteStory")
    suspend fun deleteStory(@Body request: DeleteStoryRequest): Response<BaseResponse>

    @POST("api/SocialPostApi/GetExploreGridPosts")
    suspend fun getExploreGridPosts(@Body pagination: vPagination): Response<List<vUserGridPost>>

    @GET("api/Lms/Course/GetCourses")
    suspend fun getLmsCourses(): Response<CourseResponse>

    /**
     * The path placeholder is presentationId even though the Kotlin parameter is named id.
     */
    @GET("api/Lms/Course/GetCourseDetails/{presentationId}")
    suspend fun getCourseDetails(@Path("presentationId") id: Int): Response<CourseDetailsResponse>

    @GET("api/Lms/Lesson/GetLessonContent/{lessonId}")
    suspend fun getLessonContent(@Path("lessonId") lessonId: Int): Response<LessonContentResponse>

    /**
     * The exam id goes in a part named "examid"; the reply stays an untyped JsonObject.
     */
    @Multipart
    @POST("api/GetExam")
    suspend fun getExam(@Part("examid") examId: RequestBody): Response<JsonObject>

    /**
     * The vote id is sent as the query parameter voteid and parsed into VoteResponse.
     */
    @GET("api/Vote")
    suspend fun getVote(@Query("voteid") voteid: Int): Response<VoteResponse>

    @GET("api/GetProfileAdditional")
    suspend fun getProfileAdditional(): Response<BaseResponses>

    /**
     * The authority string is passed as a query parameter and the reply is kept as raw JSON.
     */
    @GET("api/CreateInvoice/VerifyPaymentStatus")
    suspend fun verifyPaymentStatus(
        @Query("authority") authority: String
    ): Response<JsonObject>

    /**
     * The whole CheckDiscountRequest is the JSON body, and the reply is parsed as
     * CheckDiscountRes.
     */
    @POST("api/CheckDiscountCode")
    suspend fun checkDiscountCode(@Body checkDiscountRequest: CheckDiscountRequest): Response<CheckDiscountRes>

    /**
     * Serialized as {"UserId": 7}; the upper-case key comes straight from the property name.
     */
    data class vGetUserProfile(val UserId: Int)

    data class vGetUserStories(val UserId: Int)

    data class vLikePostRequest(val postId: Int)
    /**
     * Serialized with keys postId, page and pageSize.
     */
    data class vGetSocialCommentsRequest(
        val postId: Int,
        val page: Int,
        val pageSize: Int
    )


    data class vAddSocialCommentRequest(val postId: Int, val text: String)
    data class vGetUserPostsByPivot(val UserId: Int, val PivotId: Int, val PageSize: Int)
    data class vGetPostsByPivot(val PivotId: Int, val PageSize: Int)
    /**
     * pivot_page is filled from the snake_case JSON key of the same name.
     */
    data class vGetPostsByPivotResult(val posts: List<Post>, val pivot_page: Int)

    /**
     * Keys are all lower case, pagenum and pagesize, unlike the camelCase keys in other requests.
     */
    data class vPagination(val pagenum: Int, val pagesize: Int)
    data class vPaginationId(val id: Int, val pagenum: Int, val pagesize: Int)

    data class vEditPostRequest(val postId: Int, val newCaption: String)
    data class vDeletePostRequest(val postId: Int)
    /**
     * Filled from keys newLikeCount and isLiked in the toggle reply.
     */
    data class vToggleLikeResult(val newLikeCount: Int, val isLiked: Boolean)
    /**
     * thumbnailUrl is nullable, so a grid entry may have no image.
     */
    data class vUserGridPost(val postId: Int, val thumbnailUrl: String?)

    /**
     * isCurrentUser is a var, so it can be changed after parsing; the other fields are read-only.
     */
    data class vProfileDataResult(
        @SerializedName("userId") val userId: Int,
        @SerializedName("username") val username: String?,
        @SerializedName("avatarUrl") val avatarUrl: String?,
        @SerializedName("bio") val bio: String?,
        @SerializedName("isCurrentUser") var isCurrentUser: Boolean = false,
        @SerializedName("postCount") val postCount: Int,
        @SerializedName("storyCount") val storyCount: Int,
        @SerializedName("score") val score: Int
    )

    data class vProfileStat(val key: String?, val value: String?)

    /**
     * Maps PascalCase JSON keys such as "Id" and "Title" to camelCase properties. Title and
     * MeetingId are non-null in Kotlin, while times, link and counts may be missing.
     */
    data class vMeeting(
        @SerializedName("Id") val id: Int,
        @SerializedName("Title") val title: String,
        @SerializedName("MeetingId") val meetingId: String,
        @SerializedName("StartTime") val startTime: String?,
        @SerializedName("EndTime") val endTime: String?,
        @SerializedName("Description") val description: String?,
        @SerializedName("IsPublic") val isPublic: Boolean,
        @SerializedName("MeetingLink") val meetingLink: String?,
        @SerializedName("CreatorName") val creatorName: String?,
        @SerializedName("AttendeeCount") val attendeeCount: Int?
    )

    /**
     * totalCount is required, while both lists may be null.
     */
    data class vMeetingListResponse(
        val meetings: List<vMeeting>?,
        val invitations: List<vMeeting>?,
        val totalCount: Int
    )

    /**
     * id is the only field with a default, null; every other field, including the attendee list,
     * must be given.
     */
    data class vSaveMeetingRequest(
        val id: Int? = null,
        val title: String,
        val description: String?,
        val startTime: String,
        val endTime: String,
        val isPublic: Boolean,
        val attendeeType: Int,
        val attendees: List<vAttendee>
    )

    data class vDeleteMeetingRequest(val id: Int)

    /**
     * message is nullable with a default, so a reply may omit it; the other three fields are read
     * by fixed keys.
     */
    data class TilePurchaseStatusResponse(
        @SerializedName("isPurchased") val isPurchased: Boolean,
        @SerializedName("isDeducted") val isDeducted: Boolean,
        @SerializedName("statusCode") val statusCode: Int,
        @SerializedName("message") val message: String? = null
    )

    /**
     * The property is camelCase but the JSON key is MessageId.
     */
    data class MarkAsReadRequest(
        @SerializedName("MessageId") val messageId: Int
    )

    data class NotificationRequest(
        @SerializedName("pageNumber") val pageNumber: Int,
        @SerializedName("pageSize") val pageSize: Int
    )

    /**
     * The status arrives as a string, not a number, next to the unread count.
     */
    data class UnreadCountResponse(
        @SerializedName("status") val status: String,
        @SerializedName("unreadCount") val unreadCount: Int
    )


    data class DeleteCommentRequest(val commentId: Int)
    /**
     * A story is identified by its URL, not by a numeric id.
     */
    data class DeleteStoryRequest(val storyUrl: String)

    /**
     * Each attendee is a value and text pair of strings.
     */
    data class vAttendee(val value: String, val text: String)
}
