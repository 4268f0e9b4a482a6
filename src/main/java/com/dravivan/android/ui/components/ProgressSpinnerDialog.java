/*
 * Builds a cancel-configurable dialog holding a spinner beside a text message and shows it before
 * returning it.
 */
package com.dravivan.android.ui.components;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Modal spinner with a message, shown as soon as it is created.
 */
public class ProgressSpinnerDialog extends Dialog {

    private ProgressSpinnerDialog(Context context) {
        super(context);
    }

    public static ProgressSpinnerDialog create(int messageRes, Context context) {
        // Neither back nor a tap outside closes this one, so the caller has to dismiss it.
        return create(messageRes, context, false, false);
    }

    /**
     * The two flags are independent: cancellable governs back, and cancelledOnTouchOutside governs
     * a tap outside.
     */
    public static ProgressSpinnerDialog create(int messageRes, Context context, boolean cancellable, boolean cancelledOnTouchOutside) {
        ProgressSpinnerDialog dialog = new ProgressSpinnerDialog(context);
        LinearLayout layout = new LinearLayout(context);
        // The default horizontal orientation puts the spinner and the message side by side,
        // centred vertically.
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.addView(new ProgressBar(context));
        android.widget.TextView message = new android.widget.TextView(context);
        message.setText(messageRes);
        layout.addView(message);
        dialog.setContentView(layout);
        dialog.setCancelable(cancellable);
        dialog.setCanceledOnTouchOutside(cancelledOnTouchOutside);
        // Shown here already, so callers only keep the returned dialog to dismiss it.
        dialog.show();
        return dialog;
    }
}
