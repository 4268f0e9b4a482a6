/*
 * Enabled, Loading and Disabled, whose ordinals are matched against the button's state attribute.
 */
package com.dravivan.android.core.common.widget.button

enum class ButtonState {
    Enabled, Loading, Disabled
}
