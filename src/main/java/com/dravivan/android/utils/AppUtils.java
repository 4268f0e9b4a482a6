/*
 * Sends the user from any screen to subscription, support, legal, gift and switch destinations,
 * launching each from the shared Globals.iActivity, which must be set before any call. Legal pages
 * open in the in-app WebBrowserActivity through openWebView. Support, gifts and the address-based
 * subscription go through openChromeView, which shows a styled custom tab and falls back to a
 * plain view intent if that throws. The source-based subscription opens StoreActivity and reports
 * analytics events. The static click listeners let views bind these actions directly.
 */
package com.dravivan.android.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import androidx.browser.customtabs.CustomTabsIntent;
import android.view.View;

import com.dravivan.android.Constants;
import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.trackers.events.ClickEvent;
import com.dravivan.android.ui.Web.WebBrowserActivity;
import com.dravivan.android.ui.migration.SwitchActivity;
import com.dravivan.android.ui.store.StoreActivity;

public class AppUtils {
    /**
     * Uses the no-argument overload, which passes the "Content" source.
     */
    public static final View.OnClickListener SUBSCRIPTION_CLICK_LISTENER = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            goToSubscription();
        }
    };

    public static final View.OnClickListener T_AND_C_CLICK_LISTENER = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            goToTermsAndConditions();
        }
    };

    public static final View.OnClickListener SWITCH_CLICK_LISTENER = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            goToSwitch();
        }
    };

    /**
     * For a trial user, sets the global subscription-check flag and the journey and progress
     * refresh flags before leaving the current screen.
     */
    public static final void goToSubscription(final String source) {
        if (UserUtils.isTrialUser()) {
            Globals.iCheckForUserSubscription = true;
            Constants.JOURNEY_REFRESH_REQUIRED = true;
            Constants.PROGRESS_REFRESH_REQUIRED = true;
        }

        final Intent intent = new Intent(Globals.iActivity, StoreActivity.class);

        // A Handler built without a looper binds to the calling thread's looper, so this must be
        // called on a looper thread such as the main thread. The store opens 250 ms later, while
        // the tracking below runs at once.
        Handler handler = new Handler();
        handler.postDelayed(
        new Runnable() {

            @Override
            public void run() {
                if (intent != null) {
                    Globals.iActivity.startActivity(intent);
                }
            }
        },
        250);

        TrackerUtils.trackEvent("Android Subscription Start", "Source", source);

        ClickEvent clickedEvent = new ClickEvent();
        // source must not be null, because a switch on a null string throws. Only "Menu", "Banner"
        // and "Content" set a screen name and id. Any other source leaves both null, so the
        // grouped click event below is skipped while the start and subscribe events are still
        // sent.
        switch (source) {
            case "Menu":
                clickedEvent.setScreenName("Side Navigation Menu Drawer");
                clickedEvent.setScreenId("side_navigation_menu_drawer/nav_menu_subscribe_to_headspace_button");
                break;
            case "Banner":
                clickedEvent.setScreenName("Journey Timeline");
                clickedEvent.setScreenId("journey_timeline/journey_timeline_subscribe_button");
                break;
            case "Content":
                clickedEvent.setScreenName("Locked Content Subscribe Modal");
                clickedEvent.setScreenId("locked_content_modal/subscribe_button");
                break;
        }

        if (clickedEvent.getScreenId() != null && clickedEvent.getScreenName() != null) {
            TrackerUtils.trackEvent("GROUP_SUBSCRIPTION_FLOW", clickedEvent);
        }
        TrackerUtils.localyticsSubscribe(source);
    }

    /**
     * Applies the same trial-user flags, then opens the subscription page in a custom tab instead
     * of StoreActivity.
     */
    public static final void goToSubscription(boolean isOpenBrowser) {
        if (UserUtils.isTrialUser()) {
            Globals.iCheckForUserSubscription = true;
            Constants.JOURNEY_REFRESH_REQUIRED = true;
            Constants.PROGRESS_REFRESH_REQUIRED = true;
        }
        openChromeView("http://tiny.cc/mindfulappSubscription");
    }

    /**
     * "Content" maps to the locked-content modal screen in the source-based overload.
     */
    public static final void goToSubscription() {
        goToSubscription("Content");
    }

    public static final void goToSupport() {
        openChromeView("http://tiny.cc/mindfulappFAQ");
        TrackerUtils.send("/webScreen", "url", "http://tiny.cc/mindfulappFAQ");
    }

    public static final void goToTermsAndConditions() {
        goToTermsAndConditionsMinimal();
    }

    /**
     * Opens the terms page in the in-app browser with the JavaScript flag false, then logs a
     * /webScreen hit carrying the same address.
     */
    public static void goToTermsAndConditionsMinimal() {
        openWebView(R.string.title_terms_and_conditions, "http://www.mindfulapp.example/terms-and-conditions-minimal", false);
        TrackerUtils.send("/webScreen", "url", "http://www.mindfulapp.example/terms-and-conditions-minimal");
    }

    public static void goToPrivacyPolicyMinimal() {
        openWebView(R.string.privacy_policy, "http://www.mindfulapp.example/privacy-policy-minimal", false);
        TrackerUtils.send("/webScreen", "url", "http://www.mindfulapp.example/privacy-policy-minimal");
    }

    public static final void goToMeditationGifts() {
        openChromeView("https://www.mindfulapp.example/buy/meditation-gifts");
    }

    public static final void goToSwitch() {
        Globals.iActivity.startActivity(new Intent(Globals.iActivity, SwitchActivity.class));
    }

    /**
     * Puts the title string resource id, the address and the JavaScript flag as extras under
     * package-prefixed keys. The launch is deferred 250 ms on the caller's looper, as in the store
     * path.
     */
    public static void openWebView(final int webTitle, final String webUrl, final boolean overrideJavaScript) {
        final Intent intent = new Intent(Globals.iActivity, WebBrowserActivity.class);
        intent.putExtra("com.dravivan.android.WEB_URL_TITLE", webTitle);
        intent.putExtra("com.dravivan.android.WEB_URL", webUrl);
        intent.putExtra("com.dravivan.android.WEB_JAVASCRIPT", overrideJavaScript);

        Handler handler = new Handler();
        handler.postDelayed(
        new Runnable() {

            @Override
            public void run() {
                if (intent != null) {
                    Globals.iActivity.startActivity(intent);
                }
            }
        },
        250);
    }

    /**
     * If decoding the icon, building the tab or launching it throws any exception, the same URI is
     * opened with a plain ACTION_VIEW intent instead.
     */
    public static void openChromeView(final String url) {
        try {
            // This bitmap becomes the tab's close button.
            Bitmap imageBitmap = BitmapFactory.decodeResource(Globals.iActivity.getResources(), R.drawable.back_arrow_white_default);
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(Globals.iActivity.getResources().getColor(R.color.transparent_dark));
            builder.setStartAnimations(Globals.iActivity, R.anim.fragment_slide_in_from_right, R.anim.fragment_slide_out_to_left_slightly);
            builder.setExitAnimations(Globals.iActivity, R.anim.fragment_slide_in_from_left_slightly, R.anim.fragment_slide_out_to_right);
            builder.setCloseButtonIcon(imageBitmap);
            builder.setShowTitle(true);

            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(Globals.iActivity, Uri.parse(url));
        } catch (Exception ex) {
            Globals.iActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

}
