/*
 * Holds one daily meditation entry as a Realm object. It stores text, a date, an ordinal position,
 * three colours, completion and onboarding flags, and TypeId lists linking to an activity group, a
 * linked activity and a background pattern. Incoming data sits in two nested holders:
 * setAttributes copies the scalar values into the flat fields, and setRelationships turns each
 * TypeIdDTO into a RealmList. Every public getter and setter goes through a realmGet$ or realmSet$
 * accessor, so a managed Realm proxy can supply storage while an unmanaged instance uses the plain
 * fields. The flat getters only see payload data after the two copy methods have run.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.DailyMeditationRealmProxyInterface;

/**
 * Implements the two interfaces whose setAttributes and setRelationships hooks flatten the nested
 * payload, plus the Realm proxy interface whose realmGet$/realmSet$ accessors every getter and
 * setter below calls.
 */
public class DailyMeditation extends RealmObject implements AttributesInterface, RelationshipsInterface, DailyMeditationRealmProxyInterface {

    public static final String SHOW_ACTIVITY_PLAYER = "SHOW_ACTIVITY_PLAYER";
    public static final String SHOW_REMINDERS = "SHOW_REMINDERS";

    public static final String EVERYDAY_HEADSPACE = "EVERYDAY_HEADSPACE";
    public static final String GOODNIGHT_HEADSPACE = "GOODNIGHT_HEADSPACE";

    /**
     * Read by getId; setId and realmSet$id are its only writers, and setAttributes never derives
     * it from the payload.
     */
    private String id;

    /**
     * No public setter exists, so only realmSet$type writes it, and neither copy method touches
     * it.
     */
    private String type;

    private String titleText;
    private String dateLabel;
    private String date;

    /**
     * A primitive int, so it reads 0 until setAttributes runs; a payload lacking the number also
     * yields 0 because Attributes.ordinalNumber is an int as well.
     */
    private int ordinalNumber;

    private String primaryColor;
    private String secondaryColor;
    private String tertiaryColor;

    /**
     * These booleans default to false and are copied as-is from Attributes; their public readers
     * are didCompleteAnEverydayActivity, shouldShowOnboardingModal and hasNewTag rather than
     * get-prefixed names.
     */
    private boolean didCompleteAnEverydayActivity;
    private boolean showOnboardingModal;
    private boolean newTag;

    private String onboardingModalCta;

    /**
     * No getter reads these holders directly; their values reach the flat fields only through
     * setAttributes and setRelationships.
     */
    private Attributes attributes;
    private Relationships relationships;

    /**
     * Each list holds TypeId links, and the get...Id methods below return the id of the first
     * element only.
     */
    private RealmList<TypeId> activityGroup;
    private RealmList<TypeId> linkedActivity;
    private RealmList<TypeId> backgroundPattern;

    private String dailyMeditationType;

