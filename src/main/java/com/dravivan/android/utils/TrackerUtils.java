/*
 * Collects analytics name constants and static helpers that fan each tracking call out to up to
 * two Google Analytics trackers held in Globals, to Localytics, and to a Snowplow tracker. Screen
 * views go through send, which builds an app-view hit for each non-null tracker, stamps the user
 * id and tracking type, and tags Localytics unless isAllowed filters the name out. The
 * string-based trackEvent does the same for event hits, with optional pack and session dimensions,
 * while the typed trackEvent overloads pass straight through to SnowplowTracker. A second group
 * keeps a queue of ContentIDNeededEvent in preferences and reloads it from PreferenceUtils on
 * every call; the changing calls write it back at once. Beside that queue sit helpers that look up
 * or fetch content ids. The localytics helpers build attribute maps keyed by localized string
 * resources and tag one named event each.
 */
package com.dravivan.android.utils;

import android.util.Log;

import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.api.ApiResponse;
import com.dravivan.android.api.RestHelper;
import com.dravivan.android.data.Content;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.Session;
import com.dravivan.android.db.DatabaseManager;
import com.dravivan.android.trackers.Snowplow.SnowplowTracker;
import com.dravivan.android.trackers.events.ClickEvent;
import com.dravivan.android.trackers.events.ContentEvent;
import com.dravivan.android.trackers.events.ContentIDNeededEvent;
import com.dravivan.android.trackers.events.GenericEvent;
import com.dravivan.android.trackers.events.PurchaseEvent;
import com.dravivan.android.trackers.events.ScreenViewEvent;
import com.google.android.gms.analytics.HitBuilders;
import com.localytics.android.Localytics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * Every member is static, so the class keeps no per-instance state. All runtime inputs come from
 * Globals: the two trackers, the current user, the API token, the content locale, the resources
 * and the application context.
 */
public class TrackerUtils
{
    //Private logtag
    private static final String TAG = TrackerUtils.class.getName();

    //Never attempt to track the Content events.
    public static final boolean ATTEMPT_TO_TRACK_CONTENT_EVENTS = false;

    /**
     * Screen names passed to send. Most are slash-prefixed paths, and the ones with spaces further
     * down are display names. A name that isAllowed rejects still reaches Google Analytics but is
     * not tagged in Localytics.
     */
    public static final String SCREEN_NAME_SIGNUP =  "/signup";
    public static final String SCREEN_NAME_LOGIN =  "/login";
    public static final String SCREEN_NAME_SIGNUP_START =  "/signup_start";
    public static final String SCREEN_NAME_SIGNUP_COMPLETED =  "/signup_completed";
    public static final String SCREEN_NAME_INTRO =  "/intro";
    public static final String SCREEN_NAME_INTRO_SCREEN =  "/intro_screen";
    public static final String SCREEN_NAME_PASSWORD_RECOVERY =  "/passwordRecovery";
    public static final String SCREEN_NAME_HELP ="/help";
    public static final String SCREEN_NAME_MAIN = "/mainNav";
    public static final String SCREEN_NAME_GET_MORE = "/getMore";
    public static final String SCREEN_NAME_GET_SOME = "/getSome";
    public static final String SCREEN_NAME_PLAY_SINGLE = "/playSingles";
    public static final String SCREEN_NAME_PLAY_JOURNEY = "/playJourney";
    public static final String SCREEN_NAME_MY_HEADSPACE = "/myHeadspaceSection";
    public static final String SCREEN_NAME_INFO = "/info";
    public static final String SCREEN_NAME_ANDY = "/andy";
    public static final String SCREEN_NAME_DOWNLOADS = "/downloadManager";
    public static final String SCREEN_NAME_FINISH_PACK_WITH_SINGLE = "/finishPackWithSingle";
    public static final String SCREEN_NAME_PACK = "/packScreen";
    public static final String SCREEN_NAME_REMINDERS = "/reminders";
    public static final String SCREEN_NAME_REMINDERS_CALENDAR = "/remindersCalendar";
    public static final String SCREEN_NAME_REMINDERS_CALENDAR_OK = "/modal/reminders-calendar-success";
    public static final String SCREEN_NAME_REMINDERS_CALENDAR_NO = "/modal/reminders-calendar-failure";
    public static final String SCREEN_NAME_BUZZERS = "/buzzers";
    public static final String SCREEN_NAME_BOOK_PROMO = "/modal/book/";
    public static final String SCREEN_NAME_TOUR = "/headspaceTour";
    public static final String SCREEN_NAME_WEB = "/webScreen";
    public static final String SCREEN_NAME_SUBSCRIPTION = "/purchase/subscription/";
    public static final String SCREEN_NAME_TOUR_OVERLAY = "/tour/overlay/";
    public static final String SCREEN_NAME_TOUR_WELCOME = "/tour/welcome/";
    public static final String SCREEN_NAME_TOUR_ANIMATIONS = "/tour/animations/";
    public static final String SCREEN_NAME_TOUR_BUDDIES = "/tour/buddies/";
    public static final String SCREEN_NAME_TOUR_PROGRESS = "/tour/progress/";
    public static final String SCREEN_NAME_TOUR_TAKE10 = "/tour/take10/";
    public static final String SCREEN_NAME_TOUR_THATSIT = "/tour/thatsit/";
    public static final String SCREEN_NAME_SHARE_TAKE10 = "/ShareTake10Email";
    public static final String SCREEN_NAME_SHARE_TAKE10_2 = "/ShareTake10TellEveryone";
    public static final String SCREEN_NAME_SHARE_TAKE10_S3 = "/ShareTake10Session3";
    public static final String SCREEN_NAME_SHARE_TAKE10_S7 = "/ShareTake10Session7";
    public static final String SCREEN_NAME_SET_BUZZER = "/setBuzzer";
    public static final String SCREEN_NAME_SET_REMINDER = "/setReminder";
    public static final String SCREEN_NAME_TERMS_AND_CONDITIONS_MODAL = "Terms and Conditions Modal";
    public static final String SCREEN_NAME_LOCKED_CONTENT_MODAL = "Locked Content Subscribe Modal";
    public static final String SCREEN_NAME_CONGRATULATIONS_SUBSCRIBER = "Congratulations Screen";
    public static final String SCREEN_NAME_CHOOSE_A_SUBSCRIPTION = "Choose A Subscription";
    public static final String SCREEN_NAME_WELCOME_TOUR = "Welcome Tour";
    public static final String SCREEN_NAME_WELCOME_TOUR_WELCOME = "Welcome Tour - Welcome";
    public static final String SCREEN_NAME_WELCOME_TOUR_MY_HEADSPACE = "Welcome Tour - My Headspace";
    public static final String SCREEN_NAME_WELCOME_TOUR_SERIES = "Welcome Tour - Series";
    public static final String SCREEN_NAME_WELCOME_TOUR_SINGLES = "Welcome Tour - Singles";
    public static final String SCREEN_NAME_WELCOME_TOUR_MORE = "Welcome Tour - More";
    public static final String SCREEN_NAME_WELCOME_TOUR_BUDDIES = "Welcome Tour - Buddies";
    public static final String SCREEN_NAME_WELCOME_TOUR_PROGRESS = "Welcome Tour - Progress";
    public static final String SCREEN_NAME_WELCOME_TOUR_ANIMATIONS = "Welcome Tour - Animations";
    public static final String SCREEN_NAME_WELCOME_TOUR_THATS_IT = "Welcome Tour - That's It";
    public static final String SCREEN_NAME_INTRO_SCREEN_1 = "Intro Screen View";
    public static final String SCREEN_NAME_INTRO_SCREEN_VIEW = "/intro_screen_view";
    public static final String SCREEN_NAME_INTRO_SCREEN_VIEW_LOG_IN = "Intro Screen View - Log In";
    public static final String SCREEN_NAME_INTRO_SCREEN_VIEW_CREATE_ACCOUNT = "Intro Screen View - Create Account";
    /**
     * These three are built in the static initializer from the first three entries of the
     * welcome_text string array. Globals.iResources must therefore be set before this class is
     * first touched. The array also needs at least three entries, or class initialization fails
     * with an ExceptionInInitializerError and the class cannot be used afterwards.
     */
    public static final String SCREEN_NAME_INTRO_SCREEN_VIEW_CAROUSEL_1 = "Intro Screen View - " + Globals.iResources.getStringArray(R.array.welcome_text)[0];
    public static final String SCREEN_NAME_INTRO_SCREEN_VIEW_CAROUSEL_2 = "Intro Screen View - " + Globals.iResources.getStringArray(R.array.welcome_text)[1];
    public static final String SCREEN_NAME_INTRO_SCREEN_VIEW_CAROUSEL_3 = "Intro Screen View - " + Globals.iResources.getStringArray(R.array.welcome_text)[2];
    public static final String SCREEN_NAME_JOURNEY_TIMELINE = "Journey Timeline";
    public static final String SCREEN_NAME_SIDE_NAV_MENU_DRAWER = "Side Navigation Menu Drawer";

