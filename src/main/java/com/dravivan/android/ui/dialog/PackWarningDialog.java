/*
 * Explains why a pack cannot be started and, for some reasons, offers one action button. The Type
 * passed in picks the message text and, through setWarning, both the button label and the
 * DialogButton value stored in mButton. That value is sent to the listener with the pack on click.
 * When no label is chosen the button is hidden. Dependency warnings ask the pack which
 * prerequisite blocks it, using the optional pack-group list.
 */
package com.dravivan.android.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.data.Dependency;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.PackGroup;
import com.dravivan.android.trackers.events.ScreenViewEvent;
import com.dravivan.android.utils.TrackerUtils;

import java.util.List;

public class PackWarningDialog extends BaseDialog {

    /**
     * Each constant selects one message branch in setWarning.
     */
    public enum Type {
        DEPENDENCY_NOT_FINISHED,
        TRIAL_SAME_PACK,
        SUBSCRIPTION_REQUIRED,
        MIGRATED_LEGACY_USER_OLD_CONTENT,
        LEGACY_USER_NEW_CONTENT,
        LEGACY_USER_PACK_ALREADY_FINISHED,
        LEGACY_USER_LOCKED_PACK, SAME_PACK
    }

    private final Pack mPack;
    private final Type mType;
    /**
     * Stays null when the three-argument constructor is used; it is read only for
     * DEPENDENCY_NOT_FINISHED, where it is passed to getDependency.
     */
    private final List<PackGroup> mPackGroupList;
    private DialogInterface mListener;
    /**
     * Set only in setWarning, and only for reasons that show a button; it stays null otherwise.
     */
    private DialogInterface.DialogButton mButton;

    public PackWarningDialog(Context context, Pack pack, Type type) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_pack_warning);
        mPack = pack;
        mType = type;
        mPackGroupList = null;
    }

    public PackWarningDialog(Context context, Pack pack, Type type, List<PackGroup> packGroupList) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_pack_warning);
        mPack = pack;
        mType = type;
        mPackGroupList = packGroupList;
    }

    public void setListener(DialogInterface listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setActions runs before setData, but the click handler reads mButton at click time, so it
        // sees the value setWarning stores.
        setActions();
        setData();
    }

    private void setActions() {
        findViewById(R.id.normalButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the button type chosen for this warning together with the pack, then
                // always closes the dialog, with or without a listener.
                if (mListener != null) {
                    mListener.buttonClicked(mButton, mPack);
                }
                dismiss();
            }
        });
    }

    private void setData() {
        setPackData();
        setWarning();
    }

    private void setWarning() {
        String text = "";
        // Zero means no action button; each case that offers an action assigns both a label and
        // mButton.
        int buttonText = 0;
        switch (mType) {
            // Same pack: message only, so the button is hidden.
            case SAME_PACK:
                text = Globals.iResources.getString(R.string.reason_same_pack);
                break;
            case TRIAL_SAME_PACK:
                text = Globals.iResources.getString(R.string.reason_on_trial_and_same_pack);
                buttonText = R.string.subscribe_caps;
                mButton = DialogInterface.DialogButton.SUBSCRIBE;
                break;
            case SUBSCRIPTION_REQUIRED:
                TrackerUtils.trackEvent("GROUP_SUBSCRIPTION_FLOW",
                        new ScreenViewEvent("Locked Content Subscribe Modal", "locked_content_modal"));
                text = Globals.iResources.getString(R.string.reason_subscription_required);
                buttonText = R.string.subscribe_caps;
                mButton = DialogInterface.DialogButton.SUBSCRIBE;
                break;
            case MIGRATED_LEGACY_USER_OLD_CONTENT:
                text = Globals.iResources.getString(R.string.reason_on_365);
                buttonText = R.string.switch_caps;
                mButton = DialogInterface.DialogButton.SWITCH;
                break;
            case LEGACY_USER_NEW_CONTENT:
                text = Globals.iResources.getString(R.string.message_legacy_user_new_pack);
                buttonText = R.string.switch_caps;
                mButton = DialogInterface.DialogButton.SWITCH;
                break;
            case LEGACY_USER_PACK_ALREADY_FINISHED:
                text = Globals.iResources.getString(R.string.message_legacy_user_completed_pack);
                // The legacy message template takes the pack description as its single format
                // argument.
                text = String.format(text, mPack.getDescription());
                buttonText = R.string.switch_caps;
                mButton = DialogInterface.DialogButton.SWITCH;
                break;
            case LEGACY_USER_LOCKED_PACK:
                text = Globals.iResources.getString(R.string.message_legacy_user_future_pack);
                text = String.format(text, mPack.getDescription());
                buttonText = R.string.switch_caps;
                mButton = DialogInterface.DialogButton.SWITCH;
                break;
            case DEPENDENCY_NOT_FINISHED:
                // The dependency type decides the wording; only PACK_DEPENDENCY also offers a
                // button, which leads to the prerequisite pack.
                Dependency dependency = mPack.getDependency(mPackGroupList);
                switch (dependency.type) {
                    case NONE:
                        text = Globals.iResources.getString(R.string.reason_pack_locked);
                        break;
                    case PACK_DEPENDENCY_TAKE10_INCOMPLETE:
                        // For an incomplete take-10 dependency the message names this pack in
                        // full, not a prerequisite.
                        text = Globals.iResources.getString(R.string.reason_single_locked, mPack.getFullName());
                        break;
                    case PACK_DEPENDENCY:
                        text = Globals.iResources.getString(R.string.reason_single_locked, mPack.getPrerequisitePackName());
                        buttonText = R.string.go_to_pack_caps;
                        mButton = DialogInterface.DialogButton.GOTOPACK;
                        break;
                    case PREVIOUS_PACK:
                        // Previous-pack and previous-group cases name the blocking pack or group
                        // and offer no button.
                        text = Globals.iResources.getString(
                                R.string.reason_pack_locked_pack, dependency.pack.getName());
                        break;
                    case PREVIOUS_PACK_GROUP:
                        text = Globals.iResources.getString(
                                R.string.reason_pack_locked_pack_group, dependency.packGroup.getName());
                        break;
                }
                break;
        }

        // Hides the button for every reason that left buttonText at zero.
        if (buttonText == 0) {
            findViewById(R.id.normalButton).setVisibility(View.GONE);
        } else {
            // The go-to-pack label is a format string filled with the prerequisite's name in upper
            // case, for example "Basics" is passed in as "BASICS".
            if (buttonText == R.string.go_to_pack_caps) {
                ((TextView) findViewById(R.id.normalButton)).setText(Globals.iResources.getString(R.string.go_to_pack_caps, mPack.getPrerequisitePackName().toUpperCase()));
            } else {
                ((TextView) findViewById(R.id.normalButton)).setText(buttonText);
            }
        }
        ((TextView) findViewById(R.id.text2)).setText(text);
    }

    private void setPackData() {
        ((TextView) findViewById(R.id.title)).setText(mPack.getName().toUpperCase());
        ((TextView) findViewById(R.id.text1)).setText(mPack.getDescription());
    }

    public Pack getPack() {
        return mPack;
    }
}
