/*
 * Persists one activity card as a Realm object and resolves the media and activities it refers to.
 * Incoming values wait in the private nested Attributes and Relationships holders. setAttributes
 * copies the five scalar values, and setRelationships builds a RealmList of TypeId entries from
 * each present DTO. The media getters read only the first entry of imageMedia or videoMedia and,
 * when one exists, load the MediaItems record with that id through a DatabaseHelper. The realmGet$
 * and realmSet$ pairs implement the Realm proxy interface, and every public getter and setter goes
 * through them.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import io.realm.RealmObject;
import io.realm.RealmList;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TimeInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.ActivityCardsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class ActivityCards extends RealmObject implements ActivityCardsRealmProxyInterface, RelationshipsInterface, AttributesInterface, TimeInterface {

    /**
     * Public card type strings; nothing in this class compares cardType against them.
     */
    public static final String CARD_TYPE_IMAGE_THEN_TEXT = "IMAGE_THEN_TEXT";

    public static final String CARD_TYPE_TEXT_THEN_IMAGE = "TEXT_THEN_IMAGE";

    public static final String CARD_TYPE_SESSION = "SESSION";

    public static final String CARD_TYPE_TEXT = "TEXT";

    public static final String CARD_TYPE_TITLE = "TITLE";

    public static final String CARD_TYPE_VIDEO = "VIDEO";

    public static final String CARD_TYPE_STAT = "STAT";

    private String id;

    private String type;

    /**
     * Numeric, unlike the String ids used for references; setAttributes or setActivityId fills it.
     */
    private Integer activityId;

    private Integer ordinalNumber;

    private String text;

    private String title;

    private String cardType;

    private Relationships relationships;

    private Attributes attributes;

    /**
     * Reference lists of TypeId entries; the media getters use only the first entry of imageMedia
     * and videoMedia.
     */
    private RealmList<TypeId> activities;

    private RealmList<TypeId> imageMedia;

    private RealmList<TypeId> videoMedia;

    private long timestamp;

    /**
     * Injects the Realm object context only when this instance is Realm's generated proxy
     * subclass; a plain instance skips the branch.
     */
    public ActivityCards() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies the five attribute values when attributes is present; a null holder leaves the fields
     * as they were.
     */
    @Override
    public void setAttributes() {
        if (attributes != null) {
            realmSet$activityId(attributes.activityId);
            realmSet$ordinalNumber(attributes.ordinalNumber);
            realmSet$text(attributes.text);
            realmSet$title(attributes.title);
            realmSet$cardType(attributes.cardType);
        }
    }

    /**
     * Each list is replaced only when its DTO is non-null, so relationships absent from the
     * incoming data keep their previous lists.
     */
    @Override
    public void setRelationships() {
        if (relationships != null) {
            if (relationships.activity != null) {
                realmSet$activities(DatabaseHelper.convertToRealmList(relationships.activity.getData()));
            }
            if (relationships.imageMedia != null) {
                realmSet$imageMedia(DatabaseHelper.convertToRealmList(relationships.imageMedia.getData()));
            }
            if (relationships.videoMedia != null) {
                realmSet$videoMedia(DatabaseHelper.convertToRealmList(relationships.videoMedia.getData()));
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

    public Integer getActivityId() {
        return realmGet$activityId();
    }

    public Integer getOrdinalNumber() {
        return realmGet$ordinalNumber();
    }

    public String getText() {
        return realmGet$text();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getCardType() {
        return realmGet$cardType();
    }

    /**
     * Resolves the activity references by id through the given helper, with no field name passed.
     */
    public List<Activities> getActivities(DatabaseHelper helper) {
        return helper.getTypeIdsFromDbSafe(realmGet$activities(), Activities.class);
    }

    /**
     * Looks up the image id first, then loads the MediaItems record; returns null when the card
     * has no image reference.
     */
    public MediaItems getCardImage(DatabaseHelper helper) {
        String cardImageId = getCardImageId(helper);
        if(cardImageId != null) {
            return helper.getFromDbByIdSafe(MediaItems.class, cardImageId);
        } else {
            return null;
        }
    }

    /**
     * Same lookup through the helper from DatabaseHelper.getInstance(), for callers that hold no
     * helper of their own.
     */
    public MediaItems getCardImage() {
        return getCardImage(DatabaseHelper.getInstance());
    }

    /**
     * Returns the first imageMedia entry's id, or null when the list is null or empty.
     */
    public String getCardImageId(DatabaseHelper helper) {
        if(realmGet$imageMedia() != null && realmGet$imageMedia().size() > 0) {
            return ((TypeId) realmGet$imageMedia().get(0)).getId();
        } else {
            return null;
        }
    }

    /**
     * Takes the id from videoMedia, not imageMedia, and then loads the MediaItems record; returns
     * null when no video is referenced.
     */
    public MediaItems getCardVideo(DatabaseHelper helper) {
        String cardImageId = getCardVideoId();
        if(cardImageId != null) {
            return helper.getFromDbByIdSafe(MediaItems.class, cardImageId);
        } else {
            return null;
        }
    }

    /**
     * First videoMedia id, or null for a missing or empty list; Activities.getNumMediaItems counts
     * a card as having video when this is non-null.
     */
    public String getCardVideoId() {
        if(realmGet$videoMedia() != null && realmGet$videoMedia().size() > 0) {
            return ((TypeId) realmGet$videoMedia().get(0)).getId();
        } else {
            return null;
        }
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setActivityId(Integer activityId) {
        realmSet$activityId(activityId);
    }

    public void setOrdinalNumber(Integer ordinalNumber) {
        realmSet$ordinalNumber(ordinalNumber);
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setCardType(String cardType) {
        realmSet$cardType(cardType);
    }

    @Override
    public RealmList realmGet$activities() {
        return activities;
    }

    @Override
    public Integer realmGet$activityId() {
        return activityId;
    }

    @Override
    public String realmGet$cardType() {
        return cardType;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$imageMedia() {
        return imageMedia;
    }

    @Override
    public Integer realmGet$ordinalNumber() {
        return ordinalNumber;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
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
    public RealmList realmGet$videoMedia() {
        return videoMedia;
    }

    @Override
    public void realmSet$activities(RealmList activities) {
        this.activities = activities;
    }

    @Override
    public void realmSet$activityId(Integer activityId) {
        this.activityId = activityId;
    }

    @Override
    public void realmSet$cardType(String cardType) {
        this.cardType = cardType;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$imageMedia(RealmList imageMedia) {
        this.imageMedia = imageMedia;
    }

    @Override
    public void realmSet$ordinalNumber(Integer ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$videoMedia(RealmList videoMedia) {
        this.videoMedia = videoMedia;
    }

    /**
     * Incoming attribute values; private, yet setAttributes can read them because an outer class
     * may access an inner class's private members.
     */
    private class Attributes {

        private Integer activityId;

        private Integer ordinalNumber;

        private String text;

        private String title;

        private String cardType;

    }

    /**
     * Incoming relationship DTOs; the activity DTO fills the activities RealmList, and a null DTO
     * leaves its list unchanged.
     */
    private class Relationships {

        private TypeIdDTO activity;

        public TypeIdDTO imageMedia;

        public TypeIdDTO videoMedia;
    }

}
