package com.dravivan.android.analytics.params;

/**
 * Where a v1 analytics event happened, written from its callers: the activity (or its session), the
 * activity group, a third id no caller fills in, and the group collection; any may be null.
 */
public class ActivityContext {

    private final String activityId;
    private final String activityGroupId;
    private final String variationId;
    private final String groupCollectionId;

    public ActivityContext(String activityId, String activityGroupId, String variationId, String groupCollectionId) {
        this.activityId = activityId;
        this.activityGroupId = activityGroupId;
        this.variationId = variationId;
        this.groupCollectionId = groupCollectionId;
    }
}
