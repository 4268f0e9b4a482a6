/*
 * Shows a title-only message dialog that spans the screen width and sits at the bottom, below the
 * status and action bars. The constructor loads the layout and sets the title when one is given.
 * onCreate makes both the close control and the dialog's main view dismiss on tap, then sizes the
 * window. newInstance builds and shows it right away whenever an activity is registered.
 */
package com.dravivan.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravivan.android.Constants;
import com.dravivan.android.Globals;
import com.dravivan.android.R;

public class OrangeDialog extends Dialog implements View.OnClickListener {

    public OrangeDialog(Context context, int title) {
        super(context, R.style.FullscreenDialog);
        setContentView(R.layout.dialog_toast);
        if (title != 0) {
            ((TextView) findViewById(R.id.text)).setText(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.close_dialog).setOnClickListener(this);
        // With the main view also listening, a tap anywhere on it closes the dialog, not just a
        // tap on the close control.
        findViewById(R.id.dialog_view).setOnClickListener(this);
        // Example: a screen height of 1920 with bar constants of 75 and 168 gives a window height
        // of 1677, anchored to the bottom edge.
        int height = Globals.iScreenHeight - Constants.STATUS_BAR_HEIGHT - Constants.ACTION_BAR_HEIGHT;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = height;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
    }

    public static OrangeDialog newInstance(Context context, int title) {
        OrangeDialog dialog = null;
        if (Globals.iActivity == null) {
            return null;
        }
        dialog = new OrangeDialog(context, title);
        dialog.show();
        return dialog;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
