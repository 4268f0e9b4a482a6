/*
 * Checks how ResetPasswordState derives its send button from validationResult, and that it needs
 * an email argument.
 */
package com.dravivan.android.feature.settings.account.edit

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.feature.settings.account.edit.password.reset.ResetPasswordState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResetPasswordStateTest {

    @Test
    fun sendButtonIsEnabledUntilTheEmailIsRejected() {
        val state = ResetPasswordState(SavedStateHandle(mapOf("email" to "a@b.co", "layoutId" to 1)))
        val seen = mutableListOf<Boolean>()
        state.isSendButtonEnabled.observeForever { seen.add(it) }
        // A validationResult of 0 disables sending and 1 enables it; just these two values appear,
        // in that order.
        state.validationResult.value = 0
        state.validationResult.value = 1
        assertEquals(listOf(false, true), seen)
        // The email LiveData starts from the "email" argument.
        assertEquals("a@b.co", state.email.value)
    }

    /**
     * With no "email" key in the SavedStateHandle, the constructor throws IllegalStateException.
     */
    @Test(expected = IllegalStateException::class)
    fun anEmailArgumentIsRequired() {
        ResetPasswordState(SavedStateHandle(mapOf("layoutId" to 1)))
    }
}
