package ir.brabenix.zhivar.mvvm.data.models.db.template

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * A page template as the server sends it in the "template" array: its layout mode, size and
 * background image.
 */
@Entity
class Template : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @Expose
    var templateId: Int = 0

    @Expose
    var positionMode: Int = 0

    @Expose
    var scrollable: Int = 0

    @Expose
    var scrollMode: Int = 0

    @Expose
    var width: Int = 0

    @Expose
    var height: Int = 0

    @Expose
    var bg: String = ""

    /** Looked up by TemplateBuilderDao.getTemplateLastPage. */
    var name: String = ""
}
