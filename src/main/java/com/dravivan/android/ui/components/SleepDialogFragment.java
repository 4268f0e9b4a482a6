package com.dravivan.android.ui.components;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * The sleep screens' info dialog: its title and message (set before it shows), and who is told when it closes.
 */
public class SleepDialogFragment extends BaseDialogFragment {

    /**
     * Told when the dialog closes, however it closes (the sleep screens that show a sleepcast's info).
     */
    public interface DismissListener {
        void onDismiss(DialogInterface dialog);
    }

    public String title;
    public String message;
    public DismissListener dismissListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            message = savedInstanceState.getString("message");
        }
        return new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(message).create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("message", message);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) dismissListener.onDismiss(dialog);
    }
}
