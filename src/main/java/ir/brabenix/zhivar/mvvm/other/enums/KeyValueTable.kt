/*
 * Maps four profile-related string keys to constants.
 */
package ir.brabenix.zhivar.mvvm.other.enums

enum class KeyValueTable(val value: String) {
    PROFILE_ADDITIONAL_INFO("ProfileAdditionalInfo"),
    PROFILE_ADDITIONAL_STRUCTURE("ProfileAdditionalStructure"),
    PROFILE_ADDITIONAL_DATA("ProfileAdditionalData"),
    PROFILE_ADDITIONAL_FORM_RECORD_ID("ProfileAdditionalFormRecordId");

    /**
     * This is a member of each constant, not of a companion, so it needs a constant to call it;
     * the receiver does not change the result, which is null for unknown keys.
     */
    fun findByValue(value: String): KeyValueTable? {
        values().forEach {
            if (it.value == value)
                return it
        }
        return null
    }
}
