package ir.brabenix.zhivar

/**
 * A call of another member's app (their phone, signed in with their mobile) to the stand-in [server], with the user
 * token that app sends; a form or a body of the type makes it a POST.
 */
fun otherPhone(server: standin.StandInServer, mobile: String, path: String, form: String? = null, type: String = "application/x-www-form-urlencoded", body: ByteArray? = form?.toByteArray()): String {
    val key = javax.crypto.spec.SecretKeySpec(System.getProperty("zhivar.appKey").toByteArray(), "AES")
    val token = javax.crypto.Cipher.getInstance("AES").apply { init(javax.crypto.Cipher.ENCRYPT_MODE, key) }
        .doFinal(("other-phone" + "r".repeat(32) + mobile).toByteArray())
    return (java.net.URL(server.baseUrl() + path).openConnection() as java.net.HttpURLConnection).run {
        setRequestProperty("deviceId", "other-phone")
        setRequestProperty("token", java.util.Base64.getEncoder().encodeToString(token))
        if (body != null) {
            doOutput = true
            setRequestProperty("Content-Type", type)
            outputStream.use { it.write(body) }
        }
        inputStream.bufferedReader().readText()
    }
}

/** Another member signs up on their phone with their mobile and name (the code the stand-in printed for it). */
fun memberSignsUp(server: standin.StandInServer, mobile: String, firstName: String, lastName: String) {
    otherPhone(server, mobile, "api/Login")
    otherPhone(server, mobile, "api/Login", "vCode=${server.signInCode("other-phone")}&fname=$firstName&lname=$lastName")
}
