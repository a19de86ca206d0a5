/*
 * Serves the home screen's data from two sources: DAOs reached through the db inherited from
 * BaseRepository, and Retrofit calls. The data covers roulette questions and images, dynamic
 * forms, template builder results and pages, bought tile statuses, and charts. Most methods pass a
 * call straight through and hand back the DAO result or the raw Retrofit Response unchecked.
 * Network calls go through the shared RetrofitInstance.api. The one exception is
 * getTileListByStatus, which uses the injected api wrapped in safeApiCall. The methods with real
 * logic are insertApiResult, callTemplateApi, getPrevTemplateIdFromTile, the two
 * getTemplateLastPage overloads and the bought tile helpers.
 */
package ir.brabenix.zhivar.mvvm.data.repository.home

import androidx.lifecycle.LiveData

import com.fasterxml.jackson.core.json.JsonWriteFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.db.buytile.BuyTileModel
import ir.brabenix.zhivar.mvvm.data.models.db.roulette.RouletteImages
import ir.brabenix.zhivar.mvvm.data.models.db.roulette.RouletteQuestionsTb
import ir.brabenix.zhivar.mvvm.data.models.db.template.DynamicApiResult
import ir.brabenix.zhivar.mvvm.data.models.db.template.Template
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateChildes
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateProcessedData
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateRawData
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateRows
import ir.brabenix.zhivar.mvvm.data.models.local.roulette.RouletteData
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses
import ir.brabenix.zhivar.mvvm.data.repository.BaseRepository
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.Chart
import ir.brabenix.zhivar.mvvm.util.network.safeApiCall

import retrofit2.Response

import javax.inject.Inject

/**
 * Built by injection from the app database and an AppOnAPI instance. Of the methods here, only
 * getTileListByStatus uses the injected api; every other network call goes through
 * RetrofitInstance.api.
 */
