/*
 * Holds one header card record: identifying strings, several display texts, three colours kept as
 * strings, an int ordering value, a float progress value and four lists of TypeId references. Each
 * field can be reached directly or through a getter and setter pair. The nested DAO interface
 * offers only insert. The DAO implementation binds these fields to a 17-column insert statement
 * and can rebuild them from a cursor. On the way in and out it turns each TypeId list into one
 * string column and back through TypeIdTypeConverter.
 */
package com.dravivan.android.foundation.models.room;

import com.dravivan.android.foundation.models.TypeId;
import java.util.List;

/**
 * Row of the HeaderCard table, as its generated DAO writes and reads it.
 */
public class HeaderCard {
    public String id;

    public String type;

    /**
     * Float, but the DAO binds it with bindDouble and reads it with getFloat, so it widens to
     * double on write and narrows back on read. No range is enforced here.
     */
    public float progressBarPercentage;

    public String headerCardType;

    public String titleText;

    public String titleHat;

    public String subText;

    public String shortCopy;

    public String longCopy;

    /**
     * An int that the DAO binds as a long and reads back with getInt.
     */
    public int ordinalNumber;

    /**
     * Colours are plain strings, and no format is checked anywhere in this class.
     */
    public String primaryColor;

    public String secondaryColor;

    public String tertiaryColor;

    /**
     * Each of the four TypeId lists is stored by the DAO as a single text column after conversion.
     * If the converter returns null for a list, the column is written as NULL.
     */
    public List<TypeId> linkedActivity;

    public List<TypeId> activityGroup;

    public List<TypeId> userActivityGroup;

    public List<TypeId> patternMedia;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getProgressBarPercentage() {
        return progressBarPercentage;
    }

    public void setProgressBarPercentage(float progressBarPercentage) {
        this.progressBarPercentage = progressBarPercentage;
    }

    public String getHeaderCardType() {
        return headerCardType;
    }

    public void setHeaderCardType(String headerCardType) {
        this.headerCardType = headerCardType;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getTitleHat() {
        return titleHat;
    }

    public void setTitleHat(String titleHat) {
        this.titleHat = titleHat;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public String getShortCopy() {
        return shortCopy;
    }

    public void setShortCopy(String shortCopy) {
        this.shortCopy = shortCopy;
    }

    public String getLongCopy() {
        return longCopy;
    }

    public void setLongCopy(String longCopy) {
        this.longCopy = longCopy;
    }

    public int getOrdinalNumber() {
        return ordinalNumber;
    }

    public void setOrdinalNumber(int ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    public String getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(String secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public String getTertiaryColor() {
        return tertiaryColor;
    }

    public void setTertiaryColor(String tertiaryColor) {
        this.tertiaryColor = tertiaryColor;
    }

    public List<TypeId> getLinkedActivity() {
        return linkedActivity;
    }

    /**
     * Like the other list setters, keeps the reference passed in rather than a copy, so the caller
     * and this record share the list.
     */
    public void setLinkedActivity(List<TypeId> linkedActivity) {
        this.linkedActivity = linkedActivity;
    }

    public List<TypeId> getActivityGroup() {
        return activityGroup;
    }

    public void setActivityGroup(List<TypeId> activityGroup) {
        this.activityGroup = activityGroup;
    }

    public List<TypeId> getUserActivityGroup() {
        return userActivityGroup;
    }

    public void setUserActivityGroup(List<TypeId> userActivityGroup) {
        this.userActivityGroup = userActivityGroup;
    }

    public List<TypeId> getPatternMedia() {
        return patternMedia;
    }

    public void setPatternMedia(List<TypeId> patternMedia) {
        this.patternMedia = patternMedia;
    }

    /**
     * The only operation is insert. The implementation writes it as INSERT OR REPLACE, so a new
     * card replaces any existing row it conflicts with on a unique key instead of failing.
     */
    public interface HeaderCardDao {
        void insert(HeaderCard headerCard);
    }
}
