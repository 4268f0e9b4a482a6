/*
 * Shows a modal spinner with a message over the current activity. The constructor sets the content
 * so setText works before the dialog is shown. onCreate starts the spinning animation and makes
 * the dialog non-cancelable. Whoever calls show(int) keeps the returned dialog and must dismiss
 * it.
 */
package com.dravivan.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.dravivan.android.Globals;
import com.dravivan.android.R;

public class LoadingDialog extends Dialog {

    /**
     * CONSTRUCTOR
     *
     * @param context we need a context for the dialog
     */
    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
        setContentView(R.layout.dialog_loading);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.loading);
        findViewById(R.id.loading_icon).startAnimation(anim);
        // Back presses and outside touches cannot close it, so only an explicit dismiss ends the
        // loading state.
        setCancelable(false);
    }

    /**
     * Set text for dialog
     *
     * @param textResourse to set
     */
    public void setText(int textResourse) {
        ((TextView) findViewById(R.id.text)).setText(textResourse);
    }

    public void setText(CharSequence text) {
        ((TextView) findViewById(R.id.text)).setText(text);
    }

    /**
     * Returns null when there is no activity or it is finishing; otherwise it uses that activity
     * as the context, sets the text and shows the dialog.
     */
    public static LoadingDialog show(int textId) {
        LoadingDialog dialog = null;
        if (Globals.iActivity == null || Globals.iActivity.isFinishing()) {
            return null;
        }
        dialog = new LoadingDialog(Globals.iActivity);
        dialog.setText(textId);
        dialog.show();
        return dialog;
    }

}
