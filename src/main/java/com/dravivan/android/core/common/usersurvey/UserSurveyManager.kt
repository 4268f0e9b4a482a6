/*
 * Builds the survey custom variables from the user and language repositories. These are the user
 * id, the long language code, a month/year registration date and a subscription bucket. The bucket
 * is decided by the business model first, and by the subscription state only for B2C.
 */
package com.dravivan.android.core.common.usersurvey

import com.dravivan.android.core.common.extensions.toStringFormat
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.user.model.UserBusinessModel
import com.dravivan.android.core.common.user.model.UserSubscriptionState
import java.util.Date

class UserSurveyManager(
    private val userLanguageRepository: UserLanguageRepository,
    private val userRepository: UserRepository
) {
    /**
     * Returns an empty string when the creation date is zero or negative. Otherwise it formats the
     * millisecond timestamp as a two-digit month, a slash and a four-digit year.
     */
    private fun getRegistrationDate(): String {
        val registrationDate = userRepository.getCreationDate()
        var date = ""
        if (registrationDate > 0) {
            date =
                Date(userRepository.getCreationDate()).toStringFormat("MM/yyyy")
                    .orEmpty()
        }
        return date
    }

    private fun getSubscriptionType(): String {
        val businessModel = userRepository.getBusinessModelFromSubscription()
        val userSubscriptionState = userRepository.subscriptionState
        return when (businessModel) {
            // Both B2B and partnership users report as b2b, whatever their subscription state.
            UserBusinessModel.B2B, UserBusinessModel.PARTNERSHIPS -> {
                UserSurveySubscriptionType.B2B.value
            }

            UserBusinessModel.B2C -> {
                when (userSubscriptionState) {
                    // Grace and payment-pending states still count as paid.
                    UserSubscriptionState.PAYING, UserSubscriptionState.GRACE, UserSubscriptionState.PAYMENT_PENDING -> {
                        UserSurveySubscriptionType.PAID.value
                    }
                    UserSubscriptionState.FREE_TRIAL -> {
                        UserSurveySubscriptionType.FREE_TRIAL.value
                    }

                    UserSubscriptionState.FREE_SUBSCRIPTION -> {
                        UserSurveySubscriptionType.FREE_CODE.value
                    }

                    UserSubscriptionState.CANCELLED -> {
                        UserSurveySubscriptionType.CHURNED.value
                    }

                    else -> {
                        // Any B2C state not listed above falls back to free.
                        UserSurveySubscriptionType.FREE.value
                    }
                }
            }

            else -> {
                // Business models other than B2B, partnerships and B2C also report as free.
                UserSurveySubscriptionType.FREE.value
            }
        }
    }

    /**
     * Each call re-reads the repositories, so the result reflects the state at call time.
     */
    fun generateUserSurveyCustomVariables(): UserSurveyCustomVariables {
        return UserSurveyCustomVariables(
            subscriptionType = getSubscriptionType(),
            hsUserId = userRepository.userId,
            language = userLanguageRepository.userLanguage.longCode,
            registrationDate = getRegistrationDate()
        )
    }
}
