/*
 * Holds the label, text, helper text, state and icon that describe one text field.
 */
package com.dravivan.android.core.common.compose.widget.textfield.model

/**
 * The default is a DISABLED field whose icon has res 0, not IconData's null.
 */
data class TextFieldData(
    val label: String = "",
    val text: String = "",
    val helperText: String = "",
    val state: TextFieldState = TextFieldState.DISABLED,
    val icon: IconData = IconData(0, "")
)
