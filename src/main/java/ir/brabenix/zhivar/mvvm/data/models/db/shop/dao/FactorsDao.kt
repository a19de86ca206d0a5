/*
 * Room DAO for the factors table. Both reads return LiveData, which runs its query off the main
 * thread and emits again whenever the table changes. The suspend upsert and delete methods write
 * to the same table.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.shop.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import ir.brabenix.zhivar.mvvm.data.models.local.shop.Factors

@Dao
interface FactorsDao {


    @Query(
        value = "SELECT *" +
                " FROM factors " +
                " ORDER BY id ASC",
    )
    fun getAllFactors(): LiveData<List<Factors>>


    /**
     * DATE(:pDate) yields NULL for input SQLite cannot parse, which makes no row match; the
     * comparison against create_date and modify_date is a text comparison.
     */
    @Query(
        value = "SELECT * " +
                "FROM factors " +
                "WHERE (create_date >= DATE(:pDate)) " +
                "OR (modify_date >= DATE(:pDate)) " +
                " ORDER BY id ASC",
    )
    fun getFilteredFactorsByDate(pDate: String): LiveData<List<Factors>>


    /**
     * Upsert inserts rows that are new by primary key and updates rows that already exist.
     */
    @Upsert
    suspend fun upsertFactors(factors: List<Factors>)

    @Upsert
    suspend fun upsertFactor(factors: Factors)

    @Delete
    suspend fun deleteFactors(factors: Factors)

    @Delete
    suspend fun deleteFactor(factors: Factors)



}
