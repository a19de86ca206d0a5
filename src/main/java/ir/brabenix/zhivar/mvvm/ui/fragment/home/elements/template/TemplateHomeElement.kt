/*
 * Shows one home-screen row whose content comes from one or more template APIs, listing the result
 * in a RecyclerView through TemplateMainAdapter. Setup runs in a fixed order. initData parses the
 * row's event JSON and registers LiveData slots in the view model, keyed by expanded API or by
 * group identity. initUI attaches the view and adapter. initObserves subscribes to those slots and
 * issues the existence check whose answer starts the API calls. When no API is pending, raw
 * results are merged through totalTemplateDataProcess, and the processed LiveData then drives
 * showTemplate, which builds the adapter's list. templateProcessedData is shared by all of these
 * and is replaced whenever the existence check answers.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.template

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.RowHomeTemplateItemviewBinding
import ir.brabenix.zhivar.model.NameValue
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.TileStatus
import ir.brabenix.zhivar.mvvm.data.models.db.template.GroupTemplateData
import ir.brabenix.zhivar.mvvm.data.models.db.template.ScrollMode
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateData
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateProcessedData
import ir.brabenix.zhivar.mvvm.data.models.db.template.ThemeEventData
import ir.brabenix.zhivar.mvvm.schema.TemplateServiceStatus
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementsBase
import ir.brabenix.zhivar.mvvm.util.Resource
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Construction runs the whole setup at once. reCreateElement reruns it on the same instance,
 * reusing the inflated binding and the observers that are guarded by flags.
 */
