package com.dravivan.android.stress.survey;

/**
 * Single entry point for injecting the fields of a StressProgramWeeklyReflectionHostActivity instance.
 */
public interface StressProgramWeeklyReflectionHostActivity_GeneratedInjector {
    void injectStressProgramWeeklyReflectionHostActivity(StressProgramWeeklyReflectionHostActivity stressProgramWeeklyReflectionHostActivity);
}
