/*
 * Shows the home-screen banner for the daily session and acts as the passive view that a presenter
 * drives. The presenter is injected through setPresenter, asked for data when the view is created
 * and again when a day loop session returns, and unsubscribed in onDestroyView. It then calls back
 * into setters that fill in the title, subtitle, lock/play/check icon, background image, badge and
 * click behaviour. A click can open the store, open an onboarding modal, or start DayLoopActivity,
 * with analytics events sent along the way. hideBanner collapses the whole banner by animating the
 * container owned by the parent HomeFragment.
 */
package com.dravivan.android.everydayheadspace;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.activities.DayLoopActivity;
import com.dravivan.android.activities.StoreActivity;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.analytics.params.ActivityContext;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.fragments.HomeFragment;
import com.dravivan.android.ui.HSModalFragment;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.utils.ViewUtils;

public class EverydayHeadspaceHomeFragment extends BaseFragment implements EverydayHeadspaceContract.EverydayHeadspaceView {

    private String TAG = getClass().getSimpleName();
    private View fragmentView;
    private EverydayHeadspaceContract.EverydayHeadspacePresenter edhsPresenter;
    private TextView subtitleTextView;
    private TextView titleTextView;
    private TextView newLabelTextView;
    private ImageView imageView;
    /**
     * Holds the last icon loaded by a setDrawable* call; each call replaces it before it is shown
     * in circleImageDrawableView.
     */
    private Drawable circleDrawable;
    private LottieAnimationView hsDotLottieAnimationView;
    private LottieAnimationView hsSpinner;
    /**
     * Filled from the laid-out image view in setImage so the download can be sized to the view;
     * both stay 0 until that first layout pass.
     */
    private int imageHeight;
    private int imageWidth;
    private ImageView circleImageDrawableView;
    /**
     * Chooses the modal description text in launchEDHSModal; defaults to false, which gives the
     * non-subscriber text.
     */
    boolean isSubscriber;
    boolean goToSubFlow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_edhs_home, container, false);

        // The first fetch only happens if setPresenter ran before the view was created. Views are
        // looked up later, in onViewCreated, so presenter callbacks that touch them must arrive
        // after that.
        if (edhsPresenter != null) {
            edhsPresenter.fetchData();
        }

        return fragmentView;
    }

    private void showSpinner() {
        hsSpinner.setVisibility(View.VISIBLE);
        hsSpinner.playAnimation();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds from the stored fragmentView rather than the view argument; the two are the same
        // object because onCreateView returned fragmentView.
        bindUIElements(fragmentView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8 is the request code used when launching the day loop session
        if (requestCode == 8) {
            // Reloads the banner so its state (for example play versus replay icon) reflects the
            // finished session.
            edhsPresenter.fetchData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are null-checked because onDestroyView can run without them having been bound.
        if (hsDotLottieAnimationView != null) {
            hsDotLottieAnimationView.cancelAnimation();
        }

        if (hsSpinner != null) {
            hsSpinner.cancelAnimation();
        }

        if (edhsPresenter != null) {
            // Stops presenter work so it no longer calls back into views that are being torn down.
            edhsPresenter.unsubscribe();
        }
    }

    @Override
    protected void bindUIElements(View rootView) {
        if (rootView != null) {
            titleTextView = rootView.findViewById(R.id.title_text_view);
            subtitleTextView = rootView.findViewById(R.id.subtitle_text_view);
            imageView = rootView.findViewById(R.id.edhs_rectangle);
            circleImageDrawableView = rootView.findViewById(R.id.circle_drawable);
            newLabelTextView = rootView.findViewById(R.id.new_badge);
            hsDotLottieAnimationView = rootView.findViewById(R.id.animation_view);
            hsSpinner = rootView.findViewById(R.id.edhs_spinner);
            // The spinner starts as soon as the views exist and runs until the presenter calls
            // hideSpinner or hideBanner.
            showSpinner();
        }
    }

    @Override
    protected void setListeners() {
    }

    @Override
    public void setPresenter(EverydayHeadspacePresenterImpl presenter) {
        this.edhsPresenter = presenter;
    }

    @Override
    public void hideBanner() {
        hsSpinner.clearAnimation();
        // Assumes the parent fragment is a HomeFragment; any other parent makes this cast throw.
        FrameLayout container = ((HomeFragment) getParentFragment()).getEDHSFragmentContainer();
        // Slides the container down by its own height while fading it to transparent over 300 ms.
        // It is set to GONE only at the end, so the layout space is released after the animation
        // rather than before.
        container.animate()
                .translationY(container.getHeight())
                .alpha(0.0f).setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        container.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void setTitleOriginal(final String title, final String color) {
        setTitle(title, color);
    }

    @Override
    public void setTitleEDHSContentTitles(final String title, final String color) {
        setTitle(title, color);
    }

    @Override
    public void setSubtitleUnlocked(final String color) {
        subtitleTextView.setText(getString(R.string.try_free_edhs));
        subtitleTextView.setTextColor(ViewUtils.parseColor(color));
        subtitleTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSubtitleLocked(final String color) {
        subtitleTextView.setText(getString(R.string.subscribe_unlock));
        subtitleTextView.setTextColor(ViewUtils.parseColor(color));
        subtitleTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDrawableLocked(final String lottieColor, final String iconColor) {
        // SRC_ATOP tints every non-transparent pixel of the Lottie dot with the given colour while
        // keeping its shape.
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(ViewUtils.parseColor(lottieColor), PorterDuff.Mode.SRC_ATOP);

        hsDotLottieAnimationView.addColorFilter(colorFilter);
        hsDotLottieAnimationView.setVisibility(View.VISIBLE);
        circleDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_lock);
        // The tag records which icon state is shown (lock, play or check) so it can be read back
        // from the view.
        circleImageDrawableView.setTag("edhs_lock");
        // The lock and replay states freeze the dot animation; only the unplayed state in
        // setDrawableUnplayed plays it.
        hsDotLottieAnimationView.pauseAnimation();
        circleImageDrawableView.setImageDrawable(circleDrawable);
        circleImageDrawableView.setColorFilter(ViewUtils.parseColor(iconColor));
        circleImageDrawableView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDrawableUnplayed(final String lottieColor, final String iconColor) {
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(ViewUtils.parseColor(lottieColor), PorterDuff.Mode.SRC_ATOP);

        hsDotLottieAnimationView.addColorFilter(colorFilter);
        hsDotLottieAnimationView.setVisibility(View.VISIBLE);
        circleDrawable = ContextCompat.getDrawable(getContext(), R.drawable.play);
        circleImageDrawableView.setTag("edhs_play");
        hsDotLottieAnimationView.playAnimation();
        circleImageDrawableView.setImageDrawable(circleDrawable);
        circleImageDrawableView.setColorFilter(ViewUtils.parseColor(iconColor));
        circleImageDrawableView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDrawableReplay(final String lottieColor, final String iconColor) {
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(ViewUtils.parseColor(lottieColor), PorterDuff.Mode.SRC_ATOP);

        hsDotLottieAnimationView.addColorFilter(colorFilter);
        hsDotLottieAnimationView.setVisibility(View.VISIBLE);
        circleDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_check);
        circleImageDrawableView.setTag("edhs_check");
        hsDotLottieAnimationView.pauseAnimation();
        circleImageDrawableView.setImageDrawable(circleDrawable);
        circleImageDrawableView.setColorFilter(ViewUtils.parseColor(iconColor));
        circleImageDrawableView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNewBadge() {
        newLabelTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNewBadge() {
        // INVISIBLE rather than GONE keeps the badge's space, so the banner layout does not shift
        // when the badge toggles.
        newLabelTextView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void triggerModalImmediate(String id, String activityGroupId, String imageUrl, String colorPrimary, String colorSecondary, String colorTertiary) {
        launchEDHSModal(id, activityGroupId, imageUrl, colorPrimary, colorSecondary, colorTertiary);
    }

    @Override
    public void setImage(final String imageUrl) {
        // Width and height are 0 before layout, so the download waits for the first layout pass to
        // get real dimensions for sizing the image.
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                imageHeight = imageView.getHeight();
                imageWidth = imageView.getWidth();

                setBackground(imageUrl);

                // The listener removes itself after the first callback so the image is downloaded
                // once and not on every later layout. Versions before Jelly Bean only offer the
                // deprecated removal method.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    //noinspection deprecation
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
        // GONE also frees the spinner's layout space, unlike hideNewBadge, which keeps the badge's
        // space.
        hsSpinner.setVisibility(View.GONE);
    }

    @Override
    public void setListenerLocked(final String id, final String activityGroupId) {
        // The locked state sends users to the store; the tap is logged first with the session and
        // group ids.
        imageView.setOnClickListener((View v) -> {
            sendSnowplowTapEvent(id, activityGroupId);
            launchStoreActivity();
        });
    }

    @Override
    public void setListenerUnlockedShowModal(final String id, final String activityGroupId, final String imageUrl, String colorPrimary, String colorSecondary, String colorTertiary) {
        // Unlike the other two listeners, this one sends no tap event here; the modal logs its own
        // screen view and button click.
        imageView.setOnClickListener((View v) ->
                launchEDHSModal(id, activityGroupId, imageUrl, colorPrimary, colorSecondary, colorTertiary));
    }

    @Override
    public void setListenerUnlockedLaunchSession(final String id, final String activityGroupId, final String imageUrl, String colorPrimary, String colorSecondary, String colorTertiary) {
        imageView.setOnClickListener((View v) -> {
            sendSnowplowTapEvent(id, activityGroupId);
            launchDayLoopActivity(id, activityGroupId, imageUrl, colorPrimary, colorSecondary, colorTertiary);
        });
    }

    private void sendSnowplowTapEvent(String id, String activityGroupId) {
        AnalyticsTracker.INSTANCE
                .trackEvent(getContext(), new ButtonClickEvent("module_button", "home_edhs_module"),
                        new ActivityContext(id, activityGroupId, null, null));
    }

    private void launchDayLoopActivity(final String id, final String activityGroupId,
                                       final String bgImageUrl, String colorPrimary, String colorSecondary,
                                       String colorTertiary) {
        // If either id is null nothing is launched and the tap does nothing visible.
        if (id != null && activityGroupId != null) {
            Intent goToNewFacts = new Intent(getActivity(), DayLoopActivity.class);
            goToNewFacts.putExtra("id", id);
            goToNewFacts.putExtra("activityGroupId", activityGroupId);
            goToNewFacts.putExtra("isEDHS", true);
            goToNewFacts.putExtra("backgroundPatternId", bgImageUrl);
            goToNewFacts.putExtra("primaryColor", colorPrimary);
            goToNewFacts.putExtra("secondaryColor", colorSecondary);
            goToNewFacts.putExtra("tertiaryColor", colorTertiary);
            // Started through the host activity with request code 8, the code that
            // onActivityResult checks to refresh the banner.
            getActivity().startActivityForResult(goToNewFacts, 8);
        }
    }

    private void launchStoreActivity() {
        Intent goToStore = new Intent(getActivity(), StoreActivity.class);
        startActivity(goToStore);
    }

    private void launchEDHSModal(final String id, final String activityGroupId, final String imageUrl,
                                 String colorPrimary, String colorSecondary, String colorTertiary) {
        String description;

        if (isSubscriber) {
            description = getString(R.string.edhs_modal_description_sub);
        } else {
            description = getString(R.string.edhs_modal_description_non_sub);
        }
        HSModalFragment hsModalFragment = new HSModalFragment();
        // The modal's button logs its own click and then starts the same session launch as a
        // direct tap, with the ids and colours captured from this call.
        hsModalFragment.setTitle(getString(R.string.edhs_title))
                .setDescription(description)
                .setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.edhs_info_header))
                .setShouldShowNewBadge(true)
                .setButtonText(getString(R.string.try_now_edhs))
                .setListener(() -> {
                    AnalyticsTracker.INSTANCE.trackEvent(getContext(),
                            new ButtonClickEvent("try_it_now_button", "edhs_onboarding"));
                    launchDayLoopActivity(id, activityGroupId, imageUrl,
                            colorPrimary, colorSecondary, colorTertiary);
                });
        hsModalFragment.show(getFragmentManager(), "modal");
        // The onboarding screen view is logged when the modal is shown, not when it is dismissed.
        AnalyticsTracker.INSTANCE.trackEvent(getContext(),
                new ScreenViewEvent("edhs_onboarding"));
    }

    private void setTitle(final String title, final String color) {
        titleTextView.setText(title);
        titleTextView.setTextColor(ViewUtils.parseColor(color));
    }

    private void setBackground(final String imageUrl) {
        // Passes the dimensions measured in setImage so the image is fetched at the size of the
        // view.
        ConnectionInterface.getInstance().downloadMediaImage(this, imageView, imageUrl, imageWidth, imageHeight, false);
    }
}
