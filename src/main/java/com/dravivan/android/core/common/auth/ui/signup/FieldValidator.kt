/*
 * Observes text input and reports the check-mark drawable id when validate accepts it, otherwise
 * NOT_VALID (0); null input counts as invalid.
 */
package com.dravivan.android.core.common.auth.ui.signup

import androidx.lifecycle.Observer
import com.dravivan.android.core.common.R

const val NOT_VALID = 0

class FieldValidator(
    private val setResult: (id: Int) -> Unit,
    private val validate: (String) -> Boolean
) : Observer<String?> {
    override fun onChanged(currentInput: String?) {
        val isValid = currentInput?.let { validate(it) } ?: false
        setResult(
            if (isValid) R.drawable.ic_check_thick else NOT_VALID,
        )
    }
}
