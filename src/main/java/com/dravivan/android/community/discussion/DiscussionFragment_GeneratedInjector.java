package com.dravivan.android.community.discussion;

/**
 * Single entry point for injecting the fields of a DiscussionFragment instance.
 */
public interface DiscussionFragment_GeneratedInjector {
    void injectDiscussionFragment(DiscussionFragment discussionFragment);
}
