/*
 * Bundle keys that newInstance writes the dialog texts under and onViewLoad reads them back from.
 */
@file:JvmName("SimpleDialogFragmentKt")

package com.dravivan.android.common.simpledialog

const val ARGS_TITLE = "ARG_TITLE"

const val ARGS_MESSAGE = "ARGS_MESSAGE"

const val ARGS_POSITIVE_BUTTON_TEXT = "ARGS_POSITIVE_BUTTON_TEXT"

const val ARGS_NEGATIVE_BUTTON_TEXT = "ARGS_NEGATIVE_BUTTON_TEXT"
