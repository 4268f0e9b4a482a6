/*
 * Hosts the share flow. It shows PickAMessageFragment on first creation and acts as that
 * fragment's listener, as well as the listener for two other share fragments. messageSelected
 * caches the chosen subject, email body, campaign id and tracking event, and sendEmail later reads
 * those fields. So sendEmail relies on the picker having reported a selection, which the picker
 * does when its view is built. Both sharing paths hand off to another app through
 * startActivityForResult and log the share through TrackerUtils, tagged with the action passed in
 * EXTRA_EVENT_ACTION.
 */
package com.dravivan.android.ui.share;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;

import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.ui.base.BaseSideMenuActivity;
import com.dravivan.android.utils.TrackerUtils;

import hs.Button;

public class ShareTake10Activity extends BaseSideMenuActivity implements PickAMessageFragment.OnFragmentInteractionListener,
        SocialShareFragment.OnFragmentInteractionListener, MessageSentFragment.OnFragmentInteractionListener {

    /**
     * Intent extra key carrying the tracking action. Its value is used as the action in every
     * tracked event and decides which localytics session label socialShare sends.
     */
    public static final String EXTRA_EVENT_ACTION = ShareTake10Activity.class.getSimpleName() + "#PARAM_EVENT_ACTION";

    private static final String CAMPAIGN_ID_ANDROID = "android";
    private String mEventAction;
    private String mSelectedMessage;
    private String mSelectedEmailBody;
    private String mSelectedCampaignId;
    private String mSelectedTrackEvent;

    /**
     * Request codes for the email and share-chooser launches. onActivityResult only delegates to
     * super.
     */
    private static final int SEND_EMAIL = 1119;
    private static final int SEND_MESSAGE = 1120;

    /**
     * Set from the "menuNav" intent extra. When true, the share entry in the side menu is drawn as
     * active.
     */
    private boolean menuNav=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_take10);

        mEventAction = getIntent().getStringExtra(EXTRA_EVENT_ACTION);

        // Adds the picker only on first creation. After recreation the fragment manager restores
        // it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new PickAMessageFragment())
                    .commit();
        }

        Bundle b = getIntent().getExtras();
        if (b != null) {
            // getBoolean returns false when the extra is absent.
            menuNav = b.getBoolean("menuNav");
        }

        if(menuNav) {
            Button navButton = (Button)findViewById(R.id.nav_menu_share_take10);

            if (navButton != null) {
                navButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.nav_active));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void socialShare() {
        // The campaign id is switched to "social" for this call and restored at the end, so the id
        // picked in PickAMessageFragment is kept for a later email.
        String lastCampaignId = mSelectedCampaignId;
        Intent sendIntent;

        mSelectedCampaignId = "social";

        sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.social_share_message) + " " + getString(R.string.share_take10_link));
        sendIntent.setType("text/plain");
        // The chooser asks the user to pick a target app each time. The text is the fixed social
        // message plus link, independent of the selected message.
        startActivityForResult(Intent.createChooser(sendIntent, getResources().getText(R.string.share_caps)), SEND_MESSAGE);
        TrackerUtils.trackEvent("Share Take10", mEventAction, "Social");
        // Only the Session3 and Session7 actions send a localytics share, each with its own
        // session label and the last selected tracking event.
        if (mEventAction.compareTo("Session3") == 0) {
            TrackerUtils.localyticsShare(Globals.iApplicationContext.getString(R.string.localytics_session3), mSelectedTrackEvent);
        }

        if (mEventAction.compareTo("Session7") == 0) {
            TrackerUtils.localyticsShare(Globals.iApplicationContext.getString(R.string.localytics_session7), mSelectedTrackEvent);
        }

        mSelectedCampaignId = lastCampaignId;
    }

    @Override
    public void messageSelected(String pMessage, String pEmailBody, String pCampaignId, String pEvent) {
        mSelectedMessage = pMessage;
        mSelectedEmailBody = pEmailBody;
        mSelectedCampaignId = pCampaignId;
        mSelectedTrackEvent = pEvent;
    }

    @Override
    public void goToSocialShare() {
        socialShare();
    }

    @Override
    public void sendEmail() {
        // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps and leaves the
        // recipient empty. The body is HTML converted to styled text.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, mSelectedMessage);
        emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(mSelectedEmailBody));
        startActivityForResult(emailIntent, SEND_EMAIL);
        TrackerUtils.trackEvent("Share Take10", mEventAction, mSelectedTrackEvent);
        TrackerUtils.localyticsShare(getString(R.string.localytics_nav), mSelectedTrackEvent);
    }
}