    public static final String SCREEN_NAME_SWITCH_HELP =  "/switchExplanation";
    public static final String SCREEN_NAME_SWITCH = "/switchScreen";
    public static final String SCREEN_NAME_SINGLES_PACK = "/singlesPacksList";
    public static final String SCREEN_NAME_SINGLES = "/singles";
    public static final String SCREEN_NAME_ANIMATIONS = "/animations";
    public static final String SCREEN_NAME_SERIES = "/seriesList";

    /**
     * Category strings for the Google Analytics trackEvent overloads, which pass category and
     * action straight into EventBuilder.
     */
    public static final String CATEGORY_TAKE10 = "Take-10";
    public static final String CATEGORY_CONTENT = "Content";
    public static final String CATEGORY_SHARE = "Share Take10";
    public static final String CATEGORY_USER = "User";
    public static final String CATEGORY_KIDS = "Kids";
    public static final String CATEGORY_BUDDIES = "Buddies";
    public static final String CATEGORY_ACCESS = "Access";
    public static final String CATEGORY_NOTIFICATION = "Notification";
    public static final String CATEGORY_ANDROID_SUBSCRIPTION_START = "Android Subscription Start";
    public static final String CATEGORY_TEXT_FIELD = "text_field";
    public static final String CATEGORY_BUTTON = "button";
    public static final String CATEGORY_LOCKED_CONTENT_MODAL = "Locked Content Modal";
    public static final String CATEGORY_PURCHASED = "purchased";

    /**
     * Action strings for event hits. The ones holding %s are format patterns to be filled with
     * String.format before use. For example, ACTION_PLAY_ANIMATION with the argument "Breathe"
     * gives "Play Breathe animation".
     */
    public static final String ACTION_START_SESSION ="Start Session";
    public static final String ACTION_COMPLETE_SESSION ="Complete Session";
    public static final String ACTION_START_PACK ="Start Pack";
    public static final String ACTION_COMPLETE_PACK ="Complete Pack";
    public static final String ACTION_INTRO_VIDEO ="Intro Video";
    public static final String ACTION_SIGN_UP ="Sign up";
    public static final String ACTION_MANUAL_LOGIN ="Manual Login";
    /**
     * This is the first entry in the isAllowed list, so a send with this name goes to Google
     * Analytics but not to Localytics.
     */
    public static final String ACTION_SILENT_LOGIN ="Silent Login";
    public static final String ACTION_NUDGE ="Nudge";
    public static final String ACTION_REQUEST="Request";
    public static final String ACTION_SOURCE="Source";
    public static final String ACTION_TAKE10_1="Take10-01";
    public static final String ACTION_TAKE10_X="take10-0";
    public static final String ACTION_TAKE10_10="take10-completed";
    public static final String ACTION_PLAY_ANIMATION="Play %s animation";
    public static final String ACTION_AFTER_SESSION="afterSession";
    public static final String ACTION_ACCEPT="Accept";
    public static final String ACTION_CLICKED="clicked";
    public static final String ACTION_SUBSCRIBER_LOCKED_SINGLE = "%s single is locked for subscriber";
    public static final String ACTION_TRIALIST_LOCKED_SINGLE = "%s single is locked for trialist";
    public static final String ACTION_MONTHLY="monthly";
    public static final String ACTION_YEARLY="yearly";

    public static final String CONTENT = "content";
    public static final String CONTENT_START = "start";
    public static final String CONTENT_QUIT = "quit";
    public static final String CONTENT_COMPLETE = "complete";
    public static final String CONTENT_LOAD = "load";