class TemplateHomeElement(homeElementInterface: HomeElementInterface) :
    HomeElementsBase(homeElementInterface) {

    private var hElementInterface = homeElementInterface
    /**
     * The row model. Its eventData JSON, event kind ("Template" or "GroupTemplate"), serverId,
     * title and cover feed every request, and its tileStatus is rewritten as load states change.
     */
    private val data: TileAdapterModel = homeElementInterface.rowData
    private var currentTemplateRes: List<String>? = null

    private lateinit var templateAdapter: TemplateMainAdapter
    private var lastView: RowHomeTemplateItemviewBinding? = null

    /**
     * Page number sent with the initial calls; it is not reassigned here, so those calls always
     * ask for page 1.
     */
    private var pageIndex = 1
    /**
     * Starts as an empty default and is replaced by each value from the existence check. Its id
     * keys the raw data and its groupTemplateIdentity keys the processed data.
     */
    private var templateProcessedData = TemplateProcessedData()
    /**
     * Limits observeTemplateLiveRawData to one attachment per creation; reCreateElement resets it
     * so the next creation attaches again.
     */
    private var observesInitialized = false
    /**
     * Never reset, so the sendRequestStatus observer is attached once per instance, even across
     * recreations.
     */
    private var sendRequestsObserved = false
    /**
     * Keeps the distinctUntilChanged wrapper so the next call to observeProcessedLiveData can
     * detach the observer it placed on the wrapper.
     */
    private var processedDistinctLiveData: LiveData<*>? = null
    /**
     * name ends up as the last group's expanded API plus serverId, and value holds the adapter set
     * in initUI.
     */
    private val apiAdapter = NameValue()
    private var templateApiRaw = ""
    /**
     * Cleared in initData and not assigned again here; it is the API string passed to the adapter
     * and to every TemplateData built below.
     */
    private var templateApi = ""
    private var templateApiList: List<String> = arrayListOf()
    /**
     * Filter headers passed to every newCallTemplateApi call. It stays null until reCreateElement
     * receives a MutableMap injection.
     */
    private var filterHeaderMap: MutableMap<String, String>? = null
    /**
     * Last processed data seen per group identity, read and written only by
     * checkNotRepeatedTemplateCacheRepository.
     */
    private var templateProcessCacheCheckRepository: HashMap<String, TemplateProcessedData> =
        hashMapOf()

    private var homeRecyclerDXCeilTrigger = 280
    private var homeRecyclerDXTriggerContainer = 0
    private var homeRecyclerEnd = false

    private var list: List<TileAdapterModel> = arrayListOf()

    /**
     * Sizes of the slices addListToAdapter hands out, one entry for each chunkNumber.
     */
    private var chunks: List<Int> = arrayListOf()
    private var chunkNumber = 0
    private var chunkSize = 6

    /**
     * Inflated once without attaching. The same binding is detached and re-added on every
     * recreation.
     */
    private var templateView: RowHomeTemplateItemviewBinding =
        RowHomeTemplateItemviewBinding.inflate(
            LayoutInflater.from(context),
            parentView as ViewGroup?,
            false
        )

    /**
     * Pending removals keyed by inner adapter, holding (page or group index, position, reload
     * whole template). A second removal from the same inner adapter overwrites the first. Entries
     * are applied and cleared when a send request succeeds.
     */
    private var templateRemoveDataAfterRequest: MutableMap<TemplateInnerAdapter, Triple<Int, Int, Boolean>> =
        hashMapOf()

    init {
        createElement(homeElementInterface)
    }


    /**
     * Rebuilds the element. When "eraseTemplateData" is true, the stored raw and processed data
     * are deleted first.
     */
    override fun reCreateElement(
        homeElementInterface: HomeElementInterface,
        injectData: Map<String, Any>
    ) {
        // Any MutableMap injection is taken as String-to-String headers through an unchecked cast;
        // other injections leave the earlier map in place.
        if (homeElementInterface.dataInjection is MutableMap<*, *>)
            filterHeaderMap = (homeElementInterface.dataInjection) as MutableMap<String, String>
        // Cleared so the new creation attaches its raw-data observer to whatever processed data
        // arrives next.
        observesInitialized = false
        if (injectData.containsKey("eraseTemplateData")) {
            // The injected value must be a Boolean; the cast throws for anything else, including
            // null.
            if (injectData["eraseTemplateData"] as Boolean == true) {
                eraseAllThisTemplateData(homeElementInterface)
            } else createElement(homeElementInterface)
        } else createElement(homeElementInterface)
    }

    /**
     * Uses the id and identity of the processed data held before the rebuild. For each group API,
     * raw data is erased from page 0 on, then the processed data for the identity is erased (the
     * same call for each group), and the element is rebuilt.
     */
    private fun eraseAllThisTemplateData(homeElementInterface: HomeElementInterface) {
        themeEventData.groupTemplateData.forEach {
            viewModel.eraseTemplateRawDataFromAfterThisPage(it.api, templateProcessedData.id, 0)
            viewModel.eraseTemplateProcessData(
                templateProcessedData.groupTemplateIdentity,
                templateProcessedData.id
            )
        }
        createElement(homeElementInterface)
    }

    private fun createElement(homeElementInterface: HomeElementInterface) {
        initData(homeElementInterface)
    }


    private lateinit var themeEventData: ThemeEventData
    private fun initData(homeElementInterface: HomeElementInterface) {


        // Parsed fresh on every creation, so the entry appended below never accumulates across
        // recreations.
        themeEventData = Gson().fromJson(data.eventData, ThemeEventData::class.java)
        // A single template has its own api, order, method, id and key wrapped into one group
        // entry, so the rest of the code treats both event kinds as a group list.
        if (data.event == "Template")
            themeEventData.groupTemplateData.add(
                GroupTemplateData(
                    themeEventData.api,
                    themeEventData.api,
                    themeEventData.orderEl,
                    themeEventData.isDesc,
                    themeEventData.method,
                    themeEventData.templateId,
                    themeEventData.templateKey
                )
            )
        // Index 0 must exist; an empty group list throws here.
        themeEventData.api = themeEventData.groupTemplateData[0].api
        templateApiRaw = themeEventData.api
        var identity = ""
        templateApi = ""
        // Only the first group's API is checked. If it is empty, no API is expanded and the
        // identity stays empty.
        if (!themeEventData.api.isNullOrEmpty()) {
            themeEventData.groupTemplateData.forEach {
                // The unexpanded API keys keyElementsTriple, while the expanded one keys the
                // load-state, refresh-stack and paging slots.
                it.rawApi = it.api
                it.api = MApp.appUtils().createTemplateApi(
                    it.api, data.serverId, data.eventData, viewModel.baseProfile.value, true
                )
                Log.d(
                    "DEBUG_TEMPLATE",
                    "2. Template element initialized. API to be called: ${it.api}"
                )
                // The identity is the concatenation of the expanded APIs in list order; for
                // example, expanded APIs "a" and "b" give "ab".
                identity += it.api
            }
        }

        themeEventData.groupTemplateIdentity = identity


        // Every iteration writes the same identity key into checkTemplateProcessedData, so one
        // fresh LiveData remains for the group.
        themeEventData.groupTemplateData.forEach {
            viewModel.keyElementsTriple[it.rawApi] =
                Triple(this, homeElementInterface, themeEventData)
            viewModel.checkTemplateProcessedData[themeEventData.groupTemplateIdentity] =
                MutableLiveData()
            viewModel.addTemplateRefreshStack(it.api)
            viewModel.loadTemplateState[it.api] = MutableLiveData()
            apiAdapter.name = it.api + data.serverId
        }

        // Load-more, page-trigger and new-data slots exist only for a single template, keyed by
        // its one expanded API.
        if (data.event == "Template") {
            viewModel.showLoadMore[themeEventData.groupTemplateData[0].api] = MutableLiveData(false)
            viewModel.triggerTemplatePageLoad[themeEventData.groupTemplateData[0].api] =
                MutableLiveData()
            viewModel.templateHasNewData[themeEventData.groupTemplateData[0].api] =
                MutableLiveData(false)
        }
        // New instances replace the previous ones, so observers from an earlier creation stay on
        // objects these maps no longer hold. The refresh trigger starts at false, which its
        // observer ignores.
        viewModel.templateRefreshTrigger[themeEventData.groupTemplateIdentity] =
            MutableLiveData(false)
        viewModel.templatePageMustBeRefresh[themeEventData.groupTemplateIdentity] =
            false
        // Runs last, because initObserves reads the slots registered above.
        initUI(homeElementInterface)


    }

    private fun initUI(homeElementInterface: HomeElementInterface) {

        // Hidden until the showLoadMore slot reports true after data is shown.
        templateView.showLoadMore = false

        // A zero tile width collapses the container to a single pixel
        if (data.tileImageWidth == 0)
            // The size is set by mutating the existing layout params in place.
            templateView.llTemplateContainer.layoutParams =
                (templateView.llTemplateContainer.layoutParams as ViewGroup.LayoutParams).apply {
                    width = 1
                    height = 1
                }


        val scrollMode =
            themeEventData.scrollMode ?: ScrollMode.Vertical
        val layoutManager = object : LinearLayoutManager(context) {}

        // Anything other than the horizontal value, including a missing mode, gives a vertical
        // list.
        layoutManager.orientation =
            if (scrollMode == ScrollMode.Horizontal.value) RecyclerView.HORIZONTAL
            else RecyclerView.VERTICAL

        // Horizontal lists are reversed, so the first item sits at the far end of the row.
        layoutManager.reverseLayout = scrollMode == ScrollMode.Horizontal.value

        templateView.rcCatRow.layoutManager = layoutManager
        // The inner list does not join nested scrolling with the enclosing home list.
        templateView.rcCatRow.isNestedScrollingEnabled = false


            if (data.event == "Template") {

                templateView.ivLoadMore.setOnClickListener {
                    // Ignored while a page request is in flight, so repeated taps do not queue
                    // duplicate next-page loads.
                    if (templateView.loadingMore == false) {
                        // Asks for the last page of the single template, using the id of the
                        // processed data held at tap time.
                        viewModel.getTemplateLastPage(
                            themeEventData.groupTemplateData[0].api,
                            templateProcessedData.id,
                        )
                    }
                }
                templateView.tvShowNewData?.setOnClickListener {
                    // The banner shrinks vertically to nothing and is hidden when the animation
                    // ends, while the new data is requested at once.
                    templateView.tvShowNewData?.animate()?.scaleY(0f)?.withEndAction {
                        templateView.showNewData = false
                    }
                    viewModel.loadNewData(themeEventData.groupTemplateData[0].api)
                }
            }
        // The first callback only records a removal to apply later; the second reloads the whole
        // template.
        templateAdapter =
            TemplateMainAdapter(
                homeElementInterface,
                templateProcessedData,
                templateApi,
                apiAdapter.name,
                { pageOrGroupTemplateIndex, position, innerAdapter, updateAfterRemove ->
                    templateRemoveDataAfterRequest[innerAdapter] =
                        Triple(pageOrGroupTemplateIndex, position, updateAfterRemove)
                },
                {
                    reloadTemplate()
                })

        templateView.rcCatRow.adapter = templateAdapter
        // Item insertions and removals animate over 200 ms.
        templateView.rcCatRow.itemAnimator?.addDuration = 200
        templateView.rcCatRow.itemAnimator?.removeDuration = 200


        apiAdapter.value = templateAdapter


        // On recreation the previous root, which is the same binding, is detached first so it can
        // be added to the parent again.
        lastView?.let {
            removeFromParent(it.root)
        }
        lastView = templateView
        addToParent(templateView.root)
        initObserves()
    }

    private fun initObserves() {

        // Observers are attached first. The existence check is issued only after its own observer
        // is in place.
        observeProcessedLiveData(themeEventData.groupTemplateIdentity)
        if (data.event == "Template") {
            observeShowLoadMore(themeEventData.groupTemplateData[0])
            observeTemplatePageTrigger(themeEventData.groupTemplateData[0])
            observeHasNewData(themeEventData.groupTemplateData[0])
        }
        themeEventData.groupTemplateData.forEach {
            observeLoadTemplateState(it.api)
        }

        observeCheckTemplateProcessedDataExist(themeEventData)
        // Starts the cycle: the answer on checkTemplateProcessedData triggers the API calls.
        viewModel.checkTemplateProcessedDataExist(themeEventData.groupTemplateIdentity)
        observeRefreshTemplateTrigger()
        observeSendRequestsApis()
    }

    private fun observeSendRequestsApis() {
        if (sendRequestsObserved) return
        sendRequestsObserved = true

        mainViewModel.sendRequestStatus.observe(lifecycleOwner) {
            if (it is Resource.Success) {
                // For each pending removal, the item is removed from a copy of the inner list, or
                // the list is cleared if it has one item or fewer, and the data is then reloaded.
                templateRemoveDataAfterRequest.entries.forEach { templateData ->
                    val list = templateData.key.differ.currentList.toMutableList()
                    // The position is removed from a copy; a one-item list is cleared instead,
                    // which leaves the tile empty rather than indexing past it. The differ tells
                    // the adapter of the removal once the list is submitted.
                    if (list.size > 1) {
                        list.removeAt(templateData.value.second)
                    } else list.clear()
                    templateData.key.differ.submitList(list)
                    removeObjectFromTemplate(templateData.value.first, templateData.value.third)
                }
                // Cleared so a later success does not apply the same removals again.
                templateRemoveDataAfterRequest.clear()
            }
        }
    }

    private fun observeRefreshTemplateTrigger() {
        // Only a true value reloads; false values, including the initial one, are ignored.
        viewModel.templateRefreshTrigger[themeEventData.groupTemplateIdentity]?.observe(
            lifecycleOwner,
        ) {
            if (it) {
                reloadTemplate()
            }
        }
    }


    /**
     * Maps each service state of one API onto loading flags, tile status and placeholder items.
     */
    private fun observeLoadTemplateState(templateApi: String) {
        viewModel.loadTemplateState[templateApi]?.observe(lifecycleOwner) {
            when (it) {
                TemplateServiceStatus.Failure -> {
                    templateView.loadingMore = false
                    val currentList = templateAdapter.differ.currentList
                    // A failure replaces the content only when nothing is shown yet or the first
                    // item is the loading placeholder. A list already on screen stays after, for
                    // example, a failed load-more.
                    if (currentList.isNullOrEmpty() || currentList[0].tileStatus == TileStatus.LOADING) {
                        data.tileStatus = TileStatus.FAILURE
                        // callTemplateFailed shows the failure tile only if every group API is in
                        // Failure.
                        callTemplateFailed(
                            templateProcessedData,
                            templateApi,
                            data.serverId,
                            themeEventData,
                            data.title,
                            data.coverUrl,
                            templateAdapter,
                            context.getString(R.string.receive_data_error)
                        )
                    }
                }

                TemplateServiceStatus.InternetProblem -> {
                    templateView.loadingMore = false
                    val currentList = templateAdapter.differ.currentList
                    if (currentList.isNullOrEmpty() || currentList[0].tileStatus == TileStatus.LOADING) {
                        data.tileStatus = TileStatus.FAILURE
                        callTemplateFailed(
                            templateProcessedData,
                            templateApi,
                            data.serverId,
                            themeEventData,
                            data.title,
                            data.coverUrl,
                            templateAdapter,
                            context.getString(R.string.network_error)
                        )
                    }
                }

                // Marks loading. callTemplatePending adds a placeholder only when the adapter is
                // empty.
                TemplateServiceStatus.Pending -> {
                    templateView.loadingMore = true
                    data.tileStatus = TileStatus.LOADING
                    callTemplatePending(
                        templateApi, data.serverId, templateAdapter
                    )
                }
                else -> {
                    templateView.loadingMore = false
                    templateView.showLoadMore = false
                    data.tileStatus = TileStatus.COMPLETE
                }
            }

            // Only a "GroupTemplate" event merges totals here.
            if (data.event == "GroupTemplate") {
                if (!checkTemplateLoadingState())
                    callingTemplateApiCompleted()
            }
        }
    }

    /**
     * For each group entry, this stores the processed data, attaches the raw-data observer once,
     * and calls that entry's API with its position as the group index. For example, two groups
     * give calls with index 0 and index 1, both for pageIndex.
     */
    private fun observeCheckTemplateProcessedDataExist(templateEventData: ThemeEventData) {
        viewModel.checkTemplateProcessedData[themeEventData.groupTemplateIdentity]?.observe(
            lifecycleOwner
        ) { processedData ->
            if (processedData.processedData.isNotEmpty()) {
            }
            var groupTemplateIndex = 0
            themeEventData.groupTemplateData.forEach {
                // The same value is assigned on every iteration; it must be in place before the
                // calls below read it.
                templateProcessedData = processedData
                if (!observesInitialized) {
                    observesInitialized = true
                    observeTemplateLiveRawData(processedData)
                }
                viewModel.newCallTemplateApi(
                    processedData,
                    data.serverId,
                    templateEventData,
                    it.method,
                    it.api,
                    it.templateId,
                    it.templateKey ?: "",
                    data.title,
                    data.coverUrl,
                    groupTemplateIndex,
                    pageIndex,
                    data.event, filterHeaderMap
                )
                groupTemplateIndex++
            }
        }
    }

    private fun observeTemplateLiveRawData(templateProcessedData: TemplateProcessedData) {
        // Lifecycle observers on the raw source are cleared, then the source is observed through a
        // wrapper that skips repeats of an equal value.
        viewModel.getTemplateRawLiveData(templateProcessedData.id).removeObservers(lifecycleOwner)
        viewModel.getTemplateRawLiveData(templateProcessedData.id).distinctUntilChanged()
            .observe(
                lifecycleOwner,
            ) {
                // Merging waits until no group API is pending and the view model's observesEnable
                // flag is set.
                if (checkTemplateLoadingState() == false && viewModel.observesEnable)
                    callingTemplateApiCompleted()
            }
    }

    private fun observeProcessedLiveData(groupTemplateIdentity: String) {
        // Both the source's and the previous wrapper's observers are removed, so a recreation does
        // not leave two showTemplate observers.
        viewModel.getTemplateProcessedLiveData(groupTemplateIdentity).removeObservers(lifecycleOwner)
        processedDistinctLiveData?.removeObservers(lifecycleOwner)
        viewModel.getTemplateProcessedLiveData(groupTemplateIdentity).distinctUntilChanged()
            .also { processedDistinctLiveData = it }
            .observe(
                lifecycleOwner,
            ) {
                // Null values are skipped, and drawing waits until no API is pending and
                // observesEnable is set.
                if (it != null)
                    if (checkTemplateLoadingState() == false && viewModel.observesEnable)
                        showTemplate(it)
            }
    }

    /**
     * A positive page number marks loadingMore and requests that page with group index 0; zero or
     * negative values are ignored.
     */
    private fun observeTemplatePageTrigger(groupTemplateData: GroupTemplateData) {
        viewModel.triggerTemplatePageLoad[groupTemplateData.api]
            ?.observe(lifecycleOwner) {
                if (it > 0) {
                    templateView.loadingMore = true

                    // The template id comes from themeEventData; for a single template, its group
                    // entry was built from that same id.
                    viewModel.newCallTemplateApi(
                        templateProcessedData,
                        data.serverId,
                        themeEventData,
                        groupTemplateData.method,
                        groupTemplateData.api,
                        themeEventData.templateId,
                        groupTemplateData.templateKey ?: "",
                        data.title,
                        data.coverUrl,
                        0,
                        it,
                        data.event, filterHeaderMap
                    )
                }
            }
    }


    /**
     * Load-more shows only when the view model allows it, the event enables it, and the layout
     * manager is not limited to horizontal scrolling. A horizontal list therefore never shows it,
     * while a missing layout manager does.
     */
    private fun observeShowLoadMore(groupTemplateData: GroupTemplateData) {
        viewModel.showLoadMore[groupTemplateData.api]
            ?.observe(lifecycleOwner) {
                if (it && (themeEventData.showLoadMore == true))
                    templateView.showLoadMore =
                        templateView.rcCatRow.layoutManager?.canScrollVertically() != false
                else templateView.showLoadMore = false
            }
    }

    /**
     * New data loads at once unless auto update is disabled; in that case the banner grows back
     * and is shown for a manual load.
     */
    private fun observeHasNewData(groupTemplateData: GroupTemplateData) {
        viewModel.templateHasNewData[groupTemplateData.api]?.observe(
            lifecycleOwner
        ) {
            if (it) {
                if (themeEventData.disableAutoUpdate != true)
                    viewModel.loadNewData(groupTemplateData.api)
                else {
                    templateView.tvShowNewData?.animate()?.scaleY(1f)?.withStartAction {
                        templateView.showNewData = true
                    }
                }
            }
        }


    }


    private fun showTemplate(templateProcessedData: TemplateProcessedData) {

        Log.d(
            "DEBUG_TEMPLATE",
            "5. showTemplate called. Has processed data: ${!templateProcessedData.processedData.isNullOrEmpty()}"
        )


        // Runs first, so the refresh flag is cleared even when nothing can be shown.
        templateLoadingProcessFinished()
        val cachedTemplate = templateProcessedData.processedData
        if (!cachedTemplate.isNullOrEmpty()) {
            // 1. Create a Gson instance that respects @Expose
            val gson = GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create()

            // 2. Use it to deserialize
                val res = TileAdapterModel().apply {
                    // Children are copied only into a non-null childs list. The title is copied
                    // only when the parsed children are non-null.
                    gson.fromJson(cachedTemplate, TileAdapterModel::class.java)?.let { parsed ->
                        parsed.childs?.let {
                            this.childs?.addAll(it)

                            this.title = parsed.title
                        }
                    }
                }

            if (!res.childs.isNullOrEmpty()) {
                if (themeEventData.scrollMode == ScrollMode.Horizontal.value) {
                    val childList = mutableListOf<TileAdapterModel>()
                    val templateTwist = TileAdapterModel().apply {
                        this.title = data.title
                        // Each child's childs list must be non-null; the !! throws otherwise.
                        res.childs!!.toList().forEach { child ->
                            this.childs!!.addAll(child.childs!!)
                        }
                        this.description = "ScrollHorizontal"
                    }
                    childList.add(templateTwist)

                    Log.d(
                        "DEBUG_TEMPLATE",
                        "6. Submitting final list to adapter. Item count: ${childList.size}"
                    )

                    templateAdapter.differ.submitList(childList)
                } else {
                    val childList = mutableListOf<TileAdapterModel>()
                    res.childs!!.toList().forEach { child ->
                        val templateTwist = TileAdapterModel().apply {
                            this.title = data.title
                            this.childs!!.addAll(child.childs!!)
                            this.description = "ScrollVertical"
                        }
                        childList.add(templateTwist)
                    }
                    templateAdapter.differ.submitList(childList)
                }
                data.tileStatus = TileStatus.COMPLETE
                templateView.loadingMore = false
                templateView.showLoadMore = false

                // After 2000 ms on the main thread, load-more is enabled when the child count
                // reaches the view model's minimum. For example, with a minimum of 10, 12 children
                // enable it and 8 do not.
                if (data.event == "Template") {
                    res.childs?.let {
                        MainScope().launch {
                            delay(2000)
                            viewModel.showLoadMore[themeEventData.groupTemplateData[0].api]?.value =
                                it.size >= viewModel.minimumLoadMoreSize
                        }
                    }

                }
            } else {
                // Parsed but empty. Unless isRemoveNoData is set, this shows one tile carrying the
                // request context as TemplateData JSON and the row's image sizes; otherwise it
                // shows a bare NO_DATA placeholder.
                templateView.llLoadMore.visibility = View.GONE
                res.coverUrl = data.coverUrl
                res.description = "ScrollVertical"
                val templateData =
                    TemplateData(
                        templateProcessedData,
                        themeEventData,
                        templateApi,
                        data.serverId,
                        data.title,
                        data.coverUrl
                    )

                if (!themeEventData.isRemoveNoData) {
                    val stringData = Gson().toJson(templateData)
                    res.eventData = stringData
                    res.tileImageWidth = data.tileImageWidth
                    res.tileImageHeight = data.tileImageHeight

                    templateAdapter.differ.submitList(
                        listOf(res)
                    )
                } else {
                    val res = TileAdapterModel().apply {
                        tileStatus = TileStatus.NO_DATA
                        description = "ScrollVertical"
                    }
                    templateAdapter.differ.submitList(
                        listOf(res)
                    )
                }
            }
        } else {
            // No processed data at all: the same two outcomes as the empty case, with the row's
            // cover set on the tile.
            templateView.llLoadMore.visibility = View.GONE
            val res = TileAdapterModel().apply {
                coverUrl = data.coverUrl
                description = "ScrollVertical"
            }
            val templateData =
                TemplateData(
                    templateProcessedData,
                    themeEventData,
                    templateApi,
                    data.serverId,
                    data.title,
                    data.coverUrl
                )

            if (!themeEventData.isRemoveNoData) {
                val stringData = Gson().toJson(templateData)
                res.eventData = stringData
                res.tileImageWidth = data.tileImageWidth
                res.tileImageHeight = data.tileImageHeight

                templateAdapter.differ.submitList(
                    listOf(res)
                )
            } else {
                val res = TileAdapterModel().apply {
                    tileStatus = TileStatus.NO_DATA
                    description = "ScrollVertical"
                }
                templateAdapter.differ.submitList(
                    listOf(res)
                )
            }
        }
    }

    /**
     * Submits list slice by slice, advancing chunkNumber on each call; lists no longer than
     * chunkSize go in whole. chunks must hold an entry for chunkNumber. For example, with
     * chunkSize 6 and chunks[0] = 6, the first call submits list.subList(0, 5). Later calls append
     * the slice to the current adapter list.
     */
    private fun addListToAdapter() {
        if (list.size > chunkSize) {
            val startChunk =
                if (chunks[chunkNumber] == chunkSize) chunkNumber * chunks[chunkNumber]
                else chunkNumber * chunks[chunkNumber] + (chunkSize - chunks[chunkNumber])
            val endChunk =
                if (chunkNumber > 0) chunks[chunkNumber] * (chunkNumber + 1) else chunks[chunkNumber]
            // When the computed end falls before the start, the slice runs to the last index.
            val chunkEnd = if (endChunk - 1 < startChunk) list.size - 1 else endChunk - 1
            val chunk = list.subList(startChunk, chunkEnd)
            val lowList: MutableList<TileAdapterModel> =
                ArrayList(templateAdapter.differ.currentList)
            val highList: MutableList<TileAdapterModel> =
                ArrayList(templateAdapter.differ.currentList)
            highList.addAll(chunk)
            if (chunkNumber == 0)
                templateAdapter.differ.submitList(chunk)
            else templateAdapter.differ.submitList(highList)
            chunkNumber++
        } else {
            templateAdapter.differ.submitList(list)
        }
    }


    /**
     * Returns false only when this identity was seen before with equal processed data. Otherwise
     * it stores the new data and returns true. For example, a first value returns true, and a
     * repeat of the same JSON returns false.
     */
    private fun checkNotRepeatedTemplateCacheRepository(templateProcessedData: TemplateProcessedData): Boolean {

        if (templateProcessCacheCheckRepository.containsKey(templateProcessedData.groupTemplateIdentity)) {
            if (templateProcessedData.processedData != templateProcessCacheCheckRepository[templateProcessedData.groupTemplateIdentity]?.processedData) {
                templateProcessCacheCheckRepository[templateProcessedData.groupTemplateIdentity] =
                    templateProcessedData
            } else return false
        } else
            templateProcessCacheCheckRepository[templateProcessedData.groupTemplateIdentity] =
                templateProcessedData
        return true
    }

    /**
     * A full reload when requested. Otherwise a single template reloads the page given by the
     * index, and a group reloads page 1 of the API at that index.
     */
    private fun removeObjectFromTemplate(pageOrGroupTemplateIndex: Int, updateAfterRemove: Boolean) {
        if (updateAfterRemove) {
            reloadTemplate()
        } else {
            if (data.event == "Template") {
                reloadSpecificPageOfTemplate(
                    pageOrGroupTemplateIndex,
                    themeEventData.groupTemplateData[0]
                )
            } else reloadSpecificTemplateGroupApi(
                pageOrGroupTemplateIndex, themeEventData.groupTemplateData[pageOrGroupTemplateIndex]
            )
        }
    }

    private fun reloadSpecificTemplateGroupApi(
        groupTemplateIndex: Int,
        groupTemplateData: GroupTemplateData
    ) {
        // Marks the group as refreshing before the call.
        viewModel.templatePageMustBeRefresh[themeEventData.groupTemplateIdentity] = true
        viewModel.newCallTemplateApi(
            templateProcessedData,
            data.serverId,
            themeEventData,
            groupTemplateData.method,
            groupTemplateData.api,
            groupTemplateData.templateId,
            groupTemplateData.templateKey ?: "",
            data.title,
            data.coverUrl,
            groupTemplateIndex,
            1,
            data.event,
            filterHeaderMap
        )
    }

    private fun reloadSpecificPageOfTemplate(
        pageNumber: Int,
        groupTemplateData: GroupTemplateData
    ) {
        // Sends the page number with group index 0, the only group entry of a single template.
        viewModel.templatePageMustBeRefresh[themeEventData.groupTemplateIdentity] = true
        viewModel.newCallTemplateApi(
            templateProcessedData,
            data.serverId,
            themeEventData,
            groupTemplateData.method,
            groupTemplateData.api,
            groupTemplateData.templateId,
            groupTemplateData.templateKey ?: "",
            data.title,
            data.coverUrl,
            0,
            pageNumber,
            data.event,
            filterHeaderMap
        )
    }

    /**Reload Current Template Root Api*/
    private fun reloadTemplate() {
        // Marks the group as refreshing; the existence check's observer then calls every group API
        // again.
        viewModel.templatePageMustBeRefresh[themeEventData.groupTemplateIdentity] = true
        viewModel.checkTemplateProcessedDataExist(themeEventData.groupTemplateIdentity)
    }

    private fun callTemplatePending(
        templateApi: String,
        serverId: Int,
        templateAdapter: TemplateMainAdapter
    ) {
        // The placeholder is submitted only to an empty adapter, so shown data is never covered by
        // it.
        val res = TileAdapterModel().apply {
            tileStatus = TileStatus.LOADING
            description = "ScrollVertical"
        }
        if (templateAdapter.differ.currentList.size <= 0) {

            templateAdapter.differ.submitList(
                listOf(res)
            )
        }
    }

    private fun callTemplateFailed(
        templateProcessedData: TemplateProcessedData,
        templateApi: String,
        serverId: Int,
        themeEventData: ThemeEventData,
        parentTileTitle: String,
        templateNoDataCover: String,
        templateAdapter: TemplateMainAdapter,
        problemTitle: String
    ) {
        // Every group API must be in Failure. For example, with two groups where one failed and
        // one is pending, the count is 1 of 2 and nothing is shown.
        if (checkTemplateFailedState()) {
            val templateData =
                TemplateData(
                    templateProcessedData,
                    themeEventData,
                    templateApi,
                    serverId,
                    parentTileTitle,
                    templateNoDataCover
                )

            val res = TileAdapterModel().apply {
                title = problemTitle
                tileStatus = TileStatus.FAILURE
                description = "ScrollVertical"
                // The failure tile carries the request context as TemplateData JSON in its
                // eventData.
                val stringData = Gson().toJson(templateData)
                eventData = stringData
            }

            templateAdapter.differ.submitList(
                arrayListOf(res)
            )
        }

    }

    /**
     * Asks the view model to merge the raw results of all group APIs into processed data, which
     * then reaches showTemplate.
     */
    private fun callingTemplateApiCompleted() {
        viewModel.totalTemplateDataProcess(
            templateProcessedData,
            data.serverId,
            themeEventData,
            data.title,
            data.coverUrl,
            data.event
        )
    }

    /**
     * True as soon as any group API is Pending. An API with no registered state counts as not
     * pending.
     */
    private fun checkTemplateLoadingState(): Boolean {
        themeEventData.groupTemplateData.forEach {
            if (viewModel.loadTemplateState[it.api]?.value == TemplateServiceStatus.Pending)
                return true
        }
        return false
    }

    /**
     * For example, 3 groups with 3 failures give true; an API with no state never counts as
     * failed.
     */
    private fun checkTemplateFailedState(): Boolean {
        var state = 0
        themeEventData.groupTemplateData.forEach {
            if (viewModel.loadTemplateState[it.api]?.value == TemplateServiceStatus.Failure) state++
        }
        return state == themeEventData.groupTemplateData.size
    }

    /**
     * Clears the group's refresh flag set by the reload methods.
     */
    private fun templateLoadingProcessFinished() {
        viewModel.templatePageMustBeRefresh[themeEventData.groupTemplateIdentity] = false
    }
}
