package com.dravivan.android.survey.onboarding;

/**
 * Single entry point for injecting the fields of a SurveyOnboardingDialogFragment instance.
 */
public interface SurveyOnboardingDialogFragment_GeneratedInjector {
    void injectSurveyOnboardingDialogFragment(SurveyOnboardingDialogFragment surveyOnboardingDialogFragment);
}
