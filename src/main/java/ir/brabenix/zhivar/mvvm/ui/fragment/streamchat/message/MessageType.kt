/*
 * Lists the message kinds and decodes an integer into one by ordinal.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message

enum class MessageType {
    TEXT, IMAGE, VOICE, VIDEO, FILE, STICKER;
   companion object {
       fun fromInt(value: Int): MessageType {
           // Out-of-range ints fall back to TEXT: 3 gives VIDEO, 9 gives TEXT.
           return MessageType.values().firstOrNull { it.ordinal == value } ?: TEXT
       }
   }
}
