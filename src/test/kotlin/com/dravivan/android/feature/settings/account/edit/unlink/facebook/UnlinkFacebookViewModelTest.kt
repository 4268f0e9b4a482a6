/*
 * Tests UnlinkFacebookViewModel with a proxy logger that records every Throwable passed as a first
 * argument. The test covers three things in turn: password validation as typed, what
 * ConfirmErrorHandler does with a failure, and the back click.
 */
package com.dravivan.android.feature.settings.account.edit.unlink.facebook

import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.feature.settings.account.data.AccountSettingsRepository
import com.dravivan.android.feature.settings.account.edit.unlink.facebook.UnlinkFacebookState.UnlinkFacebookEvent
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnlinkFacebookViewModelTest {

    @Test
    fun thePasswordIsCheckedAsTypedAndAFailedUnlinkSaysThePasswordWasWrong() {
        val logged = mutableListOf<Throwable>()
        // Every Logger call whose first argument is a Throwable adds it to logged; each call
        // returns null.
        val logger = Proxy.newProxyInstance(Logger::class.java.classLoader, arrayOf(Logger::class.java)) { _, _, args ->
            (args?.firstOrNull() as? Throwable)?.let { logged += it }
            null
        } as Logger
        val state = UnlinkFacebookState()
        val viewModel = UnlinkFacebookViewModel(
            MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java)),
            ObjenesisStd().newInstance(AccountSettingsRepository::class.java), state, logger
        )
        // Typing "short" makes passwordValidation false at once.
        state.password.value = "short"
        assertEquals(false, state.passwordValidation.value)

        val failure = IOException("wrong password")
        // The handler is called directly, outside any coroutine, with an IOException.
        ConfirmErrorHandler(viewModel).invoke(failure)
        // The failure is logged exactly once, as the same object, and the event switches to
        // MediumSegment.
        assertEquals(listOf<Throwable>(failure), logged)
        assertEquals(UnlinkFacebookEvent.MediumSegment, state.event.value)

        // Back always ends with the Finish event, even after an error.
        viewModel.onBackClick()
        assertEquals(UnlinkFacebookEvent.Finish, state.event.value)
    }
}
