/*
 * Holds one next-session banner record as plain public fields with matching getters and setters,
 * and declares an insert-only DAO contract for it. The DAO in this package reads and writes the
 * fields directly rather than through the accessors. Each field name must therefore stay in step
 * with the column it maps to there, for example dayLabel to day_label. Five TypeId lists are kept
 * as objects here and become single text columns through a type converter on the way to and from
 * the table.
 */
package com.dravivan.android.foundation.models.room;

import com.dravivan.android.foundation.models.TypeId;
import java.util.List;

/**
 * Row of the NextSessionBanner table, as its generated DAO writes and reads it.
 */
public class NextSessionBanner {
    /**
     * Bound by the insert and matched by the delete; when null, SQL NULL is bound instead.
     */
    public String id;

    public String type;

    public String dayLabel;

    /**
     * Stored as a REAL: widened to double on write and read back with getFloat, so 0.5f
     * round-trips as 0.5f. No range is enforced here.
     */
    public float progressBarPercentage;

    public String titleText;

    public String primaryColor;

    public String secondaryColor;

    public String tertiaryColor;

    /**
     * Written as 1 or 0; on read, any nonzero integer counts as true.
     */
    public boolean current;

    /**
     * Follows the same 1 or 0 storage rule as current.
     */
    public boolean stale;

    /**
     * The DAO stores whatever text TypeIdTypeConverter produces for this list, or NULL when the
     * converter returns null.
     */
    public List<TypeId> linkedActivity;

    public List<TypeId> followsActivity;

    public List<TypeId> activityGroup;

    public List<TypeId> patternMedia;

    public List<TypeId> userActivityGroup;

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

    public String getDayLabel() {
        return dayLabel;
    }

    public void setDayLabel(String dayLabel) {
        this.dayLabel = dayLabel;
    }

    public float getProgressBarPercentage() {
        return progressBarPercentage;
    }

    public void setProgressBarPercentage(float progressBarPercentage) {
        this.progressBarPercentage = progressBarPercentage;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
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

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public boolean isStale() {
        return stale;
    }

    public void setStale(boolean stale) {
        this.stale = stale;
    }

    public List<TypeId> getLinkedActivity() {
        return linkedActivity;
    }

    public void setLinkedActivity(List<TypeId> linkedActivity) {
        this.linkedActivity = linkedActivity;
    }

    public List<TypeId> getFollowsActivity() {
        return followsActivity;
    }

    public void setFollowsActivity(List<TypeId> followsActivity) {
        this.followsActivity = followsActivity;
    }

    public List<TypeId> getActivityGroup() {
        return activityGroup;
    }

    public void setActivityGroup(List<TypeId> activityGroup) {
        this.activityGroup = activityGroup;
    }

    public List<TypeId> getPatternMedia() {
        return patternMedia;
    }

    public void setPatternMedia(List<TypeId> patternMedia) {
        this.patternMedia = patternMedia;
    }

    public List<TypeId> getUserActivityGroup() {
        return userActivityGroup;
    }

    public void setUserActivityGroup(List<TypeId> userActivityGroup) {
        this.userActivityGroup = userActivityGroup;
    }

    /**
     * Only insert is declared, so callers of this contract can write banners but cannot read them
     * back.
     */
    public interface NextSessionBannerDao {
        void insert(NextSessionBanner nextSessionBanner);
    }
}
