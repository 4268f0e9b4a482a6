/*
 * Wraps one user attribute value in a serializable sealed class with one data subclass for each
 * attribute kind. type() maps each subclass to its PLYUserAttributeType, and value() hands back a
 * plain value. Lists are stored for serialization and returned as typed arrays. Dates and instants
 * are stored as strings and parsed only when value() is called.
 */
package io.fenteno.storage.userData

import io.fenteno.internal.util.DateUtils
import kotlinx.serialization.Serializable
import java.time.Instant
import java.util.Date

@Serializable
sealed class PLYUserAttributeValue {

    /**
     * The when covers every sealed subclass without an else, so a new subclass will not compile
     * until it gets a branch here.
     */
    fun type() = when (this) {
        is BooleanValue -> PLYUserAttributeType.BOOLEAN
        is DateValue -> PLYUserAttributeType.DATE
        is FloatValue -> PLYUserAttributeType.FLOAT
        is InstantValue -> PLYUserAttributeType.INSTANT
        is IntValue -> PLYUserAttributeType.INT
        is StringValue -> PLYUserAttributeType.STRING
        is StringArrayValue -> PLYUserAttributeType.STRING_ARRAY
        is IntArrayValue -> PLYUserAttributeType.INT_ARRAY
        is FloatArrayValue -> PLYUserAttributeType.FLOAT_ARRAY
        is BooleanArrayValue -> PLYUserAttributeType.BOOLEAN_ARRAY
    }

    /**
     * The return type is Any, so callers must pick the concrete type, for example by checking
     * type() first.
     */
    abstract fun value(): Any

    @Serializable
    data class BooleanArrayValue(val value: List<Boolean>) : PLYUserAttributeValue() {
        override fun value(): Array<Boolean> {
            // toTypedArray copies the list into a new array on each call, so changing the returned
            // array leaves the stored list as it was.
            return value.toTypedArray()
        }
    }

    @Serializable
    data class BooleanValue(val value: Boolean) : PLYUserAttributeValue() {
        override fun value(): Boolean {
            return value
        }
    }

    @Serializable
    data class DateValue(val value: String) : PLYUserAttributeValue() {
        override fun value(): Date {
            // The stored string is parsed through DateUtils on every call instead of being kept as
            // a Date.
            return DateUtils.toDate(value)
        }
    }

    @Serializable
    data class FloatArrayValue(val value: List<Float>) : PLYUserAttributeValue() {
        override fun value(): Array<Float> {
            return value.toTypedArray()
        }
    }

    @Serializable
    data class FloatValue(val value: Float) : PLYUserAttributeValue() {
        override fun value(): Float {
            return value
        }
    }

    @Serializable
    data class InstantValue(val value: String) : PLYUserAttributeValue() {
        /**
         * This returns Any because parsing can fail, so the result is either an Instant or the
         * stored string.
         */
        override fun value(): Any {
            return try {
                // An unparseable text such as "not-a-time" makes Instant.parse throw, and the
                // catch then returns that string unchanged.
                Instant.parse(value)
            } catch (exception: Exception) {
                value
            }
        }
    }

    @Serializable
    data class IntArrayValue(val value: List<Int>) : PLYUserAttributeValue() {
        override fun value(): Array<Int> {
            return value.toTypedArray()
        }
    }

    @Serializable
    data class IntValue(val value: Int) : PLYUserAttributeValue() {
        override fun value(): Int {
            return value
        }
    }

    @Serializable
    data class StringArrayValue(val value: List<String>) : PLYUserAttributeValue() {
        override fun value(): Array<String> {
            return value.toTypedArray()
        }
    }

    @Serializable
    data class StringValue(val value: String) : PLYUserAttributeValue() {
        override fun value(): String {
            return value
        }
    }
}
