/*
 * Shows up to eight typed characters as a date with slashes after the second and fourth, so
 * "12252023" displays as "12/25/2023". The underlying text keeps no slashes, and the offset
 * mapping moves the cursor across the inserted ones in both directions.
 */
package com.dravivan.android.core.common.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class DateVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {

        // Characters past the eighth are not displayed, and the mappings below clamp offsets
        // beyond them.
        val trimmed =
            if (text.text.length >= 8) {
                text.text.slice(0..7)
            } else {
                text.text
            }

        var out = ""
        trimmed.withIndex().forEach {
            out += it.value
            // Add slash after month and day but not year
            if ((it.index < 4) && (it.index % 2 == 1)) {
                out += "/"
            }
        }

        // Original offsets 2–3 shift past one slash and 4–7 past two, so offset 4 (after "1225")
        // maps to 6 (after "12/25/"); offset 8 and beyond give 10.
        val dateTranslator = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                return when {
                    offset <= 1 -> offset
                    offset <= 3 -> offset + 1
                    offset <= 7 -> offset + 2
                    else -> 10
                }
            }

            // The inverse goes the other way: transformed offset 3, just after the first slash,
            // maps back to 2, and anything past 10 clamps to 8.
            override fun transformedToOriginal(offset: Int): Int {
                return when {
                    offset <= 2 -> offset
                    offset <= 5 -> offset - 1
                    offset <= 10 -> offset - 2
                    else -> 8
                }
            }
        }

        return TransformedText(AnnotatedString(out), dateTranslator)
    }
}
