/*
 * Holds a Gson instance and the generic type needed to convert lists of stack trace elements.
 */
package com.calretix.android.logger.data.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class StacktraceTypeConverter {
    @JvmField
    val gson = Gson()

    /**
     * Captured through an anonymous subclass so the list's element type survives erasure.
     */
    @JvmField
    val type: Type = object : TypeToken<List<StackTraceElement>>() {}.type
}
