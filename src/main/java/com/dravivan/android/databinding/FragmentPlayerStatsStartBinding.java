package com.dravivan.android.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.core.common.base.BaseViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_player_stats_start, the stats card after a session: its background, the celebration animation, and the pager of stats with its tabs.
 * Its view model is typed by BaseViewModel while the card's own PlayerStatsCardViewModel is not built.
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
    @Nullable
    public BaseViewModel viewModel;

    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentPlayerStatsStartBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.background = root.findViewById(R.id.background);
        this.animationView = root.findViewById(R.id.animationView);
        this.statsContainer = root.findViewById(R.id.statsContainer);
        this.statsViewPager = root.findViewById(R.id.statsViewPager);
        this.tabLayout = root.findViewById(R.id.tabLayout);
    }

    public void setViewModel(@Nullable BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public BaseViewModel getViewModel() {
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
            setViewModel((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
