/*
 * Pairs one RouletteQuestionsTb row with every RouletteImages row whose questionId equals the
 * question's id, as filled by Room.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.roulette

import androidx.room.Embedded
import androidx.room.Relation

data class RouletteQuestionAndImages(
    @Embedded val question: RouletteQuestionsTb,
    @Relation(
        parentColumn = "id",
        entityColumn = "questionId"
    )
    val images: List<RouletteImages>
)