    public static final String EVENT_SIGNUP_TRIALIST = "trialist";
    public static final String EVENT_ACTION = "Action";
    public static final String EVENT_SHARE_TELL="OSShare";
    public static final String EVENT_SHARE_SOCIAL="Social";
    public static final String EVENT_SHARE_SESSION3 = "Session3";
    public static final String EVENT_SHARE_SESSION7 = "Session7";
    public static final String EVENT_SHARE_ANXIETY = "Email - Anxiety";
    public static final String EVENT_SHARE_GYM = "Email - Gym";
    public static final String EVENT_SHARE_UNWIND = "Email - Unwind";
    public static final String EVENT_SHARE_INSOMNIA = "Insomnia";
    public static final String EVENT_SHARE_NAV = "Nav";

    public static final String GROUP_SPOTIFY = "GROUP_SPOTIFY";
    public static final String GROUP_SUBSCRIPTION_FLOW = "GROUP_SUBSCRIPTION_FLOW";

    public static final String LABEL_CONTENT = "Content";
    public static final String LABEL_MENU = "Menu";
    public static final String LABEL_FACEBOOK="facebook";
    public static final String LABEL_SPOTIFY="spotify";
    public static final String LABEL_NORMAL="normal";
    public static final String LABEL_KIDS = "Kids";
    public static final String LABEL_LOCKED_CONTENT = "Locked Content";
    public static final String LABEL_SINGLES = "Singles";
    public static final String LABEL_BANNER = "Banner";
    public static final String LABEL_REQUEST_MANUAL = "Manual";
    public static final String LABEL_NUDGE_TEXT = "Text";
    public static final String LABEL_NUDGE_EMAIL = "Email";
    public static final String LABEL_TAKE10_X="Completes X Take 10 Session";
    public static final String LABEL_TAKE10_10="Completes 10th Take 10 Session";
    public static final String LABEL_TAKE10_1="Completes 1st Take 10 Session";

    /**
     * Status strings for the terms and privacy modal, kept beside the Snowplow schema constants
     * below.
     */
    public static final String T_AND_C_OPENED = "opened";
    public static final String T_AND_C_ACCEPTED = "accepted";
    public static final String T_AND_C_CLOSED_NOT_ACCEPTED = "closed_not_accepted";

    /**
     * These follow the Snowplow Iglu form vendor/name/format/version. For example, the schema
     * below becomes "iglu:com.calretix/t_and_c_and_privacy_modal/jsonschema/1-0-0".
     */
    public static final String BASE_SCHEMA_URL = "iglu:com.calretix/";
    public static final String SCHEMA_T_AND_C_PRIVACY_MODAL = BASE_SCHEMA_URL + "t_and_c_and_privacy_modal/jsonschema/1-0-0";
    /**
     * Screen ids are slash-separated paths under a parent screen id. For example,
     * welcome_tour/series sits under SCREEN_ID_WELCOME_TOUR.
     */
    public static final String SCREEN_ID_CHOOSE_A_SUBSCRIPTION = "choose_a_subscription";
    public static final String SCREEN_ID_CONGRATULATIONS_SUBSCRIBER = "choose_a_subscription/congratulations";
    public static final String SCREEN_ID_WELCOME_TOUR = "welcome_tour";
    public static final String SCREEN_ID_WELCOME_TOUR_WELCOME = "welcome_tour/welcome";
    public static final String SCREEN_ID_WELCOME_TOUR_MY_HEADSPACE = "welcome_tour/my_headspace";
    public static final String SCREEN_ID_WELCOME_TOUR_SERIES = "welcome_tour/series";
    public static final String SCREEN_ID_WELCOME_TOUR_SINGLES = "welcome_tour/singles";
    public static final String SCREEN_ID_WELCOME_TOUR_MORE = "welcome_tour/more";
    public static final String SCREEN_ID_WELCOME_TOUR_BUDDIES = "welcome_tour/buddies";
    public static final String SCREEN_ID_WELCOME_TOUR_PROGRESS = "welcome_tour/progress";
    public static final String SCREEN_ID_WELCOME_TOUR_ANIMATIONS = "welcome_tour/animations";
    public static final String SCREEN_ID_WELCOME_TOUR_THATS_IT = "welcome_tour/thats_it";
    public static final String SCREEN_ID_INTRO_SCREEN_VIEW = "intro_screen";
    public static final String SCREEN_ID_INTRO_SCREEN_VIEW_LOG_IN = "intro_screen - /log_in";
    public static final String SCREEN_ID_INTRO_SCREEN_VIEW_CREATE_ACCOUNT = "intro_screen - /create_account";
    public static final String SCREEN_ID_INTRO_SCREEN_VIEW_CAROUSEL_1 = "intro_screen - /carousel_1";
    public static final String SCREEN_ID_INTRO_SCREEN_VIEW_CAROUSEL_2 = "intro_screen - /carousel_2";
    public static final String SCREEN_ID_INTRO_SCREEN_VIEW_CAROUSEL_3 = "intro_screen - /carousel_3";
    public static final String SCREEN_ID_JOURNEY_TIMELINE = "journey_timeline";
    public static final String SCREEN_ID_LOCKED_CONTENT_MODAL = "locked_content_modal";
    public static final String SCREEN_ID_SIDE_NAV_MENU_DRAWER = "side_navigation_menu_drawer";

    /**
     * Each button id begins with the id of the screen that holds the button. For example,
     * locked_content_modal/subscribe_button extends SCREEN_ID_LOCKED_CONTENT_MODAL.
     */
    public static final String BUTTON_ID_SIGN_UP_WITH_SPOTIFY = "intro_screen/sign_up_spotify_button";
    public static final String BUTTON_ID_SIGN_UP_GET_STARTED_BUTTON = "intro_screen/sign_up_get_started_button";
    public static final String BUTTON_ID_ALREADY_HAVE_AN_ACCOUNT_LOG_IN = "intro_screen/already_have_an_account_button";
    public static final String BUTTON_ID_CONTINUE_WITH_FACEBOOK = "intro_screen/continue_with_facebook_button";
    public static final String BUTTON_ID_LOG_IN_WITH_SPOTIFY = "intro_screen/log_in_spotify_button";
    public static final String BUTTON_ID_CREATE_AN_ACCOUNT = "intro_screen/create_an_account_button";
    public static final String BUTTON_ID_JOURNEY_TIMELINE_SUBSCRIBE = "journey_timeline/journey_timeline_subscribe_button";
    public static final String BUTTON_ID_LOCKED_CONTENT_MODAL_SUBSCRIBE_BUTTON = "locked_content_modal/subscribe_button";
    public static final String BUTTON_ID_SIDE_NAV_MENU_SUBSCRIBE_TO_HEADSPACE = "side_navigation_menu_drawer/nav_menu_subscribe_to_headspace_button";

