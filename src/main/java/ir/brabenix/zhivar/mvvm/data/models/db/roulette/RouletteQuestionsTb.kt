/*
 * Room table row holding one roulette question's title and tile number.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.roulette

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RouletteQuestionsTb(
    @PrimaryKey var id: Int = 0,
    var title: String = "",
    var tileId: Int = 0
)
