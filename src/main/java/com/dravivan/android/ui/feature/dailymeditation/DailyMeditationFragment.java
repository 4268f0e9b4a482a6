/*
 * Renders the daily meditation module on the home screen as the view half of a presenter contract.
 * A presenter is handed in through setPresenter. It is asked to load in onCreate, and again when a
 * result with request code 8 arrives. It answers by calling the setters here, which style the
 * title, subtitle, circle icon, badge and click handler. The image waits for layout so the
 * presenter can pick a URL for the measured size. Bound views exist only between onCreateView and
 * onDestroyView, so the presenter's calls must arrive in that window.
 */
package com.dravivan.android.ui.feature.dailymeditation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.appboy.Appboy;
import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.model.DayLoopArgs;
import com.dravivan.android._oldarchitecture.activities.DayLoopActivity;
import com.dravivan.android._oldarchitecture.activities.MeditationReminderActivity;
import com.dravivan.android._oldarchitecture.activities.StoreActivity;
import com.dravivan.android._oldarchitecture.fragments.HomeFragment;
import com.dravivan.android.app.analytics.contexts.EventContext;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.utils.ImageLoader;
import com.dravivan.android.app.utils.ViewUtils;
import com.dravivan.android.ui.components.HSDialogFragment;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;
import com.dravivan.android.ui.feature.dailymeditation.DailyMeditationContract.DailyMeditationPresenter;
import com.dravivan.android.ui.feature.dailymeditation.DailyMeditationContract.DailyMeditationView;

public class DailyMeditationFragment extends BaseFragment implements DailyMeditationView {

    /**
     * Each view field is assigned when onCreateView binds the inflated layout, and set back to
     * null by unbind in onDestroyView.
     */
    @BindView
    TextView titleTextView;
    @BindView
    TextView subtitleTextView;
    @BindView
    ImageView imageView;
    @BindView
    ImageView circleImageDrawableView;
    @BindView
    TextView newLabelTextView;
    @BindView
    LottieAnimationView hsDotLottieAnimationView;
    @BindView
    LottieAnimationView hsSpinner;
    @BindView
    TextView moduleTitleTextView;
    /**
     * Holds the icon most recently chosen by one of the setDrawable methods.
     */
    private Drawable circleDrawable;
    private View fragmentView;
    private Unbinder unbinder;
    private boolean isSubscriber;
    private boolean goToSubFlow;
    /**
     * Measured size of imageView, recorded in the layout callback of setImage and passed to the
     * presenter to choose an image URL.
     */
    private int imageWidth;
    private int imageHeight;
    private String TAG = getClass().getSimpleName();

