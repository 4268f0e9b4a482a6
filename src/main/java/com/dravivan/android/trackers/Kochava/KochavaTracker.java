/*
 * Sends sign-up, sign-in, first-meditation and subscription events to Kochava through one shared
 * Feature instance. Each public track method checks enableKochava, puts its fields into a
 * JSONObject under keys taken from KochavaUtil, and hands it to trackEvent. trackEvent first calls
 * initTracker, so a non-null context can create the Feature on first use, then sends the event
 * name with the JSON text. Exceptions raised while building or sending an event are caught and
 * logged inside each track method.
 */
package com.dravivan.android.trackers.Kochava;

import android.content.Context;
import android.util.Log;

import com.dravivan.android.utils.PreferenceUtils;
import com.kochava.android.tracker.Feature;

import java.util.HashMap;

import org.json.JSONObject;

public class KochavaTracker
{
    private static final String TAG = "KochavaTracker";

    private static KochavaTracker mInstance;

    /**
     * When false, initTracker creates nothing and every track method skips sending, but
     * trackFirstMeditation still records the first meditation as done.
     */
    public static boolean enableKochava = true;

    protected KochavaTracker()
    {
    }

    public static KochavaTracker getInstance()
    {
        if (mInstance == null)
            mInstance = new KochavaTracker();

        return mInstance;
    }
    /**
     * Static, so it is shared by every KochavaTracker object; it stays null until initTracker
     * succeeds and is never replaced once set.
     */
    private static Feature kTracker;

    /**
     * A null context or a constructor that throws leaves kTracker null, so the next call that has
     * a context tries again.
     */
    public void initTracker(Context context){
        if (enableKochava && kTracker == null && context != null)
        {
            try
            {
                kTracker = new Feature(context, "YOUR_KOCHAVA_APP_GUID");
            }
            catch (Exception e)
            {
                Log.e(TAG, "INIT FAILED", e);
            }
        }
    }

    public void trackSignup(Context context, String id, String type)
    {
        if (enableKochava)
        {
            JSONObject data = new JSONObject();

            try
            {
                // The keys come from KochavaUtil.toString, so with id "42" and type EMAIL_TYPE the
                // payload holds user_id "42" and type "Email".
                data.put(KochavaUtil.USER_ID.toString(), id);
                data.put(KochavaUtil.TYPE.toString(), type);


                trackEvent(context, KochavaUtil.SIGN_UP.toString(), data);
            }
            catch (Exception e)
            {
                Log.e(TAG, "Track SIGN_UP failed", e);
            }
        }
    }

    public void trackSignin(Context context, String id, String type)
    {
        if (enableKochava)
        {
            JSONObject data = new JSONObject();

            try
            {
                data.put(KochavaUtil.USER_ID.toString(), id);
                data.put(KochavaUtil.TYPE.toString(), type);


                trackEvent(context, KochavaUtil.SIGN_IN.toString(), data);
            }
            catch (Exception e)
            {
                Log.e(TAG, "Track SIGN_IN failed", e);
            }
        }
    }

    public void trackFirstMeditation(String id)
    {
        if (enableKochava)
        {
            // The preference limits this event to one send: it is checked before sending and set
            // at the end of every call.
            if (!PreferenceUtils.hasCompletedFirstMeditation())
            {
                JSONObject data = new JSONObject();

                try
                {
                    data.put(KochavaUtil.USER_ID.toString(), id);

                    // Null context: the tracker is not initialised here, only an existing one is used
                    trackEvent(null, KochavaUtil.FIRST_MEDITATION.toString(), data);
                }
                catch (Exception e)
                {
                    Log.e(TAG, "track FIRST_MEDITATION failed", e);
                }
            }
        }

        // Set outside both the enabled check and the try block, so the flag is recorded even when
        // Kochava is off or sending threw, and no later call sends this event.
        PreferenceUtils.setCompletedFirstMeditation();
    }

    public void trackSubscription(Context context, String id, HashMap<String, String> sku)
    {
        if (enableKochava)
        {
            JSONObject data = new JSONObject();

            try
            {
                data.put(KochavaUtil.USER_ID.toString(), id);
                // A key missing from sku gives null, and JSONObject.put with a null value stores
                // nothing, so that field is left out; a null sku throws inside the try and is
                // logged.
                data.put(KochavaUtil.NAME.toString(), sku.get("skuId"));
                data.put(KochavaUtil.VOUCHERLENGTH.toString(), sku.get("subscriptionPeriod"));
                data.put(KochavaUtil.CURRENCY.toString(), sku.get("currencyType"));
                data.put(KochavaUtil.REVENUE.toString(), sku.get("price"));

                trackEvent(context, KochavaUtil.SUBSCRIBE.toString(), data);
            }
            catch (Exception e)
            {
                Log.e(TAG, "Track Subscription failed", e);
            }
        }
    }

    private void trackEvent(Context context, String event, JSONObject data)
    {
        // With a non-null context this can create the Feature on the first track call; with a null
        // context only an already created Feature can send.
        initTracker(context);
        String jsonString = data.toString();
        // Exceptions thrown here are not caught locally; the catch block of each calling track
        // method logs them.
        kTracker.event(event, jsonString);
    }
}
