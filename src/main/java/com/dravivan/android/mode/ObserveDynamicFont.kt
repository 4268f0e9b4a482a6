package com.dravivan.android.mode

import com.dravivan.android.core.common.tracking.tracing.HeadspaceSpan

/**
 * Observe system font changes and update the font-dependent modules.
 *
 * @receiver ModeViewModel
 */
suspend fun ModeViewModel.observeDynamicFont(span: HeadspaceSpan.HeadspaceChildSpan) {
  // Suspends while the font flow emits and returns only if the flow completes.
  dynamicFontManager.systemFont.collect(FontSizeCollector(this, span))
}
