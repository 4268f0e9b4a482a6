/*
 * Runs the last-week-activity onboarding screen: two messages and a character image fade in one
 * after another, each started from the previous animation's end callback. The second message gets
 * a bold span built from string resources and a typeface loaded in onCreate. When the content is
 * taller than the screen by more than a threshold, the next button appears only after the user
 * scrolls to the bottom; otherwise it appears after a 600 ms delay. Once visible the button
 * bounces endlessly, and a click fades the content out, after which
 * LastWeekActivityCompletionListener reports completion.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.utils.ViewUtils;
import com.spannable.text.style.SpanFormatter;
import com.spannable.text.style.SpanStyle;
import com.spannable.text.style.SpanTarget;

import app.core.main.ui.utils.fonts.FontLoader;
import com.dravivan.android.ui.feature._base.BaseFragment;

public class ProgressiveOnboardingTwoLastWeekActivityFragment extends BaseFragment {

    @BindView(R.id.next_fab)
    FloatingActionButton nextFloatingActionButton;

    @BindView(R.id.root_fl)
    FrameLayout rootFrameLayout;

    @BindView(R.id.nsv)
    NestedScrollView nestedScrollView;

    @BindView(R.id.ll)
    LinearLayout contentLinearLayout;

    @BindView(R.id.last_week_message_one_tv)
    TextView lastWeekMessageOneTextView;

    @BindView(R.id.character_iv)
    ImageView characterImageView;

    @BindView(R.id.last_week_message_two_tv)
    TextView lastWeekMessageTwoTextView;

    @BindDimen(R.dimen.vertical_scroll_threshold)
    int verticalScrollThreshold;

    /**
     * Screen-transition length in milliseconds, read from an integer resource.
     */
    @BindInt(R.integer.pob_screen_transition_animation_duration)
    int pobScreenTransitionAnimationDuration;

    @BindDimen(R.dimen.fab_translation_y)
    int fabTranslationY;

    /**
     * Read by LastWeekActivityCompletionListener when the fade-out ends; null means completion is
     * not reported.
     */
    LastWeekActivityScreenListener onLastWeekActivityScreenListener;

    public interface LastWeekActivityScreenListener {
        void onLastWeekActivityScreenCompleted();
    }

    private Resources resources;
    private Typeface boldFont;

    private Unbinder unbinder;

    private ObjectAnimator repeatingYAnimator;

    public static ProgressiveOnboardingTwoLastWeekActivityFragment newInstance(Bundle bundle) {
        ProgressiveOnboardingTwoLastWeekActivityFragment progressiveOnboardingTwoLastWeekActivityFragment = new ProgressiveOnboardingTwoLastWeekActivityFragment();
        progressiveOnboardingTwoLastWeekActivityFragment.setArguments(bundle);
        return progressiveOnboardingTwoLastWeekActivityFragment;
    }

    public static ProgressiveOnboardingTwoLastWeekActivityFragment newInstance() {
        return new ProgressiveOnboardingTwoLastWeekActivityFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resources = getContext().getResources();
        // Loaded once per fragment instance and reused whenever the view is rebuilt.
        boldFont = FontLoader.load("Apercu-Bold.ttf", getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_progressive_onboarding_two_last_week_activity, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (repeatingYAnimator != null) {
            // Cancelled before unbind so the endless bounce stops while the button reference is
            // still valid.
            repeatingYAnimator.cancel();
            repeatingYAnimator = null;
        }
        unbinder.unbind();
    }

    @Override
    protected void bindUIElements(View view) {

    }

    @Override
    protected void setUpListeners() {

    }

    @Override
    protected void tearDownListeners() {
        nextFloatingActionButton.setOnClickListener(null);
    }

    @Override
    protected void setUpUIElements() {
        // Only the first step is started here; every later step is chained from an end callback.
        setUpLastWeekMessageOne();
    }

    private void setUpLastWeekMessageOne() {
        String[] messageArray = resources.getStringArray(R.array.last_week_message_one);
        // Index 4 requires the array resource to hold at least five entries, otherwise this throws
        // ArrayIndexOutOfBoundsException.
        lastWeekMessageOneTextView.setText(messageArray[4]);
        // The delay waits out the screen transition plus 200 ms. For example, with a 300 ms
        // transition resource the message starts fading in at 500 ms and is fully shown at 900 ms.
        lastWeekMessageOneTextView
                .animate()
                .alpha(1.0f)
                .setDuration(400L)
                .setStartDelay((long)pobScreenTransitionAnimationDuration + 200L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationEnd(Animator animation) {
                        setUpCharacter();
                    }
                })
                .start();
    }

    private void setUpCharacter() {
        characterImageView
                .animate()
                .alpha(1.0f)
                .setDuration(400L)
                .setStartDelay(400L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationEnd(Animator animation) {
                        setUpLastWeekMessageTwo();
                    }
                })
                .start();
    }

    private void setUpLastWeekMessageTwo() {
        String[] messageArray = resources.getStringArray(R.array.last_week_message_two);
        // Message text with the "three times a week" part in bold.
        SpanStyle.Builder messageBuilder = new SpanStyle.Builder(messageArray[1]);
        // The target string marks which part of messageArray[1] gets the bold typeface; index 1
        // needs at least two entries in the array.
        messageBuilder.target = new SpanTarget(getString(R.string.three_times_a_week));
        messageBuilder.typeface = boldFont;
        SpannableString lastWeekMessageTwoSpannable = SpanFormatter.format(messageBuilder.build());
        lastWeekMessageTwoTextView.setText(lastWeekMessageTwoSpannable);
        lastWeekMessageTwoTextView
                .animate()
                .alpha(1.0f)
                .setDuration(400L)
                .setStartDelay(400L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationEnd(Animator animation) {
                        setUpFloatingActionButton();
                    }
                })
                .start();
    }

    private void setUpFloatingActionButton() {
        // On the scroll path the button stays hidden until onScrollChanged sees the bottom;
        // otherwise it appears 600 ms after the second message finishes.
        if(canScroll()) {
            nestedScrollView.setOnScrollChangeListener(this::onScrollChanged);
        } else {
            displayFloatingActionButton(600L);
        }
    }

    // Shows the next button once the content has been scrolled to the bottom.
    final void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The bottom is the maximum offset, child height minus viewport height; a 2000 px child in
        // a 1500 px viewport gives 500. The alpha check lets only the first arrival start the
        // fade, since alpha leaves 0 once the fade runs. A scroll that stops short of that exact
        // offset does not show the button.
        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() && nextFloatingActionButton.getAlpha() == 0.0D) {
            displayFloatingActionButton(0L);
        }
    }

    /**
     * Shared by both paths; the click handler is set only after the fade ends, so the button
     * cannot be tapped while it is still transparent.
     */
    private void displayFloatingActionButton(long startDelay) {
        nextFloatingActionButton
                .animate()
                .alpha(1.0f)
                .setStartDelay(startDelay)
                .setDuration(200L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Moves the button between its rest position and fabTranslationY pixels,
                        // 1000 ms per leg, reversing forever (-1 is ValueAnimator.INFINITE) until
                        // onDestroyView cancels it.
                        repeatingYAnimator = ObjectAnimator.ofFloat(nextFloatingActionButton, "translationY", new float[]{0.0F, fabTranslationY});
                        repeatingYAnimator.setInterpolator(ViewUtils.INTERPOLATOR);
                        repeatingYAnimator.setDuration(1000L);
                        repeatingYAnimator.setRepeatCount(-1);
                        repeatingYAnimator.setRepeatMode(ValueAnimator.REVERSE);
                        repeatingYAnimator.start();
                        // Fade out the content, then report the screen as completed.
                        nextFloatingActionButton.setOnClickListener(v -> contentLinearLayout
                                .animate()
                                .alpha(0.0f)
                                .setListener(new LastWeekActivityCompletionListener(ProgressiveOnboardingTwoLastWeekActivityFragment.this))
                                .start());
                    }
                })
                .start();
    }

    // True when the content is taller than the screen by more than the threshold.
    private boolean canScroll() {
        // Uses laid-out heights, so both are 0 before layout and the result is false. Example:
        // content 1800 px, root 1600 px and threshold 100 px give 200 > 100, so scrolling is
        // required; an excess of exactly 100 px is not enough.
        return (contentLinearLayout.getHeight() - rootFrameLayout.getHeight() > verticalScrollThreshold);
    }

    public void setOnLastWeekActivityScreenListener(LastWeekActivityScreenListener listener) {
        // The completion listener reads this field only when the fade-out ends, so it can still be
        // changed up to that moment.
        this.onLastWeekActivityScreenListener = listener;
    }
}
