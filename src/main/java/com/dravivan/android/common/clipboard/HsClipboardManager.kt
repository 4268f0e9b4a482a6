/*
 * Copies text to the system clipboard as plain text; with a null manager nothing happens, and null
 * text becomes an empty string.
 */
package com.dravivan.android.common.clipboard

import android.content.ClipData
import android.content.ClipboardManager

class HsClipboardManager(
    private val clipboardManager: ClipboardManager?
) {

    fun copy(text: String?, label: String = "") {
        clipboardManager?.setPrimaryClip(ClipData.newPlainText(label, text.orEmpty()))
    }

}
