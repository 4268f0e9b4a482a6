/*
 * Wires the buddies screen to its view model. setVariable stores the model and invalidates;
 * executeBindings then observes three LiveData values from the model's state and pushes their
 * lists and visibility into the views. Any change in those LiveData comes back through
 * onFieldChange, which schedules another rebind. The empty state's invite button calls the model
 * from a click listener set up in the constructor.
 */
package com.dravivan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.core.common.widget.BetterViewAnimator;
import com.dravivan.android.profilehost.buddies.BuddiesViewModel;

import java.util.List;

/**
 * Binding of fragment_buddies: viewFlipper switches between the loading, empty and content states;
 * the buddies and the notification lists show the view model's items (the notification list only
 * while it is visible); the empty state's invite button asks the view model for the invite. Flag 0x1 is the only dirty bit.
 */
public class FragmentBuddiesBinding extends ViewDataBinding {

    @NonNull
    public final BetterViewAnimator viewFlipper;

    @NonNull
    public final RecyclerView buddiesRecyclerView;

    @NonNull
    public final RecyclerView notificationRecyclerView;

    @NonNull
    public final LottieAnimationView highFiveLottieAnimation;

    private BuddiesViewModel viewModel;

    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentBuddiesBinding(Object bindingComponent, View root) {
        // Three local field ids, 0 to 2, one for each LiveData observed in executeBindings.
        super(bindingComponent, root, 3);
        setRootTag(root);
        this.viewFlipper = root.findViewById(R.id.viewFlipper);
        this.buddiesRecyclerView = root.findViewById(R.id.buddiesRecyclerView);
        this.notificationRecyclerView = root.findViewById(R.id.notificationRecyclerView);
        this.highFiveLottieAnimation = root.findViewById(R.id.highFiveLottieAnimation);
        // The button is not kept as a field. Its listener reads viewModel at click time, so a
        // click before setVariable, or after the model is set to null, does nothing.
        root.findViewById(R.id.emptyInviteButton).setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.onInviteBuddyClicked();
            }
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
        viewModel = (BuddiesViewModel) variable;
        invalidateAll();
        return true;
    }

    /**
     * Any of the three observed LiveData changing lands here. Setting bit 0x1 and returning true
     * makes the base class request a rebind, which re-reads all three values.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the reads, so a LiveData change during binding sets the bit
        // again and schedules another pass.
        synchronized(this) {
            dirtyFlags = 0;
        }
        if (viewModel == null) return;
        MutableLiveData<? extends List<?>> buddies = viewModel.getState().getBuddiesAdapterItems();
        MutableLiveData<? extends List<?>> notifications = viewModel.getState().getNotificationAdapterItems();
        MutableLiveData<Boolean> notificationsVisible = viewModel.getState().isNotificationRecyclerViewVisible();
        // Registering before reading ties each LiveData to its id, so a later change reaches
        // onFieldChange.
        updateLiveDataRegistration(0, buddies);
        updateLiveDataRegistration(1, notifications);
        updateLiveDataRegistration(2, notificationsVisible);
        submit(buddiesRecyclerView, buddies.getValue());
        submit(notificationRecyclerView, notifications.getValue());
        // Boolean.TRUE.equals treats a null value as false, so the list stays GONE until the
        // LiveData holds true.
        notificationRecyclerView.setVisibility(Boolean.TRUE.equals(notificationsVisible.getValue()) ? View.VISIBLE : View.GONE);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void submit(RecyclerView recyclerView, List<?> items) {
        // Only a ListAdapter receives the list; a null list or any other adapter type leaves the
        // RecyclerView as it was.
        if (items != null && recyclerView.getAdapter() instanceof ListAdapter) {
            ((ListAdapter) recyclerView.getAdapter()).submitList(items);
        }
    }
}
