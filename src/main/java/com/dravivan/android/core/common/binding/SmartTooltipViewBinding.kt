/*
 * Sets a SmartTooltipView's body text from a string resource or a plain string. A null resource id
 * changes nothing, and blank text hides the body.
 */
package com.dravivan.android.core.common.binding

import androidx.annotation.StringRes
import com.dravivan.android.core.common.widget.SmartTooltipView

fun SmartTooltipView.setTextFromRes(@StringRes bodyTextFromRes: Int?) {
    if (bodyTextFromRes != null) {
        setBodyText(context.getString(bodyTextFromRes))
    }
}

fun SmartTooltipView.setText(text: String) {
    setBodyText(text)
    setBodyTextVisibility(!text.isBlank())
}
