/*
 * Holds one Topic row as public fields with plain accessors, and declares a DAO contract for
 * inserting, deleting a list or every topic, and looking topics up by id, location or ordinal
 * number. Colors and media ids are plain strings. The ordinal number is a primitive int, so it is
 * 0 when unset. Every lookup returns an RxJava Maybe, so an absent match shows up as completion
 * with no value.
 */
package com.dravivan.android.foundation.models.room;

import io.reactivex.Maybe;
import java.util.List;

/**
 * Row of the Topic table, as its generated DAO writes and reads it.
 */
public class Topic {
    public String id;

    public String type;

    public String name;

    public String description;

    /**
     * The background, foreground and accent colors are stored as strings exactly as given. Nothing
     * here parses them.
     */
    public String backgroundColor;

    public String foregroundColor;

    public String accentColor;

    /**
     * The selector figure, header pattern and selector pattern media ids are Strings here, while
     * Sleepcast keeps its media ids as Long.
     */
    public String selectorFigureMediaId;

    public String headerPatternMediaId;

    public String selectorPatternMediaId;

    /**
     * findByLocation matches on this value and can return several topics.
     */
    public String location;

    /**
     * findByOrdinalNumber matches on this value and yields at most one topic.
     */
    public int ordinalNumber;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(String foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    public String getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(String accentColor) {
        this.accentColor = accentColor;
    }

    public String getSelectorFigureMediaId() {
        return selectorFigureMediaId;
    }

    public void setSelectorFigureMediaId(String selectorFigureMediaId) {
        this.selectorFigureMediaId = selectorFigureMediaId;
    }

    public String getHeaderPatternMediaId() {
        return headerPatternMediaId;
    }

    public void setHeaderPatternMediaId(String headerPatternMediaId) {
        this.headerPatternMediaId = headerPatternMediaId;
    }

    public String getSelectorPatternMediaId() {
        return selectorPatternMediaId;
    }

    public void setSelectorPatternMediaId(String selectorPatternMediaId) {
        this.selectorPatternMediaId = selectorPatternMediaId;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getOrdinalNumber() {
        return ordinalNumber;
    }

    public void setOrdinalNumber(int ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    public interface TopicDao {
        void insert(Topic topic);

        /**
         * Takes a list, so several topics can be removed in one call.
         */
        void delete(List<Topic> topics);

        /**
         * Takes no argument and is meant to clear every topic at once.
         */
        void deleteAllTopics();

        Maybe<List<Topic>> findAll();

        Maybe<Topic> findById(String id);

        /**
         * Returns a list because several topics may share a location.
         */
        Maybe<List<Topic>> findByLocation(String location);

        /**
         * Returns a single Topic even if more than one row shares the same ordinal number.
         */
        Maybe<Topic> findByOrdinalNumber(int ordinalNumber);
    }
}
