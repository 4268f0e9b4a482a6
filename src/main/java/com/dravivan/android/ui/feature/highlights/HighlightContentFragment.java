/*
 * Shows one highlight: onCreate reads a HighlightContent from the fragment arguments, onCreateView
 * inflates and binds the layout, and setupViews fills in the title, a scrollable description and
 * the image. The image URL is sized to the frame's measured width, so the load is posted to run
 * after layout. When the highlight has a video URL, the image frame becomes clickable and passes
 * the tap through the listener to the HighlightsFragment presenter's onPlayClick. The owning pager
 * adapter sets the listener field directly rather than passing it in the arguments.
 */
package com.dravivan.android.ui.feature.highlights;

import app.client.core.ui.feature.base.BaseFragment;
import app.client.core.ui.feature.highlights.HighlightContent;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.ui.components.TextView;

import com.dravivan.android.app.utils.ImageLoader;

/**
 * The Fragment responsible for displaying each of the individual views within the
 * Highlights view pager.
 */
public class HighlightContentFragment extends BaseFragment {

    /**
     * Key under which the pager adapter stores this page's Parcelable HighlightContent.
     */
    static final String HIGHLIGHT_CONTENT_ARG = "HIGHLIGHT_CONTENT_ARG";

    public Unbinder unbinder;

    @BindView(R.id.highlight_title)
    public TextView titleTextView;
    @BindView(R.id.highlight_description)
    public TextView descriptionTextView;
    @BindView(R.id.highlight_image_frame)
    public FrameLayout highlightImageFrameLayout;
    @BindView(R.id.highlight_image)
    public ImageView highlightImage;
    @BindView(R.id.highlight_image_play_symbol)
    public ImageView highlightPlaySymbol;

    public HighlightContent highlightContent;
    public View contentView;
    public HighlightContentListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Nothing is injected here; the app component only has to be set up
        if (((HsApplication) getActivity().getApplicationContext()).appComponent == null) {
            // This check runs before super.onCreate, so a null application component stops
            // creation early.
            throw new NullPointerException();
        }
        super.onCreate(savedInstanceState);
        // Get the arguments, which contain the Content object
        final Bundle args = getArguments();
        // With no arguments, highlightContent stays null and setupViews only sets the movement
        // method.
        if (args != null) {
            highlightContent = args.getParcelable(HIGHLIGHT_CONTENT_ARG);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_highlight_content, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound fields and throws IllegalStateException if it runs a second
        // time, so it must pair with exactly one onCreateView.
        unbinder.unbind();
    }

    @Override
    public void setupViews() {
        // Lets a description longer than its view scroll inside it.
        descriptionTextView.setMovementMethod(new ScrollingMovementMethod());
        if (highlightContent != null) {

            // Set the title
            final String title = highlightContent.title;
            titleTextView.setText(title);

            // Set the description
            final String description = highlightContent.description;
            descriptionTextView.setText(description);

            // Load the image
            final String imageUrl = highlightContent.imageUrl;
            // Posting defers the load until after layout, when getWidth returns the frame's
            // measured width instead of 0; that width, 0 and null are the other URL arguments.
            contentView.post(() -> ImageLoader.loadImage(this,
                    ImageLoader.getImageUrl(imageUrl, highlightImageFrameLayout.getWidth(), 0, null),
                    highlightImage,
                    null));

            // Set up the click listeners on the image
            boolean isVideo = highlightContent.videoUrl != null;
            if (isVideo) {
                highlightPlaySymbol.setVisibility(View.VISIBLE);
                // The listener is cast to HighlightsFragment to reach its presenter, because the
                // listener interface declares no methods.
                highlightImageFrameLayout.setOnClickListener(view -> {
                    if (listener != null) {
                        ((HighlightsFragment)listener).presenter.onPlayClick();
                    }
                });
            } else {
                highlightPlaySymbol.setVisibility(View.GONE);
                highlightImageFrameLayout.setOnClickListener(null);
            }
            // setOnClickListener(null) does not clear clickability, so clickable is set here to
            // match isVideo; a frame without a video then ignores taps.
            highlightImageFrameLayout.setClickable(isVideo);
        }
    }

    /**
     * Marker type with no methods; HighlightsFragment implements it and hands itself to each page.
     */
    public interface HighlightContentListener {

    }
}
