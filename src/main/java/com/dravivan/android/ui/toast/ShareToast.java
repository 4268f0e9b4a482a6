/*
 * Offers a bottom toast-style dialog after the third or seventh finished session. Its share button
 * opens ShareTake10Activity with a tracking label, and its close button just dismisses.
 * newInstance maps the session number to the message and label. Any other number produces no
 * dialog and returns null. For session seven it also logs a share event through TrackerUtils.
 */
package com.dravivan.android.ui.toast;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.ui.share.ShareTake10Activity;
import com.dravivan.android.utils.TrackerUtils;

public class ShareToast extends Dialog {
    /**
     * The only session numbers newInstance reacts to.
     */
    public static final int FINISHED_SESSION_THREE = 3;
    public static final int FINISHED_SESSION_SEVEN = 7;
    /**
     * Label passed to the share activity as EXTRA_EVENT_ACTION: "Session3" or "Session7".
     */
    private String mTrackEvent;

    public ShareToast(Context context, int text, String trackEvent) {
        super(context, R.style.CustomToast);
        setContentView(R.layout.toast_share);
        mTrackEvent = trackEvent;
        if (text != 0) {
            ((TextView) findViewById(R.id.text)).setText(text);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams wlp = getWindow().getAttributes();

        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;

        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the share activity from Globals.iActivity as it is at click time, then
                // closes the dialog.
                Intent shareTake10Intent = new Intent(Globals.iActivity, ShareTake10Activity.class);
                shareTake10Intent.putExtra(ShareTake10Activity.EXTRA_EVENT_ACTION, mTrackEvent);
                Globals.iActivity.startActivity(shareTake10Intent);
                ShareToast.this.dismiss();
            }
        });

        findViewById(R.id.button_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareToast.this.dismiss();
            }
        });

        // The full-width, bottom-gravity attributes take effect only once set back on the window
        // here.
        getWindow().setAttributes(wlp);
    }

    public static ShareToast newInstance(int session) {
        if (Globals.iActivity == null) {
            return null;
        }
        // -1 means no toast for this session
        int text = -1;
        String trackEvent = null;
        // Example: session 5 matches neither case. text stays -1, no event is logged, and null is
        // returned.
        switch (session) {
            case ShareToast.FINISHED_SESSION_THREE:
                text = R.string.completed_take10_3;
                trackEvent = "Session3";
                break;
            case ShareToast.FINISHED_SESSION_SEVEN:
                text = R.string.completed_take10_7;
                trackEvent = "Session7";
                // Logged as soon as a seventh-session dialog is requested, before the dialog is
                // built or shown.
                TrackerUtils.localyticsShare(Globals.iApplicationContext.getString(R.string.localytics_session7),
                        null);
                break;
        }
        ShareToast bt = null;
        if (text != -1) {
            bt = new ShareToast(Globals.iActivity, text, trackEvent);
            bt.show();
        }

        return bt;
    }
}
