/*
 * Stores one user's enrolment in an activity group as a Realm object and works out how far the
 * user has got through it. Incoming attribute and relationship payloads sit in nested objects, and
 * setAttributes and setRelationships copy them into the flat fields; the getters reflect them only
 * after that. Progress is read from the database. The group's ordered activities are walked and
 * each one's first user record is checked for COMPLETE status, giving the last completed index.
 * areAllActivitiesComplete, notStarted and isInProgress are built on that index, and
 * getUserActivityGroupState combines them with the active flag into a PackState.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TimeInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.UserActivityGroupsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class UserActivityGroups extends RealmObject implements AttributesInterface,
    RelationshipsInterface, TimeInterface, UserActivityGroupsRealmProxyInterface {
    private String id;
    private String type;
    private long timestamp;
    /**
     * The progress methods look the group up by this id. getActivityGroup and getActivityGroups
     * use the activityGroups relationship list instead, so the two are filled separately by
     * setAttributes and setRelationships.
     */
    private String activityGroupId;
    private String userId;
    private String createdAt;
    private String updatedAt;
    private boolean active;

    private int duration;
    private String mostRecentCompletionAt;
    /**
     * Completion flag as copied from the attributes payload. Unlike areAllActivitiesComplete, it
     * is never recomputed from activity records in this class.
     */
    private boolean isComplete;

    private RealmList<TypeId> activityGroups;

    /**
     * Nested payloads that setAttributes and setRelationships copy into the flat fields above; no
     * getter reads them directly.
     */
    private Attributes attributes;
    private Relationships relationships;

    public UserActivityGroups() {
        // a Realm proxy sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * TimeInterface hooks that store and return a millisecond timestamp; no other method in this
     * class reads it.
     */
    @Override
    public void setTimestamp(long timeMillis) {
        realmSet$timestamp(timeMillis);
    }

    @Override
    public long getTimestamp() {
        return realmGet$timestamp();
    }

    /**
     * Copies each payload field through its realmSet$ accessor. A null attributes object leaves
     * every field as it was rather than clearing it. Attributes.id is not copied, so id comes only
     * from setId.
     */
    @Override
    public void setAttributes() {
        if (attributes != null) {
            realmSet$activityGroupId(attributes.activityGroupId);
            realmSet$userId(attributes.userId);
            realmSet$createdAt(attributes.createdAt);
            realmSet$updatedAt(attributes.updatedAt);
            realmSet$isComplete(attributes.isComplete);
            realmSet$active(attributes.active);
            realmSet$duration(attributes.duration);
            realmSet$mostRecentCompletionAt(attributes.mostRecentCompletionAt);
        }
    }

    /**
     * Replaces activityGroups only when relationships, activityGroup and its data are all
     * non-null; otherwise the existing list is kept.
     */
    @Override
    public void setRelationships() {
        if (relationships != null && relationships.activityGroup != null && relationships.activityGroup.getData() != null) {
            realmSet$activityGroups(DatabaseHelper.convertToRealmList(relationships.activityGroup.getData()));
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getActivityGroupId() {
        return realmGet$activityGroupId();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public boolean isActive() {
        return realmGet$active();
    }

    /**
     * Resolves the TypeIds in the relationship list to ActivityGroups results through the helper.
     */
    @Deprecated
    public RealmResults<ActivityGroups> getActivityGroups(DatabaseHelper databaseHelper) {
        return databaseHelper.getTypeIdsFromDb(realmGet$activityGroups(), ActivityGroups.class);
    }

    /**
     * Uses only the first relationship entry. RealmList.first() throws on an empty list, so
     * activityGroups must be non-null and hold at least one TypeId.
     */
    public ActivityGroups getActivityGroup(DatabaseHelper databaseHelper) {
        return databaseHelper.getFromDbByIdSafe(
            ActivityGroups.class,
            ((TypeId) realmGet$activityGroups().first()).getId()
        );
    }

    /**
     * Looks the group up by activityGroupId and returns its activity count.
     * areAllActivitiesComplete compares this count with the last completed index.
     */
    public int getNumberOfActivitiesForActivityGroup(DatabaseHelper databaseHelper) {
        return databaseHelper
            .getFromDbById(ActivityGroups.class, realmGet$activityGroupId())
            .getActivitiesSize();
    }

    // index of the last completed activity in order, scanning until an activity has no user record
    public Integer getPreviousActivityOrdinalNumber(DatabaseHelper databaseHelper) {
        // Starts at -1, so a group with no completed activity, or with no activities at all,
        // reports -1, which is the value notStarted tests for.
        int completedItemOrdinalNumber = -1;
        List<OrderedActivities> orderedActivities =
            databaseHelper.getFromDbById(ActivityGroups.class, realmGet$activityGroupId()).getOrderedActivities(databaseHelper);

        // Example: take activities A, B, C, D, where A is COMPLETE, B has an unfinished record, C
        // is COMPLETE and D has no record. The method returns 2 and stops at D; B being unfinished
        // does not stop the scan.
        for (int i = 0; i < orderedActivities.size(); i++) {
            RealmResults<UserActivities> userActivities =
                databaseHelper.findUserActivity(orderedActivities.get(i).getActivityId());
            // Only the first user record of each activity is checked, and its status is compared
            // with COMPLETE ignoring case.
            if (!userActivities.isEmpty()) {
                if (userActivities
                        .first().getStatus().equalsIgnoreCase("COMPLETE")
                    && completedItemOrdinalNumber < i) {
                    completedItemOrdinalNumber = i;
                }
            } else {
                break;
            }
        }
        return completedItemOrdinalNumber;
    }

    // get the state of this activity group
    public boolean isInProgress(DatabaseHelper databaseHelper) {
        // Exactly one of the three state checks holds. If all activities are complete, the group
        // is complete; otherwise an index of -1 means not started; otherwise it is in progress.
        // Each call repeats the database scans.
        return !notStarted(databaseHelper) && !areAllActivitiesComplete(databaseHelper);
    }

    // get the state of this activity group
    public boolean notStarted(DatabaseHelper databaseHelper) {
        // A group with zero activities gets -1 from the scan and so counts as not started.
        return !areAllActivitiesComplete(databaseHelper)
            && getPreviousActivityOrdinalNumber(databaseHelper) == -1;
    }

    // get the state of this activity group
    public boolean areAllActivitiesComplete(DatabaseHelper databaseHelper) {
        // Example: with 4 activities, a scan that reaches index 3 on a COMPLETE record gives 3 + 1
        // == 4, so the result is true. Earlier activities need records but not COMPLETE status. A
        // group with 0 activities is never complete.
        int activitiesSize = getNumberOfActivitiesForActivityGroup(databaseHelper);
        return getPreviousActivityOrdinalNumber(databaseHelper) + 1 == activitiesSize
            && activitiesSize != 0;
    }

    /**
     * Returns the stored payload flag, not the database-derived areAllActivitiesComplete; the two
     * can disagree.
     */
    public boolean isComplete() {
        return realmGet$isComplete();
    }

    /**
     * The active flag picks the ADDED_ or NOT_ADDED_ family, and the progress checks pick the
     * stage. Because one check always holds, one branch always overwrites the initial value.
     * Example: an active group whose scan ends at index 1 of 4 gives ADDED_STARTED.
     */
    public PackState getUserActivityGroupState(DatabaseHelper dbHelper) {
        PackState state = PackState.NOT_ADDED_NOT_STARTED;

        if (isActive()) {
            if (isInProgress(dbHelper)) {
                state = PackState.ADDED_STARTED;
            } else if (areAllActivitiesComplete(dbHelper)) {
                state = PackState.ADDED_COMPLETE;
            } else if (notStarted(dbHelper)) {
                state = PackState.ADDED_NOT_STARTED;
            }
        } else {
            if (isInProgress(dbHelper)) {
                state = PackState.NOT_ADDED_STARTED;
            } else if (areAllActivitiesComplete(dbHelper)) {
                state = PackState.NOT_ADDED_COMPLETE;
            } else if (notStarted(dbHelper)) {
                state = PackState.NOT_ADDED_NOT_STARTED;
            }
        }
        return state;
    }

    public int getDuration() {
        return realmGet$duration();
    }

    public String getMostRecentCompletionAt() {
        return realmGet$mostRecentCompletionAt();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setActivityGroupId(String activityGroupId) {
        realmSet$activityGroupId(activityGroupId);
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public void setActive(boolean active) {
        realmSet$active(active);
    }

    public void setDuration(int duration) {
        realmSet$duration(duration);
    }

    public void setMostRecentCompletionAt(String mostRecentCompletionAt) {
        realmSet$mostRecentCompletionAt(mostRecentCompletionAt);
    }

    /**
     * Raw field accessors required by the Realm proxy interface. Every public getter and setter
     * above goes through them, so a proxy subclass that overrides them supplies the stored values.
     */
    @Override
    public boolean realmGet$active() {
        return this.active;
    }

    @Override
    public String realmGet$activityGroupId() {
        return this.activityGroupId;
    }

    @Override
    public RealmList realmGet$activityGroups() {
        return this.activityGroups;
    }

    @Override
    public String realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public int realmGet$duration() {
        return this.duration;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public boolean realmGet$isComplete() {
        return this.isComplete;
    }

    @Override
    public String realmGet$mostRecentCompletionAt() {
        return this.mostRecentCompletionAt;
    }

    @Override
    public long realmGet$timestamp() {
        return this.timestamp;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public String realmGet$updatedAt() {
        return this.updatedAt;
    }

    @Override
    public String realmGet$userId() {
        return this.userId;
    }

    @Override
    public void realmSet$active(boolean active) {
        this.active = active;
    }

    @Override
    public void realmSet$activityGroupId(String activityGroupId) {
        this.activityGroupId = activityGroupId;
    }

    @Override
    public void realmSet$activityGroups(RealmList activityGroups) {
        this.activityGroups = activityGroups;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$duration(int duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    @Override
    public void realmSet$mostRecentCompletionAt(String mostRecentCompletionAt) {
        this.mostRecentCompletionAt = mostRecentCompletionAt;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    /**
     * Pairs whether the group is added (active) with its progress stage; produced by
     * getUserActivityGroupState.
     */
    public enum PackState {
        ADDED_STARTED,
        ADDED_COMPLETE,
        ADDED_NOT_STARTED,
        NOT_ADDED_STARTED,
        NOT_ADDED_COMPLETE,
        NOT_ADDED_NOT_STARTED
    }

    /**
     * Shape of the incoming attributes payload; setAttributes copies every field except id.
     */
    private class Attributes {
        private String activityGroupId;
        private String userId;
        private String createdAt;
        private String updatedAt;
        private boolean isComplete;
        private boolean active;
        private int duration;
        private String mostRecentCompletionAt;
        private Integer id;
    }

    /**
     * Relationship payload whose activityGroup data becomes the activityGroups list.
     */
    private class Relationships {
        private TypeIdDTO activityGroup;
    }
}
