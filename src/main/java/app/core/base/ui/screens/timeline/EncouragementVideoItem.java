package app.core.base.ui.screens.timeline;

import java.util.Date;

/**
 * A video the user unlocked, on the v2 journey timeline.
 */
public class EncouragementVideoItem extends BaseTimelineModel {

    public EncouragementVideoItem(String id, String title, String formattedDate, Date dateCompletion) {
        super(id, title, formattedDate, dateCompletion);
    }
}
