/*
 * Stores one activity group as a Realm object, keyed by its id, built from a payload whose values
 * first land in the nested Attributes and Relationships holders. setAttributes() copies the
 * attribute values into the flat fields, and setRelationships() turns each relationship's list of
 * references into a RealmList<TypeId> through DatabaseHelper.convertToRealmList. The other methods
 * read those flat fields and lists. They resolve ids into stored rows through a DatabaseHelper, or
 * into a fetched group through a ConnectionInterface for the prerequisite. Both copy steps must
 * run before the getters are used: the lists stay null until setRelationships() fills them, and
 * several getters dereference them directly.
 */
package com.dravivan.android.foundation.models;

import androidx.annotation.Nullable;

import com.dravivan.android.core.models.AttributesInterface;
import com.dravivan.android.core.models.RelationshipTypeId;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TimeInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Single;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;
import java.util.NoSuchElementException;

public class ActivityGroups extends RealmObject implements AttributesInterface, RelationshipsInterface, TimeInterface {

    @PrimaryKey
    private String id;
    private String type;
    private Attributes attributes;
    @Expose(serialize = false) @SerializedName("relationships")
    private Relationships relationships;
    private String name;
    private String description;
    private String primaryColor;
    private String secondaryColor;
    private String tertiaryColor;
    private String enabled;
    private boolean firstSessionFree;
    private boolean isBasics;
    private boolean isV1;
    private boolean isFeatured;
    private boolean isNew;
    private String privilegeRequirement;

    /**
     * Ordered-activity references from the "orderedActivities" relationship. The list is null
     * until setRelationships() sets it, and it is read by getOrderedActivities,
     * getFirstOrderedActivityDetached and getActivitiesSize.
     */
    private RealmList<TypeId> listOrderedActivities;

    private RealmList<TypeId> listOrderedTechniques;

    private RealmList<TypeId> listBannerMedia;
    private RealmList<TypeId> listPatternMedia;
    private RealmList<TypeId> listIntroMedia;
    private RealmList<TypeId> listIconMedia;
    private RealmList<TypeId> listTileMedia;
    private RealmList<TypeId> animationMedia;
    /**
     * Group collection references; only the element at index 0 is read, by
     * getPrimaryGroupCollection and getPrimaryGroupCollectionId.
     */
    private RealmList<TypeId> primaryGroupCollection;
    /**
     * Prerequisite group reference; only its first element is used, and an empty list means the
     * group has no prerequisite.
     */
    private RealmList<TypeId> prerequisiteActivityGroup;

    private long timestamp;

    /**
     * Receives the attribute values as parsed; setAttributes() copies each of its fields to the
     * field of the same name on the outer object.
     */
    private class Attributes {
        private String name;
        private String description;
        private String primaryColor;
        private String secondaryColor;
        private String tertiaryColor;
        private String enabled;
        private boolean firstSessionFree;
        private boolean isBasics;
        private boolean isV1;
        private boolean isFeatured;
        private boolean isNew;
        private String privilegeRequirement;
    }

    public class Relationships {
        @SerializedName("orderedActivities")
        TypeIdDTO orderedActivities;
        @SerializedName("orderedTechniques")
        TypeIdDTO orderedTechniques;
        @SerializedName("bannerMedia")
        TypeIdDTO bannerMedia;
        @SerializedName("patternMedia")
        TypeIdDTO patternMedia;
        @SerializedName("iconMedia")
        TypeIdDTO iconMedia;
        @SerializedName("tileMedia")
        TypeIdDTO tileMedia;
        @SerializedName("primaryGroupCollection")
        TypeIdDTO primaryGroupCollection;
        @SerializedName("introMedia")
        TypeIdDTO introMedia;
        TypeIdDTO prerequisiteActivityGroup;
        TypeIdDTO animationMedia;
    }

