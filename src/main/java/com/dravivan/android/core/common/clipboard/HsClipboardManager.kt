/*
 * Wraps an optional ClipboardManager to put plain text on the clipboard.
 */
package com.dravivan.android.core.common.clipboard

import android.content.ClipData
import android.content.ClipboardManager

class HsClipboardManager(
    private val clipboardManager: ClipboardManager?,
) {

    fun copy(text: String?, label: String = "") {
        // A null manager skips the copy, and null text is stored as empty.
        clipboardManager?.setPrimaryClip(ClipData.newPlainText(label, text ?: ""))
    }
}
