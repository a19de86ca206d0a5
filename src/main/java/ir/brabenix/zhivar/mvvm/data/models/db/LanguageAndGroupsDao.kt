package ir.brabenix.zhivar.mvvm.data.models.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

@Dao
interface LanguageAndGroupsDao {

    /**
     * Insert a new languagesAndGroups into the database. If the languagesAndGroups already exists, replace it.
     */
    @Upsert
    suspend fun upsertLanguageAndGroup(languageAndGroups: LanguagesAndGroups)

    /**
     * Upserts the whole list in one call; rows whose id already exists are replaced.
     */
    @Upsert
    suspend fun upsertLanguagesAndGroups(languageAndGroups: List<LanguagesAndGroups>)

    /**
     * Select all languageAndGroups from the languageAndGroups table.
     *
     * @return all languageAndGroups.
     */
    @Query("SELECT * FROM LanguagesAndGroups")
    fun getAllLanguagesAndGroups(): LiveData<List<LanguagesAndGroups>>

    /**
     * Delete a languageAndGroup by its primary key.
     */
    @Delete
    suspend fun deleteLanguageAndGroup(languageAndGroups: LanguagesAndGroups)

    /**
     * Select the first selected languageAndGroups from the languageAndGroups table.
     *
     * @return selected languageAndGroups.
     */
    @Transaction
    @Query("SELECT * FROM LanguagesAndGroups WHERE isSelected=1 limit 1")
    fun getSelectedLanguageAndGroups(): LiveData<LanguagesAndGroups>
}
