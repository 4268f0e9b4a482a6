package com.dravivan.android.memberoutcomes.progress.resultdialog;

/**
 * Single entry point for injecting the fields of a SurveyResultDetailsDialogFragment instance.
 */
public interface SurveyResultDetailsDialogFragment_GeneratedInjector {
    void injectSurveyResultDetailsDialogFragment(SurveyResultDetailsDialogFragment surveyResultDetailsDialogFragment);
}
