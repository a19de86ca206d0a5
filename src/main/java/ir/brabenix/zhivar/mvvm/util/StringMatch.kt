package ir.brabenix.zhivar.mvvm.util

/** True when the text contains any of the words, ignoring case ("shopcartfragment#2" contains "ShopCartFragment"). */
fun String.containsAnyOfIgnoreCase(words: List<String>): Boolean =
    words.any { contains(it, ignoreCase = true) }

@JvmName("containsAnyOfIgnoreCaseOf")
fun containsAnyOfIgnoreCase(text: String, words: List<String>): Boolean =
    text.containsAnyOfIgnoreCase(words)
