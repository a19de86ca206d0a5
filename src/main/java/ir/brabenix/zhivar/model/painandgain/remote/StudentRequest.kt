package ir.brabenix.zhivar.model.painandgain.remote

/**
 * A student's request to join a coach, as the requests flow process lists it; id is the request
 * record's id.
 */
data class StudentRequest(
    var id: String = "",
    var fullName: String = "",
    var studentMobile: String = "",
    var coachMobile: String = ""
)
