/*
 * Lets the user nudge a buddy by text message or email. The title shows the buddy's display name
 * in upper case. Each option logs a tracker event, starts an external app through an intent on the
 * registered activity, and then dismisses the dialog. The text option is hidden on devices without
 * telephony, and the SMS intent is built differently before and after KitKat.
 */
package com.dravivan.android.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.view.View;
import android.widget.TextView;

import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.data.Buddy;
import com.dravivan.android.utils.TrackerUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class NudgeBuddyDialog extends BaseDialog {
    private final Buddy mBuddy;

    public NudgeBuddyDialog(Context context, Buddy buddy) {
        super(context, R.style.CustomDialog);
        mBuddy = buddy;
        setContentView(R.layout.dialog_buddy_nudge);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText(mBuddy.getDisplayName().toUpperCase());
        findViewById(R.id.nudge_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracking and launching happen before dismiss, so the activity start is not tied
                // to the dialog still being open.
                TrackerUtils.trackEvent("Buddies", "Nudge", "Text");
                textUser();
                dismiss();
            }
        });
        findViewById(R.id.nudge_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackerUtils.trackEvent("Buddies", "Nudge", "Email");
                emailUser();
                dismiss();
            }
        });

        // Devices without the telephony feature lose the text option, leaving only email.
        if (!Globals.iApplicationContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            findViewById(R.id.nudge_text).setVisibility(View.GONE);
        }
    }

    /**
     * Both branches send the same nudge_text string; they differ only in how the messaging app is
     * reached.
     */
    private void textUser() {
        String message = Globals.iResources.getString(R.string.nudge_text);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and later a plain-text share is sent and pinned to the default SMS app
            // when one exists. Otherwise any app that accepts text/plain may handle it.
            String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(Globals.iActivity);
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);

            // Only set the package if we have a default sms app
            if (null != defaultSmsPackageName) {
                sendIntent.setPackage(defaultSmsPackageName);
            }
            Globals.iActivity.startActivity(sendIntent);
        } else {
            // Before KitKat the sms: URI with the sms_body extra opens the messaging app with the
            // text filled in.
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setData(Uri.parse("sms:"));
            sendIntent.putExtra("sms_body", message);
            Globals.iActivity.startActivity(sendIntent);
        }
    }

    private void emailUser() {
        Intent i = null;
        try {
            i = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + URLEncoder.encode(
                    mBuddy.getEmail(), "UTF-8") + "?subject=" + Globals.iResources.getString(R.string.nudge_text)));
        } catch (UnsupportedEncodingException exception) {
        }
        Globals.iActivity.startActivity(i);
    }

}
