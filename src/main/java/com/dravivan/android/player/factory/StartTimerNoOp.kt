/*
 * Supplies a single shared Unit-to-Unit callback that does nothing when invoked.
 */
package com.dravivan.android.player.factory

internal object StartTimerNoOp : (Unit) -> Unit {
    override fun invoke(unit: Unit) = Unit
}
