package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import unnamed.ChangedFlags

// Re-invokes the title when its recompose scope restarts
internal fun TitleRecomposeLambda(
    modifier: Modifier?,
    isPlaceholder: Boolean,
    text: String,
    textColor: Long,
    changed: Int,
    default: Int
): Function2<Composer, Int, Unit> =
    { composer: Composer, _: Int ->
        Title(
            modifier, isPlaceholder, text, textColor, composer, ChangedFlags.updateChangedFlags(changed or 1), default
        )
    }
