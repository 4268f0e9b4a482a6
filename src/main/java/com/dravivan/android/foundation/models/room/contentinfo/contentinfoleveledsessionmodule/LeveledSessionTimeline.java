/*
 * Models a leveled session timeline (an id, an activity group id, a content id and a list of
 * levels) together with the DAO contract for storing and finding it. The DAO implementation keeps
 * the whole levels list in one text column of the table named below.
 */
package com.dravivan.android.foundation.models.room.contentinfo.contentinfoleveledsessionmodule;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

public class LeveledSessionTimeline {

    public static final String LEVELED_SESSION_TIMELINE_TABLE = "LeveledSessionTimeline";

    public String id;
    public String activityGroupId;
    public String contentId;
    public List<Level> levels;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivityGroupId() {
        return activityGroupId;
    }

    public void setActivityGroupId(String activityGroupId) {
        this.activityGroupId = activityGroupId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public List<Level> getLevels() {
        return levels;
    }

    public void setLevels(List<Level> levels) {
        this.levels = levels;
    }

    /**
     * findById gives a one-shot Maybe, the other two finders give Flowables that re-query when the
     * table changes, and insert overwrites a clashing row.
     */
    public interface LeveledSessionTimelineDao {

        Maybe<LeveledSessionTimeline> findById(String id);

        Flowable<LeveledSessionTimeline> findByActivityGroupId(String activityGroupId);

        Flowable<LeveledSessionTimeline> findByContentId(String contentId);

        void insert(LeveledSessionTimeline leveledSessionTimeline);

        void delete(List<LeveledSessionTimeline> leveledSessionTimelines);

    }
}
