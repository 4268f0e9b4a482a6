/*
 * Mutable holder for one level of a leveled session: an id, a title, a subtitle, the list of
 * sessions in it and a progress status string.
 */
package com.dravivan.android.foundation.models.room.contentinfo.contentinfoleveledsessionmodule;

import java.util.List;

public class Level {

    /**
     * Values meant for the status field; setStatus does not check that a given string is one of
     * these three.
     */
    public static final String NOT_STARTED = "NOT_STARTED";
    public static final String IN_PROGRESS = "IN_PROGRESS";
    public static final String COMPLETE = "COMPLETE";

    public String levelId;
    public String levelTitle;
    public String levelSubtitle;
    public List<SessionData> sessionData;
    /**
     * A new Level starts as NOT_STARTED until setStatus changes it.
     */
    public String status = NOT_STARTED;

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getLevelTitle() {
        return levelTitle;
    }

    public void setLevelTitle(String levelTitle) {
        this.levelTitle = levelTitle;
    }

    public String getLevelSubtitle() {
        return levelSubtitle;
    }

    public void setLevelSubtitle(String levelSubtitle) {
        this.levelSubtitle = levelSubtitle;
    }

    public List<SessionData> getSessionData() {
        return sessionData;
    }

    public void setSessionData(List<SessionData> sessionData) {
        this.sessionData = sessionData;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
