/*
 * Builds a one-button alert whose title, message and button text the nested builder resolves from
 * string resources into plain public fields before the fragment is shown. Pressing the button
 * calls an optional listener, and dismissal is passed on to an optional listener.
 */
package app.internal.core.ui.widgets;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * An alert of the v2 screens (written from its callers, the topic screen's error): a title, a message
 * and one button; the screen may listen for its dismissal.
 */
public class AlertDialogFragment extends DialogFragment {

    /**
     * Runs when the single positive button is pressed, before AlertDialog closes the dialog on its
     * own.
     */
    public interface ButtonListener {
        void onClick();
    }

    public CharSequence title;
    public CharSequence message;
    public CharSequence buttonText;
    public ButtonListener buttonListener;
    public DialogInterface.OnDismissListener onDismissListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, (dialog, which) -> {
                    // With no listener set, pressing the button only closes the dialog.
                    if (buttonListener != null) {
                        buttonListener.onClick();
                    }
                })
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The DialogFragment's own dismissal handling runs first, and only then is the screen's
        // listener told.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    public static class AlertDialogBuilder {
        private final Context context;
        /**
         * One fragment is filled in place, so each call to build returns this same instance.
         */
        private final AlertDialogFragment fragment = new AlertDialogFragment();

        public AlertDialogBuilder(Context context) {
            this.context = context;
        }

        public AlertDialogBuilder setTitle(int titleRes) {
            // The string is resolved at once through the builder's context, so the fragment holds
            // finished text.
            fragment.title = context.getString(titleRes);
            return this;
        }

        public AlertDialogBuilder setMessage(int messageRes) {
            fragment.message = context.getString(messageRes);
            return this;
        }

        public AlertDialogBuilder setButton(int textRes, ButtonListener listener) {
            fragment.buttonText = context.getString(textRes);
            fragment.buttonListener = listener;
            return this;
        }

        public AlertDialogFragment build() {
            return fragment;
        }
    }
}
