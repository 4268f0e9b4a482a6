package unnamed

import com.dravivan.android.core.common.networking.serialization.GsonSerialization
import com.dravivan.android.onboarding.model.OnboardingTopicsPayload
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit service of the fourth onboarding experiment: the topics the user picked on the reason
 * screen are stored on the user's onboarding guide. The path is inferred (no caller names it),
 * next to the guide's other endpoints.
 */
interface OnboardingExperiment4Api {
    @PUT("user-guides/users/{userId}/topics")
    @GsonSerialization
    suspend fun postOnboardingTopics(
        @Path("userId") userId: String,
        @Body payload: OnboardingTopicsPayload,
    )
}
