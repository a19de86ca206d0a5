/*
 * Holds the invoice list as LiveData of Resource states and loads it from the repository in
 * viewModelScope. Each fetch posts Loading and then one Success or Error, and the fragment
 * observes these.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.brabenix.zhivar.mvvm.data.models.local.shop.Factors
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import kotlinx.coroutines.launch

class ShoppingFactorsViewModel (
    app: Application,
    private val repo: ShoppingFactorsRepository
) : BaseViewModel(app) {

    /**
     * Only this class writes this backing state; observers read it through factorsList.
     */
    private val _factorsList = MutableLiveData<Resource<List<Factors>>>()
    val factorsList: LiveData<Resource<List<Factors>>> = _factorsList

    // دریافت لیست فاکتورها (بدون فیلتر تاریخ)
    fun fetchFactorsFromServer() {
        _factorsList.postValue(Resource.Loading())
        viewModelScope.launch {
            try {
                // فراخوانی Repository برای ارتباط با سرور
                // صفحه اول و تعداد آیتم‌ها را ارسال می‌کنیم
                val response = repo.getAllFactorsFromServer(1, 20)

                // A successful status with a null body also counts as an error, and the Success
                // data may still be null, which the fragment ignores.
                if (response.isSuccessful && response.body() != null) {
                    _factorsList.postValue(Resource.Success(response.body()!!.data))
                } else {
                    response.errorBody()?.string()
                    _factorsList.postValue(Resource.Error("خطا در دریافت اطلاعات از سرور", errorType = ErrorType.SERVER_ERROR))
                }
            } catch (e: Exception) {
                // Any exception thrown by the call, such as a connection failure, is reported as a
                // network error carrying its message.
                _factorsList.postValue(Resource.Error("خطای شبکه: ${e.message}", errorType = ErrorType.NETWORK_ERROR))
            }
        }
    }

}
