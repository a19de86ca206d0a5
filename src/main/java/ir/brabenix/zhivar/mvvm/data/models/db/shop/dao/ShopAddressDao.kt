/*
 * Room DAO for saved shop addresses and for the province and city table. Address reads are Flows
 * that emit again whenever the table changes. Selection works by marking exactly one row with
 * isSelected. The province and city data is kept as province rows whose city field holds a list
 * that updateProvince replaces.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.shop.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address.ShopAddress
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address.ShopAddressProvince
import kotlinx.coroutines.flow.Flow

@Dao
interface ShopAddressDao {

    /**
     * Addresses with the most recent modify_date come first.
     */
    @Query(
        value = "SELECT * " +
                "FROM ShopAddress " +
                "ORDER BY modify_date " +
                "DESC"
    )
    fun getAllAddress(): Flow<List<ShopAddress>>

    // only the address with the given id stays selected
    @Query(
        value = "UPDATE ShopAddress " +
                "SET isSelected = (id = :id)"
    )
    /**
     * (id = :id) evaluates to 1 or 0 for each row, so an id that matches no row clears the
     * selection on every address.
     */
    suspend fun updateSelectedAddress(id: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAddress(data: ShopAddress)

    @Query(
        value = "DELETE " +
                "FROM ShopAddress " +
                "WHERE id = :id"
    )
    suspend fun deleteAddress(id: Int)

    @Query(
        value = "SELECT * " +
                "FROM ShopAddress " +
                "WHERE isSelected = true " +
                "LIMIT 1"
    )
    /**
     * If several rows are marked as selected, LIMIT 1 returns just one of them; if none is marked,
     * it returns null.
     */
    suspend fun getSelectedAddress(): ShopAddress?

    @Query(
        value = "SELECT * " +
                "FROM ShopAddress " +
                "WHERE isSelected = true " +
                "LIMIT 1"
    )
    fun getIsSelectedAddress(): Flow<String?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProvince(data: List<ShopAddressProvince>)


    @Query("SELECT * FROM ShopProvinceAndCity")
    fun getProvince(): Flow<List<ShopAddressProvince>>


    @Query("SELECT * FROM ShopProvinceAndCity WHERE id = :id LIMIT 1")
    suspend fun getProvince(id: Int): ShopAddressProvince?


    @Transaction
    suspend fun updateProvince(id: Int, data: List<ShopAddressProvince>) {
        getProvince(id)?.apply {
            city = data
            insertCity(this)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCity(data: ShopAddressProvince)

    @Query("SELECT * FROM ShopProvinceAndCity WHERE id = :id LIMIT 1")
    fun getCity(id: Int): Flow<ShopAddressProvince?>

    /**
     * Clears every province together with its stored cities.
     */
    @Query("DELETE FROM ShopProvinceAndCity")
    suspend fun deleteProvinceAndCity()


}
