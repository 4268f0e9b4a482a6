package com.dravivan.android.community.guidelines;

/**
 * Single entry point for injecting the fields of a CommunityGuidelinesFragment instance.
 */
public interface CommunityGuidelinesFragment_GeneratedInjector {
    void injectCommunityGuidelinesFragment(CommunityGuidelinesFragment communityGuidelinesFragment);
}
