/*
 * Renders a home-screen module card whose state is driven by an EverydayHeadspacePresenter through
 * the EverydayHeadspaceView contract. The presenter is supplied through setPresenter. It is
 * started in onCreate if already set, restarted when a result with request code 8 arrives, and
 * stopped in onDestroyView. bindUIElements looks up the views and shows the spinner. The presenter
 * then calls the setters, which choose one of three looks (locked, unplayed or replay) and one of
 * two tap actions (open the store, or open the day loop with request code 8). The view fields are
 * only filled by bindUIElements, so the presenter callbacks assume it has already run with a
 * non-null view.
 */
package com.dravivan.android.ui.feature.everydayheadspace;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.appboy.Appboy;
import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.activities.DayLoopActivity;
import com.dravivan.android._oldarchitecture.activities.StoreActivity;
import com.dravivan.android._oldarchitecture.args.DayLoopArgs;
import com.dravivan.android._oldarchitecture.fragments.HomeFragment;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.contexts.EventContext;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.utils.ImageLoader;
import com.dravivan.android.app.utils.ViewUtils;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;

public class EverydayHeadspaceHomeFragment extends BaseFragment implements EverydayHeadspaceContract.EverydayHeadspaceView {

    private EverydayHeadspaceContract.EverydayHeadspacePresenter edhsPresenter;
    private TextView titleTextView, subtitleTextView, newLabelTextView, moduleTitleTextView;
    private ImageView imageView, circleImageDrawableView;
    private LottieAnimationView hsDotLottieAnimationView;
    private Drawable circleDrawable;
    private LottieAnimationView hsSpinner;
    private CardView cardView;
    private View fragmentView;
    private int imageWidth;
    private int imageHeight;
    boolean goToSubFlow;
    boolean isSubscriber;
    private String TAG = getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppComponent appComponent = ((HsApplication) getActivity().getApplicationContext()).appComponent;

        super.onCreate(savedInstanceState);

        // start runs here only if setPresenter was called before onCreate. Otherwise the presenter
        // is not started by this method.
        if (edhsPresenter != null) {
            edhsPresenter.start();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field so the setDrawable methods can set the whole card's content description.
        fragmentView = inflater.inflate(R.layout.fragment_edhs_home, container, false);
        return fragmentView;
    }

