/*
 * Shows a toast-like dialog pinned full-width to the bottom of the screen, using any layout and
 * optional text, and dismisses itself after a delay set in resources. newInstance builds it on
 * Globals.iActivity and shows it. It returns null when no activity is set.
 */
package com.dravivan.android.ui.toast;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.WindowManager.BadTokenException;
import android.widget.TextView;
import android.widget.Toast;

import com.dravivan.android.Globals;
import com.dravivan.android.R;

public class BaseToast extends Dialog {
    private final int mDuration;

    public BaseToast(Context context, int layout, int text, int duration) {
        super(context, R.style.CustomToast);
        setContentView(layout);
        mDuration = duration;
        // A text of 0 means no text. The layout needs an R.id.text view only when a nonzero text
        // is passed.
        if (text != 0) {
            ((TextView) findViewById(R.id.text)).setText(text);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams wlp = getWindow().getAttributes();

        wlp.width = LayoutParams.MATCH_PARENT;
        wlp.height = LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;

        getWindow().setAttributes(wlp);

        // Only Toast.LENGTH_SHORT picks the short time. Any other duration, for example
        // LENGTH_LONG, uses the long time.
        int time = Globals.iResources.getInteger((mDuration == Toast.LENGTH_SHORT ? R.integer.short_toast_time :
                R.integer.long_toast_time));

        // The timer starts when the dialog is created on first show, on the looper of the thread
        // running onCreate.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The isShowing check skips dialogs already dismissed by hand. Any exception
                    // from dismissing late, such as after the window is gone, is swallowed.
                    if (isShowing()) {
                        BaseToast.this.dismiss();
                    }
                } catch (Exception e) {
                }
            }
        }, time);
    }

    public static BaseToast newInstance(int layout, int duration) {
        return newInstance(layout, 0, duration);
    }

    public static BaseToast newInstance(int layout, int text, int duration) {
        if (Globals.iActivity == null) {
            return null;
        }

        BaseToast bt = new BaseToast(Globals.iActivity, layout, text, duration);
        try {
            // If the activity window is no longer valid, show fails with BadTokenException. The
            // dialog is still returned, just not shown.
            bt.show();
        } catch (BadTokenException ex) {
        }

        return bt;
    }
}
