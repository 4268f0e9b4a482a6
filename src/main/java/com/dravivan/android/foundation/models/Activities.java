/*
 * Persists one activity as a Realm object and resolves its links to other stored records. Incoming
 * data arrives in the nested Attributes and Relationships holders. setAttributes copies the scalar
 * values into the flat fields, and setRelationships turns each relationship's data into a
 * RealmList of TypeId entries, so both must run before the getters read those fields. The
 * reference lists keep only ids. The getters that take a DatabaseHelper load the referenced
 * ActivityCards, ActivityVariations, Activities, MediaItems or ActivityGroups records by those
 * ids. The realmGet$ and realmSet$ pairs implement the Realm proxy interface, and the public
 * getters and setters go through them.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import io.realm.RealmObject;
import io.realm.RealmList;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TimeInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.ActivitiesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

/**
 * Implements the Realm proxy interface alongside the three core model interfaces, so
 * setAttributes, setRelationships and the timestamp pair below fulfil those contracts.
 */
public class Activities extends RealmObject implements ActivitiesRealmProxyInterface, RelationshipsInterface, AttributesInterface, TimeInterface {

    private static final String TAG = Activities.class.toString();

    private String id;

    private String type;

    private String name;

    private String format;

    private String enabled;

    private Integer ordinalNumber;

    private String privilegeRequirement;

    private String accessLevel;

    /**
     * Holder for incoming relationship DTOs; only setRelationships reads it, copying its data into
     * the RealmList fields below.
     */
    private Relationships relationships;

    /**
     * Holder for incoming attribute values; only setAttributes reads it.
     */
    private Attributes attributes;

    /**
     * Each list holds TypeId entries rather than the referenced objects; the getters resolve them
     * by id through a DatabaseHelper.
     */
    private RealmList<TypeId> activityCards;

    private RealmList<TypeId> activityVariations;

    private RealmList<TypeId> primaryActivityGroup;

    private RealmList<TypeId> unlockedActivities;

    private RealmList<TypeId> mediaItems;

    private long timestamp;

    /**
     * When Realm creates this class as its generated proxy subclass, the object context is
     * injected here; an instance made with new skips the branch and behaves as a plain object.
     */
    public Activities() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies six attribute values into the persisted fields and does nothing when attributes is
     * null, leaving earlier values in place; the two colour fields of Attributes are not copied.
     */
    @Override
    public void setAttributes() {
        if (attributes != null) {
            realmSet$name(attributes.name);
            realmSet$format(attributes.format);
            realmSet$privilegeRequirement(attributes.privilegeRequirement);
            realmSet$enabled(attributes.enabled);
            realmSet$ordinalNumber(attributes.ordinalNumber);
            realmSet$accessLevel(attributes.accessLevel);
        }
    }

    /**
     * Replaces each reference list only when its DTO is present, so a relationship missing from
     * the incoming data keeps its old list instead of being cleared; a null holder changes
     * nothing.
     */
    @Override
    public void setRelationships() {
        if (relationships != null) {
            if (relationships.cards != null) {
                realmSet$activityCards(DatabaseHelper.convertToRealmList(relationships.cards.getData()));
            }
            if (relationships.variations != null) {
                realmSet$activityVariations(DatabaseHelper.convertToRealmList(relationships.variations.getData()));
            }
            if (relationships.unlockedActivities != null) {
                realmSet$unlockedActivities(DatabaseHelper.convertToRealmList(relationships.unlockedActivities.getData()));
            }
            if(relationships.mediaItems != null) {
                realmSet$mediaItems(DatabaseHelper.convertToRealmList(relationships.mediaItems.getData()));
            }
            if(relationships.primaryActivityGroup != null) {
                realmSet$primaryActivityGroup(DatabaseHelper.convertToRealmList(relationships.primaryActivityGroup.getData()));
            }
        }
    }

    @Override
    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    @Override
    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getFormat() {
        return realmGet$format();
    }

    public String getPrivilegeRequirement() {
        return realmGet$privilegeRequirement();
    }

    public String getEnabled() {
        return realmGet$enabled();
    }

    /**
     * Does not read the ordinalNumber field filled by setAttributes; the number comes from the
     * OrderedActivities record linked to this id, and is 0 when there is no such record.
     */
    public int getOrdinalNumber(DatabaseHelper databaseHelper) {
        OrderedActivities orderedActivity = getOrderedActivity(databaseHelper);
        return orderedActivity != null ? orderedActivity.getOrdinalNumber() : 0;
    }

    public String getAccessLevel() {
        return realmGet$accessLevel();
    }

    /**
     * Resolves the card references through the helper and passes ordinalNumber as the field name,
     * which the unlocked-activity and media lookups below omit.
     */
    public List<ActivityCards> getActivityCards(DatabaseHelper databaseHelper) {
        return databaseHelper.getTypeIdsFromDbSafe(realmGet$activityCards(), ActivityCards.class, "ordinalNumber");
    }

    public List<ActivityVariations> getActivityVariations(DatabaseHelper databaseHelper) {
        return databaseHelper.getTypeIdsFromDbSafe(realmGet$activityVariations(), ActivityVariations.class, "ordinalNumber");
    }

    public List<Activities> getUnlockedActivities(DatabaseHelper databaseHelper) {
        return databaseHelper.getTypeIdsFromDbSafe(realmGet$unlockedActivities(), Activities.class);
    }

