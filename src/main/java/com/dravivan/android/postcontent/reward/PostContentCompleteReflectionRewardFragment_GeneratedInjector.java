package com.dravivan.android.postcontent.reward;

/**
 * Single entry point for injecting the fields of a PostContentCompleteReflectionRewardFragment instance.
 */
public interface PostContentCompleteReflectionRewardFragment_GeneratedInjector {
    void injectPostContentCompleteReflectionRewardFragment(PostContentCompleteReflectionRewardFragment fragment);
}
