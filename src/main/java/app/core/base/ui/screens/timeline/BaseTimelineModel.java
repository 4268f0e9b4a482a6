package app.core.base.ui.screens.timeline;

import java.util.Date;

/**
 * One entry of the v2 journey timeline: its id, title, the date shown and the completion date.
 */
public abstract class BaseTimelineModel {
    public final String id;
    public final String title;
    public final String formattedDate;
    public final Date dateCompletion;

    protected BaseTimelineModel(String id, String title, String formattedDate, Date dateCompletion) {
        this.id = id;
        this.title = title;
        this.formattedDate = formattedDate;
        this.dateCompletion = dateCompletion;
    }
}
