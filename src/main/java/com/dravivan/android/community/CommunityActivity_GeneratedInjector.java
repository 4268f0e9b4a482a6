package com.dravivan.android.community;

/**
 * Single entry point for injecting the fields of a CommunityActivity instance.
 */
public interface CommunityActivity_GeneratedInjector {
    void injectCommunityActivity(CommunityActivity communityActivity);
}
