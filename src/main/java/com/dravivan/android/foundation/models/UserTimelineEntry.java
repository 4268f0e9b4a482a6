/*
 * Represents one entry in a user's timeline as a Realm object. It holds when the event happened, a
 * view type string, a preformatted date and references to three kinds of view objects.
 * setAttributes and setRelationships copy the nested payload blocks into flat fields. Each of the
 * three view getters then takes the first stored reference of its kind and loads that view by id
 * through a DatabaseHelper.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.UserTimelineEntryRealmInterface;

import java.util.Date;

public class UserTimelineEntry extends RealmObject implements AttributesInterface, RelationshipsInterface, UserTimelineEntryRealmInterface {

    // view types
    public static final String VIDEO_VIEW_TYPE = "VIDEO";
    public static final String ENCOURAGEMENT_VIEW_TYPE = "ENCOURAGEMENT";
    public static final String SESSION_COMPLETION_VIEW_TYPE = "SESSION_COMPLETION";
    public static final String SESSION_COMPLETION_SAVED_VIEW_TYPE = "SAVED_QUOTE";

    private String id;
    private String type;
    private Attributes attributes;
    private Relationships relationships;

    private Date eventOccurredAt;
    private String viewType;
    /**
     * Stored as delivered and kept apart from eventOccurredAt; nothing here derives one from the
     * other.
     */
    private String formattedDate;
    /**
     * Each of the three lists holds TypeId references into its own view table and is only read at
     * index 0.
     */
    private RealmList<TypeId> sessionCompletionView;
    private RealmList<TypeId> encouragementView;
    private RealmList<TypeId> videoView;

    public UserTimelineEntry() {
        // Empty constructor for realm.
    }

    @Override
    public void setAttributes() {
        if (attributes != null) {
            realmSet$eventOccurredAt(attributes.eventOccurredAt);
            realmSet$viewType(attributes.viewType);
            realmSet$formattedDate(attributes.formattedDate);
        }
    }

    /**
     * Handles each relationship on its own: only lists whose block is present are replaced. An
     * entry can carry any mix of the three references, and absent ones keep their previous value.
     */
    @Override
    public void setRelationships() {
        if (relationships != null) {
            if (relationships.sessionCompletionView != null) {
                realmSet$sessionCompletionView(DatabaseHelper.convertToRealmList(relationships.sessionCompletionView.getData()));
            }
            if (relationships.encouragementView != null) {
                realmSet$encouragementView(DatabaseHelper.convertToRealmList(relationships.encouragementView.getData()));
            }
            if (relationships.videoView != null) {
                realmSet$videoView(DatabaseHelper.convertToRealmList(relationships.videoView.getData()));
            }
        }
    }

    public Date getEventOccurredAt() {
        return realmGet$eventOccurredAt();
    }

    public String getViewType() {
        return realmGet$viewType();
    }

    public String getFormattedDate() {
        return realmGet$formattedDate();
    }

    public String getId() {
        return realmGet$id();
    }

    /**
     * Returns null when no session completion reference is stored or the list is empty. Otherwise
     * it looks up the first reference's id in the SessionCompletionTimelineEntryView table through
     * getFromDbByIdSafe. The cast to TypeId is needed because realmGet$ hands back a raw
     * RealmList, and later references in the list are ignored.
     */
    public SessionCompletionTimelineEntryView getSessionCompletionTimelineEntryView(DatabaseHelper dbHelper) {
        if (realmGet$sessionCompletionView() != null && realmGet$sessionCompletionView().size() > 0) {
            return dbHelper.getFromDbByIdSafe(SessionCompletionTimelineEntryView.class, ((TypeId) realmGet$sessionCompletionView().get(0)).getId());
        }
        return null;
    }

    /**
     * Same lookup as for session completion views, applied to the encouragement list and its
     * table.
     */
    public EncouragementTimelineEntryView getEncouragementTimelineEntryView(DatabaseHelper dbHelper) {
        if (realmGet$encouragementView() != null && realmGet$encouragementView().size() > 0) {
            return dbHelper.getFromDbByIdSafe(EncouragementTimelineEntryView.class, ((TypeId) realmGet$encouragementView().get(0)).getId());
        }

        return null;
    }

    /**
     * Same lookup again for the video list; the three getters each read their own list, so one
     * entry can return more than one view.
     */
    public VideoTimelineEntryView getVideoTimelineEntryView(DatabaseHelper dbHelper) {
        if (realmGet$videoView() != null && realmGet$videoView().size() > 0) {
            return dbHelper.getFromDbByIdSafe(VideoTimelineEntryView.class, ((TypeId) realmGet$videoView().get(0)).getId());
        }

        return null;
    }

    @Override
    public RealmList realmGet$encouragementView() {
        return encouragementView;
    }

    @Override
    public Date realmGet$eventOccurredAt() {
        return eventOccurredAt;
    }

    @Override
    public String realmGet$formattedDate() {
        return formattedDate;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$sessionCompletionView() {
        return sessionCompletionView;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public RealmList realmGet$videoView() {
        return videoView;
    }

    @Override
    public String realmGet$viewType() {
        return viewType;
    }

    @Override
    public void realmSet$encouragementView(RealmList encouragementView) {
        this.encouragementView = encouragementView;
    }

    @Override
    public void realmSet$eventOccurredAt(Date eventOccurredAt) {
        this.eventOccurredAt = eventOccurredAt;
    }

    @Override
    public void realmSet$formattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$sessionCompletionView(RealmList sessionCompletionView) {
        this.sessionCompletionView = sessionCompletionView;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$videoView(RealmList videoView) {
        this.videoView = videoView;
    }

    @Override
    public void realmSet$viewType(String viewType) {
        this.viewType = viewType;
    }

    private class Attributes {

        private Date eventOccurredAt;
        private String viewType;
        private String formattedDate;
    }

    /**
     * Each field wraps the reference data for one view kind; setRelationships passes its getData()
     * result to DatabaseHelper to build the stored list.
     */
    private class Relationships {

        private TypeIdDTO sessionCompletionView;
        private TypeIdDTO encouragementView;
        private TypeIdDTO videoView;
    }

}
