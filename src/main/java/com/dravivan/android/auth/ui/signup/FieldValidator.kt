package com.dravivan.android.auth.ui.signup

import com.dravivan.android.R

import androidx.lifecycle.Observer

/*
 * Observes inputField data and shows the corresponding indicator.
 * setResult: closure which shows\hides the indicator, given a drawable resource or NOT_VALID
 * validate: closure which returns true for valid data
 */
class FieldValidator(
    private val setResult: (Int) -> Unit,
    private val validate: (String) -> Boolean,
) : Observer<String?> {

    override fun onChanged(t: String?) {
        // A null value counts as invalid, and validate is never called for it.
        val result = t?.let { validate(it) } ?: false
        // The indicator receives the check drawable when valid, otherwise NOT_VALID.
        setResult(
            if (result) R.drawable.ic_check_thick
            else
                NOT_VALID
        )
    }
}
