/*
 * Mutable holder that bundles an activity group with one activity and one group collection;
 * GetSingleUseCase fills it step by step and emits it as one result. Fields are public and also
 * reachable through plain getters and setters, and nothing is set on construction, so each stays
 * null until assigned.
 */
package com.dravivan.android.foundation.domain.getsingle;

import com.dravivan.android.foundation.models.room.ActivityGroup;
import com.dravivan.android.foundation.models.room.GroupCollection;
import com.dravivan.android.foundation.models.room.RoomActivity;

public class FullSingleObject {
    public ActivityGroup activityGroup;
    public RoomActivity activity;
    public GroupCollection groupCollection;

    public ActivityGroup getActivityGroup() {
        return activityGroup;
    }

    public void setActivityGroup(ActivityGroup activityGroup) {
        this.activityGroup = activityGroup;
    }

    public RoomActivity getActivity() {
        return activity;
    }

    public void setActivity(RoomActivity activity) {
        this.activity = activity;
    }

    public GroupCollection getGroupCollection() {
        return groupCollection;
    }

    public void setGroupCollection(GroupCollection groupCollection) {
        this.groupCollection = groupCollection;
    }
}
