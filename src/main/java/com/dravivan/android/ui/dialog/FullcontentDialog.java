/*
 * Shows a caller-chosen layout inside a shared dialog frame that spans the screen width and sits
 * at the bottom, leaving room above it for the status and action bars. The constructor sets the
 * frame and an optional title. onCreate inflates the content into the frame, paints the frame's
 * background and sizes the window. The static newInstance overloads fill in a default background
 * and no title, then build and show the dialog. The frame's close control is hidden here rather
 * than wired to dismiss.
 */
package com.dravivan.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravivan.android.Constants;
import com.dravivan.android.Globals;
import com.dravivan.android.R;

public class FullcontentDialog extends Dialog implements View.OnClickListener {

    private final int mLayoutId;
    private final int mBackgroundColor;
    private View mLayout;

    public FullcontentDialog(Context context, int layoutId, int backgroundColor, int title) {
        super(context, R.style.FullscreenDialog);
        setContentView(R.layout.dialog_fullscreen);
        mLayoutId = layoutId;
        mBackgroundColor = backgroundColor;
        // A title of 0 means no string resource, so the frame's text view keeps whatever the
        // layout gives it.
        if (title != 0) {
            ((TextView) findViewById(R.id.text)).setText(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup parent = (ViewGroup) findViewById(R.id.dialog_content);
        LayoutInflater inflater = getLayoutInflater();
        // With attachToRoot true the inflater adds the content to the frame and returns the frame
        // itself, so mLayout holds the container, not the inflated child.
        mLayout = inflater.inflate(mLayoutId, parent, true);
        parent.setBackgroundColor(mBackgroundColor);
        findViewById(R.id.close_dialog).setVisibility(View.GONE);
        // Example: with a screen height of 1920 and bar constants of 75 and 168, the window is
        // 1677 tall, and bottom gravity leaves the uncovered strip at the top.
        int height = Globals.iScreenHeight - Constants.STATUS_BAR_HEIGHT - Constants.ACTION_BAR_HEIGHT;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = height;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
    }

    public static FullcontentDialog newInstance(Context context, int layoutId) {
        return newInstance(context, layoutId, Globals.iResources.getColor(R.color.transparent_white), 0);
    }

    public static FullcontentDialog newInstance(Context context, int layoutId, int backgroundColor) {
        return newInstance(context, layoutId, backgroundColor, 0);
    }

    public static FullcontentDialog newInstance(Context context, int layoutId, int backgroundColor, int title) {
        FullcontentDialog dialog = null;
        // Returns null without building anything when no activity is registered; if the activity
        // is finishing, the dialog is built and returned but never shown.
        if (Globals.iActivity == null) {
            return null;
        }
        dialog = new FullcontentDialog(context, layoutId, backgroundColor, title);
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
