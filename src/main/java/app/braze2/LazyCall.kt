/*
 * Packages a key and an object reference as a no-argument function whose invoke later forwards
 * both to one of two static calls, picked by mode.
 */
package app.braze2

import com.braze.support.ReflectionUtils
import com.braze.triggers.managers.a_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

class LazyCall private constructor(
    @JvmField val mode: Int,
    @JvmField val key: String,
    @JvmField val ref: Ref.ObjectRef<*>,
) : Function0<Any> {
    constructor(key: String, ref: Ref.ObjectRef<*>) : this(0, key, ref)

    constructor(ref: Ref.ObjectRef<*>, key: String) : this(1, key, ref)

    // The argument order used at construction selects which call is made.
    override fun invoke(): Any {
        // Only mode 0 takes the first branch; mode 1 and any other value fall to else.
        return when (mode) {
            0 -> ReflectionUtils.e(key, ref)
            else -> a_2.a(ref, key)
        }
    }
}
