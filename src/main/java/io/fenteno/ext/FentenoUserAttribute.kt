/*
 * Gives callers one entry point for reading and writing user attributes. Each typed setter wraps
 * its value in the matching PLYUserAttributeValue variant and passes it to PLYUserDataStorage.
 * Writes, clears and counter changes are launched as coroutines on fentenoScope, but get and
 * getAll call storage directly on the caller's thread. The attributes live in PLYUserDataStorage,
 * and this object keeps no state of its own. Every write carries a processing legal basis, which
 * defaults to OPTIONAL.
 */
package io.fenteno.ext

import io.fenteno.common.fentenoScope
import io.fenteno.internal.util.DateUtils
import io.fenteno.storage.userData.PLYUserAttributeSource
import io.fenteno.storage.userData.PLYUserAttributeValue
import io.fenteno.storage.userData.PLYUserDataStorage
import java.time.Instant
import java.util.Date
import kotlinx.coroutines.launch

object FentenoUserAttribute {

    /**
     * Every setter returns a Job and writes asynchronously on fentenoScope. A get() called
     * right after set() may still return the old value unless the Job is joined first.
     */
    fun set(key: String, value: String, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL) = fentenoScope.launch {
        PLYUserDataStorage.setUserAttributeInternal(key, PLYUserAttributeValue.StringValue(value), processingLegalBasis)
    }

    fun set(key: String, value: Int, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL) = fentenoScope.launch {
        PLYUserDataStorage.setUserAttributeInternal(key, PLYUserAttributeValue.IntValue(value), processingLegalBasis)
    }

    fun set(key: String, value: Float, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL) = fentenoScope.launch {
        PLYUserDataStorage.setUserAttributeInternal(key, PLYUserAttributeValue.FloatValue(value), processingLegalBasis)
    }

    fun set(key: String, value: Boolean, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL) = fentenoScope.launch {
        PLYUserDataStorage.setUserAttributeInternal(key, PLYUserAttributeValue.BooleanValue(value), processingLegalBasis)
    }

    fun set(key: String, value: Date, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL) = fentenoScope.launch {
        // A Date is turned into ISO 8601 text by DateUtils before it is stored, so storage keeps a
        // string rather than the Date object.
        PLYUserDataStorage.setUserAttributeInternal(key, PLYUserAttributeValue.DateValue(DateUtils.toISO8601(value)), processingLegalBasis)
    }

    fun set(key: String, value: Instant, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL) = fentenoScope.launch {
        // Instant.toString from java.time gives the ISO-8601 form in UTC, so an Instant is also
        // stored as text, though under its own InstantValue variant.
        PLYUserDataStorage.setUserAttributeInternal(key, PLYUserAttributeValue.InstantValue(value.toString()), processingLegalBasis)
    }

    fun set(key: String, values: Array<String>, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL) = fentenoScope.launch {
        // toList runs inside the launched coroutine, so the array's contents are read when the Job
        // runs, not when set is called.
        PLYUserDataStorage.setUserAttributeInternal(key, PLYUserAttributeValue.StringArrayValue(values.toList()), processingLegalBasis)
    }

    /**
     * Null elements are accepted, and dropped, here and in the Float and Boolean array setters. Only the String
     * array setter takes no nulls.
     */
    fun set(key: String, values: Array<Int?>, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL) = fentenoScope.launch {
        // For example, arrayOf(1, null, 3) stores [1, 3], and an array holding only nulls stores
        // an empty list.
        PLYUserDataStorage.setUserAttributeInternal(key, PLYUserAttributeValue.IntArrayValue(values.filterNotNull()), processingLegalBasis)
    }

    fun set(key: String, values: Array<Float?>, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL) = fentenoScope.launch {
        PLYUserDataStorage.setUserAttributeInternal(key, PLYUserAttributeValue.FloatArrayValue(values.filterNotNull()), processingLegalBasis)
    }

    fun set(key: String, values: Array<Boolean?>, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL) = fentenoScope.launch {
        PLYUserDataStorage.setUserAttributeInternal(key, PLYUserAttributeValue.BooleanArrayValue(values.filterNotNull()), processingLegalBasis)
    }

    fun clear(key: String) = fentenoScope.launch {
        // A removal made through this object is always marked with the CLIENT source.
        PLYUserDataStorage.removeUserAttributeInternal(key, PLYUserAttributeSource.CLIENT)
    }

    fun clearAll() = fentenoScope.launch {
        // The snapshot is read before clearing so the warning log can list the attributes that
        // were removed.
        val map = FentenoUserAttribute.getAll()
        val cleared = PLYUserDataStorage.clearUserAttributesInternal()
        // The log is written only when storage reports that the clear succeeded.
        if (cleared) {
            "Clearing all user attributes: $map".toLog("https://links.example/su/paB7N7yI", LogLevel.WARN)
        }
        cleared
    }

    /**
     * The value is the step size, 1 by default. The arithmetic on the stored number is done in
     * storage.
     */
    fun decrement(key: String, value: Int = 1, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL) = fentenoScope.launch {
        PLYUserDataStorage.decrementUserAttributeInternal(key, value, processingLegalBasis)
    }

    fun increment(key: String, value: Int = 1, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL) = fentenoScope.launch {
        PLYUserDataStorage.incrementUserAttributeInternal(key, value, processingLegalBasis)
    }

    /**
     * The result is untyped, so the caller must cast it to the type that was stored under this
     * key.
     */
    fun get(key: String): Any? {
        return PLYUserDataStorage.getUserAttribute(key)
    }

    fun getAll(): Map<String, Any> {
        return PLYUserDataStorage.getUserAttributes()
    }

    /**
     * The map's values go to storage unchanged, so storage decides how each value type is handled,
     * including null values.
     */
    fun setMultiple(map: Map<String, Any?>, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL) = fentenoScope.launch {
        PLYUserDataStorage.setUserAttributesInternal(map, processingLegalBasis)
    }
}
