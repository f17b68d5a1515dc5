/*
 * MD5 hex helpers; getSignStr feeds a sorted map's values through signMd5 in uppercase.
 */
package app.sign.encode

import java.security.MessageDigest
import java.util.SortedMap

object SignEncoder {

    /**
     * The values in ascending key order, joined without separators, then hashed.
     */
    fun getSignStr(map: SortedMap<String, String>): String = signMd5(map.values.joinToString(""), true)

    fun signMd5(str: String, upperCase: Boolean): String {
        // The UTF-8 bytes hash to 16 bytes, each printed as two lowercase hex digits, 32
        // characters in all; a byte of -1 prints as ff and 10 as 0a.
        val hex = MessageDigest.getInstance("MD5").digest(str.toByteArray())
            .joinToString("") { "%02x".format(it) }
        return if (upperCase) hex.uppercase() else hex
    }
}
