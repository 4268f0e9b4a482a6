package com.dravivan.android.core.common.text

import android.text.Spannable
import android.text.SpannableStringBuilder

import com.dravivan.android.core.interfaces.Logger

/**
 * Formatter that formats string containing %s with the spans provided in vararg.
 *
 * Implementation very similar to string.format, but works with spans instead of strings.
 *
 * If compile-time internationalization is required in to-be-formatted string, prefer using
 * the string has to be split in several strings in the string resources. The only supported
 * arguments in SpannableFormatter is %s, not %1$s, %2$s…
 */
class SpannableFormatter(private val logger: Logger) {

    /**
     * The number of [spans] must equal the number of %s in [string], otherwise [string]
     * is returned unformatted.
     *
     * For example:
     * val result = formatter.format("%s is a %s", "Cat", "Spannable")
     * result -> "Cat is a Spannable"
     */
    fun format(string: String, vararg spans: CharSequence): Spannable {
        // split() gives one more piece than there are %s, so lastIndex is the placeholder count.
        // For example, "%s is a %s" splits into 3 pieces, lastIndex 2.
        val builder = SpannableStringBuilder()
        // sanity check
        if (spans.size != string.split(SPAN_DELIMITER).lastIndex) {
            logger.error("Cannot format '$string' with ${spans.size} arguments")
            builder.append(string)
            return builder
        }
        // Reached only when the count matched, so no %s here means spans is empty too.
        if (string.contains(SPAN_DELIMITER).not()) {
            builder.append(string)
            return builder
        }

        // i is the read position in string. The count check ensures indexOf below always finds one
        // %s per span.
        var i = 0
        spans.forEach { span ->
            val delimiterIndex = string.indexOf(SPAN_DELIMITER, i)
            val stringTillDelimiter = string.substring(i, delimiterIndex)
            builder.append(stringTillDelimiter)
            builder.append(span)
            // Skip past the two characters of %s.
            i = delimiterIndex + DELIMITER_SIZE
        }
        // Text after the last placeholder, possibly empty.
        val remaining = string.substring(i)
        builder.append(remaining)
        return builder
    }

    companion object {
        private const val SPAN_DELIMITER = "%s"
        private const val DELIMITER_SIZE = SPAN_DELIMITER.length
    }
}
