/*
 * Runs the first progressive-onboarding screen: a greeting with the user's first name, then a
 * step-by-step reveal that ends in a next button. The name comes from a one-shot user lookup on
 * the I/O scheduler. Meanwhile the message, the waving animation view and the button fade in one
 * after another, each started from the previous animation's end callback. A click on the fully
 * shown button fades out the content, and IntroCompletionListener then tells the registered
 * IntroScreenListener.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.rx.RxSchedulers;
import com.dravivan.android.app.utils.ViewUtils;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.room.User;
import com.dravivan.android.ui.feature._base.BaseFragment;

public class ProgressiveOnboardingTwoIntroFragment extends BaseFragment {

    /**
     * Names longer than this fall back to a generic word; a name of exactly 9 characters is still
     * shown.
     */
    private static final int FIRST_NAME_LENGTH_LIMIT = 9;

    @BindView(R.id.next_fab)
    FloatingActionButton nextFloatingActionButton;

    @BindView(R.id.ll)
    LinearLayout linearLayout;

    @BindView(R.id.title_tv)
    TextView titleTextView;

    @BindView(R.id.waving_rigatoni_lottie_animation_view)
    LottieAnimationView wavingRigatoniLottieAnimationView;

    @BindView(R.id.message_tv)
    TextView messageTextView;

    @BindDimen(R.dimen.fab_translation_y)
    int fabTranslationY;

    /**
     * Package-visible so IntroCompletionListener can read it; when it is null, completion is not
     * reported.
     */
    IntroScreenListener onIntroScreenListener;

    @Inject
    public ConnectionInterface connectionInterface;

    private Unbinder unbinder;

    /**
     * Kept so onDestroyView can cancel the endless bounce; null until the button has faded in.
     */
    private ObjectAnimator repeatingYAnimator;

    public interface IntroScreenListener {
        void onIntroScreenCompleted();
    }

    /**
     * clear() in onDestroyView drops the pending user request but leaves the container usable if
     * the view is created again.
     */
    private io.reactivex.disposables.CompositeDisposable compositeSubscription = new io.reactivex.disposables.CompositeDisposable();

    public static ProgressiveOnboardingTwoIntroFragment newInstance(Bundle bundle) {
        ProgressiveOnboardingTwoIntroFragment progressiveOnboardingTwoIntroFragment = new ProgressiveOnboardingTwoIntroFragment();
        progressiveOnboardingTwoIntroFragment.setArguments(bundle);
        return progressiveOnboardingTwoIntroFragment;
    }

    public static ProgressiveOnboardingTwoIntroFragment newInstance() {
        return new ProgressiveOnboardingTwoIntroFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HsApplication)getActivity().getApplicationContext()).appComponent.inject(this);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_progressive_onboarding_two_intro, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if(compositeSubscription != null) {
            compositeSubscription.clear();
        }
        if (repeatingYAnimator != null) {
            // Without cancel, the infinite repeat would keep animating the button after its view
            // is destroyed.
            repeatingYAnimator.cancel();
            repeatingYAnimator = null;
        }
    }

    @Override
    protected void bindUIElements(View root) {

    }

    @Override
    protected void setUpListeners() {

    }

    @Override
    protected void tearDownListeners() {
        nextFloatingActionButton.setOnClickListener(null);
        tearDownCardClickListeners();
    }

    @Override
    protected void setUpUIElements() {
        // The title lookup and the reveal start together, so the greeting may arrive at any point
        // during the reveal.
        setUpTitle();
        setUpMessage();
    }

    private void setUpTitle() {

        // Null users are filtered out before take(1), so the first real user sets the title and
        // the chain then completes; later updates leave the title alone.
        compositeSubscription.add(connectionInterface
                .getUser()
                .subscribeOn(RxSchedulers.getInstance().ioScheduler())
                .observeOn(RxSchedulers.getInstance().mainThreadScheduler())
                .filter(ProgressiveOnboardingTwoIntroFragment::hasUser)
                .take(1)
                .map(this::getGreetingName)
                .subscribe(this::showGreeting));
    }

    static final Boolean hasUser(User user) {
        return user != null;
    }

    // Capitalized first name, or a generic greeting word when the name is missing or too long.
    final String getGreetingName(User user) {
        String name;
        // isEmpty covers both null and "", so charAt(0) below always has a character; a
        // 10-character name exceeds the limit and takes the generic word.
        if (TextUtils.isEmpty(user.getFirstName()) || user.getFirstName().length() > FIRST_NAME_LENGTH_LIMIT) {
            name = getString(R.string.there);
        } else {
            StringBuilder sb = new StringBuilder(user.getFirstName());
            // Only the first character is upper-cased, so "sam" becomes "Sam" and "sAM" becomes
            // "SAM".
            sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
            name = sb.toString();
        }
        return name;
    }

    final void showGreeting(String name) {
        // The greeting resource is a format template, and name fills its placeholder.
        titleTextView.setText(String.format(getString(R.string.progressive_onboarding_two_greeting_message), name));
    }

    private void setUpMessage() {
        // Fades in after 400 ms over 400 ms; the next step starts only from the end callback, so
        // the steps never overlap.
        messageTextView
                .animate()
                .alpha(1.0f)
                .setDuration(400L)
                .setStartDelay(400L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationEnd(Animator animation) {
                        setUpWavingRigatoni();
                    }
                })
                .start();
    }

    private void setUpWavingRigatoni() {
        wavingRigatoniLottieAnimationView
                .animate()
                .alpha(1.0f)
                .setDuration(400L)
                .setStartDelay(400L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The Lottie animation plays only once its view is fully visible, and the
                        // button fade begins at the same moment.
                        wavingRigatoniLottieAnimationView.playAnimation();
                        setUpFloatingActionButton();
                    }
                })
                .start();
    }

    private void setUpFloatingActionButton() {
        // Counting from setUpMessage, the message takes 800 ms and the animation view another 800
        // ms, then this adds a 600 ms delay plus a 200 ms fade, so the button is ready about 2.4 s
        // after the reveal starts.
        nextFloatingActionButton
                .animate()
                .alpha(1.0f)
                .setStartDelay(600L)
                .setDuration(200L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Moves the button between its rest position and fabTranslationY pixels,
                        // 1000 ms per leg in REVERSE mode; -1 is ValueAnimator.INFINITE, so only
                        // onDestroyView stops it.
                        repeatingYAnimator = ObjectAnimator.ofFloat(nextFloatingActionButton, "translationY", new float[]{0.0f, fabTranslationY});
                        repeatingYAnimator.setInterpolator(ViewUtils.INTERPOLATOR);
                        repeatingYAnimator.setDuration(1000L);
                        repeatingYAnimator.setRepeatCount(-1);
                        repeatingYAnimator.setRepeatMode(ValueAnimator.REVERSE);
                        // The click handler below is installed only now, so taps during the reveal
                        // do nothing.
                        repeatingYAnimator.start();
                        // Fade out the content, then report the intro as completed.
                        nextFloatingActionButton.setOnClickListener(v -> linearLayout
                                .animate()
                                .alpha(0.0f)
                                .setListener(new IntroCompletionListener(ProgressiveOnboardingTwoIntroFragment.this))
                                .start());
                    }
                })
                .start();
    }

    private void tearDownCardClickListeners() {

    }

    public void setOnIntroScreenListener(IntroScreenListener listener) {
        // IntroCompletionListener reads this field only when the fade-out ends, so it can be set
        // late.
        this.onIntroScreenListener = listener;
    }
}
