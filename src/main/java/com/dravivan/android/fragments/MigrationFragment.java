/*
 * Shows a looping migration screen: a frame animation on an image, a sequence of strings from
 * R.array.explorer_screen that fade in and out one after another, and a pause dialog every 45
 * seconds. onResume calls startAnimations, which starts the frame drawable, restarts the 45-second
 * timer and shows the first string. After that, the end of each fade-out posts
 * textAnimationRunnable again through handler, so the text loop keeps itself going until onPause
 * removes the pending step. currentTextIndex, mText and the two fade animations are shared between
 * the runnable and animateText, and setListeners must build the animations before onResume runs.
 */
package com.dravivan.android.fragments;

import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.AppContextHolder;
import com.dravivan.android.binding.FragmentMigrationBinding;
import com.dravivan.android.ui.HSDialogFragment;
import com.dravivan.android.ui.TextView;

import java.util.ArrayList;
import java.util.Arrays;

public class MigrationFragment extends BaseFragment
{
    /**
     * At most one timer is live: setTimeout cancels the previous one before replacing it, and
     * onPause and onDestroy cancel it.
     */
    private CountDownTimer countDownTimer;
    private FragmentMigrationBinding fragmentMigrationBinding;
    private ImageView imgAnim;
    /**
     * Built in startAnimations and re-posted from the fade-out listener; it is kept as a field so
     * onPause can remove exactly this runnable from handler.
     */
    private Runnable textAnimationRunnable;
    private TextView textMigration;
    /**
     * Read during field initialisation, so AppContextHolder.ResourceStrings must be set before this
     * fragment is constructed.
     */
    private String[] mTextResources = AppContextHolder.ResourceStrings.getStringArray(R.array.explorer_screen);
    /**
     * Filled from mTextResources in bindUIElements; animateText indexes it with currentTextIndex,
     * so the resource array must not be empty.
     */
    private ArrayList<String> mText = new ArrayList<>();
    /**
     * Bound to the looper of the thread that constructs the fragment; the text steps run through
     * it.
     */
    private Handler handler = new Handler();
    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;
    private AnimationSet starAnimationSet;
    /**
     * Index of the next string to show; it is kept across pause and resume and wraps to 0 after
     * the last entry.
     */
    private int currentTextIndex = 0;
    /**
     * Milliseconds between the end of one fade-out and the start of the next string.
     */
    private static final int POSTDELAY_INTERVAL = 10;
    private AnimationDrawable frameAnimation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        this.fragmentMigrationBinding = (FragmentMigrationBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_migration, container, false);
        // bindUIElements reads views from the binding field rather than from its argument, so the
        // binding must be assigned first.
        bindUIElements(fragmentMigrationBinding.root);
        setListeners();
        return this.fragmentMigrationBinding.root;
    }

    @Override
    protected void bindUIElements(View view)
    {
        this.imgAnim = this.fragmentMigrationBinding.imgAnim;
        this.textMigration = this.fragmentMigrationBinding.textMigration;
        // startAnimations casts this drawable to AnimationDrawable, so migration_anim must be a
        // frame animation.
        this.imgAnim.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.migration_anim));
        this.mText.addAll(Arrays.asList(this.mTextResources));
    }

    @Override
    protected void setListeners()
    {
        this.fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.migration_fade_in);
        this.fadeOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.migration_fade_out);
        // true makes both animations share the set's interpolator; animateText starts the set on
        // the text view, and the separate fade-out reference is kept so its end can be listened
        // for.
        this.starAnimationSet = new AnimationSet(true);
        this.starAnimationSet.addAnimation(this.fadeInAnimation);
        this.starAnimationSet.addAnimation(this.fadeOutAnimation);
    }

    private void startAnimations()
    {
        // Starting the screen also restarts the pause timer, so each resume gets a full 45-second
        // interval.
        setTimeout();

        this.frameAnimation = (AnimationDrawable) imgAnim.getDrawable();

        Runnable imgAnimationRunnable = new Runnable()
        {
            @Override
            public final void run()
            {
                frameAnimation.start();
            }
        };

        this.textAnimationRunnable = new Runnable()
        {
            @Override
            public final void run()
            {
                // Shows the current entry, then advances with wraparound: with three strings the
                // index goes 0, 1, 2, 0.
                animateText(currentTextIndex);
                currentTextIndex = currentTextIndex < (mText.size() - 1) ? currentTextIndex + 1 : 0;
            }
        };

        // Both runnables run synchronously here; only the later text steps go through handler.
        imgAnimationRunnable.run();
        textAnimationRunnable.run();
    }

    private void setTimeout()
    {
        if (this.countDownTimer != null)
        {
            this.countDownTimer.cancel();
        }
        // The interval equals the total, so onTick does no useful work and only onFinish matters,
        // 45 seconds after start.
        this.countDownTimer = new CountDownTimer(45000, 45000)
        {
            public final void onTick(long millisUntilFinished)
            {
            }

            public final void onFinish()
            {
                // The timer can fire after the fragment is detached, so the dialog is shown only
                // while the fragment is added.
                if (isAdded())
                {
                    final HSDialogFragment dialog = new HSDialogFragment();
                    dialog.setTitle(R.string.migration_pause_title).setDescription(R.string.migration_pause_body)
                            .setPositiveButtonText(R.string.continue_message, new HSDialogFragment.ClickListener()
                            {
                                @Override
                                public final void onClick()
                                {
                                    dialogClickListener(dialog);
                                }
                            }).show(getFragmentManager(), "dialog");
                }
            }
        };
        this.countDownTimer.start();
    }

    private void dialogClickListener(HSDialogFragment dialog)
    {
        dialog.dismiss();
        // Restarts a fresh 45-second timer; while the dialog is open no timer is running, so no
        // second dialog can stack.
        setTimeout();
    }

    private void animateText(final int i)
    {
        this.textMigration.setText(this.mText.get(i));
        this.textMigration.startAnimation(this.starAnimationSet);
        // Alpha is reset to 1 because the previous fade-out ended by setting it to 0.
        this.textMigration.setAlpha(1);

        // Each call replaces the listeners on the shared animation objects; the fade-in listener
        // does nothing.
        this.fadeInAnimation.setAnimationListener(new Animation.AnimationListener()
        {
            public final void onAnimationStart(Animation animation)
            {
            }

            public final void onAnimationRepeat(Animation animation)
            {
            }

            public final void onAnimationEnd(Animation animation)
            {
            }
        });

        this.fadeOutAnimation.setAnimationListener(new Animation.AnimationListener()
        {
            public final void onAnimationStart(Animation animation)
            {
            }

            public final void onAnimationRepeat(Animation animation)
            {
            }

            public final void onAnimationEnd(Animation animation)
            {
                // Hiding the text and posting the runnable here closes the loop: the next string
                // appears POSTDELAY_INTERVAL ms after this one has faded out.
                MigrationFragment.this.textMigration.setAlpha(0);
                MigrationFragment.this.handler.postDelayed(MigrationFragment.this.textAnimationRunnable, POSTDELAY_INTERVAL);
            }
        });
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Stops the frames, the pause timer and drops any pending text step. onResume restarts
        // them through startAnimations, continuing from currentTextIndex.
        this.frameAnimation.stop();
        this.handler.removeCallbacks(this.textAnimationRunnable);
        this.countDownTimer.cancel();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        startAnimations();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        countDownTimer.cancel();
    }
}
