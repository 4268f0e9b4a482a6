package com.dravivan.android.guidedprogram.sleep;

/**
 * Single entry point for injecting the fields of a SleepAssessmentHostActivity instance.
 */
public interface SleepAssessmentHostActivity_GeneratedInjector {
    void injectSleepAssessmentHostActivity(SleepAssessmentHostActivity sleepAssessmentHostActivity);
}
