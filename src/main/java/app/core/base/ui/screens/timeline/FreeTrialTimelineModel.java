package app.core.base.ui.screens.timeline;

import java.util.Date;

/**
 * The free-trial call to action of a free user's timeline, on the v2 journey timeline.
 */
public class FreeTrialTimelineModel extends BaseTimelineModel {

    public FreeTrialTimelineModel(String id, String title, String formattedDate, Date dateCompletion) {
        super(id, title, formattedDate, dateCompletion);
    }
}
