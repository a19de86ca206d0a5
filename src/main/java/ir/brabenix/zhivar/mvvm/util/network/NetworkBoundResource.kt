/*
 * Emits loading states, then fetches and saves fresh data and streams the stored value as success,
 * or on any fetch or save failure, as an error that still carries the stored data.
 */
package ir.brabenix.zhivar.mvvm.util.network

import ir.brabenix.zhivar.mvvm.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

fun <T, V> networkBoundResource(
    query: () -> Flow<T>,
    saveFetchResult: suspend (V) -> Unit,
    fetch: suspend () -> (V),
    onFetchFailed: (Throwable) -> Unit,
): Flow<Resource<T>> = flow {
    emit(Resource.Loading(null))

    // Only the first stored value is taken, so an endless query cannot stall the fetch.
    val dbValue = query().first()
    emit(Resource.Loading("", dbValue))

    // Only fetching and saving are guarded; emitting the chosen flow happens outside the try.
    val resultFlow: Flow<Resource<T>> = try {
        val apiValue = fetch()
        saveFetchResult(apiValue)
        // Success data comes from a fresh query of the store, not from the fetched value.
        query().map { Resource.Success(data = it) }
    } catch (throwable: Throwable) {
        onFetchFailed(throwable)
        query().map { Resource.Error(throwable = throwable, data = it) }
    }
    emitAll(resultFlow)
}
