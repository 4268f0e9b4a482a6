package com.dravivan.android.ui.feature.contextualonboarding;

/**
 * The reasons a new user can give in contextual onboarding, written from its caller.
 */
public class OnboardingReasons {

    public enum ReasonType {
        SLEEPING_BETTER,
        BEING_LESS_STRESSED,
        FINDING_CALM,
        BEING_MORE_FOCUSED,
        MANAGING_ANXIETY,
        JUST_CHECKING_IT_OUT
    }
}
