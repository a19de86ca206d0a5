/*
 * Room access for roulette questions and their images, kept in two tables. Each table is refreshed
 * wholesale by clearing it and inserting the new list within one transaction. Questions are read
 * per tile together with their images, and single images are flagged as selected and later looked
 * up per question.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.roulette

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface RouletteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRouletteQuestions(questions:List<RouletteQuestionsTb>)

    @Query("delete from RouletteQuestionsTb")
    suspend fun deleteRouletteQuestions()

    @Transaction
    suspend fun insertDeleteRouletteQuestions(questions: List<RouletteQuestionsTb>) {
        // Clearing first drops rows missing from the new list, and an empty list leaves the table
        // empty.
        deleteRouletteQuestions()
        insertRouletteQuestions(questions)
    }

    /**
     * Each result holds a question row plus all RouletteImages whose questionId equals that
     * question's id.
     */
    @Query("Select * from RouletteQuestionsTb where tileId=:tileId")
    suspend fun getRouletteQuestionAndImages(tileId: Int): List<RouletteQuestionAndImages>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRouletteImages(rouletteImages: List<RouletteImages>)

    @Query("delete from RouletteImages")
    suspend fun deleteRouletteImages()

    @Transaction
    suspend fun insertDeleteQuestionImages(questionImages: List<RouletteImages>){
        deleteRouletteImages()
        insertRouletteImages(questionImages)
    }

    /**
     * Only a row matching tileId, questionId and id together gets its flag set, which is true
     * unless given otherwise.
     */
    @Query("Update RouletteImages set selected=:selected where tileId=:tileId and questionId=:questionId " +
            "and id=:imgId")
    suspend fun updateSelectedRouletteImage(imgUrl: String, tileId: Int, questionId: Int,
                                            imgId:Int, selected: Boolean = true)

    /**
     * Returns the first selected image of the question, or null when none is selected.
     */
    @Query("SELECT * FROM RouletteImages where questionId=:qsId and selected=1 limit 1")
    suspend fun selectQuestionImage(qsId: Int, img: String): RouletteImages?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRouletteImage(rouletteImages: RouletteImages)

}
