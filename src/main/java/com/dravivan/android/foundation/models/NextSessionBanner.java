/*
 * Stores one banner row in Realm by flattening a nested payload into its own fields. setAttributes
 * copies display values out of the attributes holder, and setRelationships turns each
 * relationship's TypeIdDTO data into a RealmList of TypeId references. Both must run after
 * attributes and relationships are filled, or the stored fields keep their defaults. Readers then
 * either take an id straight from the first entry of a reference list, or pass a DatabaseHelper to
 * resolve that list into the referenced object. Every accessor goes through the
 * realmGet$/realmSet$ methods so that a Realm-managed proxy can supply the stored values in place
 * of the plain fields.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.NextSessionBannerRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NextSessionBanner extends RealmObject implements AttributesInterface, RelationshipsInterface,
        NextSessionBannerRealmProxyInterface {

    /**
     * Realm primary key, so ids must be unique within the table.
     */
    @PrimaryKey
    private String id;
    private String type;
    /**
     * Nested payload holder read only by setAttributes; its values reach the getters only once
     * copied into the flat fields below.
     */
    private Attributes attributes;
    private Relationships relationships;

    /**
     * Each reference list holds TypeId entries built from the payload; the id getters look only at
     * the entry at index 0.
     */
    private RealmList<TypeId> linkedActivity;
    private RealmList<TypeId> followsActivity;
    private RealmList<TypeId> activityGroup;
    private RealmList<TypeId> patternMedia;
    private RealmList<TypeId> userActivityGroup;

    private String dayLabel;
    private float progressBarPercentage;
    private String titleText;
    private String primaryColor;
    private String secondaryColor;
    private String tertiaryColor;
    /**
     * Copied from the payload but also writable through setCurrent, so a later setAttributes call
     * overwrites any local change.
     */
    private boolean current;

    //Local Field
    private boolean stale;

    @Override
    public void setAttributes() {
        // When no attributes were supplied the call does nothing and leaves earlier values in
        // place rather than clearing them. stale is not among the copied fields, so a refresh from
        // the payload keeps it.
        if(attributes != null) {
            realmSet$dayLabel(attributes.dayLabel);
            realmSet$progressBarPercentage(attributes.progressBarPercentage);
            realmSet$titleText(attributes.titleText);
            realmSet$primaryColor(attributes.primaryColor);
            realmSet$secondaryColor(attributes.secondaryColor);
            realmSet$tertiaryColor(attributes.tertiaryColor);
            realmSet$current(attributes.current);
        }
    }

    @Override
    public void setRelationships() {
        if(relationships != null) {
            // Each relationship is checked on its own: a missing one leaves its existing list
            // untouched, while a present one replaces the whole list.
            if(relationships.linkedActivity != null) {
                realmSet$linkedActivity(DatabaseHelper.convertToRealmList(relationships.linkedActivity.getData()));
            }
            if(relationships.followsActivity != null) {
                realmSet$followsActivity(DatabaseHelper.convertToRealmList(relationships.followsActivity.getData()));
            }
            if(relationships.activityGroup != null) {
                realmSet$activityGroup(DatabaseHelper.convertToRealmList(relationships.activityGroup.getData()));
            }
            if(relationships.patternMedia != null) {
                realmSet$patternMedia(DatabaseHelper.convertToRealmList(relationships.patternMedia.getData()));
            }
            if(relationships.userActivityGroup != null) {
                realmSet$userActivityGroup(DatabaseHelper.convertToRealmList(relationships.userActivityGroup.getData()));
            }
        }
    }

    public String getDayLabel() {
        return realmGet$dayLabel();
    }

    public float getProgressBarPercentage() {
        return realmGet$progressBarPercentage();
    }

    public String getTitleText() {
        return realmGet$titleText();
    }

    public String getPrimaryColor() {
        return realmGet$primaryColor();
    }

    public String getSecondaryColor() {
        return realmGet$secondaryColor();
    }

    public String getTertiaryColor() {
        return realmGet$tertiaryColor();
    }

    public boolean isCurrent() {
        return realmGet$current();
    }

    public boolean isStale() {
        return realmGet$stale();
    }

    /**
     * Returns the first followed activity's id, or null when the list was never set or is empty.
     */
    public String getFollowsActivityId() {
        if(realmGet$followsActivity() != null && realmGet$followsActivity().size()>0) {
            return ((TypeId) realmGet$followsActivity().get(0)).getId();
        }

        return null;
    }

    /**
     * Resolves the stored references to Activities rows through the helper and returns the first,
     * or null when first(null) finds none; unlike getLinkedActivityId this needs database access.
     */
    public Activities getLinkedActivity(DatabaseHelper databaseHelper) {
        return databaseHelper.getTypeIdsFromDb(realmGet$linkedActivity(), Activities.class).first(null);
    }

    /**
     * Reads the id without touching the database: null if the list was never set or is empty,
     * otherwise the id of the entry at index 0, so with two linked entries the second is ignored.
     */
    public String getLinkedActivityId() {
        if(realmGet$linkedActivity() != null && realmGet$linkedActivity().size() > 0) {
            return ((TypeId) realmGet$linkedActivity().get(0)).getId();
        }

        return null;
    }

    /**
     * Same lookup as getLinkedActivity, applied to the followed-activity references.
     */
    public Activities getFollowsActivity(DatabaseHelper databaseHelper) {
        return databaseHelper.getTypeIdsFromDb(realmGet$followsActivity(), Activities.class).first(null);
    }

    /**
     * Same first-or-null lookup, resolving to an ActivityGroups row.
     */
    public ActivityGroups getActivityGroup(DatabaseHelper databaseHelper) {
        return databaseHelper.getTypeIdsFromDb(realmGet$activityGroup(), ActivityGroups.class).first(null);
    }

    /**
     * Same null-or-first-id rule as getLinkedActivityId.
     */
    public String getActivityGroupId() {
        if(realmGet$activityGroup() != null && realmGet$activityGroup().size() > 0) {
            return ((TypeId) realmGet$activityGroup().get(0)).getId();
        }

        return null;
    }

    /**
     * Resolves pattern media to a MediaItems row; this list and userActivityGroup have no id-only
     * counterpart.
     */
    public MediaItems getPatternMedia(DatabaseHelper databaseHelper) {
        return databaseHelper.getTypeIdsFromDb(realmGet$patternMedia(), MediaItems.class).first(null);
    }

    public UserActivityGroups getUserActivityGroup(DatabaseHelper databaseHelper) {
        return databaseHelper.getTypeIdsFromDb(realmGet$userActivityGroup(), UserActivityGroups.class).first(null);
    }

    /**
     * Local override of the flag; it lasts until setAttributes copies the payload's value over it.
     */
    public void setCurrent(boolean isCurrent) {
        realmSet$current(isCurrent);
    }

    /**
     * setAttributes never writes stale, so this setter and realmSet$stale are its only writers.
     */
    public void setStale(boolean isStale) {
        realmSet$stale(isStale);
    }

    /**
     * Shape of the incoming attribute payload; setAttributes reads its private fields directly,
     * since an enclosing class can access them.
     */
    private class Attributes {
        private String dayLabel;
        private float progressBarPercentage;
        private String titleText;
        private String primaryColor;
        private String secondaryColor;
        private String tertiaryColor;
        private boolean current;
    }

    /**
     * Each field wraps the payload's reference data; a null field means that relationship was
     * absent.
     */
    private class Relationships {
        public TypeIdDTO linkedActivity;
        public TypeIdDTO followsActivity;
        public TypeIdDTO activityGroup;
        public TypeIdDTO patternMedia;
        public TypeIdDTO userActivityGroup;
    }

    /**
     * Plain-field accessors that a managed proxy overrides, which is why the public getters call
     * these instead of reading the fields.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public RealmList realmGet$linkedActivity() {
        return linkedActivity;
    }

    @Override
    public RealmList realmGet$followsActivity() {
        return followsActivity;
    }

    @Override
    public RealmList realmGet$activityGroup() {
        return activityGroup;
    }

    @Override
    public RealmList realmGet$patternMedia() {
        return patternMedia;
    }

    @Override
    public RealmList realmGet$userActivityGroup() {
        return userActivityGroup;
    }

    @Override
    public String realmGet$dayLabel() {
        return dayLabel;
    }

    @Override
    public float realmGet$progressBarPercentage() {
        return progressBarPercentage;
    }

    @Override
    public String realmGet$titleText() {
        return titleText;
    }

    @Override
    public String realmGet$primaryColor() {
        return primaryColor;
    }

    @Override
    public String realmGet$secondaryColor() {
        return secondaryColor;
    }

    @Override
    public String realmGet$tertiaryColor() {
        return tertiaryColor;
    }

    @Override
    public boolean realmGet$current() {
        return current;
    }

    @Override
    public boolean realmGet$stale() {
        return stale;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    /**
     * Replaces the list reference outright rather than merging entries.
     */
    @Override
    public void realmSet$linkedActivity(RealmList value) {
        this.linkedActivity = value;
    }

    @Override
    public void realmSet$followsActivity(RealmList value) {
        this.followsActivity = value;
    }

    @Override
    public void realmSet$activityGroup(RealmList value) {
        this.activityGroup = value;
    }

    @Override
    public void realmSet$patternMedia(RealmList value) {
        this.patternMedia = value;
    }

    @Override
    public void realmSet$userActivityGroup(RealmList value) {
        this.userActivityGroup = value;
    }

    @Override
    public void realmSet$dayLabel(String value) {
        this.dayLabel = value;
    }

    @Override
    public void realmSet$progressBarPercentage(float value) {
        this.progressBarPercentage = value;
    }

    @Override
    public void realmSet$titleText(String value) {
        this.titleText = value;
    }

    @Override
    public void realmSet$primaryColor(String value) {
        this.primaryColor = value;
    }

    @Override
    public void realmSet$secondaryColor(String value) {
        this.secondaryColor = value;
    }

    @Override
    public void realmSet$tertiaryColor(String value) {
        this.tertiaryColor = value;
    }

    @Override
    public void realmSet$current(boolean value) {
        this.current = value;
    }

    @Override
    public void realmSet$stale(boolean value) {
        this.stale = value;
    }
}
