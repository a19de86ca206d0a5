/*
 * Room access for Rate rows: upsertRate overwrites any row with the same primary key, and getRate
 * observes the row whose rateId matches.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.rate

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ir.brabenix.zhivar.mvvm.data.models.local.rate.Rate

@Dao
interface RateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertRate(rate:Rate)

    @Query("Select * from Rate where rateId=:rateId")
    fun getRate(rateId:String): LiveData<Rate>
}
