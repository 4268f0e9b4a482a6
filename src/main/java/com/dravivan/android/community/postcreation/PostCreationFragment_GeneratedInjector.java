package com.dravivan.android.community.postcreation;

/**
 * Single entry point for injecting the fields of a PostCreationFragment instance.
 */
public interface PostCreationFragment_GeneratedInjector {
    void injectPostCreationFragment(PostCreationFragment postCreationFragment);
}
