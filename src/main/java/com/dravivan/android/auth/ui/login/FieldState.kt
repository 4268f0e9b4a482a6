package com.dravivan.android.auth.ui.login

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * The state of one input field of the auth forms; each form field gets its own instance.
 */
class FieldState @Inject constructor() {
    val value = MutableLiveData("")

    /** The message shown under the field, or null while the input is accepted. */
    val error = MutableLiveData<String?>()
}
