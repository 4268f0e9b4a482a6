/*
 * Tests a prefix case-insensitively and titlecases only the first character. Empty strings are
 * returned unchanged.
 */
package com.dravivan.android.core.common.extensions

import java.util.Locale

fun String.isPrefixMatching(prefix: String): Boolean = startsWith(prefix, ignoreCase = true)

fun String.titleCase(): String =
    if (isNotEmpty()) {
        this[0].titlecase(Locale.ROOT) + substring(1)
    } else {
        this
    }
