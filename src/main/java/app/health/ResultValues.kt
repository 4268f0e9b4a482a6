@file:JvmName("ResultValues")

package app.health

/** The success value of a boxed kotlin.Result, or null when it failed (Java can't unbox one). */
fun valueOf(outcome: Any?): Any? = (outcome as Result<*>).getOrNull()

/** The failure of a boxed kotlin.Result, or null when it succeeded. */
fun errorOf(outcome: Any?): Throwable? = (outcome as Result<*>).exceptionOrNull()
