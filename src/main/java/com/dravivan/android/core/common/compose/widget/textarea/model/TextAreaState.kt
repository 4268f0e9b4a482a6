/*
 * The states a text area can be in; each one selects its border and text styling.
 */
package com.dravivan.android.core.common.compose.widget.textarea.model

enum class TextAreaState {
    ENABLED,
    FILlED,
    HOVER,
    ACTIVE,
    ERROR,
    DISABLED,
}
