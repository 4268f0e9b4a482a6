/*
 * Checks that the value-prop view model's two buttons navigate by destination id, first to sign-up
 * and then to login. The experimenter and user repository are built by Objenesis without
 * constructors, so these clicks are expected to succeed without using them.
 */
package com.dravivan.android.auth.ui.valueprop

import com.dravivan.android.R
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ValuePropViewModelTest {
    private val objenesis = ObjenesisStd()
    private val viewModel = ValuePropViewModel(
        ValuePropState(),
        MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java)),
        objenesis.newInstance(com.dravivan.android.core.common.experimenter.ExperimenterManager::class.java),
        objenesis.newInstance(com.dravivan.android.core.common.user.UserRepository::class.java)
    )

    @Test
    fun theButtonsLeadToSignUpAndLogin() {
        viewModel.onSignUpClick()
        ShadowLooper.idleMainLooper()
        // ToId carries a bare destination id rather than a generated action, so the expected
        // values are fragment ids.
        assertEquals(R.id.signUpFragment, (viewModel.navigationCommands.value as NavigationCommand.ToId).id)
        viewModel.onLoginClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.loginFragment, (viewModel.navigationCommands.value as NavigationCommand.ToId).id)
    }
}
