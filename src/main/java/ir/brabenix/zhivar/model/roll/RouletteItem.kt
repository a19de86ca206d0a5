package ir.brabenix.zhivar.model.roll

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A roulette row: a roulette tile itself (item false) or one of its children (item true, value is
 * the child's cover url), linked by parentId; selected marks an item already drawn.
 */
@Entity
class RouletteItem {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "isItem")
    var item: Boolean = false

    var selected: Boolean = false
    var title: String? = null
    var value: String? = null
    var parentId: Int = 0
}
