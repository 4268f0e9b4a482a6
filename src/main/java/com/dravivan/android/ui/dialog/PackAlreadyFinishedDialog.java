/*
 * Shows a finished pack's name, description, session count and icon, with a single start button.
 * onCreate wires the button and then fills in the pack data. A tap reports START with the pack to
 * the listener set through setListener.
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

public class PackAlreadyFinishedDialog extends BaseDialog {
    private final Pack mPack;
    /**
     * The package's own callback interface, not Android's; it is null until setListener is called.
     */
    private DialogInterface mListener;

    public PackAlreadyFinishedDialog(Context context, Pack pack) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_pack_already_finished);
        mPack = pack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActions();
        setPackData();
    }


    public void setListener(DialogInterface listener) {
        mListener = listener;
    }


    private void setPackData() {
        ((TextView) findViewById(R.id.title)).setText(mPack.getName().toUpperCase());
        ((TextView) findViewById(R.id.text1)).setText(mPack.getDescription());
        // Pads counts below 10 to two digits: 7 becomes "07", while 12 stays "12".
        String numberS = "0";
        if (mPack.getNumSessions() >= 10) {
            numberS = "" + mPack.getNumSessions();
        } else {
            numberS = numberS + mPack.getNumSessions();
        }
        ((TextView) findViewById(R.id.sessions_number)).setText(numberS);
        ((TextView) findViewById(R.id.session_text)).setText(Globals.iResources.getQuantityString(R.plurals.sessions_count, mPack.getNumSessions()));

        // Glide loads the icon asynchronously into the image view, using the URL that getIconURL
        // returns for true.
        Glide.with(getContext()).load(mPack.getIconURL(true)).into(((ImageView) findViewById(R.id.icon)));
    }

    public Pack getPack() {
        return mPack;
    }

    public void setActions() {
        findViewById(R.id.greenButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog does not dismiss itself here; the listener decides what happens after
                // START.
                if (mListener != null) {
                    mListener.buttonClicked(DialogInterface.DialogButton.START, mPack);
                }
            }
        });
    }

}
