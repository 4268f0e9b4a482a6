/*
 * Holds one recommendation as a Realm object. It stores display strings (prompt, title, title hat,
 * description, metadata and accessible metadata), a content type, banner, activity group and video
 * ids, two colours and an ordinal position. It has no relationship lists: setAttributes alone
 * moves the nested Attributes values into the flat fields, which every getter reads through
 * realmGet$ accessors. Only contentType and activityGroupId have public setters, so those two
 * alone can be changed after the payload is copied in.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;

import io.realm.RealmObject;
import io.realm.EOSRecommendationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class EOSRecommendation extends RealmObject implements AttributesInterface, EOSRecommendationRealmProxyInterface {

    public static final String TYPE_ANIMATION = "ANIMATION_GROUP";

    /**
     * id and type have no public getters or setters; only the realmGet$ and realmSet$ accessors
     * reach them, and setAttributes never writes them.
     */
    private String id;

    private String type;

    private String primaryColor;
    private String secondaryColor;
    private String activityGroupId;

    /**
     * An int, so it reads 0 before setAttributes runs and when the payload value is absent, since
     * Attributes.ordinalNumber is an int too.
     */
    private int ordinalNumber;

    private String bannerId;
    private String contentType;

    private String prompt;
    private String title;
    private String description;
    private String metadata;
    private String videoId;
    private String accessibleMetadata;
    private String titleHat;

    /**
     * Package-private, unlike the private holders in the other models, so code in this package can
     * read or assign it directly. setAttributes reads it at call time, so it must hold the payload
     * before that call.
     */
    Attributes attributes;

    public EOSRecommendation() {
        // Managed proxies need their Realm object context set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies all thirteen attribute values, nulls included. Running it after setContentType or
     * setActivityGroupId puts the payload values back; for example, a contentType set to
     * TYPE_ANIMATION is replaced by attributes.contentType even if that is null. With attributes
     * null nothing changes.
     */
    @Override
    public void setAttributes() {
        if (this.attributes != null) {
            realmSet$prompt(this.attributes.prompt);
            realmSet$title(this.attributes.title);
            realmSet$titleHat(this.attributes.titleHat);
            realmSet$metadata(this.attributes.metadata);
            realmSet$accessibleMetadata(this.attributes.accessibleMetadata);
            realmSet$description(this.attributes.description);
            realmSet$contentType(this.attributes.contentType);
            realmSet$bannerId(this.attributes.bannerId);
            realmSet$activityGroupId(this.attributes.activityGroupId);
            realmSet$primaryColor(this.attributes.primaryColor);
            realmSet$secondaryColor(this.attributes.secondaryColor);
            realmSet$videoId(this.attributes.videoId);
            realmSet$ordinalNumber(this.attributes.ordinalNumber);
        }
    }

    public String getPrompt() {
        return realmGet$prompt();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getMetadata() {
        return realmGet$metadata();
    }

    public String getAccessibleMetadata() {
        return realmGet$accessibleMetadata();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getContentType() {
        return realmGet$contentType();
    }

    /**
     * Overrides the copied value until the next setAttributes call replaces it again.
     */
    public void setContentType(final String contentType) {
        realmSet$contentType(contentType);
    }

    public String getBannerId() {
        return realmGet$bannerId();
    }

    public String getActivityGroupId() {
        return realmGet$activityGroupId();
    }

    /**
     * As with setContentType, a later setAttributes call restores the payload value.
     */
    public void setActivityGroupId(String activityGroupId) {
        realmSet$activityGroupId(activityGroupId);
    }

    public String getPrimaryColor() {
        return realmGet$primaryColor();
    }

    public String getSecondaryColor() {
        return realmGet$secondaryColor();
    }

    public String getVideoId() {
        return realmGet$videoId();
    }

    public int getOrdinalNumber() {
        return realmGet$ordinalNumber();
    }

    public String getTitleHat() {
        return realmGet$titleHat();
    }

    @Override
    public String realmGet$accessibleMetadata() {
        return accessibleMetadata;
    }

    @Override
    public String realmGet$activityGroupId() {
        return activityGroupId;
    }

    @Override
    public String realmGet$bannerId() {
        return bannerId;
    }

    @Override
    public String realmGet$contentType() {
        return contentType;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$metadata() {
        return metadata;
    }

    /**
     * A primitive accessor pair, so unlike DiscoverBanner's Integer version it cannot store or
     * return null.
     */
    @Override
    public int realmGet$ordinalNumber() {
        return ordinalNumber;
    }

    @Override
    public String realmGet$primaryColor() {
        return primaryColor;
    }

    @Override
    public String realmGet$prompt() {
        return prompt;
    }

    @Override
    public String realmGet$secondaryColor() {
        return secondaryColor;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$titleHat() {
        return titleHat;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$videoId() {
        return videoId;
    }

    @Override
    public void realmSet$accessibleMetadata(String accessibleMetadata) {
        this.accessibleMetadata = accessibleMetadata;
    }

    @Override
    public void realmSet$activityGroupId(String activityGroupId) {
        this.activityGroupId = activityGroupId;
    }

    @Override
    public void realmSet$bannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    @Override
    public void realmSet$contentType(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$metadata(String metadata) {
        this.metadata = metadata;
    }

    @Override
    public void realmSet$ordinalNumber(int ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    @Override
    public void realmSet$primaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    @Override
    public void realmSet$prompt(String prompt) {
        this.prompt = prompt;
    }

    @Override
    public void realmSet$secondaryColor(String secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$titleHat(String titleHat) {
        this.titleHat = titleHat;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$videoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * Mirrors the thirteen scalar payload fields one-to-one with the flat fields; this model has
     * no Relationships holder.
     */
    private class Attributes {

        private String prompt;
        private String title;
        private String metadata;
        private String description;
        private String contentType;
        private String accessibleMetadata;
        private String titleHat;

        private String bannerId;
        private String activityGroupId;

        private String primaryColor;
        private String secondaryColor;

        private String videoId;
        private int ordinalNumber;

    }
}
