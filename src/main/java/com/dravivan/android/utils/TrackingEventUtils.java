/*
 * Saves a tracking event to the database for a session, tagged with the content id that
 * SessionsUtils stored for it; nothing is saved when the session is null or has no stored content
 * id.
 */
package com.dravivan.android.utils;

import com.dravivan.android.data.Session;
import com.dravivan.android.data.TrackingEvent;
import com.dravivan.android.db.DatabaseManager;

public class TrackingEventUtils
{
    public static void newEvent(com.dravivan.android.data.TrackingEvent.Type pType,
            com.dravivan.android.data.TrackingEvent.Event pEvent,
            Session session,
            float value)
    {
        if (session != null)
        {
            String contentId = SessionsUtils.getContentId(session.getSessionId());
            if (contentId != null)
            {
                TrackingEvent event = new TrackingEvent(pType, pEvent, session.getSessionId(), contentId, value);
                DatabaseManager.getInstance().save(event);
            }
        }
    }
}
