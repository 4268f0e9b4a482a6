/*
 * Suspend extension that runs onAnimationEnd at once in the caller's coroutine scope and returns
 * when that block completes.
 */
package com.dravivan.android.guidedprogram.session.composable

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.contentCompletionAnimatedOverlayEffect(
    onAnimationEnd: suspend CoroutineScope.() -> Unit
) {
    onAnimationEnd()
}
