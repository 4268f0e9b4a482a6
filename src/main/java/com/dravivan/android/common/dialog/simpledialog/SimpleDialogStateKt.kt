/*
 * Holds the bundle keys that SimpleDialogFragment.newInstance writes and that SimpleDialogState
 * and the fragment read back.
 */
@file:JvmName("SimpleDialogStateKt")

package com.dravivan.android.common.dialog.simpledialog

const val ARGS_TITLE = "ARG_TITLE"
const val ARGS_MESSAGE = "ARGS_MESSAGE"
const val ARGS_POSITIVE_BUTTON_TEXT = "ARGS_POSITIVE_BUTTON_TEXT"
const val ARGS_NEGATIVE_BUTTON_TEXT = "ARGS_NEGATIVE_BUTTON_TEXT"
const val ARGS_IS_DESTRUCTIVE = "ARGS_IS_DESTRUCTIVE"
const val ARGS_IS_CANCELABLE = "ARGS_IS_CANCELABLE"
const val ARGS_RETURNED_DATA = "RETURNED_DATA"