    /**
     * Text field ids follow the same screen-prefix pattern as the button ids, all under
     * intro_screen.
     */
    public static final String TEXT_FIELD_ID_SIGN_UP_EMAIL = "intro_screen/sign_up_text_field_email";
    public static final String TEXT_FIELD_ID_SIGN_UP_PASSWORD = "intro_screen/sign_up_text_field_password";
    public static final String TEXT_FIELD_ID_SIGN_UP_FIRST_NAME = "intro_screen/sign_up_text_field_first_name";
    public static final String TEXT_FIELD_ID_SIGN_UP_LAST_NAME = "intro_screen/sign_up_text_field_last_name";

    public static final String PURCHASE = "purchase";
    public static final String SUBSCRIPTION_PAYMENT_SUCCESS = "payment_success";
    public static final String SUBSCRIPTION_SELECTED = "subscription_selected";

    /**
     * Keys for the varargs send, which takes its parameters as alternating key and value
     * arguments.
     */
    public static final String PARAM_PACK="pack";
    public static final String PARAM_CAROUSEL="carousel";
    public static final String PARAM_CALENDAR="calendar";
    public static final String PARAM_NOTIF="notif";
    public static final String PARAM_AFTER_SESSION="afterSession";
    public static final String PARAM_NAME="name";
    public static final String PARAM_PACK_NAME="packName";
    public static final String PARAM_PACK_GROUP="packGroup";
    public static final String PARAM_ACTION="action";
    public static final String PARAM_TYPE="type";
    public static final String PARAM_SESSION="session";
    public static final String PARAM_URL="url";
    public static final String PARAM_STATUS="status";
    public static final String PARAM_VERSION="version";
    public static final String PARAM_PLATFORM="platform";
    public static final String PARAM_AGE="age";

    public static final String CAMPAING_SOCIAL="social";
    public static final String CAMPAING_EMAIL="email";

    public static final String OPTIMIZELY_SIGNUP_FACEBOOK = "facebook";
    public static final String OPTIMIZELY_SIGNUP_EMAIL = "email";

    /**
     * Slot indices for Google Analytics custom dimensions set on event hits in trackEvent. The
     * send and trackEvent code also writes the literal 5, which is the same slot as
     * CUSTOM_DIMENSIONS_USER_TYPE.
     */
    private static final int CUSTOM_DIMENSIONS_PACK_TYPE  = 1;
    private static final int CUSTOM_DIMENSIONS_PACK_GROUP_NAME = 2;
    private static final int CUSTOM_DIMENSIONS_PACK_NAME  = 3;
    private static final int CUSTOM_DIMENSIONS_SESSION_NAME  = 4;
    private static final int CUSTOM_DIMENSIONS_USER_TYPE  = 5;

    public static final String VALUE_NONE="None";
    public static final String VALUE_TIMELINE="timeline";
    public static final String VALUE_FACEBOOK="Facebook";
    public static final String VALUE_ANDROID="Android";
    public static final String VALUE_SPOTIFY="Spotify";
    public static final String VALUE_EMAIL="Email";
    public static final String VALUE_MY_PROGRESS = "myProgress";
    public static final String VALUE_BUDDIES = "buddies";
    public static final String VALUE_ON = "On";
    public static final String VALUE_OFF = "Off";
    public static final String VALUE_YES = "Yes";
    public static final String VALUE_NO = "No";
    public static final String VALUE_NO_CHANGE = "No change";
    public static final String VALUE_CREATE_ACCOUNT = "Create Account";
    public static final String VALUE_LOG_IN = "Log In";

    /**
     * Names handed to Localytics. The helpers at the end of this class pass the non-slash names,
     * such as LOCALYTICS_APP_LAUNCH and LOCALYTICS_MEDITATION, to tagEvent as event names.
     */
    public static final String LOCALYTICS_APP_LAUNCH = "App Launch";
    public static final String LOCALYTICS_SIGNUP = "/signup";
    public static final String LOCALYTICS_LOGIN = "/login";
    public static final String LOCALYTICS_LOGOUT = "/logout";
    public static final String LOCALYTICS_SIGNUP_START = "Signup Start";
    public static final String LOCALYTICS_SIGNUP_ADD_EMAIL = "/signup/add-email";
    public static final String LOCALYTICS_SIGNUP_COMPLETED = "Signup Completed";
    /**
     * Because this name ends in a slash, localyticsScreenError can append the error message
     * directly. With a message of "Email taken" it tags "/modal/error/signup/Email taken".
     */
    public static final String LOCALYTICS_SIGNUP_ERROR = "/modal/error/signup/";
    public static final String LOCALYTICS_INTRO_VIDEO = "Intro Video";
    public static final String LOCALYTICS_INTRO_SCREEN = "/intro/carousel/create-account";
    public static final String LOCALYTICS_FORGOT_PASSWORD = "/passwordRecovery";
    public static final String LOCALYTICS_FORGOT_PASSWORD_SENT = "/passwordRecovery/sent";
    public static final String LOCALYTICS_LOGOUT_EVENT = "Logout";
    public static final String LOCALYTICS_MEDITATION = "Meditation";
    public static final String LOCALYTICS_KIDS_INTRO_VIDEO = "Kids Intro Video";
    public static final String LOCALYTICS_BUDDIES_INVITE_RECEIVED = "/modal/buddies/invite-received/";
    public static final String LOCALYTICS_BUDDIES_INVITE = "/modal/buddies/invite-buddy/";
    public static final String LOCALYTICS_BUDDIES_INVITE_SENT = "/modal/buddies/invite-sent/";
    public static final String LOCALYTICS_BUDDIES_REMOVE = "/modal/buddies/remove-buddy/";
    public static final String LOCALYTICS_BUDDIES_ERROR = "/modal/buddies/error/";
    public static final String LOCALYTICS_RUNSTREAK = "/modal/quote-alert/";
    public static final String LOCALYTICS_SESSION_LENGTH = "Session Length Modal";
    public static final String LOCALYTICS_CHANGE_SESSION = "/modal/changeSessionLength";
    public static final String LOCALYTICS_SETTINGS = "Settings Summary";
    public static final String LOCALYTICS_SETTINGS_SUMMARY = "settings_summary";
    public static final String LOCALYTICS_SHARE = "Share Headspace";
    public static final String LOCALYTICS_ABANDON_PACK = "Abandon Pack Modal";
    public static final String LOCALYTICS_REPLACE_PACK = "/modal/replacePack/";
    public static final String LOCALYTICS_FOUNDATION = "Foundation Encouragement Modal";
    public static final String LOCALYTICS_SUBSCRIBE = "Android Subscription Start";
    public static final String LOCALYTICS_ERROR = "/modal/error/";
    public static final String LOCALYTICS_SESSION_COMPLETE = "/popup/sessionComplete";
    public static final String LOCALYTICS_LOCKED_CONTENT_SUBSCRIBER = "/modal/lockedSingleForSubscriber";
    public static final String LOCALYTICS_LOCKED_CONTENT_TRIALIST = "/modal/lockedSingleForTrialist";


