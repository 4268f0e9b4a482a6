/*
 * Holds NOT_VALID, which FieldValidator passes to setResult when input fails validation or is
 * null.
 */
@file:JvmName("FieldValidatorKt")

package com.dravivan.android.auth.ui.signup

const val NOT_VALID = 0
