/*
 * Shows a dialog whose background, badge, lock, close icon, texts and callbacks come from public
 * fields that the caller sets before the dialog is shown. onCreate injects dependencies first.
 * onCreateView then inflates the layout, binds the views through the generated view binding and
 * copies each field onto its view once, so later field changes do not reach a dialog that is
 * already showing. Both the button and the close icon run their optional callback and then
 * dismiss.
 */
package com.dravivan.android.ui.components;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;

public class HsDialogFragment extends BaseDialogFragment {

    public interface ClickCallback {
        void onAction();
    }

    public TextView newBadgeTextView;
    public ImageView backgroundImageView;
    public ImageView lockImageView;
    public TextView titleTextView;
    public TextView descriptionTextView;
    public ImageView closeImageView;
    public Button button;

    public String backgroundImageUrl;
    public Drawable backgroundDrawable;
    public boolean showLock;
    public boolean showNewBadge;
    public boolean hideClose;
    public String titleText;
    public String descriptionText;
    public String buttonText;
    public ClickCallback closeCallback;
    public ClickCallback buttonCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injects before super.onCreate, so injected members are already set when the base class's
        // onCreate runs.
        HsApplication.instance.appComponent.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_hs_dialog, container, false);
        // Fills the view fields; every view access below depends on this having run.
        ButterKnife.bind(this, view);
        // A URL wins over a drawable. Glide loads it asynchronously and ties the load to the
        // activity.
        if (backgroundImageUrl != null) {
            Glide.with(getActivity()).load(backgroundImageUrl).into(backgroundImageView);
        } else if (backgroundDrawable != null) {
            backgroundImageView.setImageDrawable(backgroundDrawable);
        }
        if (showNewBadge) {
            newBadgeTextView.setVisibility(View.VISIBLE);
        }
        if (showLock) {
            lockImageView.setVisibility(View.VISIBLE);
        }
        // INVISIBLE hides the icon but keeps its space in the layout.
        if (hideClose) {
            closeImageView.setVisibility(View.INVISIBLE);
        }
        descriptionTextView.setText(descriptionText);
        titleTextView.setText(titleText);
        button.setText(buttonText);
        // buttonCallback may be null. Both handlers run their callback before dismiss().
        button.setOnClickListener( v -> {
            if (buttonCallback != null) buttonCallback.onAction();
            dismiss();
        });
        closeImageView.setOnClickListener( v -> {
            if (closeCallback != null) closeCallback.onAction();
            dismiss();
        });
        return view;
    }
}
