/*
 * Holds one row of the OrderedPackTile table in flat fields, and fills those fields from nested
 * Attributes and Relationships objects. setAttributes() and setRelationships() copy values from
 * the nested attributes and relationships objects into the top-level fields.
 * OrderedPackTileOrderedPackTileDao_Impl binds and reads only the flat fields, through the getters
 * and setters. So both copy calls must run after the nested objects are set and before an insert,
 * or those values are not stored. The three relationship fields hold lists of TypeId, and each
 * get...Id helper picks the first entry of its list.
 */
package com.dravivan.android.foundation.models.room;

import io.reactivex.Maybe;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.AttributesInterface;
import com.dravivan.android.foundation.models.RelationshipsInterface;
import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.TypeIdDto;

import java.util.List;


public class OrderedPackTile implements AttributesInterface, RelationshipsInterface {

    /**
     * Matches the table name written out in each SQL string of
     * OrderedPackTileOrderedPackTileDao_Impl, so a rename must change both places.
     */
    public static final String ORDERED_PACK_TILE_TABLE = "OrderedPackTile";

    public String id;
    public String type;
    /**
     * Neither attributes nor relationships is bound by the insert adapter; their values reach the
     * table only after setAttributes() and setRelationships() copy them into the flat fields.
     */
    public Attributes attributes;
    public Relationships relationships;

    public float progressBarPercentage;

    public String titleText;

    public String primaryColor;

    public String secondaryColor;

    public String tertiaryColor;

    public boolean isComplete;

    public boolean firstSessionFree;

    public int ordinalNumber;

    public boolean isNew;

    public String patternMediaId;

    /**
     * Each of the three lists is stored as one text column through TypeIdTypeConverter and rebuilt
     * from that text when read.
     */
    public List<TypeId> patternMedia;

    public List<TypeId> activityGroup;

    public List<TypeId> userActivityGroup;

    @Override
    public void setAttributes() {
        // A null attributes object leaves every flat field as it was. Otherwise all ten values are
        // overwritten, nulls and zeros included.
        if (attributes != null) {
            progressBarPercentage = attributes.progressBarPercentage;
            titleText = attributes.titleText;
            primaryColor = attributes.primaryColor;
            secondaryColor = attributes.secondaryColor;
            tertiaryColor = attributes.tertiaryColor;
            isComplete = attributes.isComplete;
            firstSessionFree = attributes.firstSessionFree;
            ordinalNumber = attributes.ordinalNumber;
            isNew = attributes.isNew;
            patternMediaId = attributes.patternMediaId;
        }
    }

    @Override
    public void setRelationships() {
        // Each relationship is checked on its own. A missing one keeps the list already held, and
        // a present one replaces it with what DatabaseHelper.convertToList returns for its data.
        if (relationships != null) {
            if (relationships.patternMedia != null) {
                patternMedia = DatabaseHelper.convertToList(relationships.patternMedia.getData());
            }
            if (relationships.activityGroup != null) {
                activityGroup = DatabaseHelper.convertToList(relationships.activityGroup.getData());
            }

            if (relationships.userActivityGroup != null) {
                userActivityGroup = DatabaseHelper.convertToList(relationships.userActivityGroup.getData());
            }
        }
    }

    /**
     * This is an inner class, not a static one, so an instance can only be created through an
     * enclosing OrderedPackTile.
     */
    @SuppressWarnings("unused")
    public class Attributes {
        public float progressBarPercentage;
        public String titleText;
        public String primaryColor;
        public String secondaryColor;
        public String tertiaryColor;
        public boolean isComplete;
        public boolean firstSessionFree;
        public int ordinalNumber;
        public boolean isNew;
        public String patternMediaId;
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public float getProgressBarPercentage() {
        return progressBarPercentage;
    }

    public void setProgressBarPercentage(final float progressBarPercentage) {
        this.progressBarPercentage = progressBarPercentage;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(final String titleText) {
        this.titleText = titleText;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(final String primaryColor) {
        this.primaryColor = primaryColor;
    }

    public String getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(final String secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public String getTertiaryColor() {
        return tertiaryColor;
    }

    public void setTertiaryColor(final String tertiaryColor) {
        this.tertiaryColor = tertiaryColor;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(final boolean complete) {
        isComplete = complete;
    }

    public boolean isFirstSessionFree() {
        return firstSessionFree;
    }

    public void setFirstSessionFree(final boolean firstSessionFree) {
        this.firstSessionFree = firstSessionFree;
    }

    public int getOrdinalNumber() {
        return ordinalNumber;
    }

    public void setOrdinalNumber(final int ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(final boolean aNew) {
        isNew = aNew;
    }

    public String getPatternMediaId() {
        return patternMediaId;
    }

    public void setPatternMediaId(final String patternMediaId) {
        this.patternMediaId = patternMediaId;
    }

    public List<TypeId> getPatternMedia() {
        return patternMedia;
    }

    /**
     * Returns the first patternMedia entry's id and ignores later entries. For the list [A, B] the
     * result is A's id; a null or empty list gives null.
     */
    public String getMediaItemId() {
        return patternMedia != null && patternMedia.size() > 0 ? patternMedia.get(0).getId() : null;
    }

    public void setPatternMedia(final List<TypeId> patternMedia) {
        this.patternMedia = patternMedia;
    }

    public List<TypeId> getActivityGroup() {
        return activityGroup;
    }

    public void setActivityGroup(final List<TypeId> activityGroup) {
        this.activityGroup = activityGroup;
    }

    /**
     * Uses the same first-entry rule as getMediaItemId, applied to activityGroup.
     */
    public String getActivityGroupId() {
        return activityGroup != null && activityGroup.size() > 0 ? activityGroup.get(0).getId() : null;
    }

    public List<TypeId> getUserActivityGroup() {
        return userActivityGroup;
    }

    /**
     * Uses the same first-entry rule, applied to userActivityGroup; null or empty gives null.
     */
    public String getUserActivityGroupId() {
        return userActivityGroup != null && userActivityGroup.size() > 0 ? userActivityGroup.get(0).getId() : null;
    }

    public void setUserActivityGroup(final List<TypeId> userActivityGroup) {
        this.userActivityGroup = userActivityGroup;
    }

    /**
     * setRelationships() converts each field's data into a List<TypeId>. A null field leaves the
     * matching list unchanged.
     */
    @SuppressWarnings("unused")
    public class Relationships {
        public TypeIdDto patternMedia;
        public TypeIdDto activityGroup;
        public TypeIdDto userActivityGroup;
    }

    /**
     * OrderedPackTileOrderedPackTileDao_Impl implements these calls. Its writes run in a
     * transaction and refuse the main thread, and both finders wait to query until the Maybe is
     * subscribed.
     */
    public interface OrderedPackTileDao {
        void insert(OrderedPackTile orderedPackTile);

        void delete(OrderedPackTile orderedPackTile);

        void insertAll(List<OrderedPackTile> orderedPackTiles);

        Maybe<OrderedPackTile> findById(String id);

        Maybe<List<OrderedPackTile>> findAll();

    }

}
