/*
 * Holds one Sleepcast row as public fields with plain accessors, and declares a DAO contract
 * covering single and bulk insert, deletion by object or by id, and lookups returning RxJava Maybe
 * values. Numeric ids and the duration are boxed Long, so each can be null. The four flags are
 * primitive booleans, which are false on a new object.
 */
package com.dravivan.android.foundation.models.room;

import io.reactivex.Maybe;
import java.util.List;

/**
 * Row of the Sleepcast table, as its generated DAO writes and reads it.
 */
public class Sleepcast {
    public String id;

    public String type;

    /**
     * A boxed Long that can be null. Unboxing it into a long, for example through getContentId in
     * arithmetic, throws NullPointerException when unset.
     */
    public Long contentId;

    public String name;

    public String description;

    public String subtitle;

    /**
     * Also a nullable Long. Nothing here fixes a unit or a range.
     */
    public Long duration;

    /**
     * lastViewed, comingSoon, locked and enabled are primitives and cannot be null, so an unset
     * flag reads as false.
     */
    public boolean lastViewed;

    public boolean comingSoon;

    public boolean locked;

    public boolean enabled;

    /**
     * The primary, secondary, tile background and player background media ids are nullable Longs,
     * unlike the String media ids in Topic.
     */
    public Long primaryMediaId;

    public Long secondaryMediaId;

    /**
     * Another nullable Long, kept apart from contentId.
     */
    public Long episodeId;

    public Long tileBackgroundMediaId;

    public Long playerBackgroundMediaId;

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

    /**
     * Returns the boxed value as is. Callers that need a primitive must check it for null first.
     */
    public Long getContentId() {
        return contentId;
    }

    public void setContentId(Long contentId) {
        this.contentId = contentId;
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

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public boolean isLastViewed() {
        return lastViewed;
    }

    public void setLastViewed(boolean lastViewed) {
        this.lastViewed = lastViewed;
    }

    public boolean isComingSoon() {
        return comingSoon;
    }

    public void setComingSoon(boolean comingSoon) {
        this.comingSoon = comingSoon;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Long getPrimaryMediaId() {
        return primaryMediaId;
    }

    public void setPrimaryMediaId(Long primaryMediaId) {
        this.primaryMediaId = primaryMediaId;
    }

    public Long getSecondaryMediaId() {
        return secondaryMediaId;
    }

    public void setSecondaryMediaId(Long secondaryMediaId) {
        this.secondaryMediaId = secondaryMediaId;
    }

    public Long getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(Long episodeId) {
        this.episodeId = episodeId;
    }

    public Long getTileBackgroundMediaId() {
        return tileBackgroundMediaId;
    }

    public void setTileBackgroundMediaId(Long tileBackgroundMediaId) {
        this.tileBackgroundMediaId = tileBackgroundMediaId;
    }

    public Long getPlayerBackgroundMediaId() {
        return playerBackgroundMediaId;
    }

    public void setPlayerBackgroundMediaId(Long playerBackgroundMediaId) {
        this.playerBackgroundMediaId = playerBackgroundMediaId;
    }

    /**
     * The lookups return Maybe, so a missing row is seen as completion without a value, not as
     * null.
     */
    public interface SleepcastDao {
        void insert(Sleepcast sleepcast);

        /**
         * Accepts a whole list in one call, alongside the single-row insert above.
         */
        void insertAll(List<Sleepcast> all);

        void delete(Sleepcast sleepcast);

        /**
         * Deletion by key takes a String, while the numeric ids on this class are Long.
         */
        void deleteById(String episodeId);

        /**
         * Takes a String key and yields at most one Sleepcast.
         */
        Maybe<Sleepcast> findById(String contentId);

        Maybe<List<Sleepcast>> findAll();
    }
}
