package com.dravivan.android.common.layoutservice

import com.dravivan.android.mode.ModeModule

/**
 * One module of a layout as LayoutRepository.getLayout emits it: isEmptyState marks the placeholder
 * given before the module's data has loaded.
 */
data class ModuleResult(val module: ModeModule, val isEmptyState: Boolean)
