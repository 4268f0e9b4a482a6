/*
 * Wraps a one-argument callback as a function reference whose reflection metadata names owner x95,
 * function e and its JVM signature. Calling the shared instance with a Throwable passes it to
 * x95.d.c.
 */
package com.calretix.android.logger.data

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import unnamed.x95

class LoggerRepositoryAddLog3 : FunctionReference(1), Function1<Throwable, Unit> {
    companion object {
        /**
         * Holds one shared instance, because the reference has no state of its own.
         */
        @JvmStatic
        val instance = LoggerRepositoryAddLog3()
    }

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(x95::class.java)

    override fun getName(): String = "e"

    override fun getSignature(): String = "e(Ljava/lang/Throwable;)V"

    override fun invoke(p1: Throwable) {
        x95.d.c(p1)
    }
}
