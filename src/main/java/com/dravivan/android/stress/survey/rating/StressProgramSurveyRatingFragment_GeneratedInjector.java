package com.dravivan.android.stress.survey.rating;

/**
 * Single entry point for injecting the fields of a StressProgramSurveyRatingFragment instance.
 */
public interface StressProgramSurveyRatingFragment_GeneratedInjector {
    void injectStressProgramSurveyRatingFragment(StressProgramSurveyRatingFragment stressProgramSurveyRatingFragment);
}
