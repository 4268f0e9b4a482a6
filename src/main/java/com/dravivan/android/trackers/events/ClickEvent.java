/*
 * Holds the fields of a click for SnowplowTracker, which sends category and action, the screen id
 * as label and the screen name as property.
 */
package com.dravivan.android.trackers.events;

public class ClickEvent extends GenericEvent
{
    /**
     * These defaults hold unless a setter or the three-argument constructor replaces them; passing
     * null there stores null.
     */
    private String mCategory = "button"; //default to button
    private String mAction = "clicked"; //default to clicked
    private String mScreenId;
    private String mScreenName;

    public ClickEvent(String name, String id, String category)
    {
        setScreenId(id);
        setScreenName(name);
        setCategory(category);
    }

    /**
     * Leaves the default category and action in place.
     */
    public ClickEvent(String name, String id)
    {
        setScreenId(id);
        setScreenName(name);
    }

    public ClickEvent() {

    }

    public void setCategory(String category)
    {
        mCategory = category;
    }

    public String getCategory()
    {
        return mCategory;
    }

    public void setAction(String action)
    {
        mAction = action;
    }

    public String getAction()
    {
        return mAction;
    }

    public void setScreenId(String label)
    {
        this.mScreenId = label;
    }

    public String getScreenId()
    {
        return mScreenId;
    }

    public void setScreenName(String property)
    {
        this.mScreenName = property;
    }

    public String getScreenName()
    {
        return mScreenName;
    }
}
