package ir.brabenix.zhivar.v2.data.model.db.consultation

/**
 * A consultation request (in person, phone or online) as the consultation flow processes list it:
 * who asked and the mobile to call or message.
 */
data class ConsultationRequest(
    var id: String = "",
    var fullName: String = "",
    var mobile: String = ""
)
