/*
 * Supplies one shared handler for Boolean changes that discards the value it receives.
 */
package com.dravivan.android.guidedprogram.session.composable

private class NoOpBooleanChange : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit

    companion object {
        val instance: (Boolean) -> Unit = NoOpBooleanChange()
    }
}
