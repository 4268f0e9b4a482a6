package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import unnamed.ChangedFlags
import unnamed.GuidedProgramSessionState
import unnamed.ScrollEventState

// Re-invokes the screen content when its recompose scope restarts
internal fun ScreenContentRecomposeLambda(
    modifier: Modifier?,
    state: GuidedProgramSessionState,
    onBackPressed: () -> Unit,
    onKebabMenuPressed: () -> Unit,
    onPlayClick: (GuidedProgramListItem.TileItem) -> Unit,
    onContentClick: (GuidedProgramListItem) -> Unit,
    onContentCompletionAnimationEnd: (GuidedProgramListItem.AnimatedItem, Int) -> Unit,
    onContentViewed: (GuidedProgramListItem, Int) -> Unit,
    onLockedItemDialogVisibilityChange: (Boolean) -> Unit,
    onScrollEventConsumed: () -> Unit,
    scrollEvent: ScrollEventState<Int>,
    changed: Int,
    changed1: Int,
    default: Int
): Function2<Composer, Int, Unit> =
    { composer: Composer, _: Int ->
        GuidedProgramSessionScreenContent(
            modifier,
            state,
            onBackPressed,
            onKebabMenuPressed,
            onPlayClick,
            onContentClick,
            onContentCompletionAnimationEnd,
            onContentViewed,
            onLockedItemDialogVisibilityChange,
            onScrollEventConsumed,
            scrollEvent,
            composer,
            ChangedFlags.updateChangedFlags(changed or 1),
            ChangedFlags.updateChangedFlags(changed1),
            default
        )
    }
