/*
 * Kotlin shorthands over SignEncoder for hashing a string and signing a sorted map.
 */
package app.sign.util

import app.sign.encode.SignEncoder
import java.util.SortedMap

/**
 * The false flag is passed unchanged to SignEncoder.signMd5 on every call.
 */
fun String.md5(): String = SignEncoder.signMd5(this, false)
/**
 * Requiring a SortedMap means the encoder always sees keys in ascending order.
 */
fun SortedMap<String, String>.sign(): String = SignEncoder.getSignStr(this)
/**
 * Needed because the extension above also compiles to a static sign(SortedMap), which would clash
 * on the JVM.
 */
@JvmName("signMap") fun sign(map: SortedMap<String, String>): String = map.sign()
