package com.dravivan.android.stress.survey.recap;

/**
 * Single entry point for injecting the fields of a StressProgramWeeklyRecapFragment instance.
 */
public interface StressProgramWeeklyRecapFragment_GeneratedInjector {
    void injectStressProgramWeeklyRecapFragment(StressProgramWeeklyRecapFragment stressProgramWeeklyRecapFragment);
}
