/*
 * A Gson exclusion rule that skips fields whose declared name is in the array and never skips a
 * whole class.
 */
package app.config

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

/**
 * Leaves the named fields out of Gson's JSON.
 */
class FieldExclusionStrategy(private val fieldNames: Array<String>) : ExclusionStrategy {
    override fun shouldSkipField(f: FieldAttributes): Boolean {
        return f.name in fieldNames
    }

    override fun shouldSkipClass(clazz: Class<*>?): Boolean {
        return false
    }
}
