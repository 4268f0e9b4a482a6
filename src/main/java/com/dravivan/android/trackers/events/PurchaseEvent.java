/*
 * Carries a purchase action and a voucher code for SnowplowTracker, which sends them as the action
 * and label of a structured event.
 */
package com.dravivan.android.trackers.events;

public class PurchaseEvent extends GenericEvent
{
    /**
     * Only setCategory changes this; the constructor keeps "purchase".
     */
    private String mCategory = "purchase"; //default to purchase
    private String mAction;

    private String mVoucherCode;

    /**
     *
     * @param action purchase action
     * @param label voucher code
     */
    public PurchaseEvent(String action, String label)
    {
        setAction(action);
        setVoucherCode(label);
    }

    public void setAction(String action)
    {
        mAction = action;
    }

    public String getAction()
    {
        return mAction;
    }

    public void setVoucherCode(String label)
    {
        this.mVoucherCode = label;
    }

    public String getVoucherCode()
    {
        return mVoucherCode;
    }

    public void setCategory(String category)
    {
        mCategory = category;
    }

    public String getCategory()
    {
        return mCategory;
    }
}
