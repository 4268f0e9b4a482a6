package com.dravivan.android.survey.ui;

/**
 * Single entry point for injecting the fields of a SurveyResultFragment instance.
 */
public interface SurveyResultFragment_GeneratedInjector {
    void injectSurveyResultFragment(SurveyResultFragment surveyResultFragment);
}
