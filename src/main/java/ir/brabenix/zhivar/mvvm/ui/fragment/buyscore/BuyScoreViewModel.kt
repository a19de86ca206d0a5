/*
 * Runs each score-product repository call in viewModelScope, with the three writes moved to the IO
 * dispatcher and the settings read posted into barColor.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.buyscore

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ir.brabenix.zhivar.mvvm.data.models.local.shop.Product
import ir.brabenix.zhivar.mvvm.data.repository.buyscore.BuyScoreRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BuyScoreViewModel(
    app: Application,
    val buyScoreRepository: BuyScoreRepository
) :
    BaseViewModel(app) {
    /**
     * Filled only by getBarColor, so observers get nothing until that job posts a value.
     */
    val barColor = MutableLiveData<String>()
    /**
     * Returns the launched Job so callers can join or cancel it; viewModelScope cancels it when
     * the ViewModel is cleared.
     */
    fun deleteScoreProducts(): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            buyScoreRepository.deleteScoreProducts()
        }
    }

    fun addScoreToProduct(scoreProduct: Product): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            buyScoreRepository.addScoreToProduct(scoreProduct)
        }
    }

    fun updateScoreProductCount(scoreProduct: Product): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            buyScoreRepository.updateScoreProductCount(scoreProduct)
        }
    }
    fun getBarColor(): Job = viewModelScope.launch {
        // postValue delivers the value to observers on the main thread; if several posts land
        // before delivery, only the last reaches them.
        barColor.postValue(buyScoreRepository.getSetting().barColor)
    }

}