    private void showSpinner() {
        hsSpinner.setVisibility(View.VISIBLE);
        hsSpinner.playAnimation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8 matches the request code used in launchDayLoopActivity, so returning from a session
        // restarts the presenter and refreshes the card.
        if (requestCode == 8) {
            edhsPresenter.start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views may never have been bound, because bindUIElements skips a null view, so each one
        // is checked before it is cancelled.
        if (hsDotLottieAnimationView != null) {
            hsDotLottieAnimationView.cancelAnimation();
        }
        if (hsSpinner != null) {
            hsSpinner.cancelAnimation();
        }
        if (edhsPresenter != null) {
            edhsPresenter.stop();
        }
    }

    @Override
    protected void bindUIElements(View view) {
        if (view != null) {

            titleTextView = view.findViewById(R.id.title_text_view);
            subtitleTextView = view.findViewById(R.id.subtitle_text_view);
            imageView = view.findViewById(R.id.edhs_rectangle);
            circleImageDrawableView = view.findViewById(R.id.circle_drawable);
            newLabelTextView = view.findViewById(R.id.new_badge);
            hsDotLottieAnimationView = view.findViewById(R.id.animation_view);
            hsSpinner = view.findViewById(R.id.edhs_spinner);
            moduleTitleTextView = view.findViewById(R.id.edhs_home_module_title);
            cardView = view.findViewById(R.id.meditation_container);

            // The spinner stays visible from binding until hideSpinner is called.
            showSpinner();
        }
    }

    @Override
    public void setPresenter(EverydayHeadspacePresenterFactory presenter) {
        this.edhsPresenter = presenter;
    }

    @Override
    public void hideBanner() {
        hsSpinner.clearAnimation();
        // The parent fragment must be a HomeFragment, or this cast throws ClassCastException.
        final FrameLayout banner = ((HomeFragment) getParentFragment()).getEDHSModuleFrameLayout();
        // Slides the banner down by its own height and fades it to transparent over 300 ms. For a
        // 200 px banner, it moves 200 px down. It is set to GONE at the end so it stops taking
        // layout space.
        banner.animate().translationY(banner.getHeight()).alpha(0.0f).setDuration(300L).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                banner.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void setSubtitleUnlocked(String greenColor) {
        subtitleTextView.setText(getString(R.string.try_free_edhs));
        subtitleTextView.setTextColor(ViewUtils.getColor(greenColor));
        subtitleTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSubtitleLocked(String greyColor) {
        subtitleTextView.setText(getString(R.string.subscribe_unlock));
        // Each call to the locked subtitle also logs this custom event to Appboy.
        Appboy.getInstance((Context) getActivity()).logCustomEvent("client_paywall_modall_viewed", null);
        subtitleTextView.setTextColor(ViewUtils.getColor(greyColor));
        subtitleTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDrawableLocked(String transparentBlackColor, String greyColor) {
        // SRC_ATOP keeps the animation's shape and alpha and replaces its colours with the given
        // tint. The locked state uses a paused animation and a grey lock icon.
        final PorterDuffColorFilter colorFilter = new
                PorterDuffColorFilter(ViewUtils.getColor(transparentBlackColor), PorterDuff.Mode.SRC_ATOP);
        hsDotLottieAnimationView.addColorFilter(colorFilter);
        hsDotLottieAnimationView.setVisibility(View.VISIBLE);
        circleDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_lock);
        // The tag string records which icon the circle view currently shows.
        circleImageDrawableView.setTag("edhs_lock");
        fragmentView.setContentDescription(getString(R.string.edhs_subscribe));
        hsDotLottieAnimationView.pauseAnimation();
        circleImageDrawableView.setImageDrawable(circleDrawable);
        circleImageDrawableView.setColorFilter(ViewUtils.getColor(greyColor));
        circleImageDrawableView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDrawableUnplayed(String pinkColor, String whiteColor) {
        // The unplayed state is the only one that plays the dot animation and shows a play icon.
        final PorterDuffColorFilter colorFilter = new
                PorterDuffColorFilter(ViewUtils.getColor(pinkColor), PorterDuff.Mode.SRC_ATOP);
        hsDotLottieAnimationView.addColorFilter(colorFilter);
        hsDotLottieAnimationView.setVisibility(View.VISIBLE);
        circleDrawable = ContextCompat.getDrawable(getContext(), R.drawable.play);
        circleImageDrawableView.setTag("edhs_play");
        fragmentView.setContentDescription(getString(R.string.edhs_play));
        hsDotLottieAnimationView.playAnimation();
        circleImageDrawableView.setImageDrawable(circleDrawable);
        circleImageDrawableView.setColorFilter(ViewUtils.getColor(whiteColor));
        circleImageDrawableView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDrawableReplay(String greyColor, String whiteColor) {
        // The replay state pauses the animation and shows a check icon.
        final PorterDuffColorFilter colorFilter = new
                PorterDuffColorFilter(ViewUtils.getColor(greyColor), PorterDuff.Mode.SRC_ATOP);
        hsDotLottieAnimationView.addColorFilter(colorFilter);
        hsDotLottieAnimationView.setVisibility(View.VISIBLE);
        circleDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_check);
        circleImageDrawableView.setTag("edhs_check");
        fragmentView.setContentDescription(getString(R.string.edhs_replay));
        hsDotLottieAnimationView.pauseAnimation();
        circleImageDrawableView.setImageDrawable(circleDrawable);
        circleImageDrawableView.setColorFilter(ViewUtils.getColor(whiteColor));
        circleImageDrawableView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNewBadge() {
        newLabelTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNewBadge() {
        newLabelTextView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setImage(String imageUrl) {
        // Width and height are 0 until layout, so the URL is built after layout. For example, a
        // 360×200 view requests a 360×200 image.
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                imageHeight = imageView.getHeight();
                imageWidth = imageView.getWidth();

                if (imageWidth > 0 && imageHeight > 0) {
                    String sizedImageUrl = ImageLoader.getImageUrl(imageUrl, imageWidth, imageHeight, null);
                    if (sizedImageUrl != null) {
                        setBackground(sizedImageUrl);
                    }
                }

                // remove the on global layout listener once we have the image height
                // to prevent it from being called multiple times
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    // removeGlobalOnLayoutListener is the method name before API 16. Later levels
                    // use removeOnGlobalLayoutListener.
                    imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void hideSpinner() {
        hsSpinner.clearAnimation();
        hsSpinner.setVisibility(View.GONE);
    }

    @Override
    public void setListenerLocked(String contentId, String activityGroupId) {
        // In the locked state, a tap records the analytics event and then opens the store.
        cardView.setOnClickListener(view -> {
            sendSnowplowTapEvent(contentId, activityGroupId);
            launchStoreActivity();
        });
    }

    @Override
    public void setListenerUnlockedLaunchSession(String contentId, String activityGroupId, String activityTitle, String activityTitleSubtitle, String activitySubtitle, String imageUrl) {
        // In the unlocked state, a tap records the analytics event and then starts the session.
        // Only the subtitle fields, image and ids are passed on.
        cardView.setOnClickListener(view -> {
            sendSnowplowTapEvent(contentId, activityGroupId);
            launchDayLoopActivity(contentId, activityGroupId, activityTitleSubtitle, activitySubtitle, imageUrl);
        });
    }

    @Override
    public void setModuleTitle() {
        moduleTitleTextView.setText(R.string.edhs_title);
    }

    /**
     * Sends the snowplow event for the click.
     *
     * @param contentId - content Id.
     * @param activityGroupId - activityGroup Id.
     */
    private void sendSnowplowTapEvent(String contentId, String activityGroupId) {
        // The event context carries both the content id and the activity group id of the tapped
        // card.
        AnalyticsTracker.INSTANCE.track(getContext(), new ButtonTapEvent("module_button", "home_edhs_module"), new EventContext(contentId, activityGroupId, null, null));
    }

    /**
     * Launch the DayLoop Activity.
     *
     * @param contentId - content Id.
     * @param activityGroupId - activityGroup Id.
     * @param activityTitleSubtitle - activity titleSubtitle.
     * @param activitySubtitle - activity subtitle.
     * @param imageUrl - imageUrl url.
     */
    private void launchDayLoopActivity(String contentId, String activityGroupId, String activityTitleSubtitle, String activitySubtitle, String imageUrl) {
        // If either id is null, nothing is launched, even though the tap event has already been
        // sent.
        if (contentId != null && activityGroupId != null) {
            DayLoopArgs.DayLoopParams dayLoopParams = new DayLoopArgs.DayLoopParams(contentId, activityGroupId);
            dayLoopParams.launchedFromHome = true;
            dayLoopParams.title = activityTitleSubtitle;
            dayLoopParams.subtitle = activitySubtitle;
            dayLoopParams.mediaUrl = imageUrl;

            // Started from the host activity with request code 8, the code that onActivityResult
            // checks.
            getActivity().startActivityForResult(DayLoopActivity.createIntent(getContext(), dayLoopParams.build()), 8);
        }
    }

    private void launchStoreActivity() {
        startActivity(new Intent(getActivity(), StoreActivity.class));
    }

    @Override
    public void setTitle(String activityTitle, String whiteColor) {
        titleTextView.setText(activityTitle);
        titleTextView.setTextColor(ViewUtils.getColor(whiteColor));
    }

    @Override
    protected void setUpListeners() {

    }

    @Override
    protected void tearDownListeners() {

    }

    private void setBackground(String imageUrl) {
        // Loads into imageView with this fragment passed as ImageLoader's first argument.
        ImageLoader.loadImage(this, imageUrl, imageView, null);
    }

}
