package com.dravivan.android.survey.ui;

/**
 * Single entry point for injecting the fields of a SurveyFragment instance.
 */
public interface SurveyFragment_GeneratedInjector {
    void injectSurveyFragment(SurveyFragment surveyFragment);
}
