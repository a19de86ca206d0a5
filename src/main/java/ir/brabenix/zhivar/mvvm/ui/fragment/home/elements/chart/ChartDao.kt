/*
 * Room access to the Chart table by id. Reads come as observable LiveData or as a one-shot suspend
 * call, and writes upsert or delete one row or a list.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface ChartDao {
    @Query("select * from Chart where id= :cId")
    fun getLiveChartDataById(cId:Int): LiveData<Chart>
    @Query("select * from Chart where id= :cId")
    suspend fun getChartDataById(cId:Int): Chart
    /**
     * Upsert inserts the row or, on a primary-key conflict, updates it.
     */
    @Upsert
    suspend fun upsertChartData(chart: Chart): Unit
    @Delete
    suspend fun deleteChartData(chart: Chart): Unit
    @Upsert
    suspend fun upsertListChartData(chart: List<Chart>): Unit
    @Delete
    suspend fun deleteListChartData(chart: List<Chart>): Unit
}
