/*
 * Shows a run of highlights in a ViewPager with swiping disabled, one HighlightContentFragment per
 * highlight, plus next and share buttons. The presenter drives it: onCreateView binds views and
 * listeners and then calls presenter.start, and the presenter calls back into the HighlightsView
 * methods to supply highlights, colors, visibility and page changes. Button taps, and video taps
 * from pages, go to the presenter. finish hands any chosen call-to-action link back to the
 * launching activity as its result.
 */
package com.dravivan.android.highlights;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.activities.VideoActivity;
import com.dravivan.android.adapters.ViewPagerAdapter;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.analytics.params.MediaPlaybackEvent;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.sharing.SharePreviewActivity;
import com.dravivan.android.ui.ViewPager;
import com.dravivan.android.utils.SessionManager;
import com.dravivan.android.utils.ViewUtils;
import com.rd.PageIndicatorView;

import java.util.List;

public class HighlightsFragment extends BaseFragment
        implements HighlightContentFragment.OnVideoSelectedListener, HighlightsContract.HighlightsView {

    /**
     * Destination values that setCtaDestination maps to navigation links.
     */
    private static final String JOURNEY_CTA_DESTINATION = "JOURNEY";
    private static final String DISCOVER_PACKS_CTA_DESTINATION = "DISCOVER_PACKS";

    /**
     * Result extra carrying the navigation link chosen in setCtaDestination.
     */
    public static final String HIGHLIGHT_CTA_RESULT_ARG = "HIGHLIGHT_CTA_RESULT_ARG";
    /**
     * Argument key for the Highlight given to each page fragment.
     */
    public static final String HIGHLIGHT_CONTENT_ARG = "HIGHLIGHT_CONTENT_ARG";
    private ViewPager viewPager;
    private ImageView nextHighlightImageView;
    private ImageView shareImageView;
    /**
     * Null until setCtaDestination maps a known destination; finish sets a result only when it is
     * non-empty.
     */
    private String ctaNavigationLink;
    private PageIndicatorView pageIndicatorView;
    private FrameLayout rootView;
    private HighlightsContract.HighlightsPresenter presenter;

    public HighlightsFragment() {
        // Required empty public constructor
    }

    @Override
    public void setPresenter(HighlightsContract.HighlightsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Pages restored by the child fragment manager get the listener too.
        if (childFragment instanceof HighlightContentFragment) {
            ((HighlightContentFragment) childFragment).setOnFragmentInteractionListener(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_highlight, container, false);
        bindUIElements(view);
        setListeners();
        // Runs last because the presenter's callbacks use the views bound above; setPresenter must
        // have been called before this view is created.
        presenter.start();

        return view;
    }

    @Override
    protected void bindUIElements(View fragmentView) {
        rootView = (FrameLayout) fragmentView;
        viewPager = fragmentView.findViewById(R.id.highlight_content_view_pager);
        nextHighlightImageView = fragmentView.findViewById(R.id.next_highlight);
        shareImageView = fragmentView.findViewById(R.id.share_button);
        pageIndicatorView = fragmentView.findViewById(R.id.page_indicator);
        // Swiping is turned off, so pages change only through setPage.
        viewPager.setAllowedSwipeDirection(ViewPager.SwipeDirection.NONE);
        ViewUtils.tintView(nextHighlightImageView, ContextCompat.getColor(getContext(), R.color.primary_default_color));
    }

    @Override
    protected void setListeners() {
        nextHighlightImageView.setOnClickListener((v) -> presenter.onNextHighlightTapped());
        shareImageView.setOnClickListener((v) -> presenter.onShareTapped());
    }

    private void setUpViewPager(ViewPager viewPager, List<Highlight> highlights) {
        // Uses the child fragment manager because the pages are nested in this fragment; pages it
        // restores get their listener in onAttachFragment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

        for (Highlight highlight : highlights) {
            HighlightContentFragment fragment = new HighlightContentFragment();
            fragment.setOnFragmentInteractionListener(this);
            Bundle bundle = new Bundle();
            bundle.putParcelable(HIGHLIGHT_CONTENT_ARG, highlight);
            fragment.setArguments(bundle);
            // Pages follow the order of the list, each titled with its highlight's title.
            adapter.addFragment(fragment, highlight.title);
        }

        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(2);
    }


    @Override
    public void setPage(int page) {
        viewPager.setCurrentItem(page);
    }

    @Override
    public void showPageIndicator(boolean showIndicator) {

        if (showIndicator) {
            pageIndicatorView.setVisibility(View.VISIBLE);
        } else {
            pageIndicatorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNextHighlightButton() {
        nextHighlightImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setShareButtonColor(int primaryColor) {
        shareImageView.setColorFilter(primaryColor);
        // The cast requires the share button's background to be a GradientDrawable; its ring is
        // stroked 2 dp wide, converted to pixels, in the same color as the icon tint.
        GradientDrawable background = (GradientDrawable) shareImageView.getBackground();
        background.setStroke(ViewUtils.dpToPx(getContext(), 2.0F), primaryColor);
    }

    @Override
    public void setShareButtonColorDefault() {
        setShareButtonColor(ContextCompat.getColor(getContext(), R.color.orange_text));
    }

    @Override
    public void showShareButton() {
        shareImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideShareButton() {
        shareImageView.setVisibility(View.GONE);
    }

    @Override
    public void setHighlights(List<Highlight> highlights) {
        setUpViewPager(viewPager, highlights);
    }

    @Override
    public void setNextHighlightBtnColor(int primaryColor) {
        ViewUtils.tintView(nextHighlightImageView, primaryColor);
    }

    @Override
    public void setBackgroundTransparent() {
        rootView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void setCtaDestination(String ctaDestination) {
        // Switching on a null String throws NullPointerException, so ctaDestination must not be
        // null; an unknown value keeps the previous link.
        switch (ctaDestination) {
            case JOURNEY_CTA_DESTINATION:
                ctaNavigationLink = "profile/journey";
                break;
            case DISCOVER_PACKS_CTA_DESTINATION:
                ctaNavigationLink = "discover";
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        // Without a link nothing is set here, so the caller receives the default RESULT_CANCELED.
        if (!TextUtils.isEmpty(ctaNavigationLink)) {
            Intent intent = new Intent();
            intent.putExtra(HIGHLIGHT_CTA_RESULT_ARG, ctaNavigationLink);

            getActivity().setResult(Activity.RESULT_OK, intent);
        }

        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with presenter.start in onCreateView; the presenter is released only when the
        // fragment is destroyed.
        presenter.unsubscribe();
    }

    @Override
    public void onVideoSelected() {
        // Called by a page when a highlight with media is tapped; the presenter decides what to do
        // with it.
        presenter.onVideoSelected();
    }

    @Override
    public void startVideoPlayback(String mediaId, String presentationLabel) {
        // The stream URL is resolved from the media id here and passed, with the id and the
        // tracking label, as extras.
        String videoUrl = ConnectionInterface.getInstance().getMediaItemUrl(mediaId);

        Intent intent = new Intent(getActivity(), VideoActivity.class);
        intent.putExtra("tracking_label", presentationLabel);
        intent.putExtra("media_id", mediaId);
        intent.putExtra("video_activity_video_path", videoUrl);
        startActivity(intent);
    }

    @Override
    public void startShareFlow(String shareScreenTitle) {
        // The share preview gets the journey day from the session singleton, the type "HIGHLIGHT"
        // and the title supplied by the presenter.
        String journeyDay = SessionManager.getInstance().journeyDay;
        SharePreviewActivity.launchSharePreviewActivity(getActivity(), "HIGHLIGHT", null,
                journeyDay, shareScreenTitle);
    }

    @Override
    public void trackShareTapEvent() {
        AnalyticsTracker.INSTANCE.trackEvent(getContext(),
                new ButtonClickEvent("share_button",
                        "highlight_runstreak"));
    }

    @Override
    public void sendScreenViewEvent(String screenName, String highlightTitle, String ctaDestination, String mediaId) {
        ScreenViewEvent screenViewEvent = new ScreenViewEvent("card", screenName,
                highlightTitle, ctaDestination);
        // A MediaPlaybackEvent is attached only for highlights with media, carrying just the media
        // id.
        if (mediaId != null) {
            AnalyticsTracker.INSTANCE.trackEvent(getContext(),
                    screenViewEvent,
                    new MediaPlaybackEvent(null, mediaId, null, null));
        } else {
            AnalyticsTracker.INSTANCE.trackEvent(getContext(), screenViewEvent);
        }

    }

    @Override
    public void sendCtaTapEvent(String screenName, String cta) {
        // Screen name and CTA label both come from the caller.
        AnalyticsTracker.INSTANCE.trackEvent(getContext(),
                new ButtonClickEvent(screenName,
                        cta));
    }
}
