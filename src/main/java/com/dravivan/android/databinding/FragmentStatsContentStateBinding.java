/*
 * Fills the stats panel from StatsViewModel's StatsState. executeBindings registers nine LiveData
 * slots: counts, texts and three visibility flags. A change in any of them reaches onFieldChange,
 * sets the single dirty bit and leads to a full redraw. With no view model the slots are released
 * and the views keep what they showed. The meditate button reads the view model at click time.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.profilehost.stats.StatsState;
import com.dravivan.android.profilehost.stats.StatsViewModel;

/**
 * Binding of fragment_stats_content_state: the meditated time with its unit, the sessions and the
 * average length while showUserStats holds, the run streak while one runs, else the quote with the
 * meditate button, which calls onMeditateClick.
 */
public class FragmentStatsContentStateBinding extends ViewDataBinding {

    @NonNull
    public final View userStats;
    @NonNull
    public final TextView meditatedCount;
    @NonNull
    public final TextView meditatedUnit;
    @NonNull
    public final TextView sessions;
    @NonNull
    public final TextView averageDuration;
    @NonNull
    public final View activeRunStreak;
    @NonNull
    public final TextView currentRunstreak;
    @NonNull
    public final View noRunStreak;
    @NonNull
    public final TextView userQuote;
    @NonNull
    public final Button meditateButton;

    /**
     * Set by setVariable, either directly or through FragmentStatsBinding, which forwards
     * BR.viewModel here.
     */
    private StatsViewModel viewModel;

    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentStatsContentStateBinding(Object bindingComponent, View root) {
        // Nine observable slots, numbered 0 to 8 in executeBindings.
        super(bindingComponent, root, 9);
        setRootTag(root);
        this.userStats = root.findViewById(R.id.userStats);
        this.meditatedCount = root.findViewById(R.id.meditatedCount);
        this.meditatedUnit = root.findViewById(R.id.meditatedUnit);
        this.sessions = root.findViewById(R.id.sessions);
        this.averageDuration = root.findViewById(R.id.averageDuration);
        this.activeRunStreak = root.findViewById(R.id.activeRunStreak);
        this.currentRunstreak = root.findViewById(R.id.currentRunstreak);
        this.noRunStreak = root.findViewById(R.id.noRunStreak);
        this.userQuote = root.findViewById(R.id.userQuote);
        this.meditateButton = root.findViewById(R.id.meditateButton);
        meditateButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onMeditateClick();
        });
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) return false;
        viewModel = (StatsViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in any slot marks everything dirty; one bit is enough because the rebind always
        // sets every view.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        StatsState state = viewModel == null ? null : viewModel.getState();
        updateLiveDataRegistration(0, state == null ? null : state.getMeditatedCount());
        updateLiveDataRegistration(1, state == null ? null : state.getMeditatedUnit());
        updateLiveDataRegistration(2, state == null ? null : state.getSessions());
        updateLiveDataRegistration(3, state == null ? null : state.getAverageDuration());
        updateLiveDataRegistration(4, state == null ? null : state.getCurrentRunstreak());
        updateLiveDataRegistration(5, state == null ? null : state.getUserQuote());
        updateLiveDataRegistration(6, state == null ? null : state.getShowUserStats());
        updateLiveDataRegistration(7, state == null ? null : state.getShowActiveRunStreak());
        updateLiveDataRegistration(8, state == null ? null : state.getShowNoRunStreak());
        // Returning here, after the registrations, releases the nine observers without clearing
        // the views.
        if (state == null) return;
        meditatedCount.setText(state.getMeditatedCount().getValue());
        meditatedUnit.setText(state.getMeditatedUnit().getValue());
        Integer sessionCount = state.getSessions().getValue();
        // Sessions is an Integer, so it is turned into text here; a null count clears the text
        // rather than showing "null".
        sessions.setText(sessionCount == null ? null : String.valueOf(sessionCount));
        Integer average = state.getAverageDuration().getValue();
        // getQuantityString picks the plural form by average and also formats average into it. For
        // example, 1 gives the singular form and 12 gives the plural form with 12 filled in. A
        // null average clears the text.
        averageDuration.setText(average == null ? null
                : getRoot().getResources().getQuantityString(R.plurals.profile_stat_minutes, average, average));
        currentRunstreak.setText(state.getCurrentRunstreak().getValue());
        userQuote.setText(state.getUserQuote().getValue());
        // A null visibility flag counts as false, so each section stays gone until its flag is
        // true; each of the three sections follows only its own flag.
        userStats.setVisibility(Boolean.TRUE.equals(state.getShowUserStats().getValue()) ? View.VISIBLE : View.GONE);
        activeRunStreak.setVisibility(Boolean.TRUE.equals(state.getShowActiveRunStreak().getValue()) ? View.VISIBLE : View.GONE);
        noRunStreak.setVisibility(Boolean.TRUE.equals(state.getShowNoRunStreak().getValue()) ? View.VISIBLE : View.GONE);
    }
}
