package ir.brabenix.zhivar.mvvm.data.models.local.eventdata

/**
 * Event data of a date picker tile: the reference data key the picked date is stored under, whether
 * dates of the past year may be picked, and the font, size and color of the shown date.
 */
data class DatePickerEventData(
    var key: String = "",
    var loadPrev: Boolean = false,
    var font: String = "",
    var fontSize: Int = 0,
    var fontColor: String = "",
)
