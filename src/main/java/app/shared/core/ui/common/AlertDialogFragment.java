package app.shared.core.ui.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * The alert dialog of the v2 screens on the support library (the sleep categories screen), written from its caller:
 * a title, a message and a positive button whose callback runs before the dialog closes; a listener hears the
 * dismissal. (app.shared.core.ui.widget.AlertDialogFragment is the same dialog for androidx fragments.)
 */
public class AlertDialogFragment extends DialogFragment {
    public Builder builder;
    public DismissListener dismissListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(builder.cancelable);
        return new AlertDialog.Builder(getActivity())
                .setTitle(builder.title)
                .setMessage(builder.message)
                .setPositiveButton(builder.positiveText, (dialog, which) -> builder.positiveCallback.onClick())
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) dismissListener.onDismiss(dialog);
    }

    public interface Callback {
        void onClick();
    }

    public interface DismissListener {
        void onDismiss(DialogInterface dialog);
    }

    public static class Builder {
        public final Context context;
        public CharSequence title;
        public CharSequence message;
        public CharSequence positiveText;
        public Callback positiveCallback;
        public boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int titleId) {
            title = context.getString(titleId);
            return this;
        }

        public Builder setMessage(int messageId) {
            message = context.getString(messageId);
            return this;
        }

        public Builder setPositiveButton(int textId, Callback callback) {
            positiveText = context.getString(textId);
            positiveCallback = callback;
            return this;
        }

        public AlertDialogFragment build() {
            AlertDialogFragment fragment = new AlertDialogFragment();
            fragment.builder = this;
            return fragment;
        }
    }
}
