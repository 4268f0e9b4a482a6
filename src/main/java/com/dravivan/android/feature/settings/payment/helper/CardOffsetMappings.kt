package com.dravivan.android.feature.settings.payment.helper

import androidx.compose.ui.text.input.OffsetMapping

/** Cursor positions across the dashes that CardVisualTransformation puts after every four digits. */
class CardNumberOffsetMapping : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int = when {
        offset <= 3 -> offset
        offset <= 7 -> offset + 1
        offset <= 11 -> offset + 2
        else -> offset + 3
    }

    override fun transformedToOriginal(offset: Int): Int = when {
        offset <= 4 -> offset
        offset <= 9 -> offset - 1
        offset <= 14 -> offset - 2
        else -> offset - 3
    }
}

/** Cursor positions across the slash that CardVisualTransformation puts after the month. */
class ExpDateOffsetMapping : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int = if (offset <= 1) offset else offset + 1

    override fun transformedToOriginal(offset: Int): Int = if (offset <= 2) offset else offset - 1
}
