/*
 * Carries a content interaction for SnowplowTracker: a fixed "content" category, an action, and an
 * optional content id, video URL and timestamp, each sent only when non-null or non-zero.
 */
package com.dravivan.android.trackers.events;

public class ContentEvent extends GenericEvent
{
    /**
     * No setter exists, so every ContentEvent reports "content".
     */
    private String category = "content";
    private String mAction;
    private String mContentId;
    private String mVideoUrl;
    /**
     * Stays 0 unless setTimestamp is called, and 0 makes SnowplowTracker send no device timestamp.
     */
    private long mTimestamp;

    public ContentEvent(String action, String label)
    {
        setAction(action);
        setContentId(label);
    }

    public ContentEvent(String action, String label, String property)
    {
        setAction(action);
        setVideoUrl(property);
        // Skipping a null label leaves mContentId at its null default, the same result as setting
        // it.
        if (label != null) {
            setContentId(label);
        }
    }

    public void setAction(String action)
    {
        mAction = action;
    }

    public String getAction()
    {
        return mAction;
    }

    public void setContentId(String label)
    {
        this.mContentId = label;
    }

    public String getContentId()
    {
        return mContentId;
    }

    public String getCategory() {
        return category;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }

    public void setVideoUrl(String property)
    {
        this.mVideoUrl = property;
    }

    public String getVideoUrl()
    {
        return mVideoUrl;
    }
}
