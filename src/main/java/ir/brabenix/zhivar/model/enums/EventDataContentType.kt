/*
 * Maps integer codes 1 to 3 to video, audio and pdf; valueOf returns null for any other code.
 */
package ir.brabenix.zhivar.model.enums

enum class EventDataContentType constructor(val value : Int) {
    video(1),
    audio(2),
    pdf(3);

    companion object {
        fun valueOf(value: Int): EventDataContentType? {
            return values().firstOrNull { it.value == value }
        }
    }
}
