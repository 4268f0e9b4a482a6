/*
 * Holds a session id, an integer value, an action, a content type and a timestamp, plus a count of
 * attempts. Unlike the other event classes it does not extend GenericEvent, so none of the
 * SnowplowTracker trackEvent overloads accepts it.
 */
package com.dravivan.android.trackers.events;

import com.dravivan.android.data.Content;

public class ContentIDNeededEvent
{
    private String mAction;
    private String id;
    private int ord;
    private Content.Type contentType;
    private long timestamp;
    /**
     * Starts at 0 for each new object and only rises through incrementAttempts; there is no setter
     * or reset.
     */
    private int attempts = 0;

    public ContentIDNeededEvent(String sessionId, int ord, String action, Content.Type contentType,
                                long timestamp) {
        setValue(ord);
        setAction(action);
        setSessionId(sessionId);
        setTimestamp(timestamp);
        setContentType(contentType);
    }

    /**
     * Returns the id field, which holds the session id passed to the constructor or setSessionId.
     */
    public String getSessionId(){
        return id;
    }

    public void setSessionId(String sessionId){
        id = sessionId;
    }

    /**
     * Returns ord, the value passed to the constructor or setValue.
     */
    public int getValue()
    {
        return ord;
    }

    public void setValue(int value)
    {
        ord = value;
    }

    public String getAction(){
        return mAction;
    }

    public void setAction(String action){
        this.mAction = action;
    }

    public Content.Type getContentType() {
        return contentType;
    }

    public void setContentType(Content.Type contentType) {
        this.contentType = contentType;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void incrementAttempts() {
        this.attempts++;
    }

    public int getAttempts() {
        return attempts;
    }

}
