/*
 * Fetches template search categories from a repository and exposes them to the UI as LiveData. A
 * caller sends a TemplateSearchState to setState. GetCategories goes to the network, caches the
 * categories and reports progress through categoryResult. LoadCategories reads the stored
 * categories into categoryList.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.mvvm.data.models.local.TemplateSearchCategory
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

class TemplateSearchViewModel @Inject constructor(
    app: Application,
    private val repository: TemplateSearchRepository
) : BaseViewModel(app, repository) {


    /**
     * Nothing in this class writes this field; callers set and observe it directly.
     */
    val selectedCategory = MutableLiveData<TemplateSearchCategory>()


    private val _categoryResult = MutableLiveData<Resource<TemplateSearchCategoryResponse>>()
    val categoryResult: LiveData<Resource<TemplateSearchCategoryResponse>> = _categoryResult


    private val _categoryList = MutableLiveData<List<TemplateSearchCategory>>()
    val categoryList: LiveData<List<TemplateSearchCategory>> = _categoryList

    /**
     * Each call starts a separate coroutine on viewModelScope, so two quick calls can run at the
     * same time and overwrite each other's LiveData values.
     */
    fun setState(state: TemplateSearchState) {
        viewModelScope.launch {
            when (state) {
                is TemplateSearchState.GetCategories -> {
                    // Loading is published before the connectivity check, so observers see
                    // progress even when the request is rejected at once.
                    _categoryResult.value = Resource.Loading()
                    if (!hasInternetConnection()) {
                        _categoryResult.value = Resource.Error(
                            MApp.currentContext!!.getString(R.string.internet_error),
                            null,
                            ErrorType.NETWORK_ERROR
                        )
                        // This ends only this coroutine, so no request is made while offline.
                        return@launch
                    }


                    val response = try {
                        repository.getCategories()
                    } catch (e: IOException) {
                        _categoryResult.value = Resource.Error(
                            MApp.currentContext!!.getString(R.string.internet_error),
                            null,
                            ErrorType.NETWORK_ERROR
                        )
                        return@launch
                    }

                    // A successful response can still have a null body, so both checks are needed
                    // before using body()!!.
                    if (response.isSuccessful && response.body() != null) {
                        // Cache the fetched categories locally before publishing the result
                        val categories = response.body()!!.categories
                        // If storing fails with an exception, Success is never published.
                        repository.insertCategories(categories)
                        _categoryResult.value = Resource.Success(response.body())
                    } else {
                        _categoryResult.value = Resource.Error(
                            MApp.currentContext!!.getString(R.string.server_error),
                            null,
                            ErrorType.SERVER_ERROR
                        )
                    }
                }

                is TemplateSearchState.LoadCategories -> {


                    // Reads only from the repository's local store, with no connectivity check and
                    // no Resource wrapping.
                    val localCategories = repository.getAllSearchCategories()


                    _categoryList.value = localCategories

                }

            }
        }

    }


}
