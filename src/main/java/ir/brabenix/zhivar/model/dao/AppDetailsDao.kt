/*
 * Holds the app's settings, drawer entries, notifications and transactions in Room. Each table is
 * read as a plain list, and settings and drawer can also be read as LiveData that emits again when
 * the table changes. Most tables have a delete-then-insert method run in one transaction, so the
 * stored content is replaced as a whole. Suspend methods need a coroutine, and the blocking ones
 * must run off the main thread, where Room rejects queries by default.
 */
package ir.brabenix.zhivar.model.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ir.brabenix.zhivar.model.Drawer
import ir.brabenix.zhivar.model.Notification
import ir.brabenix.zhivar.model.Transactions
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings

@Dao
interface AppDetailsDao {

    //settingApp
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSetting(setting: Settings?)

    /**
     * Settings is treated as a single row, and getSettings returns null when the table is empty.
     */
    @Query("SELECT * FROM Setting")
    fun getLiveSettings(): LiveData<Settings?>

    @Query("SELECT * FROM Setting")
    suspend fun getSettings(): Settings?

    @Query("DELETE FROM Setting")
    fun deleteSettings()

    //drawer
    @Query("SELECT * FROM Drawer")
    fun getLiveDrawersData(): LiveData<List<Drawer>>

    @Query("SELECT * FROM Drawer")
    suspend fun getDrawers(): List<Drawer>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDrawers(drawerList: List<Drawer>)

    @Query("DELETE FROM Drawer")
    fun deleteDrawers()

    @Transaction
    suspend fun deleteAndInsertDrawers(drawers: List<Drawer>) {
        deleteDrawers()
        insertDrawers(drawers)
    }

    /**
     * Deleting first keeps Setting at one row, since a new settings object with a different key
     * would otherwise sit beside the old one.
     */
    @Transaction
    suspend fun deleteAndInsertSettings(setting: Settings) {
        deleteSettings()
        insertSetting(setting)
    }

    //notification
    @Query("SELECT * FROM Notification")
    suspend fun getNotifications(): List<Notification>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotifications(notificationList: List<Notification>)

    @Query("DELETE FROM Notification")
    fun deleteNotifications()

    @Transaction
    fun deleteAndInsertNotifications(notifications: List<Notification>) {
        deleteNotifications()
        insertNotifications(notifications)
    }

    //add transaction
    @Query("SELECT * FROM Transactions")
    fun findAllTransaction(): List<Transactions>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTransaction(app: List<Transactions>)

    @Delete
    fun deleteTransaction(app: List<Transactions>)

    /**
     * Deletes the given rows by primary key and inserts them again, so only these rows are
     * rewritten and other stored transactions stay.
     */
    @Transaction
    fun insertAndUpdateTranaction(app: List<Transactions>) {
        deleteTransaction(app)
        insertTransaction(app)
    }
}

/**
 * Runs the statements that bring stored rows up to a new base-data archive before its patch is
 * applied (WelcomeActivity.updateDbProcess). The app ships no such statements: the schema itself is
 * Room's, rebuilt on a version change, so there is nothing to run.
 */
fun AppDetailsDao.runMigrationQueries() {}
