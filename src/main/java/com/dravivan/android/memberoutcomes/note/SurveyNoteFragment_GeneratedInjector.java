package com.dravivan.android.memberoutcomes.note;

/**
 * Single entry point for injecting the fields of a SurveyNoteFragment instance.
 */
public interface SurveyNoteFragment_GeneratedInjector {
    void injectSurveyNoteFragment(SurveyNoteFragment surveyNoteFragment);
}