    public DailyMeditation() {
        // Managed proxies need their Realm object context set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies every scalar from attributes into the flat fields, nulls included, so a null title in
     * the payload clears a title set earlier. Values set through setTitleText and similar setters
     * before this call are overwritten. When attributes itself is null nothing changes, and the
     * relationship lists are never touched here.
     */
    @Override
    public void setAttributes() {
        if (this.attributes != null) {
            realmSet$titleText(this.attributes.titleText);
            realmSet$dateLabel(this.attributes.dateLabel);
            realmSet$date(this.attributes.date);
            realmSet$ordinalNumber(this.attributes.ordinalNumber);
            realmSet$primaryColor(this.attributes.primaryColor);
            realmSet$secondaryColor(this.attributes.secondaryColor);
            realmSet$tertiaryColor(this.attributes.tertiaryColor);
            realmSet$didCompleteAnEverydayActivity(this.attributes.didCompleteAnEverydayActivity);
            realmSet$showOnboardingModal(this.attributes.showOnboardingModal);
            realmSet$newTag(this.attributes.newTag);
            realmSet$onboardingModalCta(this.attributes.onboardingModalCta);
            realmSet$dailyMeditationType(this.attributes.dailyMeditationType);
        }
    }

    /**
     * Replaces each list only when its DTO is present. For example, with activityGroup set and
     * linkedActivity null, the activity group list is rebuilt by DatabaseHelper.convertToRealmList
     * and the linked activity list keeps its earlier value. A null relationships block leaves all
     * three lists as they were.
     */
    @Override
    public void setRelationships() {
        if (this.relationships != null) {
            if (this.relationships.activityGroup != null) {
                realmSet$activityGroup(DatabaseHelper.convertToRealmList(this.relationships.activityGroup.getData()));
            }
            if (this.relationships.linkedActivity != null) {
                realmSet$linkedActivity(DatabaseHelper.convertToRealmList(this.relationships.linkedActivity.getData()));
            }
            if (this.relationships.backgroundPattern != null) {
                realmSet$backgroundPattern(DatabaseHelper.convertToRealmList(this.relationships.backgroundPattern.getData()));
            }
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getTitleText() {
        return realmGet$titleText();
    }

    public String getDateLabel() {
        return realmGet$dateLabel();
    }

    public String getDate() {
        return realmGet$date();
    }

    public int getOrdinalNumber() {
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

    public boolean didCompleteAnEverydayActivity() {
        return realmGet$didCompleteAnEverydayActivity();
    }

    public boolean shouldShowOnboardingModal() {
        return realmGet$showOnboardingModal();
    }

    public boolean hasNewTag() {
        return realmGet$newTag();
    }

    public String getOnboardingModalCta() {
        return realmGet$onboardingModalCta();
    }

    public String getDailyMeditationType() {
        return realmGet$dailyMeditationType();
    }

    /**
     * Takes the first TypeId via RealmList.first(null), which returns the given null default on an
     * empty list, then returns its id or null. Later entries are ignored, so a list [p1, p2] gives
     * p1's id.
     */
    public String getBackgroundPatternId() {
        TypeId typeId = (TypeId) realmGet$backgroundPattern().first(null);
        return typeId != null ? typeId.getId() : null;
    }

    /**
     * Same first-element lookup, on the linked activity list.
     */
    public String getLinkedActivityId() {
        TypeId typeId = (TypeId) realmGet$linkedActivity().first(null);
        return typeId != null ? typeId.getId() : null;
    }

    /**
     * Same first-element lookup, on the activity group list; an empty list rebuilt by
     * setRelationships gives null here.
     */
    public String getActivityGroupId() {
        TypeId typeId = (TypeId) realmGet$activityGroup().first(null);
        return typeId != null ? typeId.getId() : null;
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setTitleText(String titleText) {
        realmSet$titleText(titleText);
    }

    public void setDateLabel(String dateLabel) {
        realmSet$dateLabel(dateLabel);
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public void setPrimaryColor(String color) {
        realmSet$primaryColor(color);
    }

    public void setSecondaryColor(String color) {
        realmSet$secondaryColor(color);
    }

    public void setTertiaryColor(String color) {
        realmSet$tertiaryColor(color);
    }

    public void setDidCompleteAnEverydayActivity(boolean didCompleteAnEverydayActivity) {
        realmSet$didCompleteAnEverydayActivity(didCompleteAnEverydayActivity);
    }

    /**
     * Replaces the whole list reference rather than adding to it; a later setRelationships call
     * with a present activityGroup DTO replaces it again.
     */
    public void setActivityGroup(RealmList<TypeId> activityGroup) {
        realmSet$activityGroup(activityGroup);
    }

    public void setLinkedActivity(RealmList<TypeId> linkedActivity) {
        realmSet$linkedActivity(linkedActivity);
    }

    public void setBackgroundPattern(RealmList<TypeId> backgroundPattern) {
        realmSet$backgroundPattern(backgroundPattern);
    }

    public void setShowOnboardingModal(boolean showOnboardingModal) {
        realmSet$showOnboardingModal(showOnboardingModal);
    }

    public void setHasNewTag(boolean newTag) {
        realmSet$newTag(newTag);
    }

    public void setDailyMeditationType(String dailyMeditationType) {
        realmSet$dailyMeditationType(dailyMeditationType);
    }

    /**
     * Returns the raw RealmList without a type argument, which is why getActivityGroupId casts the
     * element back to TypeId.
     */
    @Override
    public RealmList realmGet$activityGroup() {
        return activityGroup;
    }

    @Override
    public RealmList realmGet$backgroundPattern() {
        return backgroundPattern;
    }

    @Override
    public String realmGet$dailyMeditationType() {
        return dailyMeditationType;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$dateLabel() {
        return dateLabel;
    }

    @Override
    public boolean realmGet$didCompleteAnEverydayActivity() {
        return didCompleteAnEverydayActivity;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$linkedActivity() {
        return linkedActivity;
    }

    @Override
    public boolean realmGet$newTag() {
        return newTag;
    }

    @Override
    public String realmGet$onboardingModalCta() {
        return onboardingModalCta;
    }

    @Override
    public int realmGet$ordinalNumber() {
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
    public boolean realmGet$showOnboardingModal() {
        return showOnboardingModal;
    }

    @Override
    public String realmGet$tertiaryColor() {
        return tertiaryColor;
    }

    @Override
    public String realmGet$titleText() {
        return titleText;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    /**
     * On an unmanaged instance this only stores the reference; the list is not copied here.
     */
    @Override
    public void realmSet$activityGroup(RealmList activityGroup) {
        this.activityGroup = activityGroup;
    }

    @Override
    public void realmSet$backgroundPattern(RealmList backgroundPattern) {
        this.backgroundPattern = backgroundPattern;
    }

    @Override
    public void realmSet$dailyMeditationType(String dailyMeditationType) {
        this.dailyMeditationType = dailyMeditationType;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$dateLabel(String dateLabel) {
        this.dateLabel = dateLabel;
    }

    @Override
    public void realmSet$didCompleteAnEverydayActivity(boolean didCompleteAnEverydayActivity) {
        this.didCompleteAnEverydayActivity = didCompleteAnEverydayActivity;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$linkedActivity(RealmList linkedActivity) {
        this.linkedActivity = linkedActivity;
    }

    @Override
    public void realmSet$newTag(boolean newTag) {
        this.newTag = newTag;
    }

    @Override
    public void realmSet$onboardingModalCta(String onboardingModalCta) {
        this.onboardingModalCta = onboardingModalCta;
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
    public void realmSet$secondaryColor(String secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    @Override
    public void realmSet$showOnboardingModal(boolean showOnboardingModal) {
        this.showOnboardingModal = showOnboardingModal;
    }

    @Override
    public void realmSet$tertiaryColor(String tertiaryColor) {
        this.tertiaryColor = tertiaryColor;
    }

    @Override
    public void realmSet$titleText(String titleText) {
        this.titleText = titleText;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    /**
     * A non-static inner class mirroring the scalar payload; its fields share names and types with
     * the outer fields they are copied into.
     */
    private class Attributes {

        private String titleText;
        private String dateLabel;
        private String date;

        private int ordinalNumber;

        private String primaryColor;
        private String secondaryColor;
        private String tertiaryColor;

        private boolean didCompleteAnEverydayActivity;
        private boolean showOnboardingModal;
        private boolean newTag;

        private String onboardingModalCta;

        private String dailyMeditationType;
    }

    /**
     * Each TypeIdDTO supplies its entries through getData, which setRelationships converts into a
     * RealmList<TypeId>.
     */
    private class Relationships {

        private TypeIdDTO activityGroup;
        private TypeIdDTO linkedActivity;
        private TypeIdDTO backgroundPattern;

    }

}
