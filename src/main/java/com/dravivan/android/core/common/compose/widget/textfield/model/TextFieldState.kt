/*
 * Lists the states a text field can be in, which HeadspaceTextFieldColors turns into colors.
 */
package com.dravivan.android.core.common.compose.widget.textfield.model

enum class TextFieldState {
    ERROR, ENABLED, HOVER, ACTIVE, DISABLED
}
