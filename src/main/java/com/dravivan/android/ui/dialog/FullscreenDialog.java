/*
 * Shows a caller-chosen layout inside a shared dialog frame that fills the whole screen. The
 * constructor sets the frame and an optional title. onCreate inflates the content, paints the
 * background, wires the close control to dismiss and stretches the window both ways. The static
 * newInstance overloads supply a default background and no title before building and showing it.
 * One specific content layout gets extra wiring so that its link text starts the subscription
 * flow.
 */
package com.dravivan.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.utils.AppUtils;

public class FullscreenDialog extends Dialog implements View.OnClickListener {

    private final int mLayoutId;
    private final int mBackgroundColor;
    private View mLayout;

    public FullscreenDialog(Context context, int layoutId, int backgroundColor, int title) {
        super(context, R.style.FullscreenDialog);
        setContentView(R.layout.dialog_fullscreen);
        mLayoutId = layoutId;
        mBackgroundColor = backgroundColor;
        // Zero means no title resource; any other value is set as a string resource id.
        if (title != 0) {
            ((TextView) findViewById(R.id.text)).setText(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup parent = (ViewGroup) findViewById(R.id.dialog_content);
        LayoutInflater inflater = getLayoutInflater();
        // Because attachToRoot is true, inflate returns the frame, so mLayout refers to the
        // container rather than the inflated content.
        mLayout = inflater.inflate(mLayoutId, parent, true);
        parent.setBackgroundColor(mBackgroundColor);
        // The close control routes to onClick, which only dismisses.
        findViewById(R.id.close_dialog).setOnClickListener(this);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);

        // Clearing the movement method stops the text view from handling its own links, so a tap
        // on it reaches the subscription click listener instead.
        if (mLayoutId == R.layout.dialog_finish_take_10) {
            ((TextView) findViewById(R.id.text_link)).setMovementMethod(null);
            findViewById(R.id.text_link).setOnClickListener(AppUtils.SUBSCRIPTION_CLICK_LISTENER);
        }
    }

    public static FullscreenDialog newInstance(Context context, int layoutId) {
        return newInstance(context, layoutId, Globals.iResources.getColor(R.color.transparent_white), 0);
    }

    public static FullscreenDialog newInstance(Context context, int layoutId, int backgroundColor) {
        return newInstance(context, layoutId, backgroundColor, 0);
    }

    public static FullscreenDialog newInstance(Context context, int layoutId, int backgroundColor, int title) {
        FullscreenDialog dialog = null;
        // With no registered activity no dialog is built and null is returned; a finishing
        // activity gets a built but unshown dialog.
        if (Globals.iActivity == null) {
            return null;
        }
        dialog = new FullscreenDialog(context, layoutId, backgroundColor, title);
        if (Globals.iActivity != null && !Globals.iActivity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
