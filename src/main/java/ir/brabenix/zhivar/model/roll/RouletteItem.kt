package ir.brabenix.zhivar.model.roll

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A roulette row: a roulette tile itself (item false) or one of its children (item true, value is
 * the child's cover url), linked by parentId; isSelected marks an item already drawn.
 */
@Entity
class RouletteItem {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "isItem")
    var item: Boolean = false

    @ColumnInfo(name = "selected")
    var isSelected: Int = 0
    var title: String? = null
    var value: String? = null
    var parentId: Int = 0

    /** The drawn result; the table has no column for it, so it is held in memory only. */
    @Ignore
    var result: String = ""

    /** Copies every field of item into this one. */
    fun createInstance(item: RouletteItem) {
        id = item.id
        this.item = item.item
        isSelected = item.isSelected
        title = item.title
        value = item.value
        parentId = item.parentId
        result = item.result
    }
}
