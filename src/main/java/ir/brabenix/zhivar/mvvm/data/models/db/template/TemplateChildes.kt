package ir.brabenix.zhivar.mvvm.data.models.db.template

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * One text or image element of a template row ("childes" array): what it shows (value), how it is
 * placed and sized, its font and colour, and the event run when it is clicked.
 */
@Entity
class TemplateChildes : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @Expose
    var serverId: Int = 0

    @Expose
    var keyReference: String? = null

    @Expose
    var templateData: String = ""

    @Expose
    var rowId: Int = 0

    @Expose
    var name: String = ""

    @Expose
    var value: String = ""

    @Expose
    var isUnderBg: Boolean = false

    @Expose
    var width: Int = 0

    @Expose
    var height: Int = 0

    @Expose
    var type: Int = 0

    @Expose
    var showMode: Int = 0

    @Expose
    var event: String = ""

    @Expose
    var eventData: String = ""

    @Expose
    var marginTop: Int = 0

    @Expose
    var marginLeft: Int = 0

    @Expose
    var fontSize: Int = 0

    @Expose
    var fontFamily: String = ""

    @Expose
    var color: String = ""

    @Expose
    var align: Int = 0

    @Expose
    var title: String = ""
}
