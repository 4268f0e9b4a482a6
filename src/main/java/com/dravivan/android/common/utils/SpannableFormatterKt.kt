/*
 * Applies one span to the first regex match in a string and returns the result as an immutable
 * SpannedString.
 */
@file:JvmName("SpannableFormatterKt")

package com.dravivan.android.common.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString

/**
 * The regex must match, because the non-null assertion throws when find returns null. Example:
 * "Save 20% today" with \d+% matches range 5..7, so only "20%" gets the span.
 */
fun buildRegexSpannedString(string: String, regexInString: String, span: Any): SpannedString {
    val stringToBeSpannedRegex = Regex(regexInString)
    val matchedResult = stringToBeSpannedRegex.find(string)
    return SpannableStringBuilder().let {
        it.append(string, 0, matchedResult!!.range.first)
        val startIndex = it.length
        it.append(string, matchedResult.range.first, matchedResult.range.last + 1)
        it.setSpan(span, startIndex, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        it.append(string, matchedResult.range.last + 1, string.length)
        SpannedString(it)
    }
}
