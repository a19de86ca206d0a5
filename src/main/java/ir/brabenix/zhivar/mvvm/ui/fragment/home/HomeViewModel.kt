/*
 * Keeps the home screen's state as maps of LiveData keyed by tile id, chart id, API address or
 * template key, and runs coroutines in viewModelScope that call HomeRepository and put the results
 * into those maps. Many maps get no entries here, and most methods post to a key only when its
 * entry is already present, so a caller must register a key's LiveData before starting a load.
 * Roulette loading goes through setFormDataStatus first, then the question or image form fetch,
 * then getRouletteQuestionsAndImages to read the stored rows back. Template work is handed to
 * newCallTemplateApiBody and TemplateProcess, which get this view model to reach its maps.
 * keyElementsTriple holds the elements that the recreate methods rebuild.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.model.LiveDataEvent
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.data.models.db.roulette.RouletteImages
import ir.brabenix.zhivar.mvvm.data.models.db.roulette.RouletteQuestionAndImages
import ir.brabenix.zhivar.mvvm.data.models.db.roulette.RouletteQuestionsTb
import ir.brabenix.zhivar.mvvm.data.models.db.template.DynamicApiResult
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateProcessedData
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateRawData
import ir.brabenix.zhivar.mvvm.data.models.db.template.ThemeEventData
import ir.brabenix.zhivar.mvvm.data.models.local.rate.Rate
import ir.brabenix.zhivar.mvvm.data.models.local.roulette.RouletteData
import ir.brabenix.zhivar.mvvm.data.repository.home.HomeRepository
import ir.brabenix.zhivar.mvvm.schema.TemplateServiceStatus
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.Chart
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    app: Application,
    var homeRepository: HomeRepository,
    @Named("XGson") var xGson: Gson,
) : BaseViewModel(app, homeRepository) {
    var firstLoad = false
    /**
     * Must be assigned before the first read, because reading an unassigned lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mainViewModel: MainViewModel
    var pixelMode = false
    var pageId = 0
    var reloadPageOnResume = false
    var fragmentName = ""
    /**
     * The outer key is the tile id, and the inner map is keyed by that same tile id, then by form
     * id. For example, setFormDataStatus(7, 3) on a new tile builds {7: {3: Loading}} under outer
     * key 7.
     */
    var loadFormDataStatus: MutableMap<Int, MutableLiveData<MutableMap<Int, MutableMap<Int, Resource<RouletteQuestionAndImages>>>>> = HashMap()
    /**
     * Entries are created only by setFormDataStatus, and getRouletteQuestionsAndImages posts only
     * to a tile that already has one.
     */
    var rouletteQuestionsAndImages: MutableMap<Int, MutableLiveData<List<RouletteQuestionAndImages>>> = HashMap()
    /**
     * Holds values of any type under string keys. Keys of the form "page<id>_" are the page-scoped
     * ones read by getViewObjectsByPageId.
     */
    var viewObjects = HashMap<String, Any>()
    /**
     * Keyed by URL. getDynamicFormData puts a new empty LiveData here on every call, so the
     * instance stored under a URL changes with each call.
     */
    var sliderOnline: MutableMap<String, MutableLiveData<List<String>>> = HashMap()
    var templateRes = MutableLiveData<DynamicApiResult>()
    var templateState: MutableMap<String, MutableLiveData<TemplateServiceStatus>> = HashMap()
    var templatePageIndex: MutableMap<String, MutableLiveData<Int>> = HashMap()
    var searchTemplateKeyWord = ""
    /**
     * Keyed by chart id. callChartApi writes these with setValue, so they must only be touched on
     * the main thread.
     */
    var chartCallingApi: MutableMap<Int, MutableLiveData<Resource<JsonElement>>> = HashMap()
    var stringApiResponse: MutableMap<String, MutableLiveData<Resource<String>>> = HashMap()
    /**
     * addTemplateRefreshStack appends to this list and never checks for duplicates.
     */
    var templatePageRefresh: MutableList<String> = ArrayList()
    var shouldTableScroll = true
    var loadTemplateState: MutableMap<String, MutableLiveData<TemplateServiceStatus>> = HashMap()
    var checkTemplateProcessedData: MutableMap<String, MutableLiveData<TemplateProcessedData>> = HashMap()
    var templateProcessedData: MutableMap<String, MutableLiveData<TemplateProcessedData>> = HashMap()
    /**
     * loadNewData reads an entry here but does not remove it, so calling it again hands the same
     * data to the repository again.
     */
    var reserveNewTemplateData: MutableMap<String, TemplateRawData> = HashMap()
    var templateHasNewData: MutableMap<String, MutableLiveData<Boolean>> = HashMap()
    var loadTemplateNewData: MutableMap<String, MutableLiveData<Boolean>> = HashMap()
    var triggerTemplatePageLoad: MutableMap<String, MutableLiveData<Int>> = HashMap()
    var templateRefreshTrigger: MutableMap<String, MutableLiveData<Boolean>> = HashMap()
    var templatePageMustBeRefresh: MutableMap<String, Boolean> = HashMap()
    /**
     * Holds the element, its interface and its ThemeEventData. The key is matched by substring in
     * reCreateTemplatesByRefKey.
     */
    var keyElementsTriple: MutableMap<String, Triple<HomeElementsBase, HomeElementInterface, ThemeEventData>> = HashMap()
    var templateLastPage = MutableLiveData<Int>()
    var template: MutableMap<String, MutableLiveData<List<String>>> = HashMap()
    var loadMoreIcon: MutableMap<String, MutableLiveData<Int>> = HashMap()
    var showLoadMore: MutableMap<String, MutableLiveData<Boolean>> = HashMap()
    /**
     * A reserved batch with at least this many items shows load more. With 2, a batch of 2 items
     * shows it and a batch of 1 does not.
     */
    var minimumLoadMoreSize = 2
    var observesEnable = true
    private val _pauseAllVideos = MutableLiveData<LiveDataEvent<Unit>>()
    /**
     * The value is set with setValue, so signalPauseAllVideos must run on the main thread. Each
     * signal is a new LiveDataEvent instance.
     */
    val pauseAllVideos: LiveData<LiveDataEvent<Unit>> get() = _pauseAllVideos
    private var _allTemplates = MutableLiveData<List<FullTiles>>()
    /**
     * Returns the same object as _allTemplates, typed as read-only LiveData so callers cannot set
     * it.
     */
    fun getAllTemplate() = _allTemplates as LiveData<List<FullTiles>>

    fun signalPauseAllVideos() {
        _pauseAllVideos.value = LiveDataEvent(Unit)
    }

    /**
     * The first write wins. A later save under the same key is ignored, unlike
     * saveViewObjectByPageId, which overwrites.
     */
    fun saveViewObject(viewObjKey: String, viewObj: Any) {
        if (!viewObjects.containsKey(viewObjKey)) {
            viewObjects[viewObjKey] = viewObj
        }
    }


    fun removeViewObject(viewObjKey: String) {
        viewObjects.remove(viewObjKey)
    }


    fun saveViewObjectByPageId(viewObjKey: String, viewObj: Any) {
        // The key is wrapped as "page<key>_". For example, key "12" is stored as "page12_".
        viewObjects["page" + viewObjKey + "_"] = viewObj
    }


    /**
     * Scans every entry for an exact key match. Because the cast is unchecked, a missing key
     * returns null even when T is non-null, and a wrong type fails only where the caller uses the
     * value.
     */
    fun <T> getViewObject(viewObjKey: String, viewObj: T): T {
        var obj: Any? = null
        // A map holds each key once, so at most one entry can match this loop.
        for (item in viewObjects) {
            if (item.key == viewObjKey) {
                obj = item.value
            }
        }
        return obj as T
    }


    /**
     * The match is by substring. Page "3" matches "page3_" and "xpage3_y" but not "page13_". The
     * list order follows HashMap iteration, which is unspecified.
     */
    fun <T> getViewObjectsByPageId(pageId: String): List<T> {
        val list = mutableListOf<T>()
        for (item in viewObjects) {
            if (item.key.contains("page" + pageId + "_")) {
                list.add(item.value as T)
            }
        }
        return list
    }


    fun getRateInfo(rateId: String): LiveData<Rate> = homeRepository.getRateInfo(rateId)


    /**
     * Registers the roulette LiveData for this tile first, then marks the form as Loading. A
     * tile's first call adds its own entry, so the entries of other tiles stay.
     */
    fun setFormDataStatus(tileId: Int, formId: Int) {
        setRouletteQuestionsAndImagesLiveData(tileId)
        // An existing map is changed in place and the same instance is posted again, so observers
        // receive the object they already hold.
        if (loadFormDataStatus.containsKey(tileId)) {
            val formLiveData = loadFormDataStatus[tileId]!!
            val data = formLiveData.value

            if (data != null) {
                if (data.containsKey(tileId)) {
                    val dataTile = data[tileId]
                    dataTile?.set(formId, Resource.Loading())

                    formLiveData.postValue(data)
                } else {
                    val dataForm = mutableMapOf<Int, Resource<RouletteQuestionAndImages>>(formId to Resource.Loading())
                    data[tileId] = dataForm
                    formLiveData.postValue(data)
                }
            } else {
                val dataForm = mutableMapOf<Int, Resource<RouletteQuestionAndImages>>(formId to Resource.Loading())
                // The LiveData exists but holds no value yet, so a fresh single-entry map replaces
                // it.
                formLiveData.postValue(mutableMapOf(tileId to dataForm))
            }
        } else {
            val dataForm = mutableMapOf<Int, Resource<RouletteQuestionAndImages>>(formId to Resource.Loading())
            val map = mutableMapOf(tileId to dataForm)
            // The constructor sets the value at once, while the branches above post it. A posted
            // value is visible through .value only after the main thread handles the post.
            loadFormDataStatus[tileId] = MutableLiveData(map)
        }
    }

    /**
     * Creates the LiveData only if it is absent, so observers already attached to a tile keep
     * their instance.
     */
    private fun setRouletteQuestionsAndImagesLiveData(tileId: Int) {
        if (!rouletteQuestionsAndImages.containsKey(tileId)) {
            rouletteQuestionsAndImages[tileId] = MutableLiveData()
        }
    }

    /**
     * Precondition: setFormDataStatus(tileId, formId) has registered the nested map, otherwise the
     * !! on the next lines throws. The body text is parsed as a JSON array of objects. Each
     * object's "Id" and the field named by qsFormEl become one RouletteQuestionsTb for this tile.
     * For example, [{"Id":5,"Q":"x"}] with qsFormEl "Q" stores question 5 with title "x", and the
     * form is then marked Success.
     */
    fun getRouletteQuestionsFormInfo(
        formId: Int = 0,
        appId: Int,
        tileId: Int = 0,
        qsFormEl: String,
    ) = viewModelScope.launch {
        val dataOne = loadFormDataStatus[tileId]?.value
        // Forms are marked Loading again here, even when setFormDataStatus already did so.
        dataOne!![tileId]!![formId] = Resource.Loading()
        loadFormDataStatus[tileId]?.postValue(dataOne)

        val response = homeRepository.getFormInfo(formId = formId, appId = appId, tileId = tileId)

        if (response.isSuccessful) {
            try {
                // The body's toString text is what gets parsed. A null or empty body skips parsing
                // and reports Error.
                if (response.body() != null && response.body().toString().isNotEmpty()) {

                    val answersFormCreator = Gson().fromJson(
                        response.body().toString(),
                        Array<JsonObject>::class.java
                    ).toList()

                    val qsList = mutableListOf<RouletteQuestionsTb>()
                    for (q in answersFormCreator) {
                        val formAnswer = q.asJsonObject
                        val question = RouletteQuestionsTb()
                        // A missing "Id" or qsFormEl field makes the element null, and asInt or
                        // asString then throws. The catch below turns that into Error.
                        question.id = formAnswer["Id"].asInt
                        question.tileId = tileId
                        question.title = formAnswer[qsFormEl].asString
                        qsList.add(question)
                    }

                    // The insert is inside the try, so a repository exception here also ends in
                    // Error instead of Success.
                    homeRepository.insertRouletteQuestions(qsList)
                } else {
                    dataOne[tileId]!![formId] = Resource.Error("", null, ErrorType.SERVER_ERROR)
                    loadFormDataStatus[tileId]?.postValue(dataOne)
                    return@launch
                }

                dataOne[tileId]!![formId] = Resource.Success()
                loadFormDataStatus[tileId]?.postValue(dataOne)
            } catch (_: Exception) {
                dataOne[tileId]!![formId] = Resource.Error("", null, ErrorType.SERVER_ERROR)
                loadFormDataStatus[tileId]?.postValue(dataOne)
            }
        } else {
            dataOne[tileId]!![formId] = Resource.Error("", null, ErrorType.SERVER_ERROR)
            loadFormDataStatus[tileId]?.postValue(dataOne)
        }

    }

    /**
     * Follows the same precondition and Loading, Success, Error pattern as
     * getRouletteQuestionsFormInfo. Each object gives one RouletteImages, with its URL from the
     * field named qsImgFormEl and its question id from qsIdFormEl.
     */
    fun getRouletteQuestionImagesFormInfo(
        formId: Int = 0,
        appId: Int,
        tileId: Int = 0,
        qsIdFormEl: String,
        qsImgFormEl: String,
    ) = viewModelScope.launch {
        val dataOne = loadFormDataStatus[tileId]?.value
        dataOne!![tileId]!![formId] = Resource.Loading()
        loadFormDataStatus[tileId]?.postValue(dataOne)

        val response = homeRepository.getFormInfo(formId = formId, appId = appId, tileId = tileId)

        if (response.isSuccessful) {
            // Becomes true only after the insert succeeds. A null or empty body, a parse failure
            // and an insert failure all leave it false, and each of these reports Error.
            var checkForm = false
            if (response.body() != null && response.body().toString().isNotEmpty()) {
                try {
                    val answersFormCreator = Gson().fromJson(
                        response.body().toString(),
                        Array<JsonObject>::class.java
                    ).toList()

                    val imgList = mutableListOf<RouletteImages>()
                    for (q in answersFormCreator) {
                        val answerImages = q.asJsonObject
                        imgList.add(RouletteImages().also {
                            it.imageUrl = answerImages[qsImgFormEl].asString
                            it.questionId = answerImages[qsIdFormEl].asInt
                            it.tileId = tileId
                        })
                    }
                    homeRepository.insertRouletteImages(imgList)
                    checkForm = true
                } catch (_: Exception) {
                }
            }
            if (!checkForm) {
                dataOne[tileId]!![formId] = Resource.Error("", null, ErrorType.SERVER_ERROR)
                loadFormDataStatus[tileId]?.postValue(dataOne)
                return@launch
            }
        } else {
            dataOne[tileId]!![formId] = Resource.Error("", null, ErrorType.SERVER_ERROR)
            loadFormDataStatus[tileId]?.postValue(dataOne)
            return@launch
        }

        dataOne[tileId]!![formId] = Resource.Success()
        loadFormDataStatus[tileId]?.postValue(dataOne)
    }

    /**
     * Reads the stored question and image rows for the tile. The result is dropped unless
     * setFormDataStatus has registered the tile.
     */
    fun getRouletteQuestionsAndImages(tileId: Int) = viewModelScope.launch {
        val data = homeRepository.getRouletteQuestionAndImages(tileId)
        if (rouletteQuestionsAndImages.containsKey(tileId)) {
            rouletteQuestionsAndImages[tileId]?.postValue(data)
        }
    }

    fun updateSelectedRouletteImage(rouletteImage: RouletteImages) = viewModelScope.launch {
        homeRepository.updateSelectedRouletteImage(rouletteImage)
    }

    fun sendRouletteSelectedItem(rouletteData: RouletteData, rouletteImage: RouletteImages) =
        viewModelScope.launch {
            homeRepository.sendRouletteSelectedItem(rouletteData, rouletteImage)
        }


    /**
     * With no connection this returns after resetting the URL's LiveData. The fetched value is not
     * posted to that LiveData here. It is stored through insertApiResult with the url as
     * apiAddress. A null or failed response stores nothing.
     */
    fun getDynamicFormData(itemName: String, url: String, method: String) =
        viewModelScope.launch {
            sliderOnline[url] = MutableLiveData()
            if (!hasInternetConnection()) {
                return@launch
            } else {
                val response = homeRepository.getDynamicFormData(url, method)
                // The isJsonArray and isJsonPrimitive checks below show that the body is a Gson
                // JsonElement.
                if (response != null && response.isSuccessful && response.body() != null) {
                    val dynamicResult = DynamicApiResult().also {
                        it.apiAddress = url
                        // Arrays are stored as their JSON text. A primitive is read as a string,
                        // and any other value is stored as its JSON text.
                        if (response.body()!!.isJsonArray) {
                            it.result = response.body()!!.toString()
                        } else {
                            val item = if (response.body()!!.isJsonPrimitive) response.body()!!.asString else response.body()!!.toString()
                            it.result = item
                        }

                    }
                    homeRepository.insertApiResult(dynamicResult)
                }
            }
        }

    /**
     * Each post goes to the link's entry only if one is registered. A successful response with a
     * null body posts nothing more, so Loading stays the last state.
     */
    fun callTextLinkApi(apiLink: String) = viewModelScope.launch {
        stringApiResponse[apiLink]?.postValue(Resource.Loading())
        if (!hasInternetConnection()) {
            stringApiResponse[apiLink]?.postValue(
                Resource.Error(app.getString(R.string.internet_error), null, ErrorType.NETWORK_ERROR)
            )
            return@launch
        } else {
            val response = homeRepository.callTextLinkApi(apiLink)

            if (response.isSuccessful) {
                val data = response.body()
                if (data != null) {
                    stringApiResponse[apiLink]?.postValue(Resource.Success(data))
                    // A successful text is also stored as a DynamicApiResult under the link
                    // itself.
                    val dynamicResult = DynamicApiResult().also {
                        it.apiAddress = apiLink
                        it.result = data
                    }
                    homeRepository.insertApiResult(dynamicResult)
                }
            } else {
                stringApiResponse[apiLink]?.postValue(
                    Resource.Error(app.getString(R.string.server_connection_problem), null, ErrorType.SERVER_ERROR)
                )
            }
        }
    }

    fun getSliderLiveData(tileId: String) = homeRepository.getSliderMedia(tileId)

    fun getLiveTemplateResultById(apiAddress: String) = homeRepository.getLiveTemplateResultById(apiAddress)

    fun getLiveTemplateResultLikeId(apiAddress: String, cPage: Int) = homeRepository.getLiveTemplateResultLikeId(apiAddress,cPage)

    //region real templates
    fun newCallTemplateApi(
        templateProcessedData: TemplateProcessedData,
        serverId: Int,
        themeEventData: ThemeEventData,
        templateMethod: String? = "Get",
        templateApi: String, templateId: Int,
        templateKey: String, parentTileTitle: String = "",
        templateNoDataCover: String = "",
        groupTemplateIndex: Int,
        pageIndex: Int,
        event: String,
        filterHeaderMap: Map<String, String>? = null,
    ) = viewModelScope.launch {
        // The arguments are positional and in a different order from this method's parameters, so
        // they must follow the declaration of newCallTemplateApiBody, not this signature.
        newCallTemplateApiBody(
            parentTileTitle,
            templateMethod,
            this@HomeViewModel,
            templateApi,
            pageIndex,
            filterHeaderMap,
            templateProcessedData,
            templateKey,
            serverId,
            themeEventData,
            templateId,
            templateNoDataCover,
            groupTemplateIndex,
            event
        )
    }

    /**
     * Each call launches a coroutine and uses a new TemplateProcess that is given this view model.
     */
    fun newTemplateDataProcess(
        templateProcessedData: TemplateProcessedData,
        serverId: Int,
        themeEventData: ThemeEventData,
        templateApi: String,
        templateId: Int,
        templateKey: String,
        templateChildes: Array<JsonObject?>,
        parentTileTitle: String = "",
        templateNoDataCover: String,
        groupTemplateIndex: Int,
        pageIndex: Int,
        event: String,
    ) {
        viewModelScope.launch {
            TemplateProcess(this@HomeViewModel).newTemplateDataProcess(
                templateProcessedData,
                serverId,
                themeEventData,
                templateApi,
                templateId,
                templateKey,
                templateChildes,
                parentTileTitle,
                templateNoDataCover,
                groupTemplateIndex,
                pageIndex,
                event
            )
        }
    }

    /**
     * Unlike newTemplateDataProcess, this calls TemplateProcess directly on the caller's thread
     * instead of inside a launched coroutine.
     */
    fun totalTemplateDataProcess(
        templateProcessedData: TemplateProcessedData,
        serverId: Int,
        themeEventData: ThemeEventData,
        parentTileTitle: String = "",
        templateNoDataCover: String,
        event: String,
    ) {
        TemplateProcess(this@HomeViewModel).totalTemplateDataProcess(
            templateProcessedData,
            serverId,
            themeEventData,
            parentTileTitle,
            templateNoDataCover,
            event
        )
    }

    /**
     * Returns the Job, so a caller can join it before reading data that depends on the erase.
     */
    fun eraseTemplateRawDataFromAfterThisPage(templateApi: String, templateProcessedDataId: Int, pageIndex: Int) = viewModelScope.launch {
        homeRepository.eraseTemplateRawDataFromAfterThisPage(templateApi, templateProcessedDataId, pageIndex)
    }

    fun eraseTemplateProcessData(groupTemplateIdentity: String, templateProcessDataId: Int) = viewModelScope.launch {
        homeRepository.eraseTemplateProcessData(groupTemplateIdentity, templateProcessDataId)
    }



    /**
     * Every address posts to the one shared templateRes, so when calls overlap, the call that
     * finishes last sets the value.
     */
    fun getTemplateResult(apiAddress: String) = viewModelScope.launch {
        templateRes.postValue(homeRepository.getTemplateResult(apiAddress))
    }

    /**
     * templateLastPage is shared by all names in the same way as templateRes.
     */
    fun getTemplateLastpage(name: String) = viewModelScope.launch {
        templateLastPage.postValue(homeRepository.getTemplateLastPage(name))
    }

    /**
     * The result is posted only if a LiveData is registered for templateApi.
     */
    fun getTemplateResultLikeId(templateApi: String, name: String, page: Int) = viewModelScope.launch {
        template[templateApi]?.postValue(homeRepository.getTemplateResultLikeId(name, page))
    }

    fun removeObjRequest(id: String, templateApi: String, childId: Int, page: Int) = viewModelScope.launch {
        val parser = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        val data = homeRepository.getTemplateResultById(id)!!
        val dataId = parser.fromJson(
            data.result, TileAdapterModel::class.java
        ) ?: return@launch
        val newChildList = dataId.childs?.toMutableList()
        val entityToRemove = newChildList?.find { it.id == childId }

        if (newChildList != null && entityToRemove != null) {
            newChildList.remove(entityToRemove)
        }

        // If childs was null it stays null. Otherwise the filtered copy replaces it.
        dataId.childs = newChildList as ArrayList<TileAdapterModel>?
        val newJson = parser.toJson(dataId)
        data.result = newJson
        data.rawData = ""
        homeRepository.insertTemplateResult(data)
        // The current templatePageIndex value takes precedence over the page argument. For
        // example, an index of 3 with page 1 posts page 3, and page 1 is used only when no index
        // is set.
        if (templatePageIndex[templateApi]?.value == null) template[templateApi]?.postValue(homeRepository.getTemplateResultLikeId(id, page))
        else
            template[templateApi]?.postValue(homeRepository.getTemplateResultLikeId(id, templatePageIndex[templateApi]?.value!!))
    }

    fun deleteEmptyTemplatePage(apiAddress: String, pageIndex: Int) = viewModelScope.launch {
        homeRepository.deleteEmptyTemplatePage(apiAddress, pageIndex)
    }

    fun addTemplateRefreshStack(templateApi: String) = viewModelScope.launch {
        // The add runs when the launched job runs, not at the moment of the call.
        templatePageRefresh.add(templateApi)
    }

    /**
     * Matches keys that contain "_<refKey>_". For example, refKey "7" matches "a_7_b" but not
     * "a_17_b". Each match is rebuilt with eraseTemplateData set to true.
     */
    fun reCreateTemplatesByRefKey(refKey: String) {
        for (item in keyElementsTriple) {
            if (item.key.contains("_" + refKey + "_"))
                item.value.first.reCreateElement(
                    item.value.second,
                    mapOf("eraseTemplateData" to true)
                )
        }
    }

    /**
     * Only elements whose ThemeEventData has reloadOnResume set are rebuilt.
     */
    fun onResumeReCreatePageTemplates() {
        for (item in keyElementsTriple) {
            if (item.value.third.reloadOnResume)
                item.value.first.reCreateElement(item.value.second)
        }
    }

    /**
     * Matches elements by the serverId in their rowData. dataInjection is set before the rebuild
     * so the element sees the filter map, and passing null clears it.
     */
    fun onResumeReCreateTemplateByTargetId(tileId: Int, filterHeaderMap: Map<String, String>? = null) {
        for (item in keyElementsTriple) {
            if (item.value.second.rowData.serverId == tileId) {
                item.value.second.dataInjection = filterHeaderMap
                item.value.first.reCreateElement(item.value.second)
            }
        }
    }
    //endregion real templates

    //region new templates
    fun getTemplateRawLiveData(templateProcessedId: Int) = homeRepository.getTemplateRawLiveData(templateProcessedId)

    fun getTemplateProcessedLiveData(groupTemplateIdentity: String) = homeRepository.getTemplateProcessedLiveData(groupTemplateIdentity)

    fun checkTemplateProcessedDataExist(groupTemplateIdentity: String) = viewModelScope.launch {
        // The result is posted only if a LiveData is registered for the identity.
        checkTemplateProcessedData[groupTemplateIdentity]?.postValue(homeRepository.checkTemplateProcessedDataExist(groupTemplateIdentity))
    }

    /**
     * The page after the last one stored is delivered through triggerTemplatePageLoad under
     * templateApi, and only if that entry exists.
     */
    fun getTemplateLastPage(templateApi: String, templateProcessedId: Int) = viewModelScope.launch {
        triggerTemplatePageLoad[templateApi]?.postValue(homeRepository.getTemplateLastPage(templateProcessedId))
    }

    /**
     * The repository's return value is not kept here. Only its side effects remain.
     */
    fun getTemplateRawDataByPage(templateApi: String, templateProcessedDataId: Int, page: Int) = viewModelScope.launch {
        homeRepository.getTemplateRawDataByPage(templateApi, templateProcessedDataId, page)
    }

    fun checkLoadMore() {
    }

    /**
     * Returns early when nothing is reserved for templateApi or when validateJson gives null. The
     * reserved data is handed to the repository whether or not load more is shown.
     */
    fun loadNewData(templateApi: String) = viewModelScope.launch {
        val data = reserveNewTemplateData[templateApi] ?: return@launch
        val items = validateJson(data.data, Array<JsonObject>::class.java) ?: return@launch
        // Load more is only ever switched on here, never off. For example, 2 items with a minimum
        // of 2 posts true, and 1 item posts nothing.
        if (items.size >= minimumLoadMoreSize) {
            showLoadMore[templateApi]?.postValue(true)
        }

        homeRepository.loadNewData(data)
    }
    //endregion new templates

    fun checkBuyTileStatus() = viewModelScope.launch {
        // Only a Success carrying non-null nested data updates the stored tile list. Loading and
        // Error change nothing.
        val response = homeRepository.getTileListByStatus()
        when (response) {
            is Resource.Loading -> {
            }

            is Resource.Success -> {
                response.data?.data?.let {
                    homeRepository.updateTileList(it)
                }
            }

            is Resource.Error -> {
            }
            else -> {}
        }
    }

    fun callChartApi(chartId: Int, url: String) = viewModelScope.launch {
        // This uses setValue rather than postValue, which depends on viewModelScope running on the
        // main dispatcher. Nothing happens unless the chart id is registered.
        chartCallingApi[chartId]?.value = Resource.Loading()
        if (!hasInternetConnection()) {
            chartCallingApi[chartId]?.value =
                Resource.Error(app.getString(R.string.internet_error), null, ErrorType.NETWORK_ERROR)
        } else {
            val response = homeRepository.callChartApi(url)

            when {
                // A successful response with a null body is treated as a server error.
                response.isSuccessful && response.body() != null -> {
                    chartCallingApi[chartId]?.value = Resource.Success(response.body())
                }

                else -> {
                    chartCallingApi[chartId]?.value =
                        Resource.Error(app.getString(R.string.server_connection_problem), null, ErrorType.SERVER_ERROR)
                }
            }
        }
    }

    fun upsertChartData(chart: Chart) = viewModelScope.launch {
        homeRepository.upsertChartData(chart)
    }

    fun deleteChartData(chart: Chart) = viewModelScope.launch {
        homeRepository.deleteChartData(chart)
    }

    /**
     * The fetched chart is not kept. getLiveChartData is what returns an observable value.
     */
    fun getChartData(id: Int) = viewModelScope.launch {
        homeRepository.getChartData(id)
    }

    fun getLiveChartData(id: Int): LiveData<Chart> = homeRepository.getLiveChartData(id)

    fun getAllTemplateTiles() = viewModelScope.launch {
        val data = homeRepository.getAllTemplateTiles()
        // Assigned with setValue, which is allowed because viewModelScope runs on the main thread.
        _allTemplates.value = data
    }


}
