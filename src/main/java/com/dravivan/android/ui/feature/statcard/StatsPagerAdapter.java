/*
 * Supplies ViewPager pages for a list of stat cards, inflating one of two layouts per stat and
 * caching each page view by position so it survives being detached. Pages are bound to their
 * starting state when first created. animateStat later plays the change toward the target state
 * for one position, using the cached view, and reports back through the StatCardCallback once the
 * change and a settle delay have elapsed. All timed work runs through one Handler, so finish() can
 * cancel pending steps in one call and set a flag that stops animation-end listeners from posting
 * more callbacks. setStats must run before pages are instantiated or animated.
 */
package com.dravivan.android.ui.feature.statcard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.R;
import com.dravivan.android.app.utils.ViewUtils;
import com.dravivan.android.foundation.models.WeeklyCompletionsValue;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.components.WeeklyPracticeDayView;
import com.dravivan.android.ui.components.typeface.DefaultTypefaceProvider;
import com.dravivan.android.ui.components.typeface.TypefaceProvider;
import com.robinhood.ticker.TickerView;

import java.util.ArrayList;
import java.util.List;

public class StatsPagerAdapter extends PagerAdapter {

    private Handler animationHandler;
    private TypefaceProvider customTypeface;
    private Context context;
    private List<StatCard.Stat> statList;
    /**
     * Extra delay in milliseconds, added before animating any page but the first. It is set by the
     * host through setScrollDurationOffset and is zero until then.
     */
    private int scrollDurationOffset;
    /**
     * Page views keyed by adapter position. Entries are kept after destroyItem, so a revisited
     * page shows its last, possibly animated, state.
     */
    private SparseArray<View> viewMap;
    /**
     * Set by finish() and cleared by animateStat; completion listeners check it so nothing more is
     * posted after the host has finished.
     */
    private boolean finished;
    /**
     * The durations below are all in milliseconds.
     */
    private int TICKER_ANIMATION_DURATION = 500;
    private int PRE_ANIMATION_DELAY_DURATION = 330;
    private int POST_ANIMATION_DELAY_DURATION = 1000;
    private int NO_ANIMATION_DELAY_DURATION = 250;

    public StatsPagerAdapter(@NonNull Context context) {
        this.animationHandler = new Handler();
        this.customTypeface = new DefaultTypefaceProvider();
        this.scrollDurationOffset = 0;
        this.viewMap = new SparseArray<>();
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A cached view is re-added rather than rebuilt, so its bound and animated state is not
        // reset.
        View v = this.viewMap.get(position);
        if (v != null) {
            container.addView(v);
            return v;
        }

        StatCard.Stat stat = this.statList.get(position);
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Only the two known stat types get a page; any other type leaves v null, so nothing is
        // added or cached.
        if (stat instanceof NumericalStat) {
            v = inflater.inflate(R.layout.stat_numerical, container, false);
            this.bindNumericalStat(v, (NumericalStat) stat);
        } else if (stat instanceof WeeklyPracticeStat) {
            v = inflater.inflate(R.layout.stat_weekly_practice, container, false);
            this.bindWeeklyPracticeStat(v, (WeeklyPracticeStat) stat);
        }

        if (v != null) {
            container.addView(v);
            this.viewMap.put(position, v);
        }
        return v;
    }

    @Override
    public int getCount() {
        // Zero until setStats supplies a list.
        return this.statList == null ? 0 : this.statList.size();
    }

