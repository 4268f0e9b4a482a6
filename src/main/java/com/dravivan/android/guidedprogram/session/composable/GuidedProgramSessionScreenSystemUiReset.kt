/*
 * Adapts a system UI controller into a no-argument callback that resets the controller when
 * invoked.
 */
package com.dravivan.android.guidedprogram.session.composable

import unnamed.SystemUiController

private class GuidedProgramSessionScreenSystemUiReset(
    private val systemUiController: SystemUiController
) : () -> Unit {
    override fun invoke() {
        systemUiController.reset()
    }
}
