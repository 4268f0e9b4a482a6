/*
 * Holds one discover banner, filled in two stages: a payload first supplies the nested attributes
 * and relationships holders, then setAttributes and setRelationships copy them into the flat
 * fields and type-id lists. The flat fields, their getters and setters, and the DAO interface form
 * the persisted view of a banner. getActivityGroup(DatabaseHelper) turns the stored activity-group
 * references into ids, asks the activity-group DAO for those rows and blocks until it gets them.
 */
package com.dravivan.android.foundation.models.room;

import io.reactivex.Maybe;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.AttributesInterface;
import com.dravivan.android.foundation.models.RelationshipsInterface;
import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.TypeIdDto;

import java.util.ArrayList;
import java.util.List;


/**
 * Foundation class for Discover Banner Table
 */
public class DiscoverBanner implements AttributesInterface, RelationshipsInterface {
    public static final String DISCOVER_BANNER_TABLE = "DiscoverBanner";

    /**
     * id and type are not touched by setAttributes or setRelationships, so they must be set
     * directly or by whatever fills the object.
     */
    public String id;
    public String type;
    public String decorationType;
    public String decorationText;
    public String title;
    public String bannerImage;
    public String activityGroupId;
    /**
     * Boxed Integer, so it stays null when the payload gives no ordinal number.
     */
    public Integer ordinalNumber;
    public String primaryColor;
    public String secondaryColor;
    public String tertiaryColor;
    public String category;

    //Set in setRelationships()
    public List<TypeId> bannerMedia;
    /**
     * Filled from relationships the same way as bannerMedia; getActivityGroup(DatabaseHelper)
     * iterates it, so it must be set before that call.
     */
    public List<TypeId> activityGroup;

    /**
     * Input holders only; the setters copy from them and do nothing while they are null.
     */
    public Attributes attributes;
    public Relationships relationships;

    public DiscoverBanner() {

    }

    public String getId() {
        return this.id;
    }

    public String getType() {
        return this.type;
    }

    public String getDecorationType() {
        return this.decorationType;
    }

    public String getDecorationText() {
        return this.decorationText;
    }

    public String getTitle() {
        return this.title;
    }

    public String getBannerImage() {
        return this.bannerImage;
    }

    public String getActivityGroupId() {
        return this.activityGroupId;
    }

    public List<TypeId> getActivityGroup() {
        return this.activityGroup;
    }

    public Integer getOrdinalNumber() {
        return this.ordinalNumber;
    }

    public String getPrimaryColor() {
        return this.primaryColor;
    }

    public String getSecondaryColor() {
        return this.secondaryColor;
    }

    public String getTertiaryColor() {
        return this.tertiaryColor;
    }

    public String getCategory() {
        return this.category;
    }

    public List<TypeId> getBannerMedia() {
        return this.bannerMedia;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setDecorationType(final String decorationType) {
        this.decorationType = decorationType;
    }

    public void setDecorationText(final String decorationText) {
        this.decorationText = decorationText;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setBannerImage(final String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setActivityGroupId(final String activityGroupId) {
        this.activityGroupId = activityGroupId;
    }

    public void setActivityGroup(List<TypeId> activityGroup) {
        this.activityGroup = activityGroup;
    }

    public void setOrdinalNumber(final Integer ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    public void setPrimaryColor(final String primaryColor) {
        this.primaryColor = primaryColor;
    }

    public void setSecondaryColor(final String secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public void setTertiaryColor(final String tertiaryColor) {
        this.tertiaryColor = tertiaryColor;
    }

    public void setCategory(final String category) {
        this.category = category;
    }

    public void setBannerMedia(List<TypeId> bannerMedia) {
        this.bannerMedia = bannerMedia;
    }

    @Override
    public void setRelationships() {
        // Each list is overwritten only when its own DTO is present, so a payload carrying only
        // bannerMedia leaves activityGroup at its previous value, and a null relationships leaves
        // both unchanged.
        if (relationships != null) {
            if (relationships.activityGroup != null) {
                activityGroup = DatabaseHelper.convertToList(relationships.activityGroup.getData());
            }
            if (relationships.bannerMedia != null) {
                bannerMedia = DatabaseHelper.convertToList(relationships.bannerMedia.getData());
            }
        }
    }

    @Override
    public void setAttributes() {
        // When attributes is present, every field listed below is overwritten, with null wherever
        // the payload left a value out; id and type keep their values.
        if (attributes != null) {
            decorationType = attributes.decorationType;
            decorationText = attributes.decorationText;
            title = attributes.title;
            bannerImage = attributes.bannerImage;
            activityGroupId = attributes.activityGroupId;
            ordinalNumber = attributes.ordinalNumber;
            primaryColor = attributes.primaryColor;
            secondaryColor = attributes.secondaryColor;
            tertiaryColor = attributes.tertiaryColor;
            category = attributes.category;
        }
    }

    /**
     * activityGroup must be non-null and non-empty: a null list throws in the loop, and an empty
     * one yields an empty id list whose empty result passes the size filter and then fails at
     * get(0).
     */
    public ActivityGroup getActivityGroup(final DatabaseHelper databaseHelper) {
        // Ids are collected in the same order as the activityGroup entries; only their count is
        // compared with the result.
        final List<String> idList = new ArrayList<>();
        for (final TypeId typeId : activityGroup) {
            idList.add(typeId.getId());
        }

        // Only accept the result once every requested group was found
        return databaseHelper.getRoomDb().activityGroupDao().findForIds(idList)
                .filter(activityGroups -> idList.size() == activityGroups.size())
                .blockingFirst().get(0);
    }

    /**
     * Every lookup returns a Maybe, so results arrive only when the caller subscribes; ids here
     * are strings, matching the id field.
     */
    public interface DiscoverBannerDao {
        void insert(DiscoverBanner discoverBanner);

        void delete(DiscoverBanner discoverBanner);

        Maybe<List<DiscoverBanner>> findAll();

        Maybe<DiscoverBanner> findById(String id);

        Maybe<List<DiscoverBanner>> findForCategory(String category);
    }

    /**
     * Being a non-static inner class, each instance belongs to an enclosing DiscoverBanner;
     * setRelationships turns each DTO's data into a list with DatabaseHelper.convertToList.
     */
    public class Relationships {
        public TypeIdDto activityGroup;
        public TypeIdDto bannerMedia;
    }

    /**
     * Mirrors the flat fields one for one except id and type; setAttributes copies each by name,
     * so a field added here must also be copied there to reach the banner.
     */
    public class Attributes {
        public String decorationType;
        public String decorationText;
        public String title;
        public String bannerImage;
        public String activityGroupId;
        public Integer ordinalNumber;
        public String primaryColor;
        public String secondaryColor;
        public String tertiaryColor;
        public String category;
    }
}
