package app.core.base.ui.screens.timeline;

import java.util.Date;

/**
 * A completed session, on the v2 journey timeline.
 */
public class SessionCompletionTimelineItem extends BaseTimelineModel {

    public SessionCompletionTimelineItem(String id, String title, String formattedDate, Date dateCompletion) {
        super(id, title, formattedDate, dateCompletion);
    }
}
