/*
 * Realm-persisted tile describing one pack in an ordered list. It stores title text, primary,
 * secondary and tertiary colour values as strings, a progress value, completion, novelty and
 * free-first-session flags, and a position. Incoming data sits in the nested attributes and
 * relationships objects until setAttributes() and setRelationships() copy it into the stored
 * fields, so those calls must come before any getter is relied on. The relationships hold three
 * lists of TypeId references: pattern media, an activity group and a user activity group. The
 * three id getters read only the first entry of each list. Stored values have public getters only;
 * writes go through the realmSet$ accessors of OrderedPackTileRealmInterface.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import io.realm.RealmObject;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.OrderedPackTileRealmInterface;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;

public class OrderedPackTile extends RealmObject implements AttributesInterface, RelationshipsInterface, OrderedPackTileRealmInterface {

    private String id;
    private String type;
    /**
     * Copied as is from attributes; no clamping to any range is done here.
     */
    private float progressBarPercentage;
    private String titleText;
    private String primaryColor;
    private String secondaryColor;
    private String tertiaryColor;
    private boolean isComplete;
    private boolean firstSessionFree;
    private int ordinalNumber;
    /**
     * A plain attribute, separate from the patternMedia relationship list. getPatternMediaId() and
     * getMediaItemId() read different sources and can disagree.
     */
    private String patternMediaId;
    private boolean isNew;

    /**
     * Parsed payload only; setAttributes() copies each of its ten values into the matching stored
     * field.
     */
    private Attributes attributes;

    private RealmList<TypeId> patternMedia;
    private RealmList<TypeId> activityGroup;
    private RealmList<TypeId> userActivityGroup;
    private Relationships relationships;

    public OrderedPackTile() {
        // Only a Realm proxy subclass gets its object context injected; plain instances skip it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void setAttributes() {
        // With null attributes, every stored value keeps its prior value. When attributes are
        // present, all ten values are overwritten together. An Attributes field left unset
        // therefore carries Java's default (null, false or 0) into the stored field instead of
        // keeping the old value.
        if (attributes != null) {
            this.realmSet$progressBarPercentage(attributes.progressBarPercentage);
            this.realmSet$titleText(attributes.titleText);
            this.realmSet$primaryColor(attributes.primaryColor);
            this.realmSet$secondaryColor(attributes.secondaryColor);
            this.realmSet$tertiaryColor(attributes.tertiaryColor);
            this.realmSet$isComplete(attributes.isComplete);
            this.realmSet$firstSessionFree(attributes.firstSessionFree);
            this.realmSet$ordinalNumber(attributes.ordinalNumber);
            this.realmSet$isNew(attributes.isNew);
            this.realmSet$patternMediaId(attributes.patternMediaId);
        }
    }

    @Override
    public void setRelationships() {
        // Each relationship list is replaced on its own. A null relationship keeps its current
        // list, so a partial update changes only the lists that are present.
        if (relationships != null) {
            if (relationships.patternMedia != null) {
                this.realmSet$patternMedia(DatabaseHelper.convertToRealmList(relationships.patternMedia.getData()));
            }
            if (relationships.activityGroup != null) {
                this.realmSet$activityGroup(DatabaseHelper.convertToRealmList(relationships.activityGroup.getData()));
            }
            if (relationships.userActivityGroup != null) {
                this.realmSet$userActivityGroup(DatabaseHelper.convertToRealmList(relationships.userActivityGroup.getData()));
            }
        }
    }

    public String getActivityGroupId() {
        // first(null) yields null for an empty list, so a tile whose activity group list has no
        // entries returns null. The list itself must have been set.
        TypeId activityGroup = (TypeId) this.realmGet$activityGroup().first(null);
        if(activityGroup!=null){
            return activityGroup.getId();
        }
        return null;
    }

    public String getUserActivityGroupId() {
        // Uses the same first-entry rule as getActivityGroupId(), applied to the user activity
        // group references.
        TypeId activityGroup = (TypeId) this.realmGet$userActivityGroup().first(null);
        if(activityGroup!=null){
            return activityGroup.getId();
        }
        return null;
    }

    public String getMediaItemId() {
        // Reads the first patternMedia reference, not the patternMediaId attribute.
        TypeId activityGroup = (TypeId) this.realmGet$patternMedia().first(null);
        if(activityGroup!=null){
            return activityGroup.getId();
        }
        return null;
    }

    public String getId() {
        return realmGet$id();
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

    public boolean getIsComplete() {
        return realmGet$isComplete();
    }

    public boolean getFirstSessionFree() {
        return realmGet$firstSessionFree();
    }

    public int getOrdinalNumber() {
        return realmGet$ordinalNumber();
    }

    /**
     * Named isNew() rather than getIsNew(), unlike the other boolean getters in this class.
     */
    public boolean isNew() {
        return this.realmGet$isNew();
    }

    public String getPatternMediaId() {
        return realmGet$patternMediaId();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public float realmGet$progressBarPercentage() {
        return progressBarPercentage;
    }

    @Override
    public void realmSet$progressBarPercentage(float progress) {
        this.progressBarPercentage = progress;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$titleText() {
        return titleText;
    }

    @Override
    public void realmSet$titleText(String titleText) {
        this.titleText = titleText;
    }

    @Override
    public String realmGet$primaryColor() {
        return primaryColor;
    }

    @Override
    public void realmSet$primaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    @Override
    public String realmGet$secondaryColor() {
        return secondaryColor;
    }

    @Override
    public void realmSet$secondaryColor(String secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    @Override
    public String realmGet$tertiaryColor() {
        return tertiaryColor;
    }

    @Override
    public void realmSet$tertiaryColor(String tertiaryColor) {
        this.tertiaryColor = tertiaryColor;
    }

    @Override
    public boolean realmGet$isComplete() {
        return isComplete;
    }

    @Override
    public void realmSet$isComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    @Override
    public boolean realmGet$firstSessionFree() {
        return firstSessionFree;
    }

    @Override
    public void realmSet$firstSessionFree(boolean firstSessionFree) {
        this.firstSessionFree = firstSessionFree;
    }

    @Override
    public int realmGet$ordinalNumber() {
        return ordinalNumber;
    }

    @Override
    public void realmSet$ordinalNumber(int ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    @Override
    public boolean realmGet$isNew() {
        return isNew;
    }

    @Override
    public void realmSet$isNew(boolean isNew) {
        this.isNew = isNew;
    }

    @Override
    public String realmGet$patternMediaId() {
        return patternMediaId;
    }

    @Override
    public void realmSet$patternMediaId(String patternMediaId) {
        this.patternMediaId = patternMediaId;
    }

    /**
     * The raw RealmList type matches the interface signature, so callers cast its entries to
     * TypeId.
     */
    @Override
    public RealmList realmGet$patternMedia() {
        return patternMedia;
    }

    @Override
    public void realmSet$patternMedia(RealmList realmList) {
        this.patternMedia = realmList;
    }

    @Override
    public RealmList realmGet$activityGroup() {
        return activityGroup;
    }

    @Override
    public void realmSet$activityGroup(RealmList realmList) {
        this.activityGroup = realmList;
    }

    @Override
    public RealmList realmGet$userActivityGroup() {
        return userActivityGroup;
    }

    @Override
    public void realmSet$userActivityGroup(RealmList realmList) {
        this.userActivityGroup = realmList;
    }


    /**
     * These fields are package-private, unlike those in Attributes. setRelationships() converts
     * the data of each non-null TypeIdDTO into a RealmList.
     */
    private class Relationships {
        TypeIdDTO patternMedia;
        TypeIdDTO activityGroup;
        TypeIdDTO userActivityGroup;
    }

    private class Attributes {
        private float progressBarPercentage;
        private String titleText;
        private String primaryColor;
        private String secondaryColor;
        private String tertiaryColor;
        private boolean isComplete;
        private boolean firstSessionFree;
        private int ordinalNumber;
        private String patternMediaId;
        private boolean isNew;
    }
}
