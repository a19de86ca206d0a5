/*
 * Serves shop addresses and province and city lists to the UI. It reads them from a local DAO and
 * refreshes the lists from ShopApi. Address calls pass straight to the DAO, and getAllAddress
 * wraps the DAO flow as LiveData. getProvince and getCity each emit two Loading states, then fetch
 * from the API and store any successful body. They then forward the DAO flow, so the data shown
 * always comes from the database and never straight from the response.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.api.ShopApi
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopAddressDao
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address.ShopAddress
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address.ShopAddressProvince
import ir.brabenix.zhivar.mvvm.ui.base.BaseShopRepository
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class ShopAddressRepository @Inject constructor(
    val api: ShopApi, db: AppDatabase,
    val addressDao: ShopAddressDao,
) : BaseShopRepository(db) {

    fun getAllAddress(): LiveData<List<ShopAddress>> = addressDao.getAllAddress().asLiveData()
    suspend fun insertAddress(address: ShopAddress) {
        addressDao.insertAddress(address)
    }
    suspend fun updateSelectedAddress(id: Int) {
        addressDao.updateSelectedAddress(id)
    }
    suspend fun deleteAddress(id: Int) {
        addressDao.deleteAddress(id)
    }

    // Emits the cached provinces first, then refreshes them from the server;
    // on failure the cached data is emitted as a server error.
    fun getProvince(): Flow<Resource<List<ShopAddressProvince>>> {
        return flow {
            emit(Resource.Loading(null))
            // first() suspends until the DAO gives one value, which the second Loading then
            // carries.
            val cached = addressDao.getProvince().first()
            emit(Resource.Loading("", cached))
            val result = try {
                // Passing 0 asks for the province list, while getCity passes a province id.
                val response = api.getProvinceOrCity(0)
                // A failed response writes nothing, yet the cached data is still emitted as
                // Success.
                if (response.isSuccessful) {
                    response.body()?.let { addressDao.insertProvince(it) }
                }
                addressDao.getProvince().map { Resource.Success(it) }
            } catch (e: Throwable) {
                addressDao.getProvince().map { Resource.Error("error", it, ErrorType.SERVER_ERROR) }
            }
            // emitAll hands on every later DAO emission, so a later database write updates
            // collectors again.
            emitAll(result)
        }
    }

    // Same as getProvince, for the cities of the given province.
    fun getCity(id: Int): Flow<Resource<ShopAddressProvince>> {
        return flow {
            emit(Resource.Loading(null))
            val cached = addressDao.getCity(id).first()
            emit(Resource.Loading("", cached))
            val result = try {
                val response = api.getProvinceOrCity(id)
                if (response.isSuccessful) {
                    // The fetched result replaces the stored province under this id rather than
                    // adding a new row.
                    response.body()?.let { addressDao.updateProvince(id, it) }
                }
                addressDao.getCity(id).map { Resource.Success(it) }
            } catch (e: Throwable) {
                addressDao.getCity(id).map { Resource.Error("error", it, ErrorType.SERVER_ERROR) }
            }
            emitAll(result)
        }
    }


}