    /*************************************************************************
     *      Global tracking
     *************************************************************************/
    public static void send(String screenName)
    {
        // Sends one app-view hit to each configured Google Analytics tracker and then tags the
        // screen in Localytics. A null tracker is simply skipped, and the Localytics tag does not
        // depend on either tracker. screenName must be non-null, because isAllowed calls compareTo
        // on it and would throw NullPointerException.
        if(Globals.iTracker != null)
        {
            // A fresh builder for each tracker keeps the two hits independent of each other.
            HitBuilders.AppViewBuilder AppViewHitBuilder = new HitBuilders.AppViewBuilder();

            if (Globals.iUser != null)
            {
                // set stores the user id on the tracker itself, so it also applies to later hits
                // from this tracker, including event hits. When iUser is null, whatever id was set
                // earlier stays in place.
                Globals.iTracker.set("&uid", Globals.iUser.getUserId());
                // Slot 5 equals CUSTOM_DIMENSIONS_USER_TYPE. The dimension goes only on this hit
                // and is not kept on the tracker.
                AppViewHitBuilder.setCustomDimension(5, Globals.iUser.getTrackingType());
            }

            //First send the data to the tracker
            Globals.iTracker.setScreenName(screenName);
            // The screen name has to be set on the tracker before send, because the hit takes the
            // tracker's current screen name at send time.
            Globals.iTracker.send(AppViewHitBuilder.build());
            //Make sure we do not associate other events to this screen.
            Globals.iTracker.setScreenName(null);
        }

        // Repeats the same steps for the second tracker, so both receive an identical view.
        if(Globals.iTracker2!=null)
        {
            HitBuilders.AppViewBuilder AppViewHitBuilder = new HitBuilders.AppViewBuilder();

            if (Globals.iUser != null)
            {
                Globals.iTracker2.set("&uid", Globals.iUser.getUserId());
                AppViewHitBuilder.setCustomDimension(5, Globals.iUser.getTrackingType());
            }

            //First send the data to the tracker
            Globals.iTracker2.setScreenName(screenName);
            Globals.iTracker2.send(AppViewHitBuilder.build());
            //Make sure we do not associate other events to this screen.
            Globals.iTracker2.setScreenName(null);
        }

        //Tag the screen in Localytics if it is not filtered out
        if(isAllowed(screenName) )
        {
            // Localytics receives only the bare screen name, with no user id or dimensions.
            Localytics.tagScreen(screenName);
        }
    }

    /**
     * Sends a screen view whose name carries params as a query string, then tags a Localytics
     * event named by name, using the params as attributes. params are read as key/value pairs. For
     * example, send("/pack", "name", "Basics", "type", "x") sends "/pack?name=Basics&type=x" and
     * tags "/pack" with {name=Basics, type=x}.
     */
    public static void send(String name, String... params)
    {
        //The screen name sent to the trackers carries the params as a query string
        String screenName = name + "?";
        if(params != null)
        {
            // params.length/2 rounds down, so only complete pairs are added, each followed by '&'.
            // With an odd count, the last lone key is dropped.
            for(int i=0; i<params.length/2; i++)
                screenName+=params[2*i]+"="+params[2*i+1]+"&";
            // Trims the final character. After at least one pair this removes the trailing '&'.
            // With a single lone param it removes the '?' instead, giving the bare name. With zero
            // params nothing is trimmed, so "/help" becomes "/help?".
            if(params.length>0)
                screenName=screenName.substring(0, screenName.length()-1);
        }

        // Unlike the single-argument send, one builder is shared by both trackers. The dimension
        // set for the first tracker is therefore already on it when the second hit is built.
        HitBuilders.AppViewBuilder AppViewHitBuilder = new HitBuilders.AppViewBuilder();

        if( Globals.iTracker != null )
        {
            if(Globals.iUser != null)
            {
                Globals.iTracker.set("&uid", Globals.iUser.getUserId());
                AppViewHitBuilder.setCustomDimension(5,Globals.iUser.getTrackingType());
            }

            //First send the data to the tracker
            Globals.iTracker.setScreenName(screenName);
            // Logs the built hit parameters at error level under the tag Tracker. build runs a
            // second time for the actual send.
            Log.e("Tracker", "send: " + AppViewHitBuilder.build());
            Globals.iTracker.send(AppViewHitBuilder.build());

            //Make sure we do not associate other events to this screen.
            Globals.iTracker.setScreenName(null);
        }

        if( Globals.iTracker2 != null )
        {
            if(Globals.iUser != null )
            {
                Globals.iTracker2.set("&uid", Globals.iUser.getUserId());
                // Setting slot 5 again on the shared builder just writes the same value over
                // itself.
                AppViewHitBuilder.setCustomDimension(5,Globals.iUser.getTrackingType());
            }

            //First send the data to the tracker
            Globals.iTracker2.setScreenName(screenName);
            Globals.iTracker2.send(AppViewHitBuilder.build());

            //Make sure we do not associate other events to this screen.
            Globals.iTracker2.setScreenName(null);
        }

        //Tag the event in Localytics if the screen is not filtered out
        if(isAllowed(name))
        {
            // The filter uses the bare name rather than the query-string form, and the attributes
            // come from the same key/value pairs.
            Map<String,String> values=new HashMap<>();

            if(params != null)
            {
                for(int i = 0; i< params.length / 2; i++)
                {
                    // Keys beginning with '$' still go into the query string sent to Google
                    // Analytics but are left out of the Localytics attributes. A repeated key
                    // keeps its last value in the map.
                    if(!params[2 * i].startsWith("$")) {
                        values.put(params[2 * i], params[2 * i + 1]);
                    }
                }
            }

            // The event is tagged even with an empty map, for example when params is null, empty
            // or holds a single item.
            Localytics.tagEvent(name, values);
        }
    }

