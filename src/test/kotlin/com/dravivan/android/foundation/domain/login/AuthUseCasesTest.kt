/*
 * Checks the fixed arguments that three use cases add when they call their repositories, with the
 * user id mocked as u-1. Each test calls the use case once and verifies the exact repository call.
 * Where a value is known only by its shape, the test uses Mockito matchers.
 */
package com.dravivan.android.foundation.domain.login

import android.app.Activity
import com.dravivan.android.foundation.data.auth.AuthDataContract
import com.dravivan.android.foundation.data.community.CommunityDataContract
import com.dravivan.android.foundation.data.subscription.SubscriptionDataContract
import com.dravivan.android.foundation.data.user.UserDataContract
import com.dravivan.android.foundation.domain.share.preview.SharePreviewUseCase
import com.dravivan.android.foundation.domain.sleepcoach.SleepCoachUseCase
import io.reactivex.Single
import org.junit.Test
import org.mockito.ArgumentMatchers.isNull
import org.mockito.ArgumentMatchers.matches
import org.mockito.Mockito.eq
import org.mockito.Mockito.mock
import org.mockito.Mockito.verify
import org.mockito.Mockito.`when`

/** The fixed arguments that the v2 use cases add to their repository calls. */
class AuthUseCasesTest {

    private val userRepository = mock(UserDataContract.Repository::class.java).also {
        `when`(it.userId).thenReturn("u-1")
    }

    @Test
    fun `a Facebook log-in asks the social log-in for the email scope`() {
        val authRepository = mock(AuthDataContract.Repository::class.java)
        val activity = mock(Activity::class.java)
        // Single.never keeps the log-in from ever finishing, so the test checks only the call that
        // starts it.
        `when`(authRepository.loginWithSocial(activity, "facebook", "email")).thenReturn(Single.never())

        LogInUseCase(userRepository, authRepository, mock(SubscriptionDataContract.Repository::class.java)).logInWithFacebook(activity)

        verify(authRepository).loginWithSocial(activity, "facebook", "email")
    }

    @Test
    fun `a share is saved with the user id between the content id and the share type`() {
        val communityRepository = mock(CommunityDataContract.Repository::class.java)

        SharePreviewUseCase(communityRepository, userRepository).saveUserShareAction("content-9", "INSTAGRAM", "true")

        // The user id goes second, between the content id and the share type, and the last
        // argument passes through unchanged.
        verify(communityRepository).saveUserShareAction("content-9", "u-1", "INSTAGRAM", "true")
    }

    @Test
    fun `completing the sleep onboarding stamps the time as an ISO date, sends the chosen answer and leaves the type out`() {
        SleepCoachUseCase(userRepository).completeOnboarding("SLEEP_GOAL", "FALL_ASLEEP")

        // Once one argument is a matcher, Mockito needs matchers for all of them, hence eq and
        // isNull. The time must match a four-digit year, the date, a time with milliseconds and a
        // numeric offset, and the type argument must be null.
        verify(userRepository).completeOnboarding(
            matches("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}\\.\\d{3}[+-]\\d{4}"), eq("SLEEP_GOAL"), eq("FALL_ASLEEP"), isNull())
    }
}