    @Override
    public boolean isViewFromObject(View v, Object o) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return v == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view stays in viewMap, so instantiateItem can reattach it later.
        container.removeView((View) object);
    }

    public void finish() {
        // clear any animation callbacks
        if (this.animationHandler != null) {
            // Passing null removes every pending runnable on this handler, including delayed
            // ticker text changes and queued callback posts.
            this.animationHandler.removeCallbacksAndMessages(null);
        }
        this.finished = true;
    }

    /**
     * Used by animateStat for every position except 0.
     */
    public void setScrollDurationOffset(int duration) {
        this.scrollDurationOffset = duration;
    }

    public void setStats(List<StatCard.Stat> stats) {
        this.statList = stats;
        this.notifyDataSetChanged();
    }

    public void animateStat(int position, @NonNull AnimatedStatCardFragment.StatCardCallback callback,
                            boolean wasStatInView) {
        // Cleared here so that a new animation started after finish() can still deliver its
        // callback.
        this.finished = false;
        // The first page starts at once, while later pages wait for the scroll plus a pre-delay.
        // For example, position 2 with scrollDurationOffset 300 and wasStatInView true gives
        // animationOffset 300 + 330 = 630 ms and postAnimationDelay 1000 ms.
        int scrollOffset = position == 0 ? 0 : this.scrollDurationOffset;
        int preAnimationDelay = position == 0 ? 0 : this.PRE_ANIMATION_DELAY_DURATION;
        int postAnimationDelay = wasStatInView ? this.POST_ANIMATION_DELAY_DURATION : 0;
        int animationOffset = scrollOffset + preAnimationDelay;
        // This is null if the page was never instantiated; the animate methods then return without
        // calling back.
        View statView = this.viewMap.get(position);
        StatCard.Stat stat = this.statList.get(position);

        if (stat instanceof NumericalStat) {
            this.animateNumericalStat(statView, (NumericalStat) stat, callback, animationOffset, postAnimationDelay);
        } else if (stat instanceof WeeklyPracticeStat) {
            this.animateWeeklyPracticeStat(statView, (WeeklyPracticeStat) stat, callback, animationOffset,
                    postAnimationDelay);
        }
    }

    private void bindNumericalStat(@NonNull View v, NumericalStat stat) {
        TickerView ticker = (TickerView) v.findViewById(R.id.numerical_ticker);
        ticker.setAnimationInterpolator(ViewUtils.ANIMATION_INTERPOLATOR);
        ticker.setAnimateMeasurementChange(true);
        ticker.setAnimationDuration(this.TICKER_ANIMATION_DURATION);
        ticker.setTextColor(stat.color);
        ticker.setTypeface(this.customTypeface.getTypeface());
        // The ticker only scrolls through characters in this list, so stat texts are expected to
        // use digits and commas.
        ticker.setCharacterList(getDefaultNumberList());
        // The page starts at initialText; animateNumericalStat later switches it to targetText.
        ticker.setText(stat.initialText);

        TextView label = (TextView) v.findViewById(R.id.label);
        label.setText(stat.label);
        label.setTextColor(stat.color);
    }

    private void animateNumericalStat(@Nullable final View v, final NumericalStat stat,
                                      @NonNull final AnimatedStatCardFragment.StatCardCallback callback, int delay,
                                      final int postAnimationDelay) {
        if (v == null || stat == null) {
            return;
        }
        final Runnable callbackRunnable = () -> callback.onAnimationComplete();
        // When the texts are equal, the ticker is skipped and the callback waits
        // postAnimationDelay plus NO_ANIMATION_DELAY_DURATION, for example 1000 + 250 = 1250 ms
        // when the stat was in view.
        if (stat.initialText.equals(stat.targetText)) {
            // there is no text to animate, just call the callback
            this.animationHandler.postDelayed(callbackRunnable,
                postAnimationDelay + this.NO_ANIMATION_DELAY_DURATION);
        } else {
            final TickerView ticker = (TickerView) v.findViewById(R.id.numerical_ticker);
            // The listener removes itself after its first end event, so later text changes on this
            // reused ticker do not fire the callback again.
            final AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The settle delay starts only after the ticker's 500 ms roll ends, so the
                    // total wait is delay + 500 + postAnimationDelay, for example 630 + 500 + 1000
                    // = 2130 ms.
                    if (!finished) {
                        animationHandler.postDelayed(callbackRunnable, postAnimationDelay);
                    }
                    ticker.b.removeListener(this);
                }
            };
            ticker.b.addListener(listener);
            Runnable textAnimationRunnable = () -> ticker.setText(stat.targetText);
            // Setting the text after the delay starts the ticker roll, whose end in turn triggers
            // the listener above.
            this.animationHandler.postDelayed(textAnimationRunnable, delay);
        }
    }

    private void bindWeeklyPracticeStat(@NonNull View v, WeeklyPracticeStat stat) {
        // states must hold at least seven entries, indexed Monday through Sunday to match
        // getWeeklyPracticeDaysList.
        List<WeeklyCompletionsValue.State> states = stat.states;

        TextView label = (TextView) v.findViewById(R.id.label);
        label.setText(stat.label);
        label.setTextColor(stat.textColor);

        List<WeeklyPracticeDayView> days = this.getWeeklyPracticeDaysList(v);
        for (int i = 0; i < days.size(); i++) {
            WeeklyPracticeDayView practiceDayView = days.get(i);
            WeeklyCompletionsValue.State currentState = states.get(i);
            practiceDayView.setColors(stat.fillColor, stat.textColor);

            // Each branch hides the animation view. Completed days show the filled circle, future
            // days a dimmed outline, and every other state a full-opacity outline.
            switch (currentState) {
                case COMPLETE:
                    practiceDayView.animationView.setVisibility(View.GONE);
                    practiceDayView.completedView.setVisibility(View.VISIBLE);
                    practiceDayView.circleView.setAlpha(1f);
                    practiceDayView.circleView.setImageResource(R.drawable.circle);
                    practiceDayView.dayLabel.setAlpha(1f);
                    break;
                case FUTURE:
                    practiceDayView.animationView.setVisibility(View.GONE);
                    practiceDayView.completedView.setVisibility(View.GONE);
                    practiceDayView.circleView.setImageResource(R.drawable.circle_outline_small);
                    practiceDayView.circleView.setAlpha(.5f);
                    practiceDayView.dayLabel.setAlpha(.5f);
                    break;
                default:
                    practiceDayView.animationView.setVisibility(View.GONE);
                    practiceDayView.completedView.setVisibility(View.GONE);
                    practiceDayView.circleView.setImageResource(R.drawable.circle_outline_small);
                    practiceDayView.circleView.setAlpha(1f);
                    practiceDayView.dayLabel.setAlpha(1f);
                    break;
            }
        }
    }

    private void animateWeeklyPracticeStat(View v, WeeklyPracticeStat stat,
                                   @NonNull final AnimatedStatCardFragment.StatCardCallback callback, int delay,
                                   final int postAnimationDelay) {
        if (v == null || stat == null) {
            return;
        }
        final Runnable callbackRunnable = () -> callback.onAnimationComplete();
        // previousStates is read index by index alongside states, so both lists use the same
        // seven-day ordering.
        List<WeeklyCompletionsValue.State> newWeeklyStates = stat.states;
        List<WeeklyCompletionsValue.State> oldWeeklyStates = stat.previousStates;
        List<WeeklyPracticeDayView> weeklyPracticeDaysList = this.getWeeklyPracticeDaysList(v);
        Runnable startAnimation = () -> {
            boolean animationStarted = false;
            // only the last day that is complete in newWeeklyStates gets animated
            for (int i = weeklyPracticeDaysList.size() - 1; i >= 0; i--) {
                WeeklyPracticeDayView practiceDayView = weeklyPracticeDaysList.get(i);
                WeeklyCompletionsValue.State newState = newWeeklyStates.get(i);
                // Scanning from Sunday backwards, the first COMPLETE day found is the latest one;
                // earlier days keep their bound look.
                if (newState != WeeklyCompletionsValue.State.COMPLETE) {
                    continue;
                }
                boolean wasComplete = oldWeeklyStates.get(i) == WeeklyCompletionsValue.State.COMPLETE;
                // The flag tells the day whether it was already complete in the old states; the
                // callback is posted only once the day's animation reports completion.
                practiceDayView.playCompletionAnimation(wasComplete, () -> {
                    if (!finished) {
                        animationHandler.postDelayed(callbackRunnable, postAnimationDelay);
                    }
                });
                animationStarted = true;
                // The break stops the scan after one day, so at most one completion animation, and
                // one callback, come from it.
                break;
            }
            if (!animationStarted) {
                // With no completed day, the callback still fires, 250 ms later than
                // usual.
                animationHandler.postDelayed(callbackRunnable, postAnimationDelay + NO_ANIMATION_DELAY_DURATION);
            }
        };
        // The whole scan waits for animationOffset, so the day animation lines up with the page
        // scroll and pre-delay.
        this.animationHandler.postDelayed(startAnimation, delay);
    }

    private List<WeeklyPracticeDayView> getWeeklyPracticeDaysList(View v) {
        List<WeeklyPracticeDayView> days = new ArrayList<>();
        // The order here defines the index used for states and previousStates: 0 is Monday and 6
        // is Sunday.
        days.add((WeeklyPracticeDayView) v.findViewById(R.id.monday));
        days.add((WeeklyPracticeDayView) v.findViewById(R.id.tuesday));
        days.add((WeeklyPracticeDayView) v.findViewById(R.id.wednesday));
        days.add((WeeklyPracticeDayView) v.findViewById(R.id.thursday));
        days.add((WeeklyPracticeDayView) v.findViewById(R.id.friday));
        days.add((WeeklyPracticeDayView) v.findViewById(R.id.saturday));
        days.add((WeeklyPracticeDayView) v.findViewById(R.id.sunday));
        return days;
    }

    /**
     * Builds a new array on each call, listing the comma and the digits 9 down to 0 for the
     * ticker.
     */
    private static char[] getDefaultNumberList() {
        return new char[]{
            '\0', ',',
            '9', '8', '7', '6', '5', '4', '3', '2', '1', '0'
        };
    }
}
