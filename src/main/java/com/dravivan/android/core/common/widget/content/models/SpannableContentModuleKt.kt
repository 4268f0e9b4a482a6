/*
 * Span count that skeleton and tile items get when none is given.
 */
@file:JvmName("SpannableContentModuleKt")

package com.dravivan.android.core.common.widget.content.models

const val DEFAULT_SPAN_COUNT = 1
