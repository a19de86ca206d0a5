/*
 * Integer codes for message kinds; DateMark and CallHistory use 100 and 150.
 */
package ir.brabenix.zhivar.mvvm.other.enums

enum class MessageType(var value: Int) {
    TEXT(0),
    PHOTO(1),
    AUDIO(2),
    VIDEO(3),
    FILE(4),
    DELETE(5),
    CallHistory(150),
    DateMark(100)
}
