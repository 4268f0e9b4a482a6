package com.dravivan.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.dravivan.android.Globals;
import com.dravivan.android.R;

/**
 * The custom base dialog.
 * Generally use BaseDialog.Builder to create a new one.
 */
public class BaseDialog extends Dialog {

    /**
     * Both constructors apply the dialog_text layout, the first with CustomDialog and the second
     * with the given theme; subclasses call setContentView again to swap in their own layout.
     */
    public BaseDialog(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_text);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_text);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps any listener already attached to button_close; only a bare close button gets the
        // default dismiss.
        if (!findViewById(R.id.button_close).hasOnClickListeners()) {
            findViewById(R.id.button_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    @Override
    public void setTitle(int resId) {
        ((TextView) findViewById(R.id.title)).setText(getContext().getString(resId).toUpperCase());
    }

    public void setTitle(String title) {
        ((TextView) findViewById(R.id.title)).setText(title.toString().toUpperCase());
    }

    @Override
    public void setTitle(CharSequence title) {
        ((TextView) findViewById(R.id.title)).setText(title.toString().toUpperCase());
    }

    public void setText(int resId) {
        setText(Globals.iResources.getString(resId));
    }

    /**
     * The text is parsed as HTML, so markup in strings is rendered, and a bare '<' is read as
     * markup.
     */
    public void setText(String text) {
        ((TextView) findViewById(R.id.text1)).setText(Html.fromHtml(text.toString()));
    }

    public void setText(CharSequence text) {
        ((TextView) findViewById(R.id.text1)).setText(Html.fromHtml(text.toString()));
    }

    public static class Builder {

        /**
         * Returns null without a current activity. Otherwise built on Globals.iActivity and shown
         * unless that activity is finishing, when the dialog is returned unshown.
         */
        public static BaseDialog newDialog(int titleRes, int messageRes) {
            if (Globals.iActivity == null) {
                return null;
            }
            BaseDialog bd = new BaseDialog(Globals.iActivity);
            bd.setTitle(titleRes);
            bd.setText(messageRes);

            if (Globals.iActivity != null && !Globals.iActivity.isFinishing()) {
                bd.show();
            }
            return bd;
        }

        public static BaseDialog newDialog(String title, String message) {
            if (Globals.iActivity == null) {
                return null;
            }
            BaseDialog bd = new BaseDialog(Globals.iActivity);
            bd.setTitle(title);
            bd.setText(message);

            if (Globals.iActivity != null && !Globals.iActivity.isFinishing()) {
                bd.show();
            }
            return bd;
        }

    }
}
