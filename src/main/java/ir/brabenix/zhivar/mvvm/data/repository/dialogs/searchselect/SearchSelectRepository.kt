package ir.brabenix.zhivar.mvvm.data.repository.dialogs.searchselect

import com.google.gson.JsonElement
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.remote.response.searchselect.SearchSelectResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class SearchSelectRepository {

    /**
     * Both values are sent as plain-text parts, so an empty query still reaches the server.
     */
    suspend fun searchQuery(fieldId: String, query: String): Response<SearchSelectResponse> {

        val fieldIdRequestBody = fieldId.toRequestBody("text/plain".toMediaTypeOrNull())
        val queryRequestBody = query.toRequestBody("text/plain".toMediaTypeOrNull())

        return RetrofitInstance.api.searchSelectData(fieldIdRequestBody, queryRequestBody)
    }

    /**
     * A fieldId that is not an integer throws NumberFormatException before any request is made.
     */
    suspend fun citySearchQuery(fieldId: String): Response<JsonElement> {

            return RetrofitInstance.api.searchSelectData(fieldId.toInt())
    }
}
