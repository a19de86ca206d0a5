/*
 * Caches file info keyed by exFileId and found by matching fLink. insertOrUpdate writes through
 * the REPLACE insert, which overwrites a row with the same key. Count updates can target a row by
 * id or by link.
 */
package ir.brabenix.zhivar.model.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import ir.brabenix.zhivar.model.exfile.ExFileInfo

@Dao
interface ExFileInfoDao {
    /**
     * The link may appear anywhere in fLink: "a/b" matches "x/a/b/y".
     */
    @Query("SELECT * FROM ExFileInfo WHERE fLink LIKE '%' || :link || '%' LIMIT 1")
    fun findFileInfo(link: String): LiveData<ExFileInfo?>

    @Query("SELECT * FROM ExFileInfo WHERE fLink LIKE '%' || :link || '%' LIMIT 1")
    fun checkFileInfoExist(link: String): ExFileInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExFileInfo(exFileInfo: ExFileInfo)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateExFileInfo(exFileInfo: ExFileInfo)

    @Transaction
    fun insertOrUpdate(exFileInfo: ExFileInfo) {
        insertExFileInfo(exFileInfo)
    }

    @Query("SELECT * FROM ExFileInfo WHERE exFileId = :id")
    fun getExFileInfoById(id: Int): ExFileInfo?

    @Query("SELECT * FROM exfileinfo WHERE fLink LIKE '%' || :link LIMIT 1")
    fun getExFileInfoByLink(link: String): ExFileInfo?

    @Query("UPDATE exFileInfo SET commentCount = :commentCount, viewdCount = :viewedCount, likeCount = :likeCount, isLiked = :isLiked WHERE fLink LIKE '%' || :fileLink")
    fun updateExFileInfoByLink(commentCount: Int, viewedCount: Int, likeCount: Int, isLiked: Boolean, fileLink: String?)
    /**
     * Updates only the row with this exFileId; nothing changes if none matches.
     */
    @Query("UPDATE exfileinfo SET commentCount = :commentCount, viewdCount = :viewedCount, likeCount = :likeCount, isLiked = :isLiked WHERE exfileid = :fileId")
    fun updateExFileInfo(fileId: Int, commentCount: Int, viewedCount: Int, likeCount: Int, isLiked: Boolean)
}
