package com.dravivan.android.survey.singlechoice;

/**
 * Single entry point for injecting the fields of a SurveySingleChoiceFragment instance.
 */
public interface SurveySingleChoiceFragment_GeneratedInjector {
    void injectSurveySingleChoiceFragment(SurveySingleChoiceFragment surveySingleChoiceFragment);
}