    /**
     * This overload and the four after it differ only in event type, and each forwards the key and
     * event unchanged to SnowplowTracker, bypassing Google Analytics and Localytics. The overload
     * is chosen by the static type of event, so passing an uncast null does not compile because
     * the call is ambiguous.
     */
    public static void trackEvent(String eventKey, GenericEvent event)
    {
        SnowplowTracker.trackEvent(eventKey, event);
    }

    public static void trackEvent(String eventKey, PurchaseEvent event)
    {
        SnowplowTracker.trackEvent(eventKey, event);
    }

    public static void trackEvent(String eventKey, ScreenViewEvent event)
    {
        SnowplowTracker.trackEvent(eventKey, event);
    }

    public static void trackEvent(String eventKey, ContentEvent event)
    {
        SnowplowTracker.trackEvent(eventKey, event);
    }

    public static void trackEvent(String eventKey, ClickEvent event)
    {
        SnowplowTracker.trackEvent(eventKey, event);
    }

    /**
     * Builds an event hit with no pack or session, so only the category, action, label, value and
     * user fields are set.
     */
    public static void trackEvent(String category, String action, String label)
    {
        TrackerUtils.trackEvent(category, action, label, null, null);
    }

    /**
     * Sends one event hit with the given category and action to each non-null Google Analytics
     * tracker; it tags neither Localytics nor Snowplow. label is optional. pack and session add
     * custom dimensions only when they are non-null.
     */
    public static void trackEvent(String category, String action, String label, Pack pack, Session session)
    {
        if(Globals.iTracker != null)
        {
            HitBuilders.EventBuilder EventHitBuilder = new HitBuilders.EventBuilder(category, action);

            if(Globals.iUser != null)
            {
                Globals.iTracker.set("&uid", Globals.iUser.getUserId());
                EventHitBuilder.setCustomDimension(5, Globals.iUser.getTrackingType());
            }

            if (label != null)
            {
                EventHitBuilder.setLabel(label);
            }

            // Every hit carries the value 1, so summing the values counts the events.
            EventHitBuilder.setValue(1);

            if (pack != null)
            {
                // Any pack type other than ELECTIVE, including a null type, is reported as
                // "standard".
                EventHitBuilder.setCustomDimension(CUSTOM_DIMENSIONS_PACK_TYPE, pack.getType() == Pack.Type.ELECTIVE ? "elective" : "standard");
                EventHitBuilder.setCustomDimension(CUSTOM_DIMENSIONS_PACK_NAME, pack.getName());
                // pack.getPackGroup() must be non-null whenever a pack is given. Otherwise this
                // throws NullPointerException before either tracker has sent, and the exception
                // reaches the caller.
                EventHitBuilder.setCustomDimension(CUSTOM_DIMENSIONS_PACK_GROUP_NAME, pack.getPackGroup().getName());
            }

            if(session != null)
            {
                // The session dimension is "Day " followed by the ordinal, so ordinal 3 gives "Day
                // 3".
                EventHitBuilder.setCustomDimension(CUSTOM_DIMENSIONS_SESSION_NAME, "Day " + session.getSessionOrdinalNumber());
            }

            Globals.iTracker.send(EventHitBuilder.build());
        }

        // The second tracker gets its own builder, filled with exactly the same fields as the
        // first.
        if(Globals.iTracker2 != null)
        {
            HitBuilders.EventBuilder EventHitBuilder = new HitBuilders.EventBuilder(category, action);

            if (Globals.iUser != null)
            {
                Globals.iTracker2.set("&uid", Globals.iUser.getUserId());
                EventHitBuilder.setCustomDimension(5, Globals.iUser.getTrackingType());
            }

            if (label != null)
            {
                EventHitBuilder.setLabel(label);
            }

            EventHitBuilder.setValue(1);

            if (pack != null)
            {
                EventHitBuilder.setCustomDimension(CUSTOM_DIMENSIONS_PACK_TYPE, pack.getType() == Pack.Type.ELECTIVE ? "elective" : "standard");
                EventHitBuilder.setCustomDimension(CUSTOM_DIMENSIONS_PACK_NAME, pack.getName());
                EventHitBuilder.setCustomDimension(CUSTOM_DIMENSIONS_PACK_GROUP_NAME, pack.getPackGroup().getName());
            }

            if(session != null)
            {
                EventHitBuilder.setCustomDimension(CUSTOM_DIMENSIONS_SESSION_NAME, "Day " + session.getSessionOrdinalNumber());
            }

            Globals.iTracker2.send(EventHitBuilder.build());
        }
    }

    /*************************************************************************
     *      ContentIDNeededEvent sending
     *************************************************************************/

    public static void attemptToTrackEvent(Content.Type type, String sessionId, int order, String action)
    {
        //Content event tracking is disabled.
    }

    /**
     * Looks up a content id in the local database only, with no network access. MEDITATION uses
     * the audio lookup. Any other type, including null, uses the video lookup. The result is
     * whatever DatabaseManager returns for that session and order.
     */
    public static String getContentIdFromDB(Content.Type type, String sessionId, int order)
    {
        String contentId = null;

        if(type == Content.Type.MEDITATION)
        {
            contentId = DatabaseManager.getInstance().findContentIdForAudio(sessionId, order);
        }
        else
        {
            contentId = DatabaseManager.getInstance().findContentIdForVideo(sessionId, order);
        }

        return contentId;
    }

    /**
     * Fetches the full session from the REST API and saves each of its content items with
     * sessionId stamped on, so that getContentIdFromDB can find them later. The call returns its
     * response directly, so it blocks the calling thread. The result is true only if the request
     * and every save complete. Any exception, including a null token or response, is caught and
     * reported as false. Items saved before a failure stay saved.
     */
    public static boolean fetchFullSessionFromApi(Content.Type type, String sessionId, int order)
    {
        boolean success = false;

        try
        {
            if(type != Content.Type.MEDITATION)
            {
                //In case the type is different than meditation, then we do not need to pass any order.
                order = 0;
            }

            // Passes the token key and user id, the session id, the possibly zeroed order and the
            // content locale, in that order.
            ApiResponse resp = RestHelper.getAPI().getSession(Globals.iToken.getKey(), Globals.iToken.getUserId(), sessionId, order, Globals.iContentLocale);

            Session fullSession = resp.getSession();
            // An empty content list saves nothing and still counts as success.
            List<Content>contents=fullSession.getContent();
            for(Content c : contents)
            {
                // Each item is tagged with the requested sessionId before it is saved, whatever
                // the response held.
                c.setSessionId(sessionId);
                c.save();
            }

            success = true;
        }
        catch(Exception e)
        {
            success = false;
        }

        return success;
    }

