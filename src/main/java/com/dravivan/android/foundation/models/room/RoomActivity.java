/*
 * Represents one activity record whose plain fields are filled from the nested attributes and
 * relationships objects, which copy into those fields only when setAttributes and setRelationships
 * are called. Links to cards, variations, unlocked activities, media items and the primary group
 * are kept as TypeId lists. The DatabaseHelper-taking methods turn those links into id lists, or
 * read the ordered-activity table, and block on the Room DAOs on the io scheduler until a result
 * arrives. ActivityDao declares the queries for the activity table, and the timestamp supports the
 * time interface.
 */
package com.dravivan.android.foundation.models.room;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.AttributesInterface;
import com.dravivan.android.foundation.models.RelationshipsInterface;
import com.dravivan.android.foundation.models.TimeInterface;
import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.TypeIdDto;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;

public class RoomActivity implements AttributesInterface, RelationshipsInterface, TimeInterface {

    public long timestamp;

    public String id;
    public String type;
    public String format;
    public String defaultActivityVariationId;
    public String name;
    public String enabled;
    public Integer ordinalNumber;
    public String accessLevel;

    public String getAccessLevel() {
        return accessLevel;
    }

    public String privilegeRequirement;
    public List<TypeId> activityCards;
    public List<TypeId> activityVariations;
    public List<TypeId> unlockedActivities;
    public List<TypeId> mediaItems;
    public List<TypeId> primaryActivityGroup;

    /**
     * Requires activityCards to be non-null, since its ids are collected before the query. A
     * timeout or query error yields an empty list, so this blocks for at most about five seconds
     * after subscribing.
     */
    public List<ActivityCard> getActivityCards(DatabaseHelper databaseHelper) {
        List<String> ids = new ArrayList<>();
        for (TypeId id : activityCards) {
            ids.add(id.getId());
        }

        Flowable<List<ActivityCard>> cardsFlowable = databaseHelper.getRoomDb().activityCardDao().findForIds(ids);

        // Wait at most 5 seconds for the cards, falling back to an empty list
        List<ActivityCard> fallbackCards = new ArrayList<>();
        // Used only when the flowable ends without cards, so callers never see null here.
        List<ActivityCard> defaultCards = new ArrayList<>();
        return cardsFlowable
                .timeout(5L, TimeUnit.SECONDS, Schedulers.computation())
                .onErrorReturnItem(fallbackCards)
                .subscribeOn(Schedulers.io())
                .blockingFirst(defaultCards);
    }

    /**
     * Requires activityVariations to be non-null. The filter keeps the query result only when it
     * has exactly one row per requested id, so blockingGet returns null otherwise. For example, 3
     * ids with only 2 stored variations gives null, not a partial list.
     */
    public List<ActivityVariation> getActivityVariations(DatabaseHelper databaseHelper) {
        List<String> ids = new ArrayList<>();
        for (TypeId id : activityVariations) {
            ids.add(id.getId());
        }

        // Captured before the query so the filter lambda compares against the request size.
        final int activityRequestSize = ids.size();
        return databaseHelper.getRoomDb()
                .activityVariationDao()
                .findForIds(ids)
                .subscribeOn(Schedulers.io())
                .filter(activityList -> activityList.size() == activityRequestSize)
                .blockingGet();
    }

    public interface ActivityDao {
        Maybe<List<RoomActivity>> findAll();

        Flowable<List<RoomActivity>> findAllFlowable();

        Maybe<RoomActivity> findById(String id);

        Maybe<List<RoomActivity>> findAllWithEnabled(String id);

        Maybe<List<RoomActivity>> findForIds(List<String> ids);

        void insert(RoomActivity activity);

        void insertAll(List<RoomActivity> activities);

        void delete(RoomActivity activity);

        void deleteAllRoomActivities();
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing RoomActivity. Its
     * primaryColor and secondaryColor are not copied by setAttributes.
     */
    public class Attributes {
        public String name;
        public String format;
        public String privilegeRequirement;
        public String enabled;
        public Integer ordinalNumber;
        public String primaryColor;
        public String secondaryColor;
        public String defaultActivityVariationId;
        public String accessLevel;
    }

    /**
     * Each TypeIdDto holds one link group, and setRelationships converts it into the matching
     * TypeId list field.
     */
    public class Relationships {
        public TypeIdDto cards;
        public TypeIdDto mediaItems;
        public TypeIdDto variations;
        public TypeIdDto unlockedActivities;
        public TypeIdDto primaryActivityGroup;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getFormat() {
        return format;
    }

    public String getName() {
        return name;
    }

    public String getPrivilegeRequirement() {
        return privilegeRequirement;
    }

    public List<TypeId> getMediaItems() {
        return mediaItems;
    }

