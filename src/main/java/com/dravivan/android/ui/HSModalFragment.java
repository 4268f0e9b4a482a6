/*
 * Shows a modal dialog with a title, description, action button, one optional image, and optional
 * badge and lock markers. Callers configure it through chained setters before showing it.
 * onCreateView then reads those fields once, while it builds the view. The layout reads the text
 * through the binding, which gets this fragment and its getters. The button and close handlers in
 * the layout call back here.
 */
package com.dravivan.android.ui;

import android.app.Dialog;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dravivan.android.R;
import com.dravivan.android.binding.ModalHsBinding;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.utils.ImageLoader;

/**
 * Every setter only stores a field. It has an effect only if it is called before onCreateView
 * runs, because no setter touches the views.
 */
public class HSModalFragment extends DialogFragment {

    private String textTitle;
    private String textDescription;
    private String buttonText;
    private String mediaItemId;
    private String mediaImageUrl;
    private Drawable imageDrawable;
    private boolean shouldShowNewBadge;
    private boolean shouldShowLockIcon;
    /**
     * Pixel size of the modal_width dimension, passed to the media download as the target width.
     */
    private int modalWidth;
    private ModalListener modalListener;
    private ModalHsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.modalWidth = (int) getResources().getDimension(R.dimen.modal_width);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title bar is removed before the dialog's content is set, so the layout supplies its
        // own title text instead.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = (ModalHsBinding) DataBindingUtil.inflate(inflater, R.layout.modal_hs, container, false);

        // Only one image source is used, chosen in this order: URL first, then media id, then
        // drawable. For example, if both a URL and a drawable were set, only the URL is loaded.
        if (mediaImageUrl != null) {
            loadImageUrl(mediaImageUrl);
        } else if (mediaItemId != null) {
            loadImage(mediaItemId);
        } else if (imageDrawable != null) {
            loadImageDrawable(imageDrawable);
        }

        if (shouldShowNewBadge)
            showNewBadge();
        if (shouldShowLockIcon)
            showLockIcon();

        // The layout binds to this fragment, so it can read getTextTitle, getTextDescription and
        // getButtonText and call the click handlers.
        binding.setFragment(this);
        return binding.getRoot();
    }

    public HSModalFragment setTitle(String textTitle) {
        this.textTitle = textTitle;
        return this;
    }

    public HSModalFragment setDescription(String textDescription) {
        this.textDescription = textDescription;
        return this;
    }

    public HSModalFragment setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public HSModalFragment setMediaImage(String mediaItemId) {
        this.mediaItemId = mediaItemId;
        return this;
    }

    public HSModalFragment setMediaImageUrl(String mediaImageUrl) {
        this.mediaImageUrl = mediaImageUrl;
        return this;
    }

    public HSModalFragment setShouldShowNewBadge(boolean shouldShowNewBadge) {
        this.shouldShowNewBadge = shouldShowNewBadge;
        return this;
    }

    public HSModalFragment setShouldShowLockIcon(boolean shouldShowLockIcon) {
        this.shouldShowLockIcon = shouldShowLockIcon;
        return this;
    }

    public HSModalFragment setImageDrawable(Drawable drawable) {
        this.imageDrawable = drawable;
        return this;
    }

    public void setListener(ModalListener modalListener) {
        this.modalListener = modalListener;
    }

    private void loadImageUrl(String imageUrl) {
        ImageLoader.loadImage(getActivity(), imageUrl, binding.mediaImageView);
    }

    private void loadImage(String mediaImageId) {
        // The image is fetched by media id and sized using modalWidth, which onCreate set from the
        // dimension resource.
        ConnectionInterface.getInstance().downloadMediaImage(getActivity(), binding.mediaImageView, mediaImageId, modalWidth);
    }

    private void loadImageDrawable(Drawable imageDrawable) {
        binding.mediaImageView.setImageDrawable(imageDrawable);
    }

    private void showNewBadge() {
        binding.newBadge.setVisibility(View.VISIBLE);
    }

    private void showLockIcon() {
        binding.lockIcon.setVisibility(View.VISIBLE);
    }


    /**
     * The listener is optional. Either way, the dialog is dismissed after the click is reported.
     */
    public void onClickButton() {
        if (modalListener != null)
            modalListener.onButtonClick();
        dismiss();
    }

    public void onClickCloseButton() {
        dismiss();
    }

    public String getTextTitle() {
        return textTitle;
    }

    public String getTextDescription() {
        return textDescription;
    }

    public String getButtonText() {
        return buttonText;
    }

    public interface ModalListener {
        void onButtonClick();
    }
}
