package com.dravivan.android.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * The v1 modal spinner with a message, shown as soon as it is created (written from its callers, the v1 base
 * screens): clickable lets a tap outside or back close it; showImage adds the app's icon above the spinner.
 */
public class LoadingSpinnerDialog extends Dialog {

    private LoadingSpinnerDialog(Context context) {
        super(context);
    }

    public static LoadingSpinnerDialog create(int messageRes, Context context) {
        return create(messageRes, context, false, false);
    }

    public static LoadingSpinnerDialog show(int messageRes, Context context) {
        return create(messageRes, context);
    }

    public static LoadingSpinnerDialog create(int messageRes, Context context, boolean clickable, boolean showImage) {
        LoadingSpinnerDialog dialog = new LoadingSpinnerDialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        if (showImage) {
            ImageView image = new ImageView(context);
            image.setImageResource(context.getApplicationInfo().icon);
            layout.addView(image);
        }
        layout.addView(new ProgressBar(context));
        android.widget.TextView message = new android.widget.TextView(context);
        message.setText(messageRes);
        layout.addView(message);
        dialog.setContentView(layout);
        dialog.setCancelable(clickable);
        dialog.setCanceledOnTouchOutside(clickable);
        dialog.show();
        return dialog;
    }
}
