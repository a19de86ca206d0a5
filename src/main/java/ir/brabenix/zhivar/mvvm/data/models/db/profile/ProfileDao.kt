/*
 * Room access for the Profile and ProfileSettings tables. Reads come either as LiveData that
 * re-emits on table changes or as one-shot suspend lookups. Writes are whole-entity inserts,
 * updates and deletes, plus column updates that hit every matching Profile row. The transactional
 * default methods chain these calls so that each sequence commits or rolls back as one unit.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.profile

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile

@Dao
interface ProfileDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDetails(profile:Profile)

    @Update(entity = Profile::class)
    fun updateAppDetails(profile: Profile)

    @Delete(entity = Profile::class)
    fun deleteAppDetails(profile: Profile)

    /**
     * Only the row with id 1 is observed, whereas getProfile takes whichever row the table yields
     * first.
     */
    @Query("SELECT * \n" + "FROM Profile where id = 1 limit 1")
    fun getLiveProfileData(): LiveData<Profile>

    @Query("SELECT * from Profile limit 1")
    suspend fun getProfile(): Profile?

    @Transaction
    suspend fun insertAndUpdate(profile: Profile) {
        // Clears the row with the same primary key first, and a failed insert rolls this delete
        // back.
        deleteAppDetails(profile)
        insertDetails(profile)
    }

    @Query("Select * from Profile")
    fun findAll(): List<Profile>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProfileSetting(profileSettings: ProfileSettings)

    @Update(entity = ProfileSettings::class)
    suspend fun updateProfileSettings(profileSettings: ProfileSettings)

    /**
     * There is no WHERE clause, so every Profile row gets this userId, and the same holds for the
     * fname, lname, bio and pic updates below.
     */
    @Query("update Profile set userId=:userId" )
    suspend fun updateProfile(userId: Int)

    @Query("update Profile set fname =:fname, lname=:lname, pic=:pic" )
    suspend fun updateProfileInfo(fname:String, lname:String, pic:String)

    @Query("update Profile set fname=:fname, lname=:lname, bio=:bio, pic=:pic")
    suspend fun updateProfileWithBio(fname: String?, lname: String?, bio: String, pic:String)

    @Query("update Profile set fname=:fname, lname=:lname")
    suspend fun updateProfileInfo(fname: String?, lname: String?)


    /**
     * Rows whose userId is 0 or below keep their old score here and their old serverDeviceId
     * below.
     */
    @Query("update Profile set score=:score where userId > 0")
    suspend fun updateProfileScore(score: Int)

    @Query("update Profile set serverDeviceId=:serverDeviceId where userId > 0")
    suspend fun updateServerDevice(serverDeviceId: Int)

    @Query("SELECT * FROM ProfileSettings LIMIT 1")
    suspend fun selectProfileSetting(): ProfileSettings?

    // Stores default settings first when none exist yet
    @Transaction
    suspend fun getProfileSetting(): ProfileSettings? {
        // Example: with an empty table this is null, so a default row with id 0 and the icon shown
        // is inserted and then read back.
        var profSet = selectProfileSetting()
        if(profSet != null) return profSet
        profSet = ProfileSettings()
        insertProfileSetting(profSet)
        profSet = selectProfileSetting()
        return profSet
    }

    @Transaction
    suspend fun upsertProfileSettings(profileSettings: ProfileSettings) {
        // After getProfileSetting a row exists, so the update branch runs, and it changes only a
        // stored row whose id matches profileSettings.id.
        if(getProfileSetting() != null){
            updateProfileSettings(profileSettings)
        } else {
            insertProfileSetting(profileSettings)
        }
    }

}
