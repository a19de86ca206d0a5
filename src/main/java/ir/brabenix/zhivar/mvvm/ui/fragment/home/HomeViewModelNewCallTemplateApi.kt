/*
 * Fetches one page of a template from a remote API and routes the result, reporting each outcome
 * by posting a TemplateServiceStatus to the loadTemplateState entry for templateApi. It runs
 * inside the HomeViewModel through with(), so hasInternetConnection, homeRepository,
 * loadTemplateState and showLoadMore all come from that view model. The order is fixed: check
 * connectivity, post Pending, suspend on the repository call, then branch on the HTTP result. A
 * non-empty JSON array goes to newTemplateDataProcess. An empty one updates the locally stored raw
 * page rows instead.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home

import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlin.coroutines.cancellation.CancellationException

import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateProcessedData
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateRawData
import ir.brabenix.zhivar.mvvm.data.models.db.template.ThemeEventData
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.schema.TemplateServiceStatus

suspend fun newCallTemplateApiBody(
    parentTileTitle: String,
    templateMethod: String?,
    homeViewModel: HomeViewModel,
    templateApi: String,
    pageIndex: Int,
    filterHeaderMap: Map<String, String>?,
    templateProcessedData: TemplateProcessedData,
    templateKey: String,
    serverId: Int,
    themeEventData: ThemeEventData,
    templateId: Int,
    templateNoDataCover: String,
    groupTemplateIndex: Int,
    event: String
): Unit = with(homeViewModel) {
    val dummyTileAdapterModel = TileAdapterModel()
    dummyTileAdapterModel.title = parentTileTitle
    // Any other method skips to the final else and returns without posting a status, so observers
    // keep whatever state they already had.
    if (templateMethod == "Get" || templateMethod.isNullOrEmpty()) {
        // The offline check runs before Pending is posted, so an offline call goes straight to
        // InternetProblem. If the map has no entry for templateApi, nothing is posted at all.
        if (!hasInternetConnection()) {
            val status = loadTemplateState[templateApi]
            if (status != null) {
                status.postValue(TemplateServiceStatus.InternetProblem)
            }
            return
        }
        val templateServiceStatus = loadTemplateState[templateApi]
        if (templateServiceStatus != null) {
            templateServiceStatus.postValue(TemplateServiceStatus.Pending)
        }

        // This call sits outside the try below, so anything it throws reaches the caller instead
        // of becoming Failure.
        val response = homeRepository.callTemplateApi(templateApi, pageIndex, filterHeaderMap)
        if (response.isSuccessful) {
            if (response.body() != null) {
                try {
                    var list: MutableList<JsonObject?> = ArrayList<JsonObject?>()
                    // Both branches expect an array of objects. For a body like [{"a":1},{"b":2}]
                    // the list has two entries. A body that is a JSON object rather than an array
                    // makes fromJson throw, which ends in Failure.
                    if (response.body()!!.isJsonArray) {
                        list = Gson()
                            .fromJson(
                                response.body()!!.asJsonArray, Array<JsonObject?>::class.java
                            ).toMutableList()
                    } else if (response.body().toString().isNotEmpty()) {
                        list = Gson()
                            .fromJson(
                                response.body().toString(), Array<JsonObject?>::class.java
                            ).toMutableList()
                    }

                    val templateRawData: TemplateRawData? = homeRepository
                        .getTemplateRawDataByPage(templateApi, templateProcessedData.id, pageIndex)
                    // Remember the first item of this template as its reference data
                    if (!templateKey.isNullOrEmpty()) {
                        // The containsKey check means the first non-empty response for a key sets
                        // its reference data, and later pages never overwrite it.
                        if (!list.isEmpty() && !AppSchema.Companion
                                .getInstance().templateReferenceData.containsKey(templateKey)
                        ) {
                            AppSchema.Companion.getInstance().templateReferenceData.put(
                                templateKey,
                                list.get(0).toString()
                            )
                        }
                    }
                    if (!list.isNullOrEmpty()) {
                        // The whole parsed page and its context are handed on. This path posts no
                        // status here itself.
                        newTemplateDataProcess(
                            templateProcessedData,
                            serverId,
                            themeEventData,
                            templateApi,
                            templateId,
                            templateKey,
                            list.toTypedArray(),
                            parentTileTitle,
                            templateNoDataCover,
                            groupTemplateIndex,
                            pageIndex,
                            event
                        )
                        return
                    } else {
                        // An empty list still counts as Success, because the request itself
                        // worked.
                        val status = loadTemplateState[templateApi]
                        if (status != null) {
                            status.postValue(TemplateServiceStatus.Success)
                        }
                        val pageRawData = homeRepository.getTemplateRawDataByPage(
                            templateApi, templateProcessedData.id, pageIndex
                        )
                        if (pageRawData != null) {
                            // If the stored row for this page already held data, the empty
                            // response means the list now ends here. The repository is asked to
                            // erase rows after this page, and nothing new is written.
                            if (!pageRawData.data.isNullOrEmpty()) {
                                homeRepository.eraseTemplateRawDataFromAfterThisPage(
                                    templateApi, templateProcessedData.id, pageIndex
                                )
                                return
                            }

                            // The stored row exists but is empty, so an empty placeholder is
                            // upserted. Page is fixed to 1 and pageKey to "page" whatever
                            // pageIndex was, so a call with pageIndex 3 still writes page 1.
                            val newRawData = TemplateRawData()
                            newRawData.data = ""
                            newRawData.processedData = ""
                            newRawData.api = templateApi
                            newRawData.page = 1
                            newRawData.pageKey = "page"
                            newRawData.templateProcessDataId = templateProcessedData.id
                            homeRepository.upsertTemplateRawData(newRawData)
                        } else {
                            // With no stored row, a page past the first only hides load-more by
                            // posting false and stores nothing. Page 1 falls through and gets the
                            // placeholder row.
                            if (pageIndex > 1) {
                                val status = showLoadMore[templateApi]
                                if (status != null) {
                                    status.postValue(false)
                                }
                                return
                            }
                            val newRawData = TemplateRawData()
                            newRawData.data = ""
                            newRawData.processedData = ""
                            newRawData.api = templateApi
                            newRawData.page = 1
                            newRawData.pageKey = "page"
                            newRawData.templateProcessDataId = templateProcessedData.id
                            homeRepository.upsertTemplateRawData(newRawData)
                        }
                        return
                    }
                } catch (ex: CancellationException) {
                    throw ex
                } catch (ex: Exception) {
                    val templateServiceStatus = loadTemplateState[templateApi]
                    if (templateServiceStatus != null) {
                        templateServiceStatus.postValue(TemplateServiceStatus.Failure)
                    }
                    return
                }
            } else {
                // A successful response with a null body is treated as Failure.
                val templateServiceStatus = loadTemplateState[templateApi]
                if (templateServiceStatus != null) {
                    templateServiceStatus.postValue(TemplateServiceStatus.Failure)
                }
                return
            }
        } else if (response.code() == 408) {
            val status = loadTemplateState[templateApi]
            if (status != null) {
                status.postValue(TemplateServiceStatus.InternetProblem)
            }
            return
        } else {
            val templateServiceStatus = loadTemplateState[templateApi]
            if (templateServiceStatus != null) {
                templateServiceStatus.postValue(TemplateServiceStatus.Failure)
            }
            return
        }
    } else {
        return
    }
}
