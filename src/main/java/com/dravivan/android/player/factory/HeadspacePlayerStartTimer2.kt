/*
 * Provides one shared (Unit) -> Unit callback that does nothing, through INSTANCE, so callers need
 * not create one.
 */
package com.dravivan.android.player.factory

internal class HeadspacePlayerStartTimer2 : (Unit) -> Unit {
    companion object {
        @JvmField
        val INSTANCE: (Unit) -> Unit = HeadspacePlayerStartTimer2()

    }

    override fun invoke(value: Unit) {
    }
}
