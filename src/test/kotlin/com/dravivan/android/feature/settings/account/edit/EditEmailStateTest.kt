/*
 * Checks that EditEmailState's isSaveButtonEnabled follows whether the typed email is valid.
 */
package com.dravivan.android.feature.settings.account.edit

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.feature.settings.account.edit.email.EditEmailState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditEmailStateTest {

    @Test
    fun saveIsEnabledOnlyForAValidEmail() {
        val state = EditEmailState(SavedStateHandle(mapOf("currentEmail" to "old@b.co")))
        val seen = mutableListOf<Boolean>()
        // observeForever needs no lifecycle owner; every value the LiveData emits is recorded.
        state.isSaveButtonEnabled.observeForever { seen.add(it) }
        state.email.value = "not an email"
        state.email.value = "new@b.co"
        state.email.value = ""
        // The three assignments give exactly three values: an invalid text gives false, a valid
        // address gives true, and an empty string gives false. Subscribing alone adds no value.
        assertEquals(listOf(false, true, false), seen)
    }
}
