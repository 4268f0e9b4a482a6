/*
 * Holds one discover content tile as a flat record, with a table name constant, getters and
 * setters, and a nested Attributes holder. Values are first staged in attributes. The no-argument
 * setAttributes() then copies them onto the top-level fields, so that call has to follow filling
 * attributes before the flat fields carry the values. The nested ContentTileDao declares reads
 * that return RxJava Maybe values, plus an insert and a list delete for these records.
 */
package com.dravivan.android.foundation.models.room.discover;

import com.dravivan.android.foundation.models.AttributesInterface;

import java.util.List;

import io.reactivex.Maybe;

public class ContentTile implements AttributesInterface {
    /**
     * Table name for these records, held as a constant string.
     */
    public static final String CONTENT_TILE_TABLE = "ContentTile";
    /**
     * id and type are set only through their setters or by direct field writes; setAttributes()
     * never copies into either of them.
     */
    public String id;
    public String type;
    public String title;
    public String contentType;
    public String contentTypeDisplayValue;
    public String entityId;
    /**
     * Boxed Integer, so a missing ordinal can stay null instead of turning into 0.
     */
    public Integer ordinalNumber;
    public String bodyText;
    public String subtext;
    public String subtextSecondary;
    public String imageMediaId;
    public String headerImageMediaId;
    public String contentId;
    /**
     * These primitive booleans default to false. A tile built without these values therefore reads
     * as not subscriber content and not free to try.
     */
    public boolean subscriberContent;
    public boolean freeToTry;
    public String labelColorTheme;
    public String primaryColor;
    public String secondaryColor;
    public String tertiaryColor;
    public String patternMediaId;
    public String location;
    public String contentInfoScreenTheme;

    /**
     * The reads return Maybe, so none of them queries until something subscribes. insert and
     * delete return nothing and take effect when called. findByLocation takes both a location and
     * a list of content ids.
     */
    public interface ContentTileDao {
        Maybe<List<ContentTile>> findAll();

        Maybe<ContentTile> findById(String id);

        Maybe<ContentTile> findByLocationAndContentId(String location, String contentId);

        Maybe<List<ContentTile>> findByIds(List<String> ids);

        Maybe<List<ContentTile>> findByLocation(String location, List<String> contentIds);

        void insert(ContentTile tempData);

        void delete(List<ContentTile> tempData);
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContentTypeDisplayValue() {
        return contentTypeDisplayValue;
    }

    public String getEntityId() {
        return entityId;
    }

    public Integer getOrdinalNumber() {
        return ordinalNumber;
    }

    public String getBodyText() {
        return bodyText;
    }

    public String getSubtext() {
        return subtext;
    }

    public String getSubtextSecondary() {
        return subtextSecondary;
    }

    public String getImageMediaId() {
        return imageMediaId;
    }

    public String getHeaderImageMediaId() {
        return headerImageMediaId;
    }

    public String getContentId() {
        return contentId;
    }

    public boolean isSubscriberContent() {
        return subscriberContent;
    }

    public boolean isFreeToTry() {
        return freeToTry;
    }

    public String getLabelColorTheme() {
        return labelColorTheme;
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

    public String getPatternMediaId() {
        return patternMediaId;
    }

    public String getLocation() {
        return location;
    }

    public String getContentInfoScreenTheme() {
        return contentInfoScreenTheme;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContentTypeDisplayValue(String contentTypeDisplayValue) {
        this.contentTypeDisplayValue = contentTypeDisplayValue;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setOrdinalNumber(Integer ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    public void setBodyText(String bodyText) {
        this.bodyText = bodyText;
    }

    public void setSubtext(String subtext) {
        this.subtext = subtext;
    }

    public void setSubtextSecondary(String subtextSecondary) {
        this.subtextSecondary = subtextSecondary;
    }

    public void setImageMediaId(String imageMediaId) {
        this.imageMediaId = imageMediaId;
    }

    public void setHeaderImageMediaId(String headerImageMediaId) {
        this.headerImageMediaId = headerImageMediaId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setSubscriberContent(boolean subscriberContent) {
        this.subscriberContent = subscriberContent;
    }

    public void setFreeToTry(boolean freeToTry) {
        this.freeToTry = freeToTry;
    }

    public void setLabelColorTheme(String labelColorTheme) {
        this.labelColorTheme = labelColorTheme;
    }

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    public void setSecondaryColor(String secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public void setTertiaryColor(String tertiaryColor) {
        this.tertiaryColor = tertiaryColor;
    }

    public void setPatternMediaId(String patternMediaId) {
        this.patternMediaId = patternMediaId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setContentInfoScreenTheme(String contentInfoScreenTheme) {
        this.contentInfoScreenTheme = contentInfoScreenTheme;
    }

    /**
     * Staged raw values. They reach the flat fields only when setAttributes() is called, and
     * because the field is public it can also be filled by direct field access.
     */
    public Attributes attributes;

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    /**
     * Copies each staged attribute onto the matching field, overwriting earlier values, including
     * with null. When attributes is null nothing changes. Example: attributes.title "A" with
     * attributes.ordinalNumber null leaves title "A" and ordinalNumber null, while id and type
     * keep whatever they held before.
     */
    @Override
    public void setAttributes() {
        if (attributes != null) {
            this.title = attributes.title;
            this.contentType = attributes.contentType;
            this.contentTypeDisplayValue = attributes.contentTypeDisplayValue;
            this.entityId = attributes.entityId;
            this.ordinalNumber = attributes.ordinalNumber;
            this.bodyText = attributes.bodyText;
            this.subtext = attributes.subtext;
            this.imageMediaId = attributes.imageMediaId;
            this.headerImageMediaId = attributes.headerImageMediaId;
            this.contentId = attributes.contentId;
            this.subscriberContent = attributes.subscriberContent;
            this.freeToTry = attributes.freeToTry;
            this.labelColorTheme = attributes.labelColorTheme;
            this.primaryColor = attributes.primaryColor;
            this.secondaryColor = attributes.secondaryColor;
            this.tertiaryColor = attributes.tertiaryColor;
            this.patternMediaId = attributes.patternMediaId;
            this.location = attributes.location;
            this.contentInfoScreenTheme = attributes.contentInfoScreenTheme;
            this.subtextSecondary = attributes.subtextSecondary;
        }
    }

    /**
     * Non-static inner class, so in plain Java a new Attributes needs an enclosing ContentTile
     * instance. Its fields mirror the top-level fields except id and type.
     */
    public class Attributes {
        public String title;
        public String contentType;
        public String contentTypeDisplayValue;
        public String entityId;
        public String bodyText;
        public Integer ordinalNumber;
        public String subtext;
        public String imageMediaId;
        public String headerImageMediaId;
        public String contentId;
        public boolean subscriberContent;
        public boolean freeToTry;
        public String labelColorTheme;
        public String primaryColor;
        public String secondaryColor;
        public String tertiaryColor;
        public String patternMediaId;
        public String location;
        public String contentInfoScreenTheme;
        public String subtextSecondary;
    }
}
