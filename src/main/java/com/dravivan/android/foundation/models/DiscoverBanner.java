/*
 * Holds one discover banner as a Realm object. It stores decoration text and type, a title, an
 * image, an activity group id string, an ordinal position, three colours and a category, plus
 * TypeId lists for activity groups and banner media. setAttributes copies the scalars out of the
 * nested Attributes holder, setRelationships converts each TypeIdDTO into a RealmList, and all
 * accessors go through realmGet$/realmSet$. Two methods take a DatabaseHelper to resolve the
 * stored TypeId lists into RealmResults of ActivityGroups and MediaItems.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.internal.RealmObjectProxy;
import io.realm.DiscoverBannerRealmProxyInterface;

public class DiscoverBanner extends RealmObject implements AttributesInterface, RelationshipsInterface, DiscoverBannerRealmProxyInterface {

    private String id;
    private String type;

    /**
     * A boxed Integer, so a payload without the number leaves it null and getOrdinalNumber can
     * return null; unboxing that result into an int throws NullPointerException.
     */
    private Integer ordinalNumber;
    private String primaryColor;
    private String secondaryColor;
    private String tertiaryColor;
    private String category;

    private String decorationType;
    private String decorationText;
    private String title;
    private String bannerImage;
    /**
     * A plain string copied from Attributes and kept separate from the activityGroup list;
     * getActivityGroupId returns this string, not the id of the list's first element.
     */
    private String activityGroupId;

    /**
     * Lists of TypeId links filled by setRelationships; getActivityGroups and getBannerMedia
     * resolve them through DatabaseHelper.
     */
    private RealmList<TypeId> activityGroup;
    private RealmList<TypeId> bannerMedia;

    private Attributes attributes;
    private Relationships relationships;

    public DiscoverBanner() {
        // Managed proxies need their Realm object context set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies all ten scalars from attributes, nulls included, overwriting earlier values. A null
     * attributes block leaves everything unchanged, and the two lists are not touched.
     */
    @Override
    public void setAttributes() {
        if (this.attributes != null) {
            realmSet$decorationType(this.attributes.decorationType);
            realmSet$decorationText(this.attributes.decorationText);
            realmSet$title(this.attributes.title);
            realmSet$bannerImage(this.attributes.bannerImage);
            realmSet$activityGroupId(this.attributes.activityGroupId);
            realmSet$ordinalNumber(this.attributes.ordinalNumber);
            realmSet$primaryColor(this.attributes.primaryColor);
            realmSet$secondaryColor(this.attributes.secondaryColor);
            realmSet$tertiaryColor(this.attributes.tertiaryColor);
            realmSet$category(this.attributes.category);
        }
    }

    /**
     * Rebuilds activityGroup and bannerMedia independently, each only when its DTO is non-null, so
     * a payload carrying just bannerMedia keeps the existing activity group list.
     */
    @Override
    public void setRelationships() {
        if (this.relationships != null) {
            if (this.relationships.activityGroup != null) {
                realmSet$activityGroup(DatabaseHelper.convertToRealmList(this.relationships.activityGroup.getData()));
            }
            if (this.relationships.bannerMedia != null) {
                realmSet$bannerMedia(DatabaseHelper.convertToRealmList(this.relationships.bannerMedia.getData()));
            }
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getDecorationType() {
        return realmGet$decorationType();
    }

    public String getDecorationText() {
        return realmGet$decorationText();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getBannerImage() {
        return realmGet$bannerImage();
    }

    public String getActivityGroupId() {
        return realmGet$activityGroupId();
    }

    public Integer getOrdinalNumber() {
        return realmGet$ordinalNumber();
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

    public String getCategory() {
        return realmGet$category();
    }

    /**
     * Passes the stored activityGroup list and ActivityGroups.class to
     * databaseHelper.getTypeIdsFromDb and returns its RealmResults. Nothing is cached here, so
     * each call goes to the helper again.
     */
    public RealmResults<ActivityGroups> getActivityGroups(DatabaseHelper databaseHelper) {
        return databaseHelper.getTypeIdsFromDb(realmGet$activityGroup(), ActivityGroups.class);
    }

    /**
     * Same lookup for the bannerMedia list, typed to MediaItems.
     */
    public RealmResults<MediaItems> getBannerMedia(DatabaseHelper databaseHelper) {
        return databaseHelper.getTypeIdsFromDb(realmGet$bannerMedia(), MediaItems.class);
    }

    /**
     * Returns the id of the first banner media link, or null when the list is empty because
     * RealmList.first(null) returns the given default; later links are ignored.
     */
    public String getBannerMediaId() {
        TypeId typeId = (TypeId) realmGet$bannerMedia().first(null);
        return typeId != null ? typeId.getId() : null;
    }

    @Override
    public RealmList realmGet$activityGroup() {
        return activityGroup;
    }

    @Override
    public String realmGet$activityGroupId() {
        return activityGroupId;
    }

    @Override
    public String realmGet$bannerImage() {
        return bannerImage;
    }

    @Override
    public RealmList realmGet$bannerMedia() {
        return bannerMedia;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public String realmGet$decorationText() {
        return decorationText;
    }

    @Override
    public String realmGet$decorationType() {
        return decorationType;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    /**
     * Returns the boxed value unchanged, null included.
     */
    @Override
    public Integer realmGet$ordinalNumber() {
        return ordinalNumber;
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
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$activityGroup(RealmList activityGroup) {
        this.activityGroup = activityGroup;
    }

    @Override
    public void realmSet$activityGroupId(String activityGroupId) {
        this.activityGroupId = activityGroupId;
    }

    @Override
    public void realmSet$bannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    @Override
    public void realmSet$bannerMedia(RealmList bannerMedia) {
        this.bannerMedia = bannerMedia;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public void realmSet$decorationText(String decorationText) {
        this.decorationText = decorationText;
    }

    @Override
    public void realmSet$decorationType(String decorationType) {
        this.decorationType = decorationType;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$ordinalNumber(Integer ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    @Override
    public void realmSet$primaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    @Override
    public void realmSet$secondaryColor(String secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    @Override
    public void realmSet$tertiaryColor(String tertiaryColor) {
        this.tertiaryColor = tertiaryColor;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    /**
     * Mirrors the scalar payload with the same names and types as the flat fields, so
     * setAttributes is a one-to-one copy.
     */
    private class Attributes {

        private String decorationType;
        private String decorationText;

        private String title;
        private String bannerImage;
        private String activityGroupId;

        private Integer ordinalNumber;
        private String primaryColor;
        private String secondaryColor;
        private String tertiaryColor;

        private String category;

    }

    /**
     * Holds the two relationship DTOs whose getData lists setRelationships converts.
     */
    private class Relationships {
        private TypeIdDTO activityGroup;
        private TypeIdDTO bannerMedia;
    }
}
