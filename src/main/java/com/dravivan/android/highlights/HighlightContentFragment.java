/*
 * Shows one highlight from the fragment arguments as a title, a scrollable description and an
 * image, and reports image taps to a listener when the highlight has media. onCreate reads the
 * Highlight before onCreateView, so bindUIElements can fill the views right after finding them;
 * with no arguments the views stay empty. The image frame is clickable only when mediaId is set.
 */
package com.dravivan.android.highlights;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.ui.TextView;

public class HighlightContentFragment extends BaseFragment {

    private Highlight highlight;
    private TextView titleTextView;
    private TextView descriptionTextView;
    private FrameLayout highlightImageContainer;
    private ImageView highlightImage;
    private ImageView highlightPlaySymbol;
    private FrameLayout highlightImageFrameLayout;

    private OnVideoSelectedListener listener;

    public HighlightContentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Key shared with HighlightsFragment, which puts each page's highlight under it.
            highlight = bundle.getParcelable(HighlightsFragment.HIGHLIGHT_CONTENT_ARG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_highlight_content, container, false);
        bindUIElements(view);
        setListeners();
        return view;
    }


    @Override
    protected void bindUIElements(View fragmentView) {
        titleTextView = fragmentView.findViewById(R.id.highlight_title);
        descriptionTextView = fragmentView.findViewById(R.id.highlight_description);
        // Lets a long description scroll inside its TextView.
        descriptionTextView.setMovementMethod(new ScrollingMovementMethod());
        highlightImageFrameLayout = fragmentView.findViewById(R.id.highlight_image_frame);
        highlightImageContainer = fragmentView.findViewById(R.id.highlight_image_container);
        highlightImage = fragmentView.findViewById(R.id.highlight_image);
        highlightPlaySymbol = fragmentView.findViewById(R.id.highlight_image_play_symbol);

        if (highlight != null) {
            setTitle(highlight.title);
            setDescription(highlight.description);
            setHighlightImage(highlight.imageUrl, fragmentView);
            // A highlight counts as playable whenever mediaId is non-null, even if it is empty.
            setPlayable(highlight.mediaId != null);
        }
    }

    @Override
    protected void setListeners() {

    }

    private void setPlayable(boolean playable) {
        if (playable) {
            highlightPlaySymbol.setVisibility(View.VISIBLE);
            highlightImageFrameLayout.setOnClickListener(view -> {
                // The listener may be unset, in which case the tap does nothing;
                // HighlightsFragment sets it on new and restored pages.
                if (listener != null) {
                    listener.onVideoSelected();
                }
            });
        } else {
            highlightPlaySymbol.setVisibility(View.GONE);
            // Clearing the listener and clickability keeps the frame from reacting to taps on an
            // image without media.
            highlightImageFrameLayout.setOnClickListener(null);
        }
        highlightImageFrameLayout.setClickable(playable);
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    public void setDescription(String description) {
        descriptionTextView.setText(description);
    }

    public void setHighlightImage(String imageUrl, View fragmentView) {

        // Posted so it runs after layout, when highlightImageContainer has a measured width; run
        // directly during onCreateView the width would still be 0.
        fragmentView.post(() -> ConnectionInterface.getInstance().
                downloadMediaImage(getActivity(), highlightImage, imageUrl, highlightImageContainer.getWidth())
        );
    }

    public interface OnVideoSelectedListener {
        void onVideoSelected();
    }

    public void setOnFragmentInteractionListener(OnVideoSelectedListener listener) {
        this.listener = listener;
    }
}
