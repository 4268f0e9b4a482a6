package com.dravivan.android.today.modules.drawer;

/**
 * Single entry point for injecting the fields of a TodayBottomDrawerFragment instance.
 */
public interface TodayBottomDrawerFragment_GeneratedInjector {
    void injectTodayBottomDrawerFragment(TodayBottomDrawerFragment todayBottomDrawerFragment);
}
