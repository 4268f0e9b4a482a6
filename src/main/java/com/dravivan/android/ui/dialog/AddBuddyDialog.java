/*
 * Asks for an email address and, when invite is tapped, passes the typed text to the listener's
 * buddyRequest and then dismisses. The text is passed exactly as typed, with no trimming or
 * validation, so an empty string can reach the listener.
 */
package com.dravivan.android.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dravivan.android.R;

public class AddBuddyDialog extends BaseDialog {

    private Listener mListener;

    public AddBuddyDialog(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_add_buddy);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.buddyRequest(((TextView) findViewById(R.id.email)).getText().toString());
                }
                dismiss();
            }
        });
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public interface Listener {
        public void buddyRequest(String email);
    }
}
