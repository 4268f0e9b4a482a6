package com.dravivan.android.survey.alert;

/**
 * Single entry point for injecting the fields of a SurveyAlertDialogFragment instance.
 */
public interface SurveyAlertDialogFragment_GeneratedInjector {
    void injectSurveyAlertDialogFragment(SurveyAlertDialogFragment surveyAlertDialogFragment);
}
