/*
 * Produces the content lambda that receives padding and renders GuidedProgramSessionContent with
 * the session's items and all of the item, dialog and scroll callbacks. Change tracking for
 * contentPadding is resolved first and then forwarded to the callee.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import unnamed.GuidedProgramSessionState
import unnamed.ScrollEventState

internal fun SessionContentLambda(
    state: GuidedProgramSessionState,
    onPlayClick: (GuidedProgramListItem.TileItem) -> Unit,
    onContentClick: (GuidedProgramListItem) -> Unit,
    onContentCompletionAnimationEnd: (GuidedProgramListItem.AnimatedItem, Int) -> Unit,
    onContentViewed: (GuidedProgramListItem, Int) -> Unit,
    onLockedItemDialogVisibilityChange: (Boolean) -> Unit,
    onScrollEventConsumed: () -> Unit,
    scrollEvent: ScrollEventState<Int>
): Function3<PaddingValues, Composer, Int, Unit> =
    { contentPadding: PaddingValues, composer: Composer, changed: Int ->
        var dirty = changed
        if ((dirty and 0xe) == 0) {
            // When the caller left contentPadding's change bits empty, the composer compares it
            // with the last value it saw: 4 marks it as changed and 2 as unchanged.
            dirty = dirty or if (composer.changed(contentPadding)) 4 else 2
        }
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Shifting dirty left by 3 moves contentPadding's bits into the slot of the callee's
            // second parameter. For example, a dirty value of 4 becomes 32, stays 32 after the
            // 0x70 mask, and becomes 0x220 after the or with 0x200.
            GuidedProgramSessionContent(
                null,
                contentPadding,
                state.items,
                onPlayClick,
                onContentClick,
                onContentCompletionAnimationEnd,
                onContentViewed,
                onLockedItemDialogVisibilityChange,
                onScrollEventConsumed,
                scrollEvent,
                composer,
                ((dirty shl 3) and 0x70) or 0x200,
                1
            )
        }
    }
