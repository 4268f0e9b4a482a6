/*
 * Binding adapter that shows or clears a TextInputLayout error and can also set its hint from a
 * string resource.
 */
@file:JvmName("EditTextBindingKt")

package com.dravivan.android.core.common.binding

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter(value = ["bindErrorText", "bindHintText"], requireAll = false)
fun TextInputLayout.bindErrorText(errorMessage: String?, @StringRes hintText: Int = 0) {
    error = errorMessage
    // A null or empty message turns the error display off.
    isErrorEnabled = !errorMessage.isNullOrEmpty()
    // A value of 0, which is what a missing bindHintText gives, leaves the current hint unchanged.
    if (hintText != 0) hint = resources.getString(hintText)
}
