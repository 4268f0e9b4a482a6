/*
 * Presents a pack with its name, description, session count and icon, plus one or two buttons
 * chosen by Type. Because android.content.DialogInterface is not imported, DialogInterface here
 * resolves to the type of that name in this package. onCreate wires the clicks, fills in the pack
 * data, then applies the type-specific layout. This order matters, because for taster types
 * setInterface overwrites the text1 that setPackData filled. A button click reports its
 * DialogButton with the pack, and closing the dialog any other way reports dismissed from onStop.
 */
package com.dravivan.android.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.data.Pack;

/**
 * Dialog for adding a new pack.
 */
public class AddPackDialog extends BaseDialog {

    public enum Type {ADD_PACK, LEGACY_USER, TRIAL_USER, TRIAL_TASTER, LEGACY_TASTER}

    private final Pack mPack;
    private final Type mType;
    private DialogInterface mListener;
    /**
     * normalButton stays null for ADD_PACK, but that button is hidden in that case.
     */
    private DialogInterface.DialogButton normalButton, greenButton;

    /**
     * Set before dismiss() in both click handlers, because dismissing leads to onStop, which reads
     * this flag to decide whether to report a plain dismissal.
     */
    private boolean mDismissedOk = false;

    public AddPackDialog(Context context, Pack pack, Type type) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_pack_play);
        mPack = pack;
        mType = type;
    }

    public void setListener(DialogInterface listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActions();

        // Must run before setInterface so the taster message can replace the short description in
        // text1.
        setPackData();

        setInterface();
    }

    private void setActions() {
        findViewById(R.id.greenButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDismissedOk = true;
                dismiss();
                // The listener runs after dismiss(), so the dialog is already closing when it
                // reacts.
                if (mListener != null) {
                    mListener.buttonClicked(greenButton, mPack);
                }
            }
        });
        findViewById(R.id.normalButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDismissedOk = true;
                dismiss();
                if (mListener != null) {
                    mListener.buttonClicked(normalButton, mPack);
                }
            }
        });
    }

    private void setInterface() {
        // ADD_PACK shows only the PLAY button. LEGACY_USER adds SWITCH. TRIAL_USER and both taster
        // types add SUBSCRIBE. Every type hides text2.
        switch (mType) {
            case ADD_PACK:
                findViewById(R.id.normalButton).setVisibility(View.GONE);
                findViewById(R.id.text2).setVisibility(View.GONE);
                greenButton = DialogInterface.DialogButton.PLAY;
                break;
            case LEGACY_USER:
                ((TextView) findViewById(R.id.normalButton)).setText(R.string.switch_caps);
                findViewById(R.id.text2).setVisibility(View.GONE);
                greenButton = DialogInterface.DialogButton.PLAY;
                normalButton = DialogInterface.DialogButton.SWITCH;
                break;
            case TRIAL_USER:
                ((TextView) findViewById(R.id.normalButton)).setText(R.string.subscribe_caps);
                findViewById(R.id.text2).setVisibility(View.GONE);
                greenButton = DialogInterface.DialogButton.PLAY;
                normalButton = DialogInterface.DialogButton.SUBSCRIBE;
                break;
            // The pack name is formatted without " Taster", e.g. "Sleep Taster" becomes "Sleep".
            // replaceAll treats the argument as a regex, which here matches literally and removes
            // every occurrence.
            case LEGACY_TASTER:
                ((TextView) findViewById(R.id.normalButton)).setText(R.string.subscribe_caps);
                ((TextView) findViewById(R.id.text1)).setText(String.format(Globals.iResources.getText(R.string.message_legacy_user_taster_session).toString(), mPack.getName().replaceAll(" Taster", "")));
                findViewById(R.id.text2).setVisibility(View.GONE);
                greenButton = DialogInterface.DialogButton.PLAY;
                normalButton = DialogInterface.DialogButton.SUBSCRIBE;
                break;
            case TRIAL_TASTER:
                ((TextView) findViewById(R.id.normalButton)).setText(R.string.subscribe_caps);
                ((TextView) findViewById(R.id.text1)).setText(String.format(Globals.iResources.getText(R.string.message_trial_user_taster_session).toString(), mPack.getName().replaceAll(" Taster", "")));
                findViewById(R.id.text2).setVisibility(View.GONE);
                greenButton = DialogInterface.DialogButton.PLAY;
                normalButton = DialogInterface.DialogButton.SUBSCRIBE;
                break;
        }
    }

    private void setPackData() {
        ((TextView) findViewById(R.id.title)).setText(mPack.getName().toUpperCase());
        // Non-sample packs get an empty subtitle, which also clears any layout default.
        if (mPack.isSample()) {
            ((TextView) findViewById(R.id.subtitle)).setText(Globals.iResources.getString(R.string.taster_session_mention));
        } else {
            ((TextView) findViewById(R.id.subtitle)).setText("");
        }
        ((TextView) findViewById(R.id.text1)).setText(mPack.getShortDescription());

        // Pads the count to two digits, e.g. 7 becomes "07" while 12 stays "12".
        String sessions = "0";

        if (mPack.getNumSessions() >= 10) {
            sessions = "" + mPack.getNumSessions();
        } else {
            sessions += mPack.getNumSessions();
        }

        // Standard packs show the count, a pluralized label and the icon from getIconURL(true).
        // Other pack types hide the count, label, triangle and banner and load getIconURL(false).
        if (mPack.getType() == Pack.Type.STANDARD) {
            ((TextView) findViewById(R.id.sessions_number)).setText(sessions);
            ((TextView) findViewById(R.id.session_text)).setText(Globals.iResources.getQuantityString(R.plurals.sessions_count, mPack.getNumSessions()));
            Glide.with(getContext()).load(mPack.getIconURL(true)).into(((ImageView) findViewById(R.id.icon)));
        } else {
            findViewById(R.id.sessions_number).setVisibility(View.GONE);
            findViewById(R.id.session_text).setVisibility(View.GONE);
            findViewById(R.id.triangle).setVisibility(View.GONE);
            findViewById(R.id.right_banner).setVisibility(View.GONE);
            Glide.with(getContext()).load(mPack.getIconURL(false)).into(((ImageView) findViewById(R.id.icon)));
        }
    }

    public Pack getPack() {
        return mPack;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reports a dismissal only when no button closed the dialog, e.g. back, an outside tap, or
        // the base close button.
        if (!mDismissedOk) {
            if (mListener != null) {
                mListener.dismissed(mPack);
            }
        }
    }

}
