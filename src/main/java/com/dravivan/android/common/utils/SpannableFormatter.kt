/*
 * Replaces each %s in a string, in order, with a CharSequence argument, keeping any spans those
 * arguments carry.
 */
package com.dravivan.android.common.utils

import android.text.Spannable
import android.text.SpannableStringBuilder

import com.calretix.android.logger.Logger

class SpannableFormatter {

    fun format(string: String, vararg spans: CharSequence): Spannable {
        val builder = SpannableStringBuilder()
        // Splitting on %s gives one more piece than there are delimiters, so lastIndex is the %s
        // count: "a %s b %s" splits into 3 pieces and needs 2 spans. On a mismatch the string is
        // returned unformatted.
        if (spans.size != string.split(SPAN_DELIMITER).lastIndex) {
            Logger.logError("Cannot format '$string' with ${spans.size} arguments")
            builder.append(string)
        } else if (!string.contains(SPAN_DELIMITER)) {
            builder.append(string)
        } else {
            var currentPosition = 0
            spans.forEach { span ->
                val nextPosition = string.indexOf(SPAN_DELIMITER, currentPosition)
                builder.append(string.substring(currentPosition, nextPosition))
                builder.append(span)
                // Moves past both delimiter characters before searching for the next one.
                currentPosition = nextPosition + DELIMITER_SIZE
            }
            builder.append(string.substring(currentPosition))
        }
        return builder
    }

    companion object {

        private const val SPAN_DELIMITER = "%s"
        private const val DELIMITER_SIZE = 2
    }
}
