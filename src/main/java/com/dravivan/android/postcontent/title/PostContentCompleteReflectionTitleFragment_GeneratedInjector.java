package com.dravivan.android.postcontent.title;

/**
 * Single entry point for injecting the fields of a PostContentCompleteReflectionTitleFragment instance.
 */
public interface PostContentCompleteReflectionTitleFragment_GeneratedInjector {
    void injectPostContentCompleteReflectionTitleFragment(PostContentCompleteReflectionTitleFragment postContentCompleteReflectionTitleFragment);
}
