package ir.brabenix.zhivar.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Like, comment and view counts of one tile (serverId) and its html, as the get_child_likes call
 * returns them; an empty instance stands for a tile without details.
 */
@Entity
class TileDetails {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var serverId: Int = 0
    var likeCount: Int = 0
    var cmCount: Int = 0
    var viewCount: Int = 0
    var html: String = ""
    var isLiked: Boolean = false
}
