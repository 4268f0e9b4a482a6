/*
 * Builds the list-shaped replies the Pigeon channels return, and gives message classes
 * content-based equality and hashing. deepEquals and deepHash recurse the same way into nested
 * arrays, lists and maps, and deepHash follows deepEquals branch by branch.
 */
package support

import android.util.Log
import com.dravivan.hs_accessibility.pigeon.FlutterError

/**
 * Helpers of the Pigeon channels: replies are lists ([result] on success, [code, message, details]
 * on failure), and message fields compare and hash deeply (arrays, lists and maps by content).
 */
object ErrorBoxer {
    @JvmStatic
    fun wrapResult(result: Any?): List<Any?> = listOf(result)

    @JvmStatic
    fun wrapError(exception: Throwable): List<Any?> =
        if (exception is FlutterError) {
            // A FlutterError keeps the code, message and details it was raised with, so the caller
            // receives them as given.
            listOf(exception.code, exception.message, exception.details)
        } else {
            // Any other throwable takes its simple class name as the code, e.g.
            // "IllegalStateException", with its cause and stack trace folded into details.
            listOf(
                exception.javaClass.simpleName,
                exception.toString(),
                "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception),
            )
        }

    @JvmStatic
    fun deepEquals(a: Any?, b: Any?): Boolean {
        // Primitive arrays compare by content only against the same array type; an IntArray
        // against a LongArray falls through to a == b and is false.
        if (a is ByteArray && b is ByteArray) return a.contentEquals(b)
        if (a is IntArray && b is IntArray) return a.contentEquals(b)
        if (a is LongArray && b is LongArray) return a.contentEquals(b)
        if (a is DoubleArray && b is DoubleArray) return a.contentEquals(b)
        // Sizes are checked first so every index of a is in range for b; elements recurse, so
        // arrays nested in lists compare by content.
        if (a is Array<*> && b is Array<*>) return a.size == b.size && a.indices.all { deepEquals(a[it], b[it]) }
        if (a is List<*> && b is List<*>) return a.size == b.size && a.indices.all { deepEquals(a[it], b[it]) }
        if (a is Map<*, *> && b is Map<*, *>) {
            // Keys are looked up with their ordinary equals; only the values recurse.
            return a.size == b.size && a.all { b.containsKey(it.key) && deepEquals(it.value, b[it.key]) }
        }
        return a == b
    }

    /**
     * Sequences fold as 31*h + element hash from 1, e.g. [1, 2] gives 31*32 + 2 = 994; map entries
     * are summed, so entry order does not change the hash.
     */
    @JvmStatic
    fun deepHash(value: Any?): Int =
        when (value) {
            null -> 0
            is ByteArray -> value.contentHashCode()
            is IntArray -> value.contentHashCode()
            is LongArray -> value.contentHashCode()
            is DoubleArray -> value.contentHashCode()
            is Array<*> -> value.fold(1) { h, e -> 31 * h + deepHash(e) }
            is List<*> -> value.fold(1) { h, e -> 31 * h + deepHash(e) }
            is Map<*, *> -> value.entries.sumOf { deepHash(it.key) xor deepHash(it.value) }
            else -> value.hashCode()
        }
}
