package com.dravivan.android.common.accessibility

/**
 * Container that holds the current [fontScale].
 */
class FontScaleHolder {
    /**
     * The current font scale. Initially set to `null`.
     */
    var fontScale: Float? = null
}
