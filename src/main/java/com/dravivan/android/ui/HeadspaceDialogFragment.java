package com.dravivan.android.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.BaseDialogFragment;

/**
 * <c>HeadspaceDialogFragment</c> is a custom {@link android.support.v4.app.DialogFragment}.
 */
public class HeadspaceDialogFragment extends BaseDialogFragment {

    private TextView positiveTextView;
    private TextView negativeTextView;
    private ImageView closeImageView;
    private TextView titleTextView;
    private TextView messageTextView;
    private FrameLayout negativeFrameLayout;
    private FrameLayout positiveFrameLayout;
    private Builder builder;
    private DismissListener onDismissListener;

    /**
     * Dialog builder method. Create a {@link Builder} first, then pass it to this method.
     *
     * @param builder instance of builder class holding the current/desired values for the dialog to be created
     * @return a dialog fragment
     */
    public static HeadspaceDialogFragment newInstance(Builder builder) {
        // The builder is kept as a plain field, not as fragment arguments, so it is available only
        // on this instance.
        HeadspaceDialogFragment instance = new HeadspaceDialogFragment();
        instance.builder = builder;
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Re-created by the fragment manager without the builder newInstance gave it: nothing to show.
        if (builder == null) {
            dismissAllowingStateLoss();
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_hs_dialog, container, false);
        bindViews(view);
        setUpListeners();
        setUpViews();
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The builder's context must be an Activity, because it is cast here. Showing is skipped
        // when there is no context or the activity is finishing.
        if (builder.context == null || ((Activity)builder.context).isFinishing())
            return;
        // A fragment transaction that runs after the state is saved throws IllegalStateException.
        // It is swallowed, so the dialog just isn't shown.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException exception) { // ignored

        }
    }

    @Override
    public void dismiss() {
        // Uses the same guards as show(). A dismiss during a finishing activity or after the state
        // is saved is dropped quietly.
        if (builder.context == null || ((Activity)builder.context).isFinishing())
            return;
        try {
            super.dismiss();
        } catch (IllegalStateException exception) { // ignored

        }
    }

    /**
     * Binds view with UI elements.
     *
     * @param parentView parent view
     */
    private void bindViews(View parentView) {
        titleTextView = (TextView) parentView.findViewById(R.id.title_tv);
        messageTextView = (TextView) parentView.findViewById(R.id.message_tv);
        closeImageView = (ImageView) parentView.findViewById(R.id.close_iv);

        positiveFrameLayout = (FrameLayout) parentView.findViewById(R.id.positive_fl);
        negativeFrameLayout = (FrameLayout) parentView.findViewById(R.id.negative_fl);

        positiveTextView = (TextView) parentView.findViewById(R.id.positive_tv);
        negativeTextView = (TextView) parentView.findViewById(R.id.negative_tv);
    }

    /**
     * Set up listeners for interactions with UI elements.
     */
    private void setUpListeners() {
        // Click handlers are attached only when a listener or the close flag exists. A button that
        // has text but no listener is shown and does nothing when tapped.
        if (builder.closeable) {
            closeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        if (builder.positiveListener != null) {
            positiveFrameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs first, and the guarded dismiss() follows.
                    builder.positiveListener.onClick();
                    dismiss();
                }
            });
        }

        if (builder.negativeListener != null) {
            negativeFrameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builder.negativeListener.onClick();
                    dismiss();
                }
            });
        }
    }

    /**
     * Set up views with data from builder.
     */
    private void setUpViews() {
        if (!TextUtils.isEmpty(builder.title)) {
            titleTextView.setText(builder.title);
        }

        if (!TextUtils.isEmpty(builder.message)) {
            messageTextView.setText(builder.message);
        }

        if (builder.closeable) {
            closeImageView.setVisibility(View.VISIBLE);
        }

        // Two buttons get separate backgrounds. A lone button, whether positive or negative, gets
        // the single-button background.
        if (!TextUtils.isEmpty(builder.positiveText) && !TextUtils.isEmpty(builder.negativeText)) {
            positiveTextView.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.button1_bg));
            negativeTextView.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.button2_bg));
        } else {
            if (!TextUtils.isEmpty(builder.positiveText)) {
                positiveTextView.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.button3_bg));
            } else if (!TextUtils.isEmpty(builder.negativeText)){
                negativeTextView.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.button3_bg));
            }
        }

        // Button visibility depends only on the text, not on whether a listener was set.
        if (!TextUtils.isEmpty(builder.positiveText)) {
            positiveTextView.setText(builder.positiveText);
            positiveFrameLayout.setVisibility(View.VISIBLE);
        } else {
            positiveFrameLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(builder.negativeText)) {
            negativeTextView.setText(builder.negativeText);
            negativeFrameLayout.setVisibility(View.VISIBLE);
        } else {
            negativeFrameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the <c>DismissListener</c> invoked when <c>HeadspaceDialogFragment</c> is dismissed.
     *
     * @param listener listener implementation
     */
    public void setOnDismissListener(DismissListener listener) {
        onDismissListener = listener;
    }

    /**
     * Interface definition for a callback to be invoked when the dialog is dismissed.
     */
    public interface DismissListener {

        /**
         * Callback method invoked when dialog is dismissed.
         */
        void onDismiss();
    }

    /**
     * Interface definition for a callback to be invoked when user clicks on positive or negative button.
     */
    public interface ButtonListener {

        /**
         * Callback method invoked when user clicks on positive or negative button.
         */
        void onClick();
    }

    /**
     * Collects the dialog's content. The text setters resolve resource ids right away through the
     * context, and toString() drops any styling from the resource.
     */
    public static final class Builder {
        public String title;
        public String message;
        public boolean closeable;
        String positiveText;
        String negativeText;
        Context context;
        ButtonListener positiveListener;
        ButtonListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set title of dialog.
         *
         * @param title text to be set as title
         */
        public final Builder setTitle(int title) {
            this.title = context.getText(title).toString();
            return this;
        }

        /**
         * Set message to dialog body.
         *
         * @param message text to be set as message
         */
        public final Builder setMessage(int message) {
            this.message = context.getText(message).toString();
            return this;
        }

        /**
         * Set positive button with its text and click listener.
         *
         * @param positiveText  text for button
         * @param positiveListener listener for button click
         */
        public final Builder setPositiveButton(int positiveText, ButtonListener positiveListener) {
            this.positiveText = context.getText(positiveText).toString();
            this.positiveListener = positiveListener;
            return this;
        }

        /**
         * Set negative button with its text and click listener.
         *
         * @param negativeText  text for button
         * @param negativeListener listener for button click
         */
        public final Builder setNegativeButton(int negativeText, ButtonListener negativeListener) {
            this.negativeText = context.getText(negativeText).toString();
            this.negativeListener = negativeListener;
            return this;
        }
    }
}
