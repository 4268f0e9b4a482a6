/*
 * Shows a one-button alert from settings held in an AlertDialogBuilder. The builder resolves texts
 * from resource ids and collects callbacks, build() attaches the builder to a new fragment, and
 * onCreateDialog reads those settings when the dialog is made. On dismissal the builder's dismiss
 * action runs first, then the optional listener.
 */
package app.shared.core.ui.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The v2 screens' alert dialog, written from its callers: a title, a message and a positive
 * button whose callback runs before the dialog closes; an optional listener hears the dismissal.
 */
public class AlertDialogFragment extends DialogFragment {

    /**
     * Set by build(). It must be non-null before the dialog is created, because onCreateDialog and
     * onDismiss read it directly.
     */
    public AlertDialogBuilder builder;
    public OnDismissListener onDismissListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Set on the fragment, so back presses and outside taps follow the builder's flag, which
        // defaults to true.
        setCancelable(builder.cancelable);
        // A positive button tap calls the builder's callback, and the dialog then closes as
        // AlertDialog buttons do.
        return new AlertDialog.Builder(getActivity())
                .setTitle(builder.title)
                .setMessage(builder.message)
                .setPositiveButton(builder.positiveText, (dialog, which) -> builder.positiveCallback.onClick())
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super runs first so the fragment finishes its own dismissal. Then the dismiss action
        // runs, then the listener, and each is skipped when null.
        super.onDismiss(dialog);
        if (builder.dismissAction != null) builder.dismissAction.onClick();
        if (onDismissListener != null) onDismissListener.onDismiss(dialog);
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public interface Callback {
        void onClick();
    }

    public interface OnDismissListener {
        void onDismiss(DialogInterface dialog);
    }

    /**
     * Each setter resolves its resource id at once through context.getText, which keeps any styled
     * text, and returns the builder for chaining.
     */
    public static class AlertDialogBuilder {
        public final Context context;
        public CharSequence title;
        public CharSequence message;
        public CharSequence positiveText;
        public Callback positiveCallback;
        public boolean cancelable = true;
        public Callback dismissAction;

        public AlertDialogBuilder(Context context) {
            this.context = context;
        }

        public AlertDialogBuilder setTitle(int titleId) {
            title = context.getText(titleId);
            return this;
        }

        public AlertDialogBuilder setMessage(int messageId) {
            message = context.getText(messageId);
            return this;
        }

        public AlertDialogBuilder setPositiveButton(int textId, Callback callback) {
            positiveText = context.getText(textId);
            positiveCallback = callback;
            return this;
        }

        /**
         * The fragment shares this builder, so settings changed after build() still apply when the
         * dialog is created.
         */
        public AlertDialogFragment build() {
            AlertDialogFragment dialog = new AlertDialogFragment();
            dialog.builder = this;
            return dialog;
        }
    }
}
