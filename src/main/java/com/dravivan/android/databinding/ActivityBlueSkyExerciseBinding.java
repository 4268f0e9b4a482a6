/*
 * Drives the breathing exercise screen from its view model's state. setVariable stores the model
 * and invalidates, and executeBindings then registers six LiveData sources and copies their
 * current values into texts, animations and visibilities. A change in any registered source
 * reaches onFieldChange, which marks the binding dirty so the base class runs executeBindings
 * again. The Begin button forwards clicks to the model, which is checked at click time.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseState;
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseViewModel;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.core.common.widget.HeadspaceTextView;

/**
 * Binding of activity_blue_sky_exercise: the intro texts and Begin button, the two Lottie hosts
 * (each loads the animation its state names; only the one playing shows), the breathing texts and
 * the view that screen readers announce from.
 */
public class ActivityBlueSkyExerciseBinding extends ViewDataBinding {

    @NonNull
    public final TextView animationIntoTitle;
    @NonNull
    public final TextView animationIntroBody;
    @NonNull
    public final Button animationIntroBeginButton;
    @NonNull
    public final LottieAnimationView lottieHost1;
    @NonNull
    public final LottieAnimationView lottieHost2;
    @NonNull
    public final HeadspaceTextView breathingInstruction;
    @NonNull
    public final HeadspaceTextView breathingCount;
    @NonNull
    public final View accessibilityAnnouncer;

    private BlueSkyExerciseViewModel viewModel;

    /**
     * These hold the last animation resource pushed to each host, so a rebind doesn't reload an
     * animation the host already has.
     */
    private Integer loadedAnimation1;
    private Integer loadedAnimation2;

    public long dirtyFlags = 0xffffffffffffffffL;

    public ActivityBlueSkyExerciseBinding(Object bindingComponent, View root) {
        // Six observable slots, matching the registration indices 0 to 5 used in executeBindings.
        super(bindingComponent, root, 6);
        setRootTag(root);
        this.animationIntoTitle = root.findViewById(R.id.animationIntoTitle);
        this.animationIntroBody = root.findViewById(R.id.animationIntroBody);
        this.animationIntroBeginButton = root.findViewById(R.id.animationIntroBeginButton);
        this.lottieHost1 = root.findViewById(R.id.lottieHost1);
        this.lottieHost2 = root.findViewById(R.id.lottieHost2);
        this.breathingInstruction = root.findViewById(R.id.breathingInstruction);
        this.breathingCount = root.findViewById(R.id.breathingCount);
        this.accessibilityAnnouncer = root.findViewById(R.id.accessibilityAnnouncer);
        // The listener reads the field when clicked, so clicks before setVariable are dropped, and
        // a model set later receives clicks without the listener being set again.
        animationIntroBeginButton.setOnClickListener(view -> {
            if (viewModel != null) viewModel.onBeginClicked();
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
        // Only the viewModel id is taken; any other id returns false so the caller knows it was
        // not used, and a value of another type throws ClassCastException at the cast.
        if (variableId != BR.viewModel) return false;
        viewModel = (BlueSkyExerciseViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Returning true for any slot tells the base class to schedule a rebind; each change
            // reruns the full pass, since only one dirty bit exists.
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the state is read, so a change that lands during the pass
            // sets the bit again and causes another pass instead of being lost.
            dirtyFlags = 0;
        }
        if (viewModel == null) return;
        BlueSkyExerciseState state = viewModel.getState();
        // Registering again on each pass keeps the slots pointed at the current state's LiveData
        // objects, even if the model or its state was replaced.
        updateLiveDataRegistration(0, state.getIntroBodyText());
        updateLiveDataRegistration(1, state.getBreathingInstruction());
        updateLiveDataRegistration(2, state.getBreathingCount());
        updateLiveDataRegistration(3, state.getLottieAnimation1());
        updateLiveDataRegistration(4, state.getLottieAnimation2());
        updateLiveDataRegistration(5, state.getLottieHost1Visible());
        Integer body = state.getIntroBodyText().getValue();
        // The values are string resource ids; a null value leaves the previous text in place.
        if (body != null) animationIntroBody.setText(body);
        Integer instruction = state.getBreathingInstruction().getValue();
        if (instruction != null) breathingInstruction.setText(instruction);
        breathingCount.setText(state.getBreathingCount().getValue());
        loadedAnimation1 = load(lottieHost1, state.getLottieAnimation1(), loadedAnimation1);
        loadedAnimation2 = load(lottieHost2, state.getLottieAnimation2(), loadedAnimation2);
        // Only an explicit TRUE shows host 1; false or null shows host 2 instead, and INVISIBLE
        // keeps the hidden host's space in the layout.
        boolean host1Visible = Boolean.TRUE.equals(state.getLottieHost1Visible().getValue());
        lottieHost1.setVisibility(host1Visible ? View.VISIBLE : View.INVISIBLE);
        lottieHost2.setVisibility(host1Visible ? View.INVISIBLE : View.VISIBLE);
    }

    /** Sets a host's animation only when its state names another one than the host holds. */
    private static Integer load(LottieAnimationView host, LiveData<Integer> animation, Integer loaded) {
        Integer res = animation.getValue();
        // Example: the host holds 5 and the state still says 5, so nothing is set; the state moves
        // to 7, so setAnimation(7) runs and 7 is returned. A null value sets nothing but is still
        // returned, so the next non-null value reloads even if it equals the earlier one.
        if (res != null && !res.equals(loaded)) host.setAnimation(res);
        return res;
    }
}
