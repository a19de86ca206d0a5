/*
 * Room table of roulette images, each tied to a tile and a question, with a selection flag.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.roulette

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RouletteImages(
    @PrimaryKey var id:Int = 0,
    var imageUrl: String = "",
    var tileId: Int = 0,
    var questionId: Int = 0,
    var selected: Boolean = false
)
