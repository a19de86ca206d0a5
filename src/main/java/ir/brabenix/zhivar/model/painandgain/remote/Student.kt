package ir.brabenix.zhivar.model.painandgain.remote

/**
 * A coach's student as the students flow process lists it; id is the membership record's id.
 */
data class Student(
    var id: String = "",
    var fullName: String = "",
    var mobile: String = ""
)
