/*
 * Room data access for surveys: an insert that replaces on conflict, a delete, and a lookup by id
 * that runs either once or as observable LiveData.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.survey

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ir.brabenix.zhivar.mvvm.data.models.db.ApplicationDatabase
import ir.brabenix.zhivar.mvvm.data.models.local.survey.Survey

@Dao
interface SurveyDao {



    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertSurvey(survey: Survey)


    @Delete
    suspend fun deletetSurvey(survey:Survey)

    /**
     * One-shot suspending read; getSurvey below runs the same query but returns LiveData that
     * emits again whenever the table changes.
     */
    @Query("SELECT * FROM ${ApplicationDatabase.TABLE_SURVEY} where id=:cId")
    suspend fun getSurveyId(cId:Int): Survey

    @Query("SELECT * FROM ${ApplicationDatabase.TABLE_SURVEY} where id=:cId")
    fun getSurvey(cId:Int): LiveData<Survey>


    /**
     * Deletes the row matched by the survey's primary key and then inserts it again, as two
     * separate calls.
     */
    suspend fun updateSurvey(survey: Survey){
        deletetSurvey(survey)
        upsertSurvey(survey)
    }
}
