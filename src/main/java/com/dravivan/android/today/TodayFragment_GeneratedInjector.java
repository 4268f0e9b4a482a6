package com.dravivan.android.today;

/**
 * Single entry point for injecting the fields of a TodayFragment instance.
 */
public interface TodayFragment_GeneratedInjector {
    void injectTodayFragment(TodayFragment todayFragment);
}