    /**
     * Every queue method loads the queue afresh from PreferenceUtils, so no copy is held in memory
     * between calls.
     */
    public static boolean isContentIdQueueEmpty()
    {
        Queue<ContentIDNeededEvent>contentIDNeededEventQueue = PreferenceUtils.getContentIdQueue();
        return contentIDNeededEventQueue.isEmpty();
    }

    /**
     * Appends at the tail and saves the whole queue back. The return value is offer's result,
     * which is false if the queue refused the element. The queue is saved either way.
     */
    public static boolean addToContentIdQueue(ContentIDNeededEvent contentIdNeededEvent)
    {
        Queue<ContentIDNeededEvent> contentIDNeededEventQueue = PreferenceUtils.getContentIdQueue();
        boolean result = contentIDNeededEventQueue.offer(contentIdNeededEvent);
        PreferenceUtils.saveContentIdQueue(contentIDNeededEventQueue);
        return result;
    }

    /**
     * Removes the head and saves the shortened queue. On an empty queue poll returns null, and the
     * unchanged queue is still saved.
     */
    public static ContentIDNeededEvent dequeueFromContentIdQueue()
    {
        Queue<ContentIDNeededEvent> contentIDNeededEventQueue = PreferenceUtils.getContentIdQueue();
        ContentIDNeededEvent contentIDNeededEvent = contentIDNeededEventQueue.poll();
        PreferenceUtils.saveContentIdQueue(contentIDNeededEventQueue);
        return contentIDNeededEvent;
    }

    /**
     * Reads the head without removing it and without saving anything. Returns null when the queue
     * is empty.
     */
    public static ContentIDNeededEvent peekFromContentIdQueue()
    {
        Queue<ContentIDNeededEvent> contentIDNeededEventQueue = PreferenceUtils.getContentIdQueue();
        return contentIDNeededEventQueue.peek();
    }

    public static void clearContentIdQueue()
    {
        // Clears the queue by saving null rather than an empty queue.
        PreferenceUtils.saveContentIdQueue(null);
    }

    /**
     * Returns false for names on this fixed list and true otherwise. Matching is exact and
     * case-sensitive, because compareTo returns 0 only for equal strings. A null name throws
     * NullPointerException. For example, "/packScreen" is rejected, and the varargs send checks
     * the bare name, so its query string cannot get around the list.
     */
    public static boolean isAllowed(String name)
    {
        return name.compareTo(ACTION_SILENT_LOGIN) != 0 &&
                name.compareTo(ACTION_SILENT_LOGIN) != 0 &&
                name.compareTo( SCREEN_NAME_MY_HEADSPACE ) != 0 &&
                name.compareTo( SCREEN_NAME_PACK ) != 0 &&
                name.compareTo( SCREEN_NAME_PLAY_JOURNEY ) != 0 &&
                name.compareTo( SCREEN_NAME_PLAY_SINGLE ) != 0 &&
                name.compareTo( SCREEN_NAME_SET_BUZZER ) != 0 &&
                name.compareTo( SCREEN_NAME_SINGLES_PACK ) != 0 &&
                name.compareTo( SCREEN_NAME_WEB ) != 0 ;
    }


    /*************************************************************************
     *      Localytics features
     *************************************************************************/
    public static void localyticsScreen(String name)
    {
        // Logs every name at error level under a testing tag, then tags it. Unlike send, this
        // skips the isAllowed filter and both Google Analytics trackers.
        Log.e("LOCALYTICS TESTING", ""+name);
        Localytics.tagScreen(name);
    }

    /**
     * Appends the error message straight onto the screen name with no separator, so
     * LOCALYTICS_ERROR with the message "Timeout" tags "/modal/error/Timeout". A null error leaves
     * the name unchanged. A null message from a non-null error appends the text "null".
     */
    public static void localyticsScreenError(String name, ApiError error)
    {
        String errorMessage = "";
        if(error != null)
            errorMessage = error.getMessage();
        Localytics.tagScreen(name + errorMessage);
    }

    /**
     * Tags a Localytics event with no attributes and no filter.
     */
    public static void localyticsEvent(String name)
    {
        Localytics.tagEvent(name);
    }

    /**
     * Attribute keys in these helpers are string resources read through
     * Globals.iApplicationContext, so it must be set before any of them run. The HashMap stores
     * values as given, null included.
     */
    public static void localyticsAppLaunch(String source, String silent)
    {
        HashMap <String, String> values = new HashMap<>();

        values.put(Globals.iApplicationContext.getString(R.string.localytics_source), source);
        values.put(Globals.iApplicationContext.getString(R.string.localytics_silent_login), silent);

        Localytics.tagEvent(LOCALYTICS_APP_LAUNCH, values);
    }

    public static void localyticsSignupStart(String type)
    {
        HashMap <String, String> values = new HashMap<>();
        values.put(Globals.iApplicationContext.getString(R.string.localytics_type), type);
        Localytics.tagEvent(LOCALYTICS_SIGNUP_START, values);
    }

    /**
     * Adds a platform attribute, itself a resource string, next to the signup type.
     */
    public static void localyticsSignupCompleted(String type)
    {
        HashMap <String, String> values = new HashMap<>();
        values.put(Globals.iApplicationContext.getString(R.string.localytics_type), type);
        values.put(Globals.iApplicationContext.getString(R.string.localytics_platform), Globals.iApplicationContext.getString(R.string.localytics_android));
        Localytics.tagEvent(LOCALYTICS_SIGNUP_COMPLETED, values);
    }

    /**
     * Numbers become strings by concatenation, so percent 75 gives "75". No range or unit is
     * checked here.
     */
    public static void localyticsMeditation(String session, String pack, int percent, int duration)
    {
        HashMap <String, String> values = new HashMap<>();
        values.put(Globals.iApplicationContext.getString(R.string.localytics_session), session);
        values.put(Globals.iApplicationContext.getString(R.string.localytics_pack), pack);
        values.put(Globals.iApplicationContext.getString(R.string.localytics_percent_listened), percent + "");
        values.put(Globals.iApplicationContext.getString(R.string.localytics_duration), duration + "");
        Localytics.tagEvent(LOCALYTICS_MEDITATION, values);
    }

