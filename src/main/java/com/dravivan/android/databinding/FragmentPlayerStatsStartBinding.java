/*
 * Looks up the stats card's views once, wires the four buttons to the view model, and on each pass
 * copies four LiveData values from the view model's state into the pager adapter, the challenge
 * and share buttons and the favourite icon. Setting the model calls invalidateAll to schedule a
 * pass. That pass registers those LiveData as fields 0 to 3, so later changes reach onFieldChange,
 * which sets the one dirty bit and asks for another pass.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.player.playerstatscard.PlayerStatsCardState;
import com.dravivan.android.player.playerstatscard.PlayerStatsCardViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Binding of fragment_player_stats_start, the stats card after a session: its background, the celebration animation, and the pager of stats with its tabs
 * (its adapter gets the state's stat rows); the challenge button while the challenge's stats are loaded, the share button unless the state hides it,
 * the close button, which takes the member back to the main screen, and the favourite button, which shows the state's isFavorite and adds or removes the favourite.
 * Flag 0x1 is the only dirty bit.
 */
public class FragmentPlayerStatsStartBinding extends ViewDataBinding {

    @NonNull
    public final ImageView background;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ConstraintLayout statsContainer;
    @NonNull
    public final ViewPager2 statsViewPager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final Button challengeButton;
    @NonNull
    public final Button shareButton;
    @NonNull
    public final ImageButton favoriteButton;
    @Nullable
    public PlayerStatsCardViewModel viewModel;

    /**
     * Every bit is set at start, so a pass is pending before any view model is set; afterwards
     * only 0x1 is used.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentPlayerStatsStartBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 4);
        setRootTag(root);
        this.background = root.findViewById(R.id.background);
        this.animationView = root.findViewById(R.id.animationView);
        this.statsContainer = root.findViewById(R.id.statsContainer);
        this.statsViewPager = root.findViewById(R.id.statsViewPager);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.challengeButton = root.findViewById(R.id.challengeButton);
        this.shareButton = root.findViewById(R.id.shareButton);
        this.favoriteButton = root.findViewById(R.id.favoriteButton);
        // LiveData.setValue must run on the main thread, which is where click callbacks are
        // delivered.
        closeButton.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.getState().getEvents().setValue(PlayerStatsCardState.ViewCommand.NavigateToMain.INSTANCE);
            }
        });
        challengeButton.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.onChallengeButtonClicked();
            }
        });
        shareButton.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.onShareButtonClicked();
            }
        });
        favoriteButton.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.onFavoriteButtonClicked();
            }
        });
    }

    public void setViewModel(@Nullable PlayerStatsCardViewModel viewModel) {
        this.viewModel = viewModel;
        // Replaces the model and schedules a full pass; the old model's LiveData stay registered
        // until that pass registers ids 0 to 3 again.
        invalidateAll();
    }

    @Nullable
    public PlayerStatsCardViewModel getViewModel() {
        return viewModel;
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
        if (variableId == BR.viewModel) {
            setViewModel((PlayerStatsCardViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field id marks the same bit, so a change to any one source redraws all four
        // views; returning true makes the library request a rebind.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the reads, so a LiveData change during the pass sets the bit again
            // and gets a pass of its own.
            dirtyFlags = 0;
        }
        // With no model, the views and any earlier registrations stay as they were.
        if (viewModel == null) return;
        PlayerStatsCardState state = viewModel.getState();
        MutableLiveData<? extends List<?>> statRows = state.getStatRows();
        MutableLiveData<Boolean> challengeStatsLoaded = state.isChallengeStatsLoaded();
        MutableLiveData<Boolean> shareHidden = state.isShareHidden();
        MutableLiveData<Boolean> favorite = state.isFavorite();
        // Ids 0 to 3 stay below the 4 given to the constructor. Registering the same LiveData
        // again keeps its observer, while a different one replaces the old observer.
        updateLiveDataRegistration(0, statRows);
        updateLiveDataRegistration(1, challengeStatsLoaded);
        updateLiveDataRegistration(2, shareHidden);
        updateLiveDataRegistration(3, favorite);
        // The list goes to the pager only when it is non-null and the adapter is a ListAdapter;
        // otherwise the adapter keeps its current list.
        if (statRows.getValue() != null && statsViewPager.getAdapter() instanceof ListAdapter) {
            ((ListAdapter) statsViewPager.getAdapter()).submitList(statRows.getValue());
        }
        // Only TRUE makes the button visible; false and a null value both hide it, so it stays
        // gone until the challenge stats have loaded.
        challengeButton.setVisibility(Boolean.TRUE.equals(challengeStatsLoaded.getValue()) ? View.VISIBLE : View.GONE);
        // The reverse rule applies here: only TRUE hides sharing, so a null value shows the
        // button.
        shareButton.setVisibility(Boolean.TRUE.equals(shareHidden.getValue()) ? View.GONE : View.VISIBLE);
        // Null counts as not a favourite, and the icon and the accessibility description are
        // chosen from the same flag, so they always agree.
        boolean isFavorite = Boolean.TRUE.equals(favorite.getValue());
        favoriteButton.setImageResource(isFavorite ? R.drawable.ic_heart_filled : R.drawable.ic_favorite);
        favoriteButton.setContentDescription(getRoot().getResources().getString(
                isFavorite ? R.string.accessibility_unfavorite_button : R.string.accessibility_favorite_button));
    }
}
