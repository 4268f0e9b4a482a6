/*
 * Supplies one shared do-nothing handler for animation-end events, which ignores both the animated
 * item and its index.
 */
package com.dravivan.android.guidedprogram.session.composable

private class NoOpAnimationEnd : (GuidedProgramListItem.AnimatedItem, Int) -> Unit {
    override fun invoke(animatedItem: GuidedProgramListItem.AnimatedItem, index: Int) = Unit

    companion object {
        val instance: (GuidedProgramListItem.AnimatedItem, Int) -> Unit = NoOpAnimationEnd()
    }
}