    public List<MediaItems> getMediaItems(DatabaseHelper databaseHelper) {
        return databaseHelper.getTypeIdsFromDbSafe(realmGet$mediaItems(), MediaItems.class);
    }

    /**
     * Returns null when the reference list is null or empty; otherwise loads the ActivityGroups
     * record for the first entry's id and ignores any further entries.
     */
    public ActivityGroups getPrimaryActivityGroup(DatabaseHelper databaseHelper) {
        if(realmGet$primaryActivityGroup() != null && realmGet$primaryActivityGroup().size() > 0) {
            return databaseHelper.getFromDbByIdSafe(ActivityGroups.class, ((TypeId) realmGet$primaryActivityGroup().get(0)).getId());
        } else {
            return null;
        }

    }

    /**
     * Expects primaryActivityGroup to be set and non-empty, because element 0 is read directly;
     * only the id is returned, and the group is not loaded.
     */
    public String getPrimaryActivityGroupId() {
        return ((TypeId) realmGet$primaryActivityGroup().get(0)).getId();
    }

    /**
     * Queries the helper's OrderedActivities results for the first record whose listActivity link
     * carries this activity's id; findFirst yields null when nothing matches.
     */
    public OrderedActivities getOrderedActivity(DatabaseHelper databaseHelper) {
        return databaseHelper.getOrderedActivities().where().equalTo("listActivity.id", realmGet$id()).findFirst();
    }

    /**
     * Counts the cards that reference a video, then adds one. For example, four cards of which two
     * have a video give 3, and an activity with no cards gives 1.
     */
    public int getNumMediaItems(DatabaseHelper databaseHelper) {
        List<ActivityCards> activityCards = getActivityCards(databaseHelper);
        int numMedia = 0;
        for (ActivityCards activity : activityCards) {
            if (activity.getCardVideoId() != null) {
                ++numMedia;
            }
        }
        return numMedia + 1;
    }

    /**
     * Exact, case-sensitive match on SUBSCRIBER; a null or any other requirement yields false.
     */
    public boolean requiresSubscription() {
        return (realmGet$privilegeRequirement() != null && realmGet$privilegeRequirement().equals("SUBSCRIBER"));
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setFormat(String format) {
        realmSet$format(format);
    }

    public void setEnabled(String enabled) {
        realmSet$enabled(enabled);
    }

    public void setOrdinalNumber(Integer ordinalNumber) {
        realmSet$ordinalNumber(ordinalNumber);
    }

    public void setPrivilegeRequirement(String privilegeRequirement) {
        realmSet$privilegeRequirement(privilegeRequirement);
    }

    @Override
    public String realmGet$accessLevel() {
        return accessLevel;
    }

    @Override
    public RealmList realmGet$activityCards() {
        return activityCards;
    }

    @Override
    public RealmList realmGet$activityVariations() {
        return activityVariations;
    }

    @Override
    public String realmGet$enabled() {
        return enabled;
    }

    @Override
    public String realmGet$format() {
        return format;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$mediaItems() {
        return mediaItems;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public Integer realmGet$ordinalNumber() {
        return ordinalNumber;
    }

    @Override
    public RealmList realmGet$primaryActivityGroup() {
        return primaryActivityGroup;
    }

    @Override
    public String realmGet$privilegeRequirement() {
        return privilegeRequirement;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public RealmList realmGet$unlockedActivities() {
        return unlockedActivities;
    }

    @Override
    public void realmSet$accessLevel(String accessLevel) {
        this.accessLevel = accessLevel;
    }

    @Override
    public void realmSet$activityCards(RealmList activityCards) {
        this.activityCards = activityCards;
    }

    @Override
    public void realmSet$activityVariations(RealmList activityVariations) {
        this.activityVariations = activityVariations;
    }

    @Override
    public void realmSet$enabled(String enabled) {
        this.enabled = enabled;
    }

    @Override
    public void realmSet$format(String format) {
        this.format = format;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$mediaItems(RealmList mediaItems) {
        this.mediaItems = mediaItems;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$ordinalNumber(Integer ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    @Override
    public void realmSet$primaryActivityGroup(RealmList primaryActivityGroup) {
        this.primaryActivityGroup = primaryActivityGroup;
    }

    @Override
    public void realmSet$privilegeRequirement(String privilegeRequirement) {
        this.privilegeRequirement = privilegeRequirement;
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
    public void realmSet$unlockedActivities(RealmList unlockedActivities) {
        this.unlockedActivities = unlockedActivities;
    }

    /**
     * Incoming attribute values. privilegeRequirement is private but still readable by
     * setAttributes, because Java lets an outer class reach an inner class's private members.
     */
    public class Attributes {

        public String format;

        public String name;

        private String privilegeRequirement;

        public String primaryColor;

        public String secondaryColor;

        public String enabled;

        public Integer ordinalNumber;

        public String accessLevel;

    }

    /**
     * Incoming relationship DTOs, one per reference list; any of them may be null, and
     * setRelationships skips the null ones.
     */
    public class Relationships {

        public TypeIdDTO cards;

        public TypeIdDTO variations;

        public TypeIdDTO mediaItems;

        public TypeIdDTO primaryActivityGroup;

        public TypeIdDTO unlockedActivities;
    }

}
