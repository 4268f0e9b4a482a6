/*
 * Pairs an optional icon resource id with an optional content description.
 */
package com.dravivan.android.core.common.compose.widget.textfield.model

data class IconData(val res: Int? = null, val contentDescription: String? = null)
