package ir.brabenix.zhivar.mvvm.ui.fragment.home

import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.appUtils.getDisplayWidth
import ir.brabenix.zhivar.mvvm.appUtils.orderTemplate
import ir.brabenix.zhivar.mvvm.data.models.db.template.Template
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateChildes
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateProcessedData
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateRawData
import ir.brabenix.zhivar.mvvm.data.models.db.template.ThemeEventData
import ir.brabenix.zhivar.mvvm.schema.TemplateServiceStatus

import kotlinx.coroutines.launch

/**
 * Turns the items a template api returns into tiles the template element shows.
 *
 * One item gives one tile (a row of the list) holding one template tile: its description is the
 * template, its children the template's rows, and each row's children the template's elements
 * (TemplateChildes as JSON) with the item's value of their keyReference as value. Sizes of the
 * template are scaled from the template's width to the display width.
 *
 * A page is stored as raw data (the items and the tiles made of them); the total of all pages of a
 * group is stored as its processed data, which the element observes.
 */
class TemplateProcess(private val viewModel: HomeViewModel) {

    private val exposeGson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

    suspend fun newTemplateDataProcess(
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
        val repository = viewModel.homeRepository
        // Items are ordered within the page when the template names an order element.
        val items: Array<JsonObject?> = if (themeEventData.orderEl.isNullOrEmpty()) {
            templateChildes
        } else {
            orderTemplate(themeEventData.orderEl, themeEventData.isDesc, templateChildes)
        }

        val template = repository.getTemplateById(templateId)
        val tiles = ArrayList<TileAdapterModel>()
        if (template != null) {
            val rows = repository.getTemplateRows(templateId).map { row ->
                repository.getRowChildesById(row.rowId)
            }
            items.filterNotNull().forEach { item ->
                tiles.add(createItemTile(template, rows, item, serverId, parentTileTitle))
            }
        }

        val rawData = TemplateRawData().apply {
            api = templateApi
            data = Gson().toJson(templateChildes)
            processedData = exposeGson.toJson(tiles)
            page = pageIndex
            orderEl = themeEventData.orderEl
            templateProcessDataId = templateProcessedData.id
        }

        // Success before the page is stored (as the empty-answer path of the call does): the element
        // totals the group's pages when its raw data changes and none of its apis is pending.
        viewModel.loadTemplateState[templateApi]?.postValue(TemplateServiceStatus.Success)
        // A first page that differs from the stored one is kept aside as new data, unless the
        // template must be refreshed (reload, pull to refresh): then it replaces the stored page.
        val stored = repository.getTemplateRawDataByPage(templateApi, templateProcessedData.id, pageIndex)
        val mustRefresh =
            viewModel.templatePageMustBeRefresh[themeEventData.groupTemplateIdentity] == true
        if (pageIndex == 1 && stored != null && stored.data.isNotEmpty() && stored.data != rawData.data && !mustRefresh) {
            viewModel.reserveNewTemplateData[templateApi] = rawData
            viewModel.templateHasNewData[templateApi]?.postValue(true)
        } else {
            repository.upsertTemplateRawData(rawData)
        }
    }

    /**
     * Joins the tiles of every stored page of the group (pages in order, a page's apis in the group's order) into the processed data of
     * the group; with an order element the whole list is ordered again by its items.
     */
    fun totalTemplateDataProcess(
        templateProcessedData: TemplateProcessedData,
        serverId: Int,
        themeEventData: ThemeEventData,
        parentTileTitle: String = "",
        templateNoDataCover: String,
        event: String,
    ) {
        viewModel.viewModelScope.launch {
            val repository = viewModel.homeRepository
            // a page's apis follow the group's order (their groupTemplateIndex), not the order they answered
            val group = themeEventData.groupTemplateData.map { it.api }
            val pages = repository.getTemplateRawDataList(templateProcessedData.id)
                .sortedWith(compareBy({ it.page }, { group.indexOf(it.api) }))
            val listType = object : TypeToken<List<TileAdapterModel>>() {}.type
            val tiles = ArrayList<TileAdapterModel>()
            pages.forEach { page ->
                if (page.processedData.isNotEmpty()) {
                    val pageTiles: List<TileAdapterModel>? = exposeGson.fromJson(page.processedData, listType)
                    pageTiles?.let { tiles.addAll(it) }
                }
            }
            val ordered = if (themeEventData.orderEl.isNullOrEmpty()) tiles
            else orderTiles(tiles, themeEventData)

            val root = TileAdapterModel().apply {
                title = parentTileTitle
                coverUrl = templateNoDataCover
                this.serverId = serverId
                childs = ArrayList(ordered)
            }
            val processed = TemplateProcessedData(
                templateProcessedData.id,
                themeEventData.groupTemplateIdentity,
                if (ordered.isEmpty()) "" else exposeGson.toJson(root)
            )
            repository.upsertTemplateProcessedData(processed)
        }
    }

    private fun orderTiles(tiles: List<TileAdapterModel>, themeEventData: ThemeEventData): List<TileAdapterModel> {
        val byItem = tiles.map { tile ->
            (Gson().fromJson(tile.eventData, JsonObject::class.java) ?: JsonObject()) to tile
        }
        val orderedItems = orderTemplate(
            themeEventData.orderEl, themeEventData.isDesc, Array<JsonObject?>(byItem.size) { byItem[it].first }
        )
        return orderedItems.mapNotNull { item -> byItem.firstOrNull { it.first === item }?.second }
    }

    private fun createItemTile(
        template: Template,
        rows: List<List<TemplateChildes>>,
        item: JsonObject,
        serverId: Int,
        parentTileTitle: String
    ): TileAdapterModel {
        val ratio = if (template.width > 0) getDisplayWidth() / template.width else 1.0
        val templateTile = TileAdapterModel().apply {
            this.serverId = serverId
            title = parentTileTitle
            description = Gson().toJson(template)
            tileImageWidth = (template.width * ratio).toInt()
            tileImageHeight = (template.height * ratio).toInt()
            eventData = item.toString()
            childs = ArrayList(rows.map { rowChildes ->
                TileAdapterModel().apply {
                    childs = ArrayList(rowChildes.map { child -> createChildTile(child, item, ratio) })
                }
            })
        }
        return TileAdapterModel().apply {
            this.serverId = serverId
            title = parentTileTitle
            eventData = item.toString()
            childs = arrayListOf(templateTile)
        }
    }

    private fun createChildTile(child: TemplateChildes, item: JsonObject, ratio: Double): TileAdapterModel {
        val filled = Gson().fromJson(Gson().toJson(child), TemplateChildes::class.java)
        val key = child.keyReference
        // An element without a key, or whose key the item lacks, keeps the template's own value.
        if (!key.isNullOrEmpty() && item.has(key) && !item[key].isJsonNull) {
            val value = item[key]
            filled.value = if (value.isJsonPrimitive) value.asString else value.toString()
        }
        filled.width = (child.width * ratio).toInt()
        filled.height = (child.height * ratio).toInt()
        filled.marginTop = (child.marginTop * ratio).toInt()
        filled.marginLeft = (child.marginLeft * ratio).toInt()
        return TileAdapterModel().apply {
            title = filled.value
            event = filled.event
            eventData = filled.eventData
            description = Gson().toJson(filled)
        }
    }
}
