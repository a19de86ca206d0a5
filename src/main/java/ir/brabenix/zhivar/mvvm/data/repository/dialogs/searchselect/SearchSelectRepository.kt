/*
 * Runs the select-field searches against the shared Retrofit api and returns each raw Response.
 * The typed search sends both values as plain-text bodies.
 */
package ir.brabenix.zhivar.mvvm.data.repository.dialogs.searchselect

import com.google.gson.JsonElement
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.remote.response.searchselect.SearchSelectResponse
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Response

class SearchSelectRepository {

    suspend fun searchQuery(fieldId: String, query: String): Response<SearchSelectResponse> {

        val fieldIdRequestBody = RequestBody.create(MediaType.parse("text/plain"), fieldId)
        val queryRequestBody = RequestBody.create(MediaType.parse("text/plain"), query)

        return RetrofitInstance.api.searchSelectData(fieldIdRequestBody, queryRequestBody)
    }

    /**
     * A non-numeric fieldId throws NumberFormatException, and the reply is left as untyped JSON.
     */
    suspend fun citySearchQuery(fieldId: String): Response<JsonElement> {

            return RetrofitInstance.api.searchSelectData(fieldId.toInt())
    }
}
