package com.dravivan.android.survey.error;

/**
 * Single entry point for injecting the fields of a SurveyErrorDialogFragment instance.
 */
public interface SurveyErrorDialogFragment_GeneratedInjector {
    void injectSurveyErrorDialogFragment(SurveyErrorDialogFragment surveyErrorDialogFragment);
}
