package unnamed

import com.dravivan.android.R
import com.dravivan.android.core.common.subscription.data.SubscriptionStatus
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.steps.StepsState.Step

/**
 * The steps that cancel a subscription where it was bought: in the Play Store for Google, on the
 * account web page for the web, in the Apple ID settings for iOS; a missing or unknown
 * subscription gets the general help text.
 */
class SubscriptionCancellationStepsHelper {

    fun map(subscription: SubscriptionStatus?): List<Step> = when (subscription) {
        is SubscriptionStatus.Google -> listOf(
            Step.Header(R.string.cancellation_steps_header),
            Step.NumericPoint(1, R.string.cancellation_steps_google_1),
            Step.NumericPoint(2, R.string.cancellation_steps_google_2),
            Step.NumericPoint(3, R.string.cancellation_steps_google_3),
            Step.Description(R.string.cancellation_steps_access_until_end),
        )
        is SubscriptionStatus.Web -> listOf(
            Step.Header(R.string.cancellation_steps_header),
            Step.TitleDescription(R.string.cancellation_steps_web_title, R.string.cancellation_steps_web_description),
            Step.Description(R.string.cancellation_steps_access_until_end),
        )
        is SubscriptionStatus.IOS -> listOf(
            Step.Header(R.string.cancellation_steps_header),
            Step.TitleDescription(R.string.cancellation_steps_ios_title, R.string.cancellation_steps_ios_description),
            Step.Description(R.string.cancellation_steps_access_until_end),
        )
        else -> listOf(
            Step.Header(R.string.cancellation_steps_header),
            Step.Description(R.string.cancellation_steps_other),
        )
    }
}
