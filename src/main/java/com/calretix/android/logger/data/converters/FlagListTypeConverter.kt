/*
 * Holds a Gson instance and the generic type it needs for lists of String-to-Any pairs.
 */
package com.calretix.android.logger.data.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class FlagListTypeConverter {
    @JvmField
    val gson = Gson()

    /**
     * The anonymous TypeToken subclass keeps the generic arguments that erasure would otherwise
     * drop.
     */
    @JvmField
    val type: Type = object : TypeToken<List<Pair<String, Any>>>() {}.type
}
