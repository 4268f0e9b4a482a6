/*
 * Holds one timeline entry as public fields with plain accessors, and declares the DAO operations
 * for the UserTimelineEntry table. The lookups return RxJava Maybe, so a read can emit a value,
 * complete with nothing, or fail, instead of returning null.
 */
package com.dravivan.android.foundation.models.room;

import com.dravivan.android.foundation.models.TypeId;
import io.reactivex.Maybe;
import java.util.Date;
import java.util.List;

/**
 * Row of the UserTimelineEntry table, as its generated DAO writes and reads it.
 */
public class UserTimelineEntry {
    public String id;

    public String type;

    /**
     * Unlike the text formattedDate, this is a java.util.Date, which Room can store only through a
     * registered type converter.
     */
    public Date eventOccurredAt;

    public String viewType;

    public String formattedDate;

    /**
     * Each of the three view lists holds TypeId references, not the referenced rows themselves.
     */
    public List<TypeId> sessionCompletionView;

    public List<TypeId> encouragementView;

    public List<TypeId> videoView;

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

    public Date getEventOccurredAt() {
        return eventOccurredAt;
    }

    public void setEventOccurredAt(Date eventOccurredAt) {
        this.eventOccurredAt = eventOccurredAt;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    public List<TypeId> getSessionCompletionView() {
        return sessionCompletionView;
    }

    public void setSessionCompletionView(List<TypeId> sessionCompletionView) {
        this.sessionCompletionView = sessionCompletionView;
    }

    public List<TypeId> getEncouragementView() {
        return encouragementView;
    }

    public void setEncouragementView(List<TypeId> encouragementView) {
        this.encouragementView = encouragementView;
    }

    public List<TypeId> getVideoView() {
        return videoView;
    }

    public void setVideoView(List<TypeId> videoView) {
        this.videoView = videoView;
    }

    public interface UserTimelineEntryDao {
        void insert(UserTimelineEntry timelineEntry);

        /**
         * Takes the whole list in one call, so a caller can write many entries with a single DAO
         * invocation.
         */
        void insertAll(List<UserTimelineEntry> timelineEntries);

        void delete(UserTimelineEntry timelineEntry);

        /**
         * A Maybe signals success, empty completion or error, so subscribers should handle all
         * three.
         */
        Maybe<List<UserTimelineEntry>> findAll();

        /**
         * Keyed by the entry's id string.
         */
        Maybe<UserTimelineEntry> findById(String timelineEntryId);
    }
}
