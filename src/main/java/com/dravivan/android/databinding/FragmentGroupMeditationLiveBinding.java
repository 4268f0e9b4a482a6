/*
 * Shows a live group meditation from GroupMeditationPlayerViewModel's state. setVariable stores
 * the model and invalidates; executeBindings then reads the title, time-display and avatar
 * LiveData and registers them in slots 0 to 2. It writes the two texts and hands the avatar list
 * to the list's adapter. A later change in any of the three LiveData goes through onFieldChange,
 * which sets the single dirty bit and so reruns the whole pass.
 */
package com.dravivan.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.core.common.widget.HeadspaceTextView;
import com.dravivan.android.player.groupmeditationplayer.GroupMeditationPlayerState;
import com.dravivan.android.player.groupmeditationplayer.GroupMeditationPlayerViewModel;
import java.util.List;
import unnamed.AvatarAdapter;

/**
 * Binding of fragment_group_meditation_live: the live group meditation shows its view model's
 * title, its elapsed and total time and the users' avatars (in the avatar list's adapter, once the
 * fragment has set it). Flag 0x1 is the only dirty bit.
 */
public class FragmentGroupMeditationLiveBinding extends ViewDataBinding {

    @NonNull
    public final HeadspaceTextView title;
    @NonNull
    public final HeadspaceTextView liveElapsed;
    @NonNull
    public final RecyclerView avatars;

    /**
     * Read only inside executeBindings; it stays null until setVariable supplies it.
     */
    private GroupMeditationPlayerViewModel viewModel;

    /**
     * Every bit set at start, so hasPendingBindings is true before the first pass.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentGroupMeditationLiveBinding(Object bindingComponent, View root) {
        // Three observable slots, matching indices 0 to 2 registered in executeBindings.
        super(bindingComponent, root, 3);
        setRootTag(root);
        this.title = root.findViewById(R.id.title);
        this.liveElapsed = root.findViewById(R.id.liveElapsed);
        this.avatars = root.findViewById(R.id.avatars);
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
        viewModel = (GroupMeditationPlayerViewModel) variable;
        // Replacing the model forces a full pass so that the new state's LiveData replace the old
        // registrations.
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Any of the three LiveData changing sets the same bit, so title, time and avatars are
            // all rewritten together.
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // A null model gives null for every LiveData; registering those nulls drops observers from
        // an earlier model.
        GroupMeditationPlayerState state = viewModel == null ? null : viewModel.getState();
        LiveData<String> titleText = state == null ? null : state.getGroupMeditationTitle();
        LiveData<String> time = state == null ? null : state.getTimeDisplay();
        LiveData<List<Integer>> users = state == null ? null : state.getAvatars();
        updateLiveDataRegistration(0, titleText);
        updateLiveDataRegistration(1, time);
        updateLiveDataRegistration(2, users);
        // A null LiveData or value clears the text instead of leaving the old one.
        title.setText(titleText == null ? null : titleText.getValue());
        liveElapsed.setText(time == null ? null : time.getValue());
        // The avatars are pushed only when the list already has an AvatarAdapter; until the
        // fragment sets one, they are skipped and reach the list on the next pass after a LiveData
        // change or invalidateAll.
        if (users != null && avatars.getAdapter() instanceof AvatarAdapter) {
            ((AvatarAdapter) avatars.getAdapter()).submitList(users.getValue());
        }
    }
}
