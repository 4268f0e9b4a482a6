/*
 * Holds one banner record in two shapes: nested Attributes and Relationships objects as received,
 * and flat fields that the getters and setters expose. setAttributes copies every nested attribute
 * into the matching flat field. setRelationships turns each relationship's data into a
 * List<TypeId> through DatabaseHelper.convertToList. The flat values stay at their defaults until
 * these two methods are called after the nested objects are filled. The getXId helpers then pick
 * the first id from each list, and the nested EverydayHeadspaceBannerDao interface declares the
 * storage operations for the type.
 */
package com.dravivan.android.foundation.models.room;

import io.reactivex.Maybe;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.AttributesInterface;
import com.dravivan.android.foundation.models.RelationshipsInterface;
import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.TypeIdDto;

import java.util.List;


public class EverydayHeadspaceBanner implements AttributesInterface, RelationshipsInterface {
    // DB table names
    public static final String EVERYDAY_HEADSPACE_BANNER_TABLE = "EverydayHeadspaceBanner";
    /**
     * Non-static inner class, so an instance needs an enclosing banner; its fields mirror the flat
     * fields of the same names one for one.
     */
    public class Attributes {
        public String titleText;
        public String dateLabel;
        public String date;
        public String primaryColor;
        public String secondaryColor;
        public String tertiaryColor;
        public boolean didCompleteAnEverydayActivity;
        public boolean showOnboardingModal;

    }
    /**
     * Each relationship is a TypeIdDto whose data setRelationships converts into the List<TypeId>
     * field of the same name.
     */
    public class Relationships {
        public TypeIdDto activityGroup;
        public TypeIdDto linkedActivity;
        public TypeIdDto backgroundPattern;

    }
    public String id;
    public String type;
    public Attributes attributes;
    public Relationships relationships;
    /**
     * These flat copies are filled from attributes by setAttributes; until then they hold null or
     * false.
     */
    public String titleText;
    public String dateLabel;
    public String date;
    public String primaryColor;
    public String secondaryColor;
    public String tertiaryColor;
    public boolean didCompleteAnEverydayActivity;
    public boolean showOnboardingModal;

    public List<TypeId> activityGroup;

    public List<TypeId> linkedActivity;

    public List<TypeId> backgroundPattern;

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

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(final String titleText) {
        this.titleText = titleText;
    }

    public String getDateLabel() {
        return dateLabel;
    }

    public void setDateLabel(final String dateLabel) {
        this.dateLabel = dateLabel;
    }

    public String getDate() {
        return date;
    }

    public void setDate(final String date) {
        this.date = date;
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

    /**
     * Returns the flat field, which reflects attributes only after setAttributes has run.
     */
    public boolean didCompleteAnEverydayActivity() {
        return didCompleteAnEverydayActivity;
    }

    public void setDidCompleteAnEverydayActivity(final boolean didCompleteActivity) {
        this.didCompleteAnEverydayActivity = didCompleteActivity;
    }

    public boolean showOnboardingModal() {
        return showOnboardingModal;
    }

    public void setShowOnboardingModal(final boolean showOnboardingModal) {
        this.showOnboardingModal = showOnboardingModal;
    }

    public List<TypeId> getActivityGroup() {
        return activityGroup;
    }

    /**
     * Returns the id of the first element only, or null when the list is null or empty; for a list
     * of two TypeIds with ids a and b it returns a.
     */
    public String getActivityGroupId() {
        if (activityGroup != null && activityGroup.size() > 0) {
            return activityGroup.get(0).getId();
        }
        return null;
    }

    public void setActivityGroup(final List<TypeId> activityGroup) {
        this.activityGroup = activityGroup;
    }

    public List<TypeId> getLinkedActivity() {
        return linkedActivity;
    }

    /**
     * Same first-element rule as getActivityGroupId, applied to linkedActivity.
     */
    public String getLinkedActivityId() {
        if (linkedActivity != null && linkedActivity.size() > 0) {
            return linkedActivity.get(0).getId();
        }
        return null;
    }

    public void setLinkedActivity(final List<TypeId> linkedActivity) {
        this.linkedActivity = linkedActivity;
    }

    public List<TypeId> getBackgroundPattern() {
        return backgroundPattern;
    }

    public String getBackgroundPatternId() {
        if (backgroundPattern != null && backgroundPattern.size() > 0) {
            return backgroundPattern.get(0).getId();
        }
        return null;
    }

    public void setBackgroundPattern(final List<TypeId> backgroundPattern) {
        this.backgroundPattern = backgroundPattern;
    }

    @Override
    public void setAttributes() {
        // A null attributes leaves every flat field unchanged rather than clearing it, so calling
        // this before attributes is set does nothing.
        if (attributes != null) {
            titleText = attributes.titleText;
            dateLabel = attributes.dateLabel;
            date = attributes.date;
            primaryColor = attributes.primaryColor;
            secondaryColor = attributes.secondaryColor;
            tertiaryColor = attributes.tertiaryColor;
            didCompleteAnEverydayActivity = attributes.didCompleteAnEverydayActivity;
            showOnboardingModal = attributes.showOnboardingModal;
        }
    }

    @Override
    public void setRelationships() {
        if (relationships != null) {
            // Each relationship is converted only when present, so a missing one keeps whatever
            // list the field already held, and a null relationships object changes nothing.
            if (relationships.activityGroup != null) {
                activityGroup = DatabaseHelper.convertToList(relationships.activityGroup.getData());
            }
            if (relationships.linkedActivity != null) {
                linkedActivity = DatabaseHelper.convertToList(relationships.linkedActivity.getData());
            }
            if (relationships.backgroundPattern != null) {
                backgroundPattern = DatabaseHelper.convertToList(relationships.backgroundPattern.getData());
            }
        }
    }


    /**
     * Declares storage operations only; unlike the EosRecommendation DAO, delete takes a whole
     * list, and there is no insertAll or deleteAll.
     */
    public interface EverydayHeadspaceBannerDao {
        Maybe<List<EverydayHeadspaceBanner>> findAll();

        void insert(EverydayHeadspaceBanner banner);

        void delete(List<EverydayHeadspaceBanner> banners);

        Maybe<EverydayHeadspaceBanner> findById(String id);
    }
}
