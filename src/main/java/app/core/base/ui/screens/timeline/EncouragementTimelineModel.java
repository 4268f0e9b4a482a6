package app.core.base.ui.screens.timeline;

import java.util.Date;

/**
 * An encouragement the user reached, on the v2 journey timeline.
 */
public class EncouragementTimelineModel extends BaseTimelineModel {

    public EncouragementTimelineModel(String id, String title, String formattedDate, Date dateCompletion) {
        super(id, title, formattedDate, dateCompletion);
    }
}
