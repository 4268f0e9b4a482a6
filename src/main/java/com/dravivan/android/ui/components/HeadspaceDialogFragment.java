/*
 * Shows a modal with an optional title, message, close icon and up to two buttons, all described
 * by a Builder that newInstance attaches to the fragment. onCreateView inflates the layout,
 * attaches click handlers and fills the views from that builder; a recreated instance without a
 * builder dismisses itself instead. show and dismiss do nothing once the builder's activity is
 * finishing, and they swallow IllegalStateException. A caller-supplied OnDismissListener is told
 * of each dismissal through onDismiss.
 */
package com.dravivan.android.ui.components;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dravivan.android.R;

public class HeadspaceDialogFragment extends BaseDialogFragment {

    private OnDismissListener onDismissListener;

    private TextView titleTextView;
    private TextView messageTextView;
    private ImageView closeImageView;

    private FrameLayout positiveFrameLayout;
    private FrameLayout negativeFrameLayout;

    private TextView positiveTextView;
    private TextView negativeTextView;

    /**
     * Held only in memory and not saved in the fragment arguments, so it is lost when the fragment
     * manager recreates the fragment.
     */
    private Builder builder;

    public HeadspaceDialogFragment() {

    }

    public static HeadspaceDialogFragment newInstance(Builder builder) {
        HeadspaceDialogFragment fragment = new HeadspaceDialogFragment();
        fragment.builder = builder;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Re-created by the fragment manager without the builder newInstance gave it: nothing to show.
        if (builder == null) {
            dismissAllowingStateLoss();
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_headspace_dialog, container, false);
        bindViews(view);
        setUpListeners();
        setUpViews();
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base dismissal handling, whichever path closed the dialog.
        if (onDismissListener != null) onDismissListener.onDismiss(dialog);
    }

    /**
     * Overridden to only show while the activity is not finishing and to ignore an illegal state exception.
     *
     * @param manager fragment manager
     * @param tag     String tag
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // builder.context must be an Activity, since it is cast to check isFinishing; showing
        // after the state has been saved throws IllegalStateException, which is caught so the
        // dialog is simply not shown.
        if (builder.context != null && !((Activity) builder.context).isFinishing()) {
            try {
                super.show(manager, tag);
            } catch (IllegalStateException ignored) {

            }
        }
    }

    @Override
    public void dismiss() {
        // Same guard as show, so a button tap arriving while the activity finishes leaves the
        // dialog alone instead of throwing.
        if (builder.context != null && !((Activity) builder.context).isFinishing()) {
            try {
                super.dismiss();
            } catch (IllegalStateException ignored) {

            }
        }
    }

    /**
     * Binds views
     */
    private void bindViews(View view) {
        titleTextView = view.findViewById(R.id.title_tv);
        messageTextView = view.findViewById(R.id.message_tv);
        closeImageView = view.findViewById(R.id.close_iv);
        positiveFrameLayout = view.findViewById(R.id.positive_fl);
        negativeFrameLayout = view.findViewById(R.id.negative_fl);
        positiveTextView = view.findViewById(R.id.positive_tv);
        negativeTextView = view.findViewById(R.id.negative_tv);
    }

    /**
     * Sets up listeners
     */
    private void setUpListeners() {
        // The close icon is made clickable, and in setUpViews visible, only when showClose is set.
        if (builder.showClose) closeImageView.setOnClickListener(view -> dismiss());
        // A button with no listener gets no click handler at all, so tapping it neither runs
        // anything nor dismisses; with a listener, the caller's action runs before dismissing.
        if (builder.positiveListener != null)
            positiveFrameLayout.setOnClickListener(view -> {
                builder.positiveListener.onClick();
                dismiss();
            });
        if (builder.negativeListener != null)
            negativeFrameLayout.setOnClickListener(view -> {
                builder.negativeListener.onClick();
                dismiss();
            });
    }

    /**
     * Sets up views based on the builder
     */
    private void setUpViews() {
        // An empty or null title or message leaves whatever text the layout declares.
        if (!TextUtils.isEmpty(builder.title)) titleTextView.setText(builder.title);
        if (!TextUtils.isEmpty(builder.message)) messageTextView.setText(builder.message);

        if (builder.showClose) closeImageView.setVisibility(View.VISIBLE);

        // With both labels set, positive gets button1_bg and negative gets button2_bg; with just
        // one label, that button gets button3_bg; with neither, both keep their layout
        // backgrounds.
        if (!TextUtils.isEmpty(builder.positiveText) && !TextUtils.isEmpty(builder.negativeText)) {
            positiveTextView.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.button1_bg));
            negativeTextView.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.button2_bg));
        } else if (!TextUtils.isEmpty(builder.positiveText)) {
            positiveTextView.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.button3_bg));
        } else if (!TextUtils.isEmpty(builder.negativeText)) {
            negativeTextView.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.button3_bg));
        }

        // Visibility follows the label, not the listener: a button with text but no listener is
        // shown yet does nothing when tapped.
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

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public interface OnDismissListener {
        void onDismiss(DialogInterface dialog);
    }

    /**
     * The text setters resolve string resources through context at once, so the builder holds
     * plain strings; context is also what show and dismiss check for a finishing activity.
     */
    public static final class Builder {

        Context context;
        public String title;
        public String message;
        /**
         * Set only by assigning the public field; false leaves the icon at its layout visibility
         * and without a click handler.
         */
        public boolean showClose;

        ButtonClickListener positiveListener;
        ButtonClickListener negativeListener;
        String positiveText;
        String negativeText;

        public Builder(Context context) {
            this.context = context;
        }

        public final Builder setTitle(@StringRes int titleId) {
            title = context.getText(titleId).toString();
            return this;
        }

        public final Builder setMessage(@StringRes int messageId) {
            message = context.getText(messageId).toString();
            return this;
        }

        /**
         * Label and listener are stored together; a null listener still shows the button but
         * leaves it with no effect.
         */
        public final Builder setPositiveButton(@StringRes int positiveButtonId,
                                               ButtonClickListener listener) {
            positiveText = context.getText(positiveButtonId).toString();
            positiveListener = listener;
            return this;
        }

        public final Builder setNegativeButton(@StringRes int negativeButtonId,
                                               ButtonClickListener listener) {
            negativeText = context.getText(negativeButtonId).toString();
            negativeListener = listener;
            return this;
        }

    }

    public interface ButtonClickListener {
        void onClick();
    }
}
