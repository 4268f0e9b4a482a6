/*
 * Holds one shared no-argument callback that does nothing, for use as a default.
 */
package com.dravivan.android.guidedprogram.session.composable

private class NoOpAction : () -> Unit {
    override fun invoke() = Unit

    companion object {
        val instance: () -> Unit = NoOpAction()
    }
}
