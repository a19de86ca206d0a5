package ir.brabenix.zhivar.mvvm.data.models.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A category of the template search screen: its title and image, and the event data run when it
 * is picked.
 */
@Entity
data class TemplateSearchCategory(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var title: String = "",
    var image: String = "",
    var eventData: String = "",
)