    public List<TypeId> getPrimaryActivityGroup() {
        return primaryActivityGroup;
    }

    public List<TypeId> getUnlockedActivities() {
        return unlockedActivities;
    }

    public String getDefaultActivityVariationId() {
        return defaultActivityVariationId;
    }

    /**
     * Requires primaryActivityGroup to be set and non-empty, because it reads only the first
     * entry.
     */
    public String getPrimaryActivityGroupId() {
        return primaryActivityGroup.get(0).getId();
    }

    public List<TypeId> getActivityCards() {
        return activityCards;
    }

    public List<TypeId> getActivityVariations() {
        return activityVariations;
    }

    public String getEnabled() {
        return enabled;
    }

    public Integer getOrdinalNumber() {
        return ordinalNumber;
    }

    /**
     * Returns the ordinal stored in the ordered-activity table, not the ordinalNumber field, and
     * returns 0 when no ordered entry refers to this activity.
     */
    public int getOrdinalNumber(DatabaseHelper databaseHelper) {
        OrderedActivity orderedActivity = getOrderedActivity(databaseHelper);
        return orderedActivity != null ? orderedActivity.getOrdinalNumber() : 0;
    }

    /**
     * Loads every ordered activity with a blocking call and returns the first whose first listed
     * activity has this record's id. Each entry must list at least one activity, because get(0) is
     * called on every entry scanned before a match. Returns null when nothing matches.
     */
    private OrderedActivity getOrderedActivity(DatabaseHelper databaseHelper) {
        List<OrderedActivity> orderedList = databaseHelper.getRoomDb().orderedActivityDao()
                .findAll()
                .subscribeOn(Schedulers.io())
                .blockingGet();

        for (OrderedActivity oa : orderedList) {
            if (oa.getListActivity().get(0).getId().equals(id)) {
                return oa;
            }
        }
        return null;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setMediaItems(List<TypeId> mediaItems) {
        this.mediaItems = mediaItems;
    }

    public void setPrimaryActivityGroup(List<TypeId> primaryActivityGroup) {
        this.primaryActivityGroup = primaryActivityGroup;
    }

    public void setActivityCards(List<TypeId> activityCards) {
        this.activityCards = activityCards;
    }

    public void setActivityVariations(List<TypeId> activityVariations) {
        this.activityVariations = activityVariations;
    }

    public void setUnlockedActivities(List<TypeId> unlockedActivities) {
        this.unlockedActivities = unlockedActivities;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrivilegeRequirement(String privilegeRequirement) {
        this.privilegeRequirement = privilegeRequirement;
    }

    public void setOrdinalNumber(Integer ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    public void setAccessLevel(String accessLevel) {
        this.accessLevel = accessLevel;
    }

    public void setDefaultActivityVariationId(String defaultActivityVariationId) {
        this.defaultActivityVariationId = defaultActivityVariationId;
    }

    /**
     * Copies fields only when attributes has been set; with no attributes the current field values
     * stay unchanged.
     */
    @Override
    public void setAttributes() {
        if (attributes != null) {
            name = attributes.name;
            format = attributes.format;
            privilegeRequirement = attributes.privilegeRequirement;
            enabled = attributes.enabled;
            ordinalNumber = attributes.ordinalNumber;
            accessLevel = attributes.accessLevel;
            defaultActivityVariationId = attributes.defaultActivityVariationId;
        }
    }

    /**
     * Each link group is converted only when its relationship is present, so absent groups keep
     * their previous list. The DTO names differ from the fields: cards fills activityCards and
     * variations fills activityVariations.
     */
    @Override
    public void setRelationships() {
        if (relationships != null) {
            if (relationships.cards != null) {
                activityCards = DatabaseHelper.convertToList(relationships.cards.getData());
            }
            if (relationships.variations != null) {
                activityVariations = DatabaseHelper.convertToList(relationships.variations.getData());
            }
            if (relationships.unlockedActivities != null) {
                unlockedActivities = DatabaseHelper.convertToList(relationships.unlockedActivities.getData());
            }
            if (relationships.mediaItems != null) {
                mediaItems = DatabaseHelper.convertToList(relationships.mediaItems.getData());
            }
            if (relationships.primaryActivityGroup != null) {
                primaryActivityGroup = DatabaseHelper.convertToList(relationships.primaryActivityGroup.getData());
            }
        }
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Filled before setRelationships is called and read only by it; the flattened list fields hold
     * the result.
     */
    public Relationships relationships;
    /**
     * Filled before setAttributes is called and read only by it.
     */
    public Attributes attributes;

    /**
     * Name of the table that stores activity records.
     */
    public static final String ACTIVITY_TABLE = "Activity";
}
