/*
 * Declares a composable for a guided program's completed-today module, driven by a section item
 * model and two click callbacks, plus a multi-configuration preview that renders it with sample
 * data inside the app theme.
 */
package com.dravivan.android.mode.modules.guidedprogram.ui.composable

import com.dravivan.android.mode.modules.guidedprogram.ui.GuidedProgramSectionItemViewItem
import unnamed.SampleData

/**
 * The modifier defaults to the bare Modifier, so callers may omit it, but both callbacks are
 * required.
 */
@androidx.compose.runtime.Composable
fun GuidedProgramTodayCompletedModule(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    model: GuidedProgramSectionItemViewItem,
    onButtonClick: () -> Unit,
    onCloseClick: () -> Unit
) { }

@com.dravivan.android.core.common.compose.MultipreviewAnnotations
@androidx.compose.runtime.Composable
fun GuidedProgramTodayCompletedModulePreview(){
    com.dravivan.android.core.common.compose.HeadspaceTheme {
        // Only the model and no-op callbacks are passed, so the preview uses the default modifier.
        GuidedProgramTodayCompletedModule(
            model = SampleData.guidedProgramSectionItem(),
            onButtonClick = {  },
            onCloseClick = {  }
        )
    }
}
