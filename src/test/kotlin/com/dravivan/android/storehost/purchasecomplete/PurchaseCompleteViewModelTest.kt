/*
 * Drives PurchaseCompleteViewModel's explore button through the repositories in OnBoardingFixture
 * and reads the navigation it issues. With onboarding unfinished, the user's country picks either
 * the GDPR step or the exercise screen. With onboarding finished, no navigation is issued and the
 * state's effect asks for a refresh instead.
 */
package com.dravivan.android.storehost.purchasecomplete

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.R
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.tracking.tracing.TracerManager
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.onboarding.data.OnBoardingFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PurchaseCompleteViewModelTest {
    private val fixture = OnBoardingFixture("purchase-complete-test")
    private val viewModel = PurchaseCompleteViewModel(
        fixture.tracker, PurchaseCompleteState(SavedStateHandle()), TracerManager(), fixture.repository,
        UserLanguageRepository(), fixture.userRepository
    )

    private fun exploreLeadsTo(): Int? {
        viewModel.onExploreClicked()
        ShadowLooper.idleMainLooper()
        // Idling the main looper lets the work posted by the click finish. The cast to a nullable
        // To turns an absent command into null, but a command of another type throws.
        return (viewModel.navigationCommands.value as NavigationCommand.To?)?.directions?.actionId
    }

    @Test
    fun unfinishedOnboardingGoesToEmailSettingsInGdprCountriesElseToBlueSky() {
        fixture.userRepository.setCountryCode("FR")
        assertEquals(R.id.action_purchaseCompleteFragment_to_gdprFragment, exploreLeadsTo())
        // The same view model is used for both clicks, so the second result shows that the country
        // is read on each click.
        fixture.userRepository.setCountryCode("US")
        assertEquals(R.id.action_purchaseCompleteFragment_to_blueSkyExerciseActivity, exploreLeadsTo())
    }

    @Test
    fun finishedOnboardingAsksTheHostToRedirect() {
        fixture.repository.setOnboardingComplete()
        fixture.userRepository.setCountryCode("FR")
        // Null here means no To command was issued, even though the country is a GDPR one.
        assertNull(exploreLeadsTo())
        assertEquals(PurchaseCompleteState.Effect.RefreshRequested, viewModel.state.effect.value)
    }
}
