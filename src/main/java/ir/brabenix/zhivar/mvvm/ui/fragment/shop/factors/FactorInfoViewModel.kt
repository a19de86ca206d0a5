/*
 * Loads one invoice's details from the repository in viewModelScope and publishes Loading, then
 * either Success with the response's data or Error, through the factorDetails LiveData.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource

import kotlinx.coroutines.launch

class FactorInfoViewModel(
    app: Application,
    private val repository: ShoppingFactorsRepository
) : BaseViewModel(app) {

    private val _factorDetails = MutableLiveData<Resource<InvoiceDetail>>()
    val factorDetails: LiveData<Resource<InvoiceDetail>> = _factorDetails

    fun fetchFactorDetails(id: String) {
        // postValue delivers later on the main thread; if the result is posted before then,
        // observers may see only the result.
        _factorDetails.postValue(Resource.Loading())
        viewModelScope.launch {
            try {
                // toInt throws on a non-numeric id, and that exception, like any failed call,
                // lands in the catch and is reported as NETWORK_ERROR.
                val result = repository.getFactorDetailsFromServer(id.toInt())

                // A non-2xx status or a null body gives SERVER_ERROR.
                if (result.isSuccessful && result.body() != null) {
                    _factorDetails.postValue(Resource.Success(result.body()!!.data))
                } else {
                    _factorDetails.postValue(
                        Resource.Error(
                            "خطا در دریافت جزئیات",
                            errorType = ErrorType.SERVER_ERROR
                        )
                    )
                }
            } catch (e: Exception) {
                _factorDetails.postValue(
                    Resource.Error(
                        "خطای شبکه: ${e.message}",
                        errorType = ErrorType.NETWORK_ERROR
                    )
                )
            }
        }
    }
}