    /**
     * Records the old and new lengths and whether they differ. Before 10 and after 15 store the
     * yes resource; equal values store the no resource.
     */
    public static void localyticsSessionLength(int before, int after)
    {
        HashMap <String, String> values = new HashMap<>();
        values.put(Globals.iApplicationContext.getString(R.string.localytics_start_value), before + "");
        values.put(Globals.iApplicationContext.getString(R.string.localytics_end_value), after + "");
        if(before != after)
            values.put(Globals.iApplicationContext.getString(R.string.localytics_changed), Globals.iApplicationContext.getString(R.string.localytics_yes));
        else
            values.put(Globals.iApplicationContext.getString(R.string.localytics_changed), Globals.iApplicationContext.getString(R.string.localytics_no));
        Localytics.tagEvent(LOCALYTICS_SESSION_LENGTH, values);
    }

    /**
     * Null reminders or mindful values are replaced with the no-change resource string before
     * tagging; type is stored as given.
     */
    public static void localyticsSettings(String type, String reminders, String mindful)
    {
        if(reminders == null)
            reminders = Globals.iApplicationContext.getString(R.string.localytics_no_change);
        if(mindful == null)
            mindful = Globals.iApplicationContext.getString(R.string.localytics_no_change);
        HashMap <String, String> values = new HashMap<>();
        values.put(Globals.iApplicationContext.getString(R.string.localytics_type), type);
        // The download count comes from FileUtils.countFiles at the moment of tagging.
        values.put(Globals.iApplicationContext.getString(R.string.localytics_number_of_downloads), FileUtils.countFiles() + "");
        values.put(Globals.iApplicationContext.getString(R.string.localytics_set_reminders), reminders + "");
        int reminderTime = UserUtils.getReminderTime();
        String reminderFormatted = "";
        // Only a positive stored time is formatted. Zero or a negative value leaves the attribute
        // as an empty string.
        if(reminderTime > 0)
        {
            //Reminder time is stored as hours * 100 + minutes
            reminderTime = Math.abs(reminderTime);
            // Hours are time/100 and minutes are time%100, padded to two digits. So 930 gives
            // "9:30" and 1405 gives "14:05".
            reminderFormatted = (reminderTime / 100) + ":";
            String minutes = "" + (reminderTime %100);
            if((reminderTime %100) < 10)
                minutes = "0" + minutes;
            reminderFormatted += minutes;
        }
        values.put(Globals.iApplicationContext.getString(R.string.localytics_new_reminder_time), reminderFormatted + "");
        values.put(Globals.iApplicationContext.getString(R.string.localytics_mindful_moments), mindful + "");

        int numBuzzers = 0;
        // Any buzzer count other than -3 is reported as it is, while -3 is reported as 0.
        if(UserUtils.getNumberOfBuzzers() != -3)
            numBuzzers =  UserUtils.getNumberOfBuzzers();
        values.put(Globals.iApplicationContext.getString(R.string.localytics_new_moments), numBuzzers + "");
        Localytics.tagEvent(LOCALYTICS_SETTINGS, values);
    }

    /**
     * A null theme becomes the none resource string. The share type is stored under the source
     * key.
     */
    public static void localyticsShare(String type, String theme)
    {
        if(theme == null)
            theme = Globals.iApplicationContext.getString(R.string.localytics_none);
        HashMap <String, String> values = new HashMap<>();
        values.put(Globals.iApplicationContext.getString(R.string.localytics_source), type);
        values.put(Globals.iApplicationContext.getString(R.string.localytics_theme), theme);
        Localytics.tagEvent(LOCALYTICS_SHARE, values);
    }

    /**
     * Builds the same three attributes as localyticsFoundation; only the event name differs.
     */
    public static void localyticsAbandonPackModal(String currentPack, String abandoned, String newPack)
    {
        HashMap <String, String> values = new HashMap<>();
        values.put(Globals.iApplicationContext.getString(R.string.localytics_current_pack), currentPack);
        values.put(Globals.iApplicationContext.getString(R.string.localytics_abandoned), abandoned);
        values.put(Globals.iApplicationContext.getString(R.string.localytics_new_pack), newPack);
        Localytics.tagEvent(LOCALYTICS_ABANDON_PACK, values);
    }

    public static void localyticsFoundation(String currentPack, String abandoned, String newPack)
    {
        HashMap <String, String> values = new HashMap<>();
        values.put(Globals.iApplicationContext.getString(R.string.localytics_current_pack), currentPack);
        values.put(Globals.iApplicationContext.getString(R.string.localytics_abandoned), abandoned);
        values.put(Globals.iApplicationContext.getString(R.string.localytics_new_pack), newPack);
        Localytics.tagEvent(LOCALYTICS_FOUNDATION, values);
    }

    /**
     * Stores the caller's source under the source key for the subscription-start event.
     */
    public static void localyticsSubscribe(String source)
    {
        HashMap <String, String> values = new HashMap<>();
        values.put(Globals.iApplicationContext.getString(R.string.localytics_source), source);
        Localytics.tagEvent(LOCALYTICS_SUBSCRIBE, values);
    }

    /**
     * presentedAfterSession becomes the literal "Yes" or "No" here, not the resource strings used
     * by localyticsSessionLength. The event name is LOCALYTICS_SETTINGS_SUMMARY, which differs
     * from the LOCALYTICS_SETTINGS name used by localyticsSettings.
     */
    public static void localyticsReminder(String setReminders, String setCalendarEvent, boolean presentedAfterSession, String newReminderTime)
    {
        HashMap <String, String> values = new HashMap<>();
        values.put(Globals.iApplicationContext.getString(R.string.localytics_settings_set_reminders), setReminders);
        values.put(Globals.iApplicationContext.getString(R.string.localytics_set_calendar_event), setCalendarEvent);
        values.put(Globals.iApplicationContext.getString(R.string.localytics_presented_after_session), presentedAfterSession ? "Yes" : "No");
        values.put(Globals.iApplicationContext.getString(R.string.localytics_settings_new_reminder_time), newReminderTime);
        Localytics.tagEvent(LOCALYTICS_SETTINGS_SUMMARY, values);
    }
}
