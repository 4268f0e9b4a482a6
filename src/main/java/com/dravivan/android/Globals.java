package com.dravivan.android;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.dravivan.android.api.Token;
import com.dravivan.android.data.AcceptTermsStatus;
import com.dravivan.android.data.Feature;
import com.dravivan.android.data.Journey;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.Session;
import com.dravivan.android.data.StatsContainer;
import com.dravivan.android.data.User;
import com.google.android.gms.analytics.Tracker;

import java.util.Collection;

import javax.crypto.SecretKey;

/**
 * Process-wide state of the first Java version: the screen in front, the application's context and
 * resources, and whether the device has the Play store.
 */
public class Globals {

    /** The activity in front; each base activity sets itself here when it is created. */
    public static Activity iActivity;

    public static Context iApplicationContext;

    public static Resources iResources;

    /** Picks the Play store link over the other market's. */
    public static boolean isGoogleDevice = true;

    /** The signed-in user's token, user and journey; null when signed out. */
    public static Token iToken;

    public static User iUser;

    public static Journey iJourney;

    public static AcceptTermsStatus iTermsStatus;

    /** Locale of the content to fetch; null lets the server choose. */
    public static String iContentLocale;

    /** Set when a purchase or the store may have changed the subscription; the next user refresh checks it. */
    public static boolean iCheckForUserSubscription;

    public static Collection<Feature> features;

    public static int iScreenHeight;

    /** Key of the downloaded audio files. */
    public static SecretKey iSecretKey;

    /** The two analytics trackers; null until the analytics are set up. */
    public static Tracker iTracker;

    public static Tracker iTracker2;

    public static com.snowplowanalytics.snowplow.tracker.Tracker snowplowTracker;

    /** The user's progress, cached by the player and the progress screen; null until loaded. */
    public static StatsContainer iProgress;

    /** The pack a finished session unlocked and the session played last (player). */
    public static Pack iUnlockedSingle;

    public static Session iLastSession;

    /** Endpoints chosen on the debug screen; both false means the build's default. */
    public static boolean useProdEndpoints;

    public static boolean useStagingEndpoints;
}