    public ActivityGroups() {
        super();
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Does nothing when no attributes were parsed. Otherwise it overwrites every flat attribute
     * field, so a boolean absent from the holder becomes false and an absent string becomes null.
     */
    @Override
    public void setAttributes() {
        if (attributes != null) {
            setName(attributes.name);
            setDescription(attributes.description);
            this.primaryColor = attributes.primaryColor;
            this.secondaryColor = attributes.secondaryColor;
            this.tertiaryColor = attributes.tertiaryColor;
            this.enabled = attributes.enabled;
            this.firstSessionFree = attributes.firstSessionFree;
            this.isBasics = attributes.isBasics;
            this.isV1 = attributes.isV1;
            this.isFeatured = attributes.isFeatured;
            this.isNew = attributes.isNew;
            this.privilegeRequirement = attributes.privilegeRequirement;
        }
    }

    /**
     * Each list is replaced only when its relationship object is present. A relationship absent
     * from the payload leaves the current list untouched, which is null on a fresh object.
     */
    @Override
    public void setRelationships() {
        if(relationships != null) {
            if (relationships.orderedActivities != null) {
                List<RelationshipTypeId> orderedActivities = relationships.orderedActivities.getData();
                this.listOrderedActivities = DatabaseHelper.convertToRealmList(orderedActivities);
            }
            if (relationships.orderedTechniques != null) {
                List<RelationshipTypeId> orderedTechniques = relationships.orderedTechniques.getData();

                this.listOrderedTechniques = DatabaseHelper.convertToRealmList(orderedTechniques);
            }
            if (relationships.bannerMedia != null) {
                List<RelationshipTypeId> bannerImage = relationships.bannerMedia.getData();

                this.listBannerMedia = DatabaseHelper.convertToRealmList(bannerImage);
            }
            if (relationships.patternMedia != null) {
                List<RelationshipTypeId> patternImage = relationships.patternMedia.getData();

                this.listPatternMedia = DatabaseHelper.convertToRealmList(patternImage);
            }
            if (relationships.iconMedia != null) {
                List<RelationshipTypeId> iconImage = relationships.iconMedia.getData();

                this.listIconMedia = DatabaseHelper.convertToRealmList(iconImage);
            }
            if (relationships.tileMedia != null) {
                List<RelationshipTypeId> tileImage = relationships.tileMedia.getData();

                this.listTileMedia = DatabaseHelper.convertToRealmList(tileImage);
            }
            if (relationships.iconMedia != null) {
                List<RelationshipTypeId> iconImage = relationships.iconMedia.getData();

                this.listIconMedia = DatabaseHelper.convertToRealmList(iconImage);
            }
            if (relationships.primaryGroupCollection != null) {
                List<RelationshipTypeId> primaryGroupCollection = relationships.primaryGroupCollection.getData();

                this.primaryGroupCollection = DatabaseHelper.convertToRealmList(primaryGroupCollection);
            }
            if (relationships.introMedia != null) {
                List<RelationshipTypeId> introImage = relationships.introMedia.getData();

                this.listIntroMedia = DatabaseHelper.convertToRealmList(introImage);
            }
            if (relationships.prerequisiteActivityGroup != null) {
                List<RelationshipTypeId> prerequisiteActivityGroup = relationships.prerequisiteActivityGroup.getData();

                this.prerequisiteActivityGroup = DatabaseHelper.convertToRealmList(prerequisiteActivityGroup);
            }
            if (relationships.animationMedia != null) {
                List<RelationshipTypeId> animationMedia = relationships.animationMedia.getData();

                this.animationMedia = DatabaseHelper.convertToRealmList(animationMedia);
            }
        }
    }

    /**
     * Needs primaryGroupCollection to be set and non-empty, because get(0) on an empty RealmList
     * throws. The id of that first reference is looked up as a GroupCollections row.
     */
    public GroupCollections getPrimaryGroupCollection(DatabaseHelper helper) {
        return helper.getFromDbByIdSafe(GroupCollections.class, primaryGroupCollection.get(0).getId());
    }

    /**
     * Has the same precondition as getPrimaryGroupCollection, but returns the raw id without a
     * database lookup.
     */
    public String getPrimaryGroupCollectionId() {
        return primaryGroupCollection.get(0).getId();
    }

    /**
     * Resolves the stored references into OrderedActivities rows, passing "ordinalNumber" as an
     * extra argument to the helper. getFirstOrderedActivity and getNumMediaItems both build on
     * this list.
     */
    public List<OrderedActivities> getOrderedActivities(DatabaseHelper helper) {
        return helper.getTypeIdsFromDbSafe(listOrderedActivities, OrderedActivities.class, "ordinalNumber");
    }

    /**
     * Performs the same lookup for techniques, using the helper overload without the
     * "ordinalNumber" argument.
     */
    public List<OrderedTechniques> getOrderedTechniques(DatabaseHelper helper) {
        return helper.getTypeIdsFromDbSafe(listOrderedTechniques, OrderedTechniques.class);
    }

    @Nullable
    public String getBannerMediaId() {
        // RealmList.first(null) returns null instead of throwing when the list is empty, so an
        // empty relationship yields null; the list itself must not be null. The other media id
        // getters below follow the same pattern.
        TypeId typeId = listBannerMedia.first(null);
        if (typeId == null) return null;
        else return typeId.getId();
    }

    @Nullable
    public String getPatternMediaId() {
        TypeId typeId = listPatternMedia.first(null);
        if (typeId == null) return null;
        else return typeId.getId();
    }

    @Nullable
    public String getIntroMediaId() {
        TypeId typeId = listIntroMedia.first(null);
        if (typeId == null) return null;
        else return typeId.getId();
    }

    @Nullable
    public String getTileMediaId() {
        TypeId typeId = listTileMedia.first(null);
        if (typeId == null) return null;
        else return typeId.getId();
    }

    @Nullable
    public String getIconMediaId() {
        TypeId typeId = listIconMedia.first(null);
        if (typeId == null) return null;
        else return typeId.getId();
    }

    @Nullable
    public String getAnimationMediaId() {
        TypeId typeId = animationMedia.first(null);
        if (typeId == null) {
            return null;
        }
        return typeId.getId();
    }

    /**
     * With no prerequisite, this signals NoSuchElementException without touching the connection. Otherwise the group
     * is fetched by id through the connection.
     */
    public Single<ActivityGroups> getPrerequisiteActivityGroup(ConnectionInterface connectionInterface) {
        TypeId typeId = prerequisiteActivityGroup.first(null);
        if (typeId == null) {
            return Single.error(new NoSuchElementException("No prerequisite activity group"));
        }
        else {
            return connectionInterface.getActivityGroupNew(typeId.getId());
        }
    }

    /**
     * Returns the first element of getOrderedActivities, or null when that list is null or empty.
     */
    public OrderedActivities getFirstOrderedActivity(DatabaseHelper helper) {
        List<OrderedActivities> orderedActivities = getOrderedActivities(helper);
        if (orderedActivities != null && orderedActivities.size() > 0) {
            return orderedActivities.get(0);
        }
        return null;
    }

    /**
     * Unlike getFirstOrderedActivity, this calls the helper without the "ordinalNumber" argument,
     * so the element taken as first comes from that other lookup. A null or empty result gives
     * null.
     */
    public OrderedActivities getFirstOrderedActivityDetached(DatabaseHelper helper) {
        List<OrderedActivities> orderedActivities = helper.getTypeIdsFromDbSafe(listOrderedActivities, OrderedActivities.class);
        if (orderedActivities != null && orderedActivities.size() > 0) {
            return orderedActivities.get(0);
        }
        return null;
    }

    /**
     * Chains through getFirstOrderedActivity, so a group without ordered activities gives null
     * rather than an exception.
     */
    public Activities getFirstActivity(DatabaseHelper helper) {
        OrderedActivities orderedActivities = getFirstOrderedActivity(helper);
        return orderedActivities != null ? orderedActivities.getActivity(helper) : null;
    }

    /**
     * Uses an exact, case-sensitive match: "SUBSCRIBER" returns true, while "subscriber" or null
     * return false.
     */
    public boolean requiresSubscription() {
        return privilegeRequirement != null && privilegeRequirement.equals("SUBSCRIBER");
    }

    /**
     * Counts the stored references without touching the database, so listOrderedActivities must
     * already be set.
     */
    public int getActivitiesSize() {
        return listOrderedActivities.size();
    }

    /**
     * Multiplies the number of enabled activities by the variation count of the first ordered
     * activity, then adds one for each card with a video in those enabled activities. For example,
     * take three activities of which two are enabled, with four variations on the first and one
     * video card among the enabled two. The result is 2 * 4 + 1 = 9.
     */
    public int getNumMediaItems(DatabaseHelper helper) {
        List<OrderedActivities> orderedActivities = getOrderedActivities(helper);
        // Every activity is counted as having as many variations as the first. The ordered list
        // must be non-empty here, because get(0) throws on an empty list.
        int activityVariationSize = orderedActivities.get(0).getActivity(helper).getActivityVariations(helper).size();

        int numContentItems = 0;
        int numBonusContent = 0;
        for (OrderedActivities orderedActivity : orderedActivities) {
            Activities activity = orderedActivity.getActivity(helper);
            // The enabled check ignores case, so "Enabled" and "ENABLED" both count. Cards of
            // disabled activities are not counted either.
            if (activity.getEnabled().equalsIgnoreCase("enabled")) {
                numContentItems++;
                for (ActivityCards card : activity.getActivityCards(helper)) {
                    if (card.getCardVideoId() != null) {
                        numBonusContent++;
                    }
                }
            }
        }

        return (numContentItems * activityVariationSize) + numBonusContent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    /**
     * Only replaces the parsed holder; the flat fields change only when the no-argument
     * setAttributes() runs afterwards.
     */
    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public String getSecondaryColor() {
        return secondaryColor;
    }

    public String getTertiaryColor() {
        return tertiaryColor;
    }

    public String getEnabled() {
        return enabled;
    }

    public boolean isFirstSessionFree() {
        return firstSessionFree;
    }

    public boolean isBasics() {
        return isBasics;
    }

    public boolean isV1() {
        return isV1;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public boolean isNew() {
        return isNew;
    }

    public String getPrivilegeRequirement() {
        return privilegeRequirement;
    }
}
