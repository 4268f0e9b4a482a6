/*
 * Asks the user whether to connect with Google Fit and records the answer as a stored status
 * before closing. Accepting stores status 2 and asks the listener to build the fitness client.
 * Declining stores status 3. dismiss is overridden so that any close whose stored status is not 2
 * tells the listener to continue without sync. Because of this, setListener has to be called
 * before the dialog can be dismissed.
 */
package com.dravivan.android.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.utils.PreferenceUtils;

/**
 * This class represents the dialog that ask the user whether or not they want to connect with GoogleFit.
 */
public class GoogleFitDialog extends BaseDialog {

    public interface Listener {
        void buildFitnessClient();

        void continueWithoutSync();
    }

    /**
     * Callbacks for the two outcomes; dismiss calls into it without a null check.
     */
    private Listener mListener = null;

    private int mAcceptButton = R.id.acceptButton;
    private int mDeclineButton = R.id.declineButton;

    public GoogleFitDialog(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_google_fit);
        setButtons();
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status 2 is written before dismiss runs, so the overridden dismiss sees it and skips
        // continueWithoutSync; with no listener nothing is written and dismiss acts on the
        // previously stored status.
        findViewById(mAcceptButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    PreferenceUtils.updateGoogleFitStatus(2);
                    mListener.buildFitnessClient();
                }
                dismiss();
            }
        });

        findViewById(mDeclineButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing 3 makes the following dismiss call continueWithoutSync.
                PreferenceUtils.updateGoogleFitStatus(3);
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (PreferenceUtils.getGoogleFitStatus() != 2) {
            mListener.continueWithoutSync();
        }
    }

    /**
     * Called from the constructor right after setContentView, because the buttons must exist in
     * the content before they are styled. Accept gets green styling with white text, decline gets
     * beige styling with the dialog text color.
     */
    private void setButtons() {
        if (Build.VERSION.SDK_INT < 14) {
            mAcceptButton = R.id.acceptButton;
            mDeclineButton = R.id.declineButton;
        }
        ((Button) findViewById(mAcceptButton)).setBackgroundResource(R.drawable.button_green_states);
        ((Button) findViewById(mAcceptButton)).setTextColor(Color.WHITE);
        ((Button) findViewById(mAcceptButton)).setText(R.string.yes_caps);
        ((Button) findViewById(mDeclineButton)).setBackgroundResource(R.drawable.button_beige_states);
        ((Button) findViewById(mDeclineButton)).setTextColor(Globals.iResources.getColor(R.color.dialog_text_color));
        ((Button) findViewById(mDeclineButton)).setText(R.string.no_caps);
    }
}
