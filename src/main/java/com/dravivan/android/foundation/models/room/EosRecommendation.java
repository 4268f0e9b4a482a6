/*
 * Holds one recommendation's data as plain public fields, and declares the DAO contract for
 * finding, inserting and deleting such records. Values may arrive in a nested Attributes object,
 * and setAttributes copies them onto the top-level fields that the getters return. id and type sit
 * outside Attributes, so they change only through direct assignment or their own setters.
 */
package com.dravivan.android.foundation.models.room;

import io.reactivex.Maybe;
import com.dravivan.android.foundation.models.AttributesInterface;

import java.util.List;


public class EosRecommendation implements AttributesInterface {

    /**
     * Public constant holding the table name; its capitalization differs from the class name.
     */
    public static final String EOS_RECOMMENDATION_TABLE = "EOSRecommendation";

    /**
     * setAttributes does not copy these two fields, so they keep whatever value was set directly.
     */
    public String id;
    public String type;

    public String prompt;
    public String title;
    public String titleHat;
    public String metadata;
    public String accessibleMetadata;
    public String description;
    public String contentType;
    public String bannerId;
    public String activityGroupId;
    public String primaryColor;
    public String secondaryColor;
    public String videoId;
    /**
     * Because this is a primitive, it reads 0 until it is set. It also becomes 0 when an
     * Attributes object that never set its own ordinalNumber is copied over it.
     */
    public int ordinalNumber;

    public EosRecommendation() {}

    /**
     * Stays null until assigned, and setAttributes does nothing while it is null.
     */
    public Attributes attributes;

    @Override
    public void setAttributes() {
        // When attributes is null, the guard leaves every field as it was. Otherwise all thirteen
        // listed fields are overwritten, null values included, so anything set earlier through a
        // setter is replaced.
        if (attributes != null) {
            prompt = attributes.prompt;
            title = attributes.title;
            titleHat = attributes.titleHat;
            metadata = attributes.metadata;
            accessibleMetadata = attributes.accessibleMetadata;
            description = attributes.description;
            contentType = attributes.contentType;
            bannerId = attributes.bannerId;
            activityGroupId = attributes.activityGroupId;
            primaryColor = attributes.primaryColor;
            secondaryColor = attributes.secondaryColor;
            videoId = attributes.videoId;
            ordinalNumber = attributes.ordinalNumber;
        }
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleHat() {
        return titleHat;
    }

    public String getMetadata() {
        return metadata;
    }

    public String getAccessibleMetadata() {
        return accessibleMetadata;
    }

    public String getDescription() {
        return description;
    }

    public String getContentType() {
        return contentType;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getActivityGroupId() {
        return activityGroupId;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public String getSecondaryColor() {
        return secondaryColor;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getOrdinalNumber() {
        return ordinalNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * This is a non-static inner class, so each instance belongs to an enclosing EosRecommendation
     * and is created with outer.new Attributes(). Its fields mirror the top-level ones except for
     * id and type.
     */
    public class Attributes {

        public String prompt;
        public String title;
        public String titleHat;
        public String metadata;
        public String accessibleMetadata;
        public String description;
        public String contentType;
        public String bannerId;
        public String activityGroupId;
        public String primaryColor;
        public String secondaryColor;
        public String videoId;
        public int ordinalNumber;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleHat(String titleHat) {
        this.titleHat = titleHat;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public void setAccessibleMetadata(String accessibleMetadata) {
        this.accessibleMetadata = accessibleMetadata;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setActivityGroupId(String activityGroupId) {
        this.activityGroupId = activityGroupId;
    }

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    public void setSecondaryColor(String secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setOrdinalNumber(int ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    /**
     * The finders return a Maybe, delete takes one record, and insertAll and deleteAll act on many
     * records in a single call.
     */
    public interface EosRecommendationDao {

        Maybe<List<EosRecommendation>> findAll();

        /**
         * Returning a Maybe lets an implementation signal "no match" by completing empty instead
         * of handing back null.
         */
        Maybe<EosRecommendation> findById(String id);

        void insert(EosRecommendation eosRecommendation);

        void insertAll(List<EosRecommendation> allEosRecommendations);

        void delete(EosRecommendation eosRecommendation);

        void deleteAll();
    }
}
