/*
 * Shows a yes/no dialog asking whether to accept a buddy request from the given email, and reports
 * the answer to an optional Listener before dismissing. The constructor inflates the layout and
 * styles the buttons, and onCreate fills in the message and wires the clicks. Below API 14 the two
 * buttons swap sides, so "yes" sits on the left there and on the right otherwise.
 */
package com.dravivan.android.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dravivan.android.Globals;
import com.dravivan.android.R;

public class AcceptBuddyDialog extends BaseDialog {

    /**
     * Formatted into the message and passed unchanged to whichever listener callback fires.
     */
    private final String mEmail;
    private Listener mListener;

    /**
     * Defaults that setButtons may swap; onCreate reads these fields, so setButtons must run
     * first, which the constructor ensures.
     */
    private int positiveButtonId = R.id.rightButton;
    private int negativeButtonId = R.id.leftButton;

    public AcceptBuddyDialog(Context context, String email) {
        super(context, R.style.CustomDialog);
        mEmail = email;
        setContentView(R.layout.dialog_buddy_invite);
        setButtons();
    }

    private void setButtons() {
        // Below API 14 the positive action moves to the left button and the negative action to the
        // right.
        if (Build.VERSION.SDK_INT < 14) {
            positiveButtonId = R.id.leftButton;
            negativeButtonId = R.id.rightButton;
        }
        ((Button) findViewById(positiveButtonId)).setBackgroundResource(R.drawable.button_green_states);
        ((Button) findViewById(positiveButtonId)).setTextColor(Color.WHITE);
        ((Button) findViewById(positiveButtonId)).setText(R.string.yes_caps);

        ((Button) findViewById(negativeButtonId)).setBackgroundResource(R.drawable.button_beige_states);
        ((Button) findViewById(negativeButtonId)).setTextColor(Globals.iResources.getColor(R.color.dialog_text_color));
        ((Button) findViewById(negativeButtonId)).setText(R.string.no_caps);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.text1)).setText(String.format(Globals.iResources.getString(R.string.accept_buddy_request), mEmail));

        // The listener is optional; without one, both buttons just dismiss.
        findViewById(positiveButtonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.buddyAccepted(mEmail);
                }
                dismiss();
            }
        });
        findViewById(negativeButtonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.buddyRejected(mEmail);
                }
                dismiss();
            }
        });
    }

    /**
     * May be set or replaced at any time before a click; null leaves the buttons dismiss-only.
     */
    public void setListener(Listener listener) {
        mListener = listener;
    }

    public interface Listener {
        public void buddyAccepted(String email);

        public void buddyRejected(String email);
    }
}
