/*
 * Maps the string codes used by form data to file kinds.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements

enum class FileType(val value: String) {
    IMAGE("11"), VIDEO("12"), AUDIO("13"), ALL_TYPE("14"), VOICE("21");

    companion object {
        /**
         * Scans every constant in turn; an unknown code returns null rather than throwing.
         */
        fun findByValue(value: String): FileType? {
            for (fileType in values()) {
                if (fileType.value.equals(value)) {
                    return fileType
                }
            }
            return null
        }
    }
}
