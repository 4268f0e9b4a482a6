/*
 * Pairs each onboarding variant with the contextual type string it carries as typeName.
 */
package com.dravivan.android.onboarding.model

enum class OnBoardingTypeDeserialized(val typeName: String) {
    BUY("CONTEXTUAL_ONBOARDING_BUY"),
    FREE_TRIAL_UPSELL("CONTEXTUAL_ONBOARDING_FREE_TRIAL_UPSELL"),
    SUBSCRIBED("CONTEXTUAL_ONBOARDING_SUBSCRIBED")
}