    /**
     * Set through setPresenter; while it is still null, the load in onCreate is skipped.
     */
    private DailyMeditationPresenter dailyMeditationPresenter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is asked to load here only when setPresenter ran before onCreate;
        // otherwise this step does nothing.
        if (dailyMeditationPresenter != null) {
            dailyMeditationPresenter.loadDailyMeditation();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        fragmentView = inflater.inflate(R.layout.fragment_edhs_home, container, false);
        // The Unbinder is kept so onDestroyView can null the view fields again.
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8 is the same request code that launchDayLoopActivity passes, so returning from that
        // screen reloads the module state.
        if(requestCode == 8){
            dailyMeditationPresenter.loadDailyMeditation();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the looping spinner before unbind clears the field below.
        if (hsSpinner != null) {
            hsSpinner.cancelAnimation();
        }
        unbinder.unbind();
        // The presenter is stopped after unbinding, once the view fields it would update are
        // already null.
        if (dailyMeditationPresenter != null) {
            dailyMeditationPresenter.stop();
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // The spinner shows from the moment the view exists until the presenter calls hideSpinner.
        showSpinner();
    }

    @Override
    public void setPresenter(final DailyMeditationPresenter dailyMeditationPresenter) {
        this.dailyMeditationPresenter = dailyMeditationPresenter;
    }

    @Override
    public void hideBanner() {
        hsSpinner.clearAnimation();
        // The parent is cast to HomeFragment, so this fragment must be hosted inside one. The
        // layout animated is the parent's module container, not this fragment's own view.
        final FrameLayout moduleFrameLayout = ((HomeFragment) getParentFragment()).getEDHSModuleFrameLayout();
        // Slides the module down by its own height while fading it out over 300 ms. For example, a
        // 240 px tall module ends 240 px lower at alpha 0.
        moduleFrameLayout
                .animate()
                .translationY(moduleFrameLayout.getHeight())
                .alpha(0.0f)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        super.onAnimationEnd(animation);
                        // Set to GONE after the animation so the hidden module no longer takes
                        // space in the layout.
                        moduleFrameLayout.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void setSubtitleUnlocked(final String subtitleColor) {
        subtitleTextView.setText(getString(R.string.try_free_edhs));
        subtitleTextView.setTextColor(ViewUtils.parseColor(subtitleColor));
        subtitleTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSubtitleLocked(final String subtitleColor) {
        subtitleTextView.setText(getString(R.string.subscribe_unlock));
        subtitleTextView.setTextColor(ViewUtils.parseColor(subtitleColor));
        subtitleTextView.setVisibility(View.VISIBLE);
        // Logs a custom event to Appboy each time the locked subtitle is shown.
        Appboy.getInstance((Context)getActivity()).logCustomEvent("client_paywall_modall_viewed", null);
    }

    @Override
    public void setSubtitleSubscriber(final String subtitleColor, final String completedText) {
        subtitleTextView.setText(completedText);
        subtitleTextView.setTextColor(ViewUtils.parseColor(subtitleColor));
        subtitleTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDrawableLocked(final String playButtonColor, final String circleColor) {
        // SRC_ATOP tints only the pixels the animation already draws, so its transparent areas
        // stay transparent.
        final PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(ViewUtils.parseColor(playButtonColor), PorterDuff.Mode.SRC_ATOP);
        hsDotLottieAnimationView.addColorFilter(porterDuffColorFilter);
        hsDotLottieAnimationView.setVisibility(View.VISIBLE);
        // The lock icon plus a paused dot animation mark the locked state. The tag records which
        // icon the circle currently shows.
        circleDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_lock);
        circleImageDrawableView.setTag("edhs_lock");
        hsDotLottieAnimationView.pauseAnimation();
        circleImageDrawableView.setImageDrawable(circleDrawable);
        circleImageDrawableView.setColorFilter(ViewUtils.parseColor(circleColor));
        circleImageDrawableView.setVisibility(View.VISIBLE);
    }

    /**
     * Same steps as setDrawableLocked, except for the play icon and its tag, and the dot animation
     * plays instead of pausing.
     */
    @Override
    public void setDrawableUnplayed(final String playButtonColor, final String circleColor) {
        final PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(ViewUtils.parseColor(playButtonColor), PorterDuff.Mode.SRC_ATOP);
        hsDotLottieAnimationView.addColorFilter(porterDuffColorFilter);
        hsDotLottieAnimationView.setVisibility(View.VISIBLE);
        circleDrawable = ContextCompat.getDrawable(getContext(), R.drawable.play);
        circleImageDrawableView.setTag("edhs_play");
        hsDotLottieAnimationView.playAnimation();
        circleImageDrawableView.setImageDrawable(circleDrawable);
        circleImageDrawableView.setColorFilter(ViewUtils.parseColor(circleColor));
        circleImageDrawableView.setVisibility(View.VISIBLE);
    }

    /**
     * Same steps as setDrawableLocked with a check icon and its tag; the dot animation stays
     * paused.
     */
    @Override
    public void setDrawableReplay(final String playButtonColor, final String circleColor) {
        final PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(ViewUtils.parseColor(playButtonColor), PorterDuff.Mode.SRC_ATOP);
        hsDotLottieAnimationView.addColorFilter(porterDuffColorFilter);
        hsDotLottieAnimationView.setVisibility(View.VISIBLE);
        circleDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_check);
        circleImageDrawableView.setTag("edhs_check");
        hsDotLottieAnimationView.pauseAnimation();
        circleImageDrawableView.setImageDrawable(circleDrawable);
        circleImageDrawableView.setColorFilter(ViewUtils.parseColor(circleColor));
        circleImageDrawableView.setVisibility(View.VISIBLE);

    }

    @Override
    public void showNewBadge() {
        newLabelTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNewBadge() {
        // INVISIBLE rather than GONE keeps the badge's space, so nearby views do not shift when it
        // toggles.
        newLabelTextView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setImage(final String edhsHomePack){
        // The image view has no size until it is laid out, so the URL request waits for a global
        // layout pass.
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                imageHeight = imageView.getHeight();
                imageWidth = imageView.getWidth();
                // Both sides must be positive. A zero size on that pass skips the request, and a
                // null URL from the presenter leaves the image unchanged.
                if(imageWidth > 0 && imageHeight > 0) {
                    String url = dailyMeditationPresenter.getImageUrl(imageWidth, imageHeight);
                    if(url != null){
                        setBackground(url);
                    }
                }
                // The listener removes itself after its first call, whether or not an image was
                // requested, so each setImage call loads at most once. API levels below 16 only
                // offer the older removal method.
                if (Build.VERSION.SDK_INT < 16) {
                    imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void hideSpinner() {
        hsSpinner.setVisibility(View.GONE);
    }

    @Override
    public void setListenerLocked() {
        // Replaces any earlier click listener on the image, since a view holds only one.
        imageView.setOnClickListener(new ImageClickListener(this));
    }

    @Override
    public void setListenerUnlockedLaunchSession() {
        imageView.setOnClickListener(new LaunchSessionClickListener(this));
    }

    @Override
    public void setDailyTitle(final String dailyTitle, final String textColor) {
        titleTextView.setText(dailyTitle);
        titleTextView.setTextColor(ViewUtils.parseColor(textColor));
    }

    @Override
    public void setModuleTitle(final boolean isEdhsModule){
        if(isEdhsModule){
            moduleTitleTextView.setText(R.string.edhs_title);
        } else {
            moduleTitleTextView.setText(R.string.gnhs_title);
        }

    }

    private void showSpinner() {
        hsSpinner.setVisibility(View.VISIBLE);
        hsSpinner.playAnimation();
    }

    @Override
    public void launchDayLoopActivity(final String activityId, final String activityGroupId,
                                      final String titleText, final String subtitleText,
                                      final String playButtonColor, final String circleColor, final boolean isEdhsEligible) {
        // Nothing is launched unless both ids are present.
        if (activityId != null && activityGroupId != null) {
            final FragmentActivity activity = getActivity();
            final Context context = getContext();
            final DayLoopArgs.Builder builder = new DayLoopArgs.Builder(activityId, activityGroupId);
            // The two flags are always opposite, so the day loop is told exactly one module type.
            builder.isEdhs = isEdhsEligible;
            builder.isGnhs = !isEdhsEligible;
            builder.subtitleText = subtitleText;
            builder.playButtonColor = playButtonColor;
            builder.circleColor = circleColor;
            // Started from the host activity with request code 8, the code that onActivityResult
            // checks.
            activity.startActivityForResult(DayLoopActivity.createIntent(context, builder.build()), 8);
        }
    }

    @Override
    public void sendSnowplowTapOnModuleEvent(final String activityId, final String activityGroupId) {
        // Logs the module tap, with both ids attached as the event context.
        AnalyticsTracker.INSTANCE.trackEvent(getContext(),
                new ButtonTapEvent("module_button", "home_gnhs_module"),
                new EventContext(activityId, activityGroupId,null, null));
    }

    private void launchReminderActivity() {
        // Started without asking for a result, so returning from the reminder screen does not
        // reload the module.
        final Intent intent = new Intent(getActivity(), MeditationReminderActivity.class);
        intent.putExtra("DEFAULT_TIME", 2100);
        startActivity(intent);
    }

    private void launchStoreActivity() {
        startActivity(new Intent(getActivity(), StoreActivity.class));
    }

    /**
     * The three GNHS modal methods build the same dialog, with the same title, header image and
     * new badge. They differ only in description, button text and the listener that handles the
     * button. Each logs the same gnhs_onboarding screen view after showing.
     */
    @Override
    public void launchGNHSModalNonSubscriber() {
        String description = this.getString(R.string.gnhs_modal_description_non_sub);
        String buttonText = this.getString(R.string.gnhs_modal_check_it_out);
        HSDialogFragment hsDialogFragment = new HSDialogFragment();
        hsDialogFragment.setTitle(this.getString(R.string.gnhs_title))
                .setDescription(description)
                .setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.gnhs_info_header))
                .setShouldShowNewBadge(true)
                .setButtonText(buttonText)
                .setListener(new GnhsModalListener(this));
        hsDialogFragment.show(this.getFragmentManager(), "modal");
        AnalyticsTracker.INSTANCE.trackEvent(getContext(),
                new ScreenViewEvent("gnhs_onboarding"));
    }

    @Override
    public void launchGNHSModalSubscriber() {
        String description = this.getString(R.string.gnhs_modal_description_sub);
        String buttonText = this.getString(R.string.gnhs_modal_check_it_out);
        HSDialogFragment hsDialogFragment = new HSDialogFragment();
        hsDialogFragment.setTitle(this.getString(R.string.gnhs_title))
                .setDescription(description)
                .setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.gnhs_info_header))
                .setShouldShowNewBadge(true)
                .setButtonText(buttonText)
                .setListener(new SubscriberModalListener(this));
        hsDialogFragment.show(this.getFragmentManager(), "modal");
        AnalyticsTracker.INSTANCE.trackEvent(getContext(),
                new ScreenViewEvent("gnhs_onboarding"));
    }

    @Override
    public void launchGNHSModalReminder() {
        String description = this.getString(R.string.gnhs_modal_reminder_description);
        String buttonText = this.getString(R.string.set_a_reminder);
        HSDialogFragment hsDialogFragment = new HSDialogFragment();
        hsDialogFragment.setTitle(this.getString(R.string.gnhs_title))
                .setDescription(description)
                .setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.gnhs_info_header))
                .setShouldShowNewBadge(true)
                .setButtonText(buttonText)
                .setListener(new ReminderModalListener(this));
        hsDialogFragment.show(this.getFragmentManager(), "modal");
        AnalyticsTracker.INSTANCE.trackEvent(getContext(),
                new ScreenViewEvent("gnhs_onboarding"));
    }

    @Override
    protected void setUpListeners() {

    }

    @Override
    protected void tearDownListeners() {

    }

    private void setBackground(String url) {
        // getContext returns null once the fragment is detached, so a late layout callback loads
        // nothing.
        Context context = getContext();
        if (context != null) {
            ImageLoader.loadImage(context, url, imageView);
        }
    }

    /**
     * Package-private, so other classes in this package, such as the listener objects built with
     * this fragment, can call it. The presenter hears of the tap before the store opens.
     */
    final void onLockedImageClicked(final View view) {
        dailyMeditationPresenter.onModuleClicked();
        launchStoreActivity();
    }

    /**
     * Unlike the locked path, opening the session is left to the presenter after the tap is
     * reported.
     */
    final void onUnlockedImageClicked(final View view) {
        dailyMeditationPresenter.onModuleClicked();
        dailyMeditationPresenter.launchSession();
    }

    /**
     * The subscriber and non-subscriber versions send the same tap event, and both hand the
     * session launch to the presenter.
     */
    final void onGnhsCheckItOutNonSubscriber() {
        AnalyticsTracker.INSTANCE.trackEvent(getContext(),
                new ButtonTapEvent("check_it_out_button", "gnhs_onboarding"));
        dailyMeditationPresenter.launchSession();
    }

    final void onGnhsCheckItOutSubscriber() {
        AnalyticsTracker.INSTANCE.trackEvent(getContext(),
                new ButtonTapEvent("check_it_out_button", "gnhs_onboarding"));
        dailyMeditationPresenter.launchSession();
    }

    /**
     * Logs the reminder button tap and opens the reminder screen directly, without going through
     * the presenter.
     */
    final void onGnhsSetReminder() {
        AnalyticsTracker.INSTANCE.trackEvent(getContext(),
                new ButtonTapEvent("set_reminder_button", "gnhs_onboarding"));
        launchReminderActivity();
    }
}
