package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import unnamed.ChangedFlags

// Re-invokes the subtitle when its recompose scope restarts
internal fun SubtitleRecomposeLambda(
    modifier: Modifier?,
    isPlaceholder: Boolean,
    text: String,
    textColor: Long,
    changed: Int,
    default: Int
): Function2<Composer, Int, Unit> =
    { composer: Composer, _: Int ->
        Subtitle(
            modifier, isPlaceholder, text, textColor, composer, ChangedFlags.updateChangedFlags(changed or 1), default
        )
    }
