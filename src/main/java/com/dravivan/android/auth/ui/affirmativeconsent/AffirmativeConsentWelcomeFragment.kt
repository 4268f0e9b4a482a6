/*
 * Hosts the affirmative consent welcome screen: Hilt injects the fragment, and Content passes the
 * screen view model args straight to AffirmativeConsentRegistrationScreenStateful, which draws the
 * UI.
 */
package com.dravivan.android.auth.ui.affirmativeconsent

import androidx.compose.runtime.Composable
import com.dravivan.android.common.compose.affirmativeconsent.AffirmativeConsentRegistrationScreenStateful
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AffirmativeConsentWelcomeFragment :
    Hilt_AffirmativeConsentWelcomeFragment<AffirmativeConsentWelcomeViewModel>() {

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        AffirmativeConsentRegistrationScreenStateful(
            args = args,
        )
    }

    /**
     * Names the view model type that the generated base class is parameterised with.
     */
    override val viewModelClass = AffirmativeConsentWelcomeViewModel::class.java
}
