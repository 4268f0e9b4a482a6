/*
 * Holds a screen name and id, sent by SnowplowTracker as the name and id of a ScreenView event;
 * the no-argument constructor leaves both null until set.
 */
package com.dravivan.android.trackers.events;

public class ScreenViewEvent extends GenericEvent
{
    private String mId;
    private String screenName;

    public ScreenViewEvent(String name, String id)
    {
        setScreenName(name);
        setId(id);
    }

    public ScreenViewEvent() {

    }

    public void setScreenName(String screenName)
    {
        this.screenName = screenName;
    }

    public String getScreenName() { return screenName; }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }
}
