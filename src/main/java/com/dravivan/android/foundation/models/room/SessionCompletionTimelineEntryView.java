/*
 * Holds one SessionCompletionTimelineEntryView row as public fields with plain accessors, and
 * declares a DAO contract that only inserts. Display text, colors and the related activity id are
 * plain strings. The favorite flag is a primitive boolean. The two media fields are TypeId lists
 * that the DAO implementation converts to and from single columns.
 */
package com.dravivan.android.foundation.models.room;

import com.dravivan.android.foundation.models.TypeId;
import java.util.List;

/**
 * Row of the SessionCompletionTimelineEntryView table, as its generated DAO writes and reads it.
 */
public class SessionCompletionTimelineEntryView {
    public String id;

    public String type;

    public String title;

    public String description;

    /**
     * Colors are stored as strings exactly as given. Nothing here parses or checks them.
     */
    public String primaryColor;

    public String secondaryColor;

    public String tertiaryColor;

    public String quote;

    public String groupCollectionCategory;

    /**
     * Stored directly as a string column, unlike OrderedActivity, which derives its activity id
     * from a TypeId list.
     */
    public String activityId;

    /**
     * A primitive, so a new object starts as false. The DAO stores it as 1 or 0.
     */
    public boolean isFavorite;

    /**
     * Each of the two media lists becomes one converted string column, and either can be null.
     */
    public List<TypeId> patternMedia;

    public List<TypeId> iconMedia;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public String getGroupCollectionCategory() {
        return groupCollectionCategory;
    }

    public void setGroupCollectionCategory(String groupCollectionCategory) {
        this.groupCollectionCategory = groupCollectionCategory;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * The accessors are named isFavorite and setFavorite even though the field itself is also
     * called isFavorite.
     */
    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public List<TypeId> getPatternMedia() {
        return patternMedia;
    }

    public void setPatternMedia(List<TypeId> patternMedia) {
        this.patternMedia = patternMedia;
    }

    public List<TypeId> getIconMedia() {
        return iconMedia;
    }

    public void setIconMedia(List<TypeId> iconMedia) {
        this.iconMedia = iconMedia;
    }

    /**
     * Declares insert only. No lookup is offered through this interface.
     */
    public interface SessionCompletionTimelineEntryViewDao {
        void insert(SessionCompletionTimelineEntryView sessionCompletionTimelineEntryView);
    }
}
