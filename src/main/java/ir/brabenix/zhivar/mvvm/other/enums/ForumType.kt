package ir.brabenix.zhivar.mvvm.other.enums

/**
 * value is a var on a shared singleton, so reassigning it changes what findValueBy matches for
 * every caller.
 */
enum class ForumType(var value: Int){
    PUBLIC(0),
    PRIVATE(1),
    GROUP(2),
    CHANEL(3),
    SUPPORT(4),
    LIVE(5),
    PRIVATEGROUP(6),
    PRIVATE_MOBILE(7);

    /** The accessor form some callers use (JvmName keeps it apart from value's own getter). */
    @JvmName("valueOfType")
    fun getValue(): Int = value


    companion object{
        fun findValueBy(value : Int): ForumType?{
            values().forEach {
                if (it.value == value)
                    return it
            }
            return null
        }
    }

}
