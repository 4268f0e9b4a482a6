package com.dravivan.android.stress.survey.question;

/**
 * Single entry point for injecting the fields of a StressProgramSurveyQuestionFragment instance.
 */
public interface StressProgramSurveyQuestionFragment_GeneratedInjector {
    void injectStressProgramSurveyQuestionFragment(StressProgramSurveyQuestionFragment stressProgramSurveyQuestionFragment);
}
