package com.dravivan.android.community.thread;

/**
 * Single entry point for injecting the fields of a ThreadFragment instance.
 */
public interface ThreadFragment_GeneratedInjector {
    void injectThreadFragment(ThreadFragment threadFragment);
}
