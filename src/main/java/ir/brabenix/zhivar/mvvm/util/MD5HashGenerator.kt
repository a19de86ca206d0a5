package ir.brabenix.zhivar.mvvm.util

import java.security.MessageDigest

/**
 * MD5 of a text as 32 lower-case hex digits; the lock key is kept only in this form. Null when the
 * digest is not available.
 */
object MD5HashGenerator {
    fun generate(text: String): String? {
        return try {
            MessageDigest.getInstance("MD5").digest(text.toByteArray())
                .joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            null
        }
    }
}