@Suppress("DeferredResultUnused")
class HomeRepository @Inject constructor(
    db: AppDatabase,
    val api: AppOnAPI
) : BaseRepository(db) {


    fun getRateInfo(
        rateId: String
    ) = db.getRateDao().getRate(rateId)


    /**
     * The match on method is exact and case-sensitive. "GET" and "POST" pick their endpoints,
     * while "get" or "PUT" return null without any request, so callers must handle a null result.
     */
    suspend fun getDynamicFormData(
        url: String,
        method: String
    ) = when (method) {
        "GET" -> RetrofitInstance.api.getDynamicFormData(url)
        "POST" -> RetrofitInstance.api.postDynamicFormData(url)

        else -> null
    }

    /**
     * Sends formId and appId with both boolean flags fixed to false; tileId takes no part in the
     * request.
     */
    suspend fun getFormInfo(formId: Int = 0, appId: Int, tileId: Int = 0): Response<JsonElement> {
        return RetrofitInstance.api.getFormData(formId, appId, false, false)
    }

    suspend fun insertRouletteQuestions(
        rouletteQuestions: List<RouletteQuestionsTb>
    ) = db.getRouletteDao().insertDeleteRouletteQuestions(rouletteQuestions)

    suspend fun insertRouletteImages(
        rouletteImages: List<RouletteImages>
    ) = db.getRouletteDao().insertDeleteQuestionImages(rouletteImages)

    suspend fun getRouletteQuestionAndImages(
        tileId: Int
    ) = db.getRouletteDao().getRouletteQuestionAndImages(tileId)

    /**
     * Marks one image as selected by passing its url, tile, question and row id with the flag
     * true.
     */
    suspend fun updateSelectedRouletteImage(
        rouletteImage: RouletteImages
    ) = db.getRouletteDao().updateSelectedRouletteImage(
        rouletteImage.imageUrl,
        rouletteImage.tileId,
        rouletteImage.questionId,
        rouletteImage.id,
        true
    )

    suspend fun sendRouletteSelectedItem(
        rouletteData: RouletteData,
        rouletteImage: RouletteImages
    ): Response<BaseResponses> {

        // A stored profile is required; if the DAO returns null, the !! throws before any request
        // is built.
        val profile = db.getProfileDao().getProfile()!!

        val postData = HashMap<String, String>()
        // The keys are the form element names carried by rouletteData, so the body looks like
        // {userElement: "42", imageElement: url}. A profile with no appUserId sends an empty
        // string as the user value.
        postData[rouletteData.appUserFormElement] = profile.appUserId?.toString() ?: ""
        postData[rouletteData.imageFormElement] = rouletteImage.imageUrl

        return RetrofitInstance.api.saveFormData(rouletteData.formId, postData)
    }

    // template builder

    suspend fun insertApiResult(apiRes: DynamicApiResult) {
        // The stored result is keyed by the API address as a string. A write happens when no row
        // exists yet or when the stored result text differs; an identical result is not written
        // again.
        val prevRes =
            db.getTemplateBuilderDao().getTemplateResultById(apiRes.apiAddress.toString())
        if (prevRes != null) {
            if (prevRes.result != apiRes.result)
                db.getTemplateBuilderDao().insertResult(apiRes)
        } else
            db.getTemplateBuilderDao().insertResult(apiRes)


    }

    /**
     * Reads the same DAO query as getLiveTemplateResultById, with the tile id used as the address
     * key.
     */
    fun getSliderMedia(tileId: String) =
        db.getTemplateBuilderDao().getLiveTemplateResultById(tileId)

    fun getLiveTemplateResultById(apiAddress: String) =
        db.getTemplateBuilderDao().getLiveTemplateResultById(apiAddress)

    /**
     * The address is wrapped as %address% before it reaches the DAO, the wildcard form of a SQL
     * LIKE pattern, and cPage picks the page.
     */
    fun getLiveTemplateResultLikeId(apiAddress: String, cPage: Int) =
        db.getTemplateBuilderDao().getLiveTemplateResultLikeId("%${apiAddress}%", cPage)

    suspend fun callTemplateApi(url: String, pageIndex: Int, headersMap: Map<String, String>? = null) : Response<JsonElement> {
        // With headers present they are serialized to one JSON string and sent twice: as the
        // "filterData" entry of the map and, percent-encoded as the query wants it, as its own
        // argument. For example, {"a":"1"} becomes filterMap = {filterData={"a":"1"}}.
        // A header value may hold ASCII alone (OkHttp throws on Persian text), so the header's
        // JSON carries non-ASCII chars escaped: {"a":"ز"} goes as {"a":"\u0632"}, the same JSON.
        val hide = headersMap
        if (hide != null) {
            val mapper = ObjectMapper()
            val jsonString: String = mapper.writeValueAsString(hide)
            val filterMap = mapOf("filterData" to
                mapper.writer().with(JsonWriteFeature.ESCAPE_NON_ASCII).writeValueAsString(hide))
            return RetrofitInstance.api.getTemplateDataGetByFilterForm(
                filterMap,
                url,
                pageIndex,
                java.net.URLEncoder.encode(jsonString, "UTF-8")
            )
        } else {
            return RetrofitInstance.api.getTemplateDataGet(
                url, pageIndex
            )
        }
    }

    /**
     * Returns the PrevTemplate number from the tile's eventData JSON. A missing tile is parsed as
     * "{}", so the result stays 0.
     */
    suspend fun getPrevTemplateIdFromTile(serverId: Int): Int {
        val tile =  db.getFullTilesDao().getFullTiles(serverId)
        var res = 0
        try {
            // Any parse or conversion failure leaves res at 0. For example, {"PrevTemplate":12}
            // gives 12, while {"PrevTemplate":"x"} throws inside asInt and gives 0.
            val jsonObject: JsonObject = Gson().fromJson(tile?.eventData ?: "{}", JsonObject::class.java)
            if (jsonObject.isJsonObject && jsonObject.has("PrevTemplate"))
                res = jsonObject["PrevTemplate"].asInt
        } catch (ex: Exception) {

        }
        return res
    }

    suspend fun getTemplateResult(apiAddress: String): DynamicApiResult? {
        return db.getTemplateBuilderDao().getTemplateResultById(apiAddress)
    }

    suspend fun getTemplateRows(templateId: Int): List<TemplateRows> {
        return db.getTemplateBuilderDao().getTemplateRows(templateId)
    }

    suspend fun getTemplateById(templateId: Int): Template? {
        return db.getTemplateBuilderDao().getTemplateById(templateId)
    }

    suspend fun getTemplateResultById(id: String): DynamicApiResult? {
        return db.getTemplateBuilderDao().getTemplateResultById(id)
    }

    suspend fun insertTemplateResult(templateResult: DynamicApiResult) {
        db.getTemplateBuilderDao().insertResult(templateResult)
    }

    suspend fun getRowChildesById(rowId: Int): List<TemplateChildes> {
        return db.getTemplateBuilderDao().getTemplateChildes(rowId)
    }

    suspend fun getFullTiles(serverId: Int): FullTiles? {
        return db.getFullTilesDao().getFullTiles(serverId)
    }

    suspend fun callTextLinkApi(apiLink: String): Response<String> {
        return RetrofitInstance.api.dynamicGetApiAsString(apiLink)
    }

    /**
     * Looks up by template name; returns null when the DAO has no page recorded.
     */
    suspend fun getTemplateLastPage(name: String): Int? {
        return db.getTemplateBuilderDao().getTemplateLastPage(name)
    }

    suspend fun getTemplateResultLikeId(name: String, page: Int): List<String> {
        // Same %name% wrapping as getLiveTemplateResultLikeId; the !! throws if the DAO returns
        // null instead of a list.
        return db.getTemplateBuilderDao().getTemplateResultLikeId("%${name}%", page)!!
    }

    suspend fun deleteEmptyTemplatePage(apiAddress: String, pageIndex: Int) {
        db.getTemplateBuilderDao().deleteEmptyTemplatePage(apiAddress, pageIndex)
    }

    suspend fun upsertTemplateRawData(templateRawData: TemplateRawData) {
        db.getTemplateDao().upsertNewTemplateRawData(templateRawData)
    }

    fun getTemplateRawLiveData(templateProcessedId: Int): LiveData<List<TemplateRawData>> {
        return db.getTemplateDao()
            .getLiveTemplateRawData(templateProcessedId)
    }

    suspend fun upsertTemplateProcessedData(templateProcessedData: TemplateProcessedData) {
        db.getTemplateDao().upsertTemplateProcessedData(templateProcessedData)
    }

    suspend fun getTemplateProcessedDataById(templateProcessedId: Int): TemplateProcessedData? {
        return db.getTemplateDao().getTemplateProcessDataById(templateProcessedId)
    }

    fun getTemplateProcessedLiveData(groupTemplateIdentity: String): LiveData<TemplateProcessedData> {
        return db.getTemplateDao().getLiveTemplateProcessedData(groupTemplateIdentity)
    }

    /**
     * Returns the stored row for this group identity, or null, so callers can test for existence
     * before inserting.
     */
    suspend fun checkTemplateProcessedDataExist(groupTemplateIdentity: String): TemplateProcessedData? {
        return db.getTemplateDao().checkIfTemplateProcessedDataExist(groupTemplateIdentity)
    }

    /**
     * The page defaults to 0 when a caller omits it.
     */
    suspend fun getTemplateRawDataByPage(
        templateApi: String,
        templateProcessedDataId: Int,
        page: Int = 0
    ): TemplateRawData? {
        return db.getTemplateDao()
            .getTemplateRawDataByPage(templateApi, templateProcessedDataId, page)
    }

    suspend fun getTemplateRawDataList(templateProcessedDataId: Int): List<TemplateRawData> {
        return db.getTemplateDao()
            .getTemplateRawDataList(templateProcessedDataId)
    }


    /**
     * The page after the highest one stored for this processed id, the one "load more" asks; when
     * the DAO finds no page for this processed id, the default is 2, the page after the first.
     */
    suspend fun getTemplateLastPage(templateProcessedId: Int): Int {
        // With pages 1 to 3 stored, the DAO gives 3 and this returns 4. With none stored, the null
        // falls through to 2.
        return db.getTemplateDao().getTemplateLastPage(templateProcessedId)?.plus(1) ?: 2
    }

    suspend fun loadNewData(templateRawData: TemplateRawData) {
        db.getTemplateDao().loadNewData(templateRawData)
    }

    suspend fun eraseTemplateRawDataFromAfterThisPage(
        templateApi: String,
        templateProcessedId: Int,
        pageIndex: Int
    ) {
        db.getTemplateDao()
            .eraseTemplateRawDataFromAfterThisPage(templateApi, templateProcessedId, pageIndex)
    }

    suspend fun eraseTemplateProcessData(groupTemplateIdentity: String, templateProcessDataId: Int) {
        db.getTemplateDao().eraseTemplateProcessData(groupTemplateIdentity, templateProcessDataId)
    }

    /**
     * Builds a new list from the atu values of the rows the DAO returns for getTileListByStatus.
     * Rows whose atu is null are skipped, so an empty table gives an empty list.
     */
    suspend fun getPendingOrFailedBuyTileStatus() = mutableListOf<String>().apply {
        db.getBuyTileDao().getTileListByStatus().forEach {
            it.atu?.let(::add)
        }
    }

    /**
     * Sends the collected atu values to getBoughtTile through safeApiCall, which wraps the call's
     * outcome rather than returning the raw Response.
     */
    suspend fun getTileListByStatus() =
        safeApiCall { api.getBoughtTile(getPendingOrFailedBuyTileStatus()) }

    /**
     * Writes each model's status to the stored row matching its atu. Models without an atu are
     * ignored, and an empty list writes nothing.
     */
    suspend fun updateTileList(data: List<BuyTileModel>) {
        data.forEach {
            it.atu?.let { atu ->
                db.getBuyTileDao().updateBuyTile(atu, it.status)
            }
        }
    }

    // Charts
    suspend fun callChartApi(
        url: String
    ) = RetrofitInstance.api.getDynamicFormData(url)

    suspend fun upsertChartData(
        chart: Chart
    ) = db.getChartDao().upsertChartData(chart)

    suspend fun deleteChartData(
        chart: Chart
    ) = db.getChartDao().deleteChartData(chart)

    suspend fun getChartData(
        id: Int
    ) = db.getChartDao().getChartDataById(id)

    /**
     * LiveData counterpart of getChartData for the same id, so observers can follow changes to the
     * stored chart.
     */
    fun getLiveChartData(
        id: Int
    ) = db.getChartDao().getLiveChartDataById(id)

    // ****** helper functions ******
    suspend fun getAllTemplateTiles() = db.getFullTilesDao().getFullTilesByType("Template")

}
