/*
 * Provides the data for the shop address screens. Province and city ids kept in SavedStateHandle
 * feed switchMap lookups through the repository, and a separate address trigger feeds the address
 * list query. Each change to a source LiveData swaps in a new repository stream, and the write
 * methods run repository calls in viewModelScope coroutines.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopAddressDao
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address.ShopAddress
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address.ShopAddressProvince
import ir.brabenix.zhivar.mvvm.ui.base.BaseShopViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.repository.ShopAddressRepository
import ir.brabenix.zhivar.mvvm.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ShopAddressViewModel @Inject constructor(
    app: Application,
    var repository: ShopAddressRepository,
    val db: ShopDatabase,
    val dao: ShopAddressDao,
    state: SavedStateHandle
) : BaseShopViewModel(app, repository) {

    /**
     * Kept in saved state with a default of 0, so the id survives process recreation and
     * provinceData loads as soon as it is first observed.
     */
    val province: MutableLiveData<Int> by lazy { state.getLiveData("province", 0) }

    val city: MutableLiveData<Int> by lazy { state.getLiveData("city", 0) }

    fun setCityId(id: Int) {
        // Setting value needs the main thread; each new id makes cityData ask the repository for
        // that city.
        city.value = id
    }

    // When online, cached provinces and cities are cleared before loading them again
    val provinceData: LiveData<Resource<List<ShopAddressProvince>>> =
        province.switchMap {
            // runBlocking holds the observing thread until the delete transaction ends, so the
            // province fetch below starts only after the cached rows are gone.
            runBlocking {
                if (networkConnection.hasInternet()) {
                    db.withTransaction {
                        dao.deleteProvinceAndCity()
                    }
                }
            }
            repository.getProvince().asLiveData()
        }

    val cityData: LiveData<Resource<ShopAddressProvince>> =
        city.switchMap {
            repository.getCity(it!!).asLiveData()
        }

    /**
     * No default is given, so the saved entry may hold no value and addressData runs no query
     * until reloadAddress posts one.
     */
    val addresses: MutableLiveData<List<ShopAddress>> by lazy { state.getLiveData<List<ShopAddress>>("shopAddress") }

    // Posting a new value re-triggers the address query
    fun reloadAddress() {
        addresses.postValue(null)
    }

    val addressData: LiveData<List<ShopAddress>> =
        addresses.switchMap {
            repository.getAllAddress()
        }

    /**
     * Each write returns its Job and is cancelled if the ViewModel is cleared.
     */
    fun insertAddress(address: ShopAddress) = viewModelScope.launch {
        repository.insertAddress(address)
    }

    fun updateSelectedAddress(id: Int) = viewModelScope.launch {
        repository.updateSelectedAddress(id)
    }

    fun deleteAddress(id: Int) = viewModelScope.launch {
        repository.deleteAddress(id)
    }
}
