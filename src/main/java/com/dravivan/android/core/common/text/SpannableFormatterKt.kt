@file:JvmName("SpannableFormatterKt")

package com.dravivan.android.core.common.text

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString

/**
 * Creates a new [SpannedString] from a source [String] applying a [CharacterStyle]
 * (or another [Object]) to a section of that [String].
 * The section of the [String] to be styled is defined by the first match of [regexInString]
 */
fun buildRegexSpannedString(
    string: String,
    regexInString: String,
    span: Any
): SpannedString {
    // !! throws NullPointerException when regexInString has no match in string.
    val matchResult = Regex(pattern = regexInString).find(
        input = string,
        startIndex = 0
    )!!
    val builder = SpannableStringBuilder()
    builder.append(string, 0, matchResult.range.first)
    val length = builder.length
    // range.last is inclusive, hence +1.
    builder.append(string, matchResult.range.first, matchResult.range.last + 1)
    // The span covers exactly the matched text, from length to the new builder length.
    builder.setSpan(span, length, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.append(string, matchResult.range.last + 1, string.length)
    return SpannedString(builder)
}
