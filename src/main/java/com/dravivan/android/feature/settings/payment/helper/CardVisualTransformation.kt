/*
 * Formats a raw digit string for display only, choosing by type between a card number split into
 * dashed groups of four and an expiry date split as MM/YY; each case pairs its text with its own
 * offset mapping.
 */
package com.dravivan.android.feature.settings.payment.helper

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class CardVisualTransformation(private val type: Type) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // The truncation below changes only what is shown, never the field's stored value.
        var input = text.text
        var output = ""
        when (type) {
            Type.CARD -> {
                // At most 16 digits, grouped by four with dashes
                if (input.length >= 16) input = input.slice(IntRange(0, 15))
                // For example, "123456789012" becomes "1234-5678-9012-", since a dash follows
                // index 11 as soon as that index exists.
                input.forEachIndexed { i, char ->
                    output += char
                    if (i == 3) output += "-"
                    if (i == 7) output += "-"
                    if (i == 11) output += "-"
                }
                return TransformedText(AnnotatedString(output), CardNumberOffsetMapping())
            }
            Type.EXP_DATE -> {
                // At most 4 digits, shown as MM/YY
                if (input.length >= 4) input = input.slice(IntRange(0, 3))
                input.forEachIndexed { i, char ->
                    output += char
                    // For example, "12" shows as "12/" and "1225" as "12/25".
                    if (i == 1) output += "/"
                }

                return TransformedText(AnnotatedString(output), ExpDateOffsetMapping())
            }
        }
    }

    enum class Type {
        CARD,
        EXP_DATE,
    }
}
