/*
 * Connects the reflection screen's radio group and submit button to its view model. The
 * constructor ties each enum option to the radio child at the same index, and clicks go to the
 * model. executeBindings reads the prompts and the submit state from two registered LiveData
 * sources, and onFieldChange marks the binding dirty whenever either changes.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionState;
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionViewModel;
import com.dravivan.android.core.common.BR;

/**
 * Binding of activity_blue_sky_reflection: one radio button per reflection option (labelled with
 * the state's prompts, in the options' order) and the submit button, enabled once one is chosen.
 */
public class ActivityBlueSkyReflectionBinding extends ViewDataBinding {

    @NonNull
    public final RadioGroup reflectionOptions;
    @NonNull
    public final Button reflectionSubmitButton;

    /**
     * Index i holds the button for ReflectionOption.values()[i].
     */
    private final RadioButton[] optionButtons;

    private BlueSkyReflectionViewModel viewModel;

    public long dirtyFlags = 0xffffffffffffffffL;

    public ActivityBlueSkyReflectionBinding(Object bindingComponent, View root) {
        // Two observable slots: 0 for the prompts and 1 for the submit state.
        super(bindingComponent, root, 2);
        setRootTag(root);
        this.reflectionOptions = root.findViewById(R.id.reflectionOptions);
        this.reflectionSubmitButton = root.findViewById(R.id.reflectionSubmitButton);
        BlueSkyReflectionState.ReflectionOption[] options = BlueSkyReflectionState.ReflectionOption.values();
        this.optionButtons = new RadioButton[options.length];
        for (int i = 0; i < options.length; i++) {
            BlueSkyReflectionState.ReflectionOption option = options[i];
            // Needs the group to have at least one RadioButton child per enum constant, in enum
            // order; a missing child yields null and fails at setOnClickListener, and a view of
            // another type fails at the cast.
            optionButtons[i] = (RadioButton) reflectionOptions.getChildAt(i);
            // Each lambda captures its own option, so a click reports the option of its own
            // button.
            optionButtons[i].setOnClickListener(view -> {
                if (viewModel != null) viewModel.onOptionSelected(option);
            });
        }
        reflectionSubmitButton.setOnClickListener(view -> {
            if (viewModel != null) viewModel.onSubmit();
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
        viewModel = (BlueSkyReflectionViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Returning true makes the base class schedule a rebind.
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before reading, so a change during the pass brings another pass.
            dirtyFlags = 0;
        }
        if (viewModel == null) return;
        BlueSkyReflectionState state = viewModel.getState();
        updateLiveDataRegistration(0, state.getReflectionPrompts());
        updateLiveDataRegistration(1, state.isSubmitEnabled());
        String[] prompts = state.getReflectionPrompts().getValue();
        // Stops at the shorter array: with four buttons and three prompts, only the first three
        // labels change and the fourth keeps its text; a null array changes none.
        for (int i = 0; prompts != null && i < optionButtons.length && i < prompts.length; i++) {
            optionButtons[i].setText(prompts[i]);
        }
        // Enabled only on an explicit TRUE, so a null value keeps the button disabled.
        reflectionSubmitButton.setEnabled(Boolean.TRUE.equals(state.isSubmitEnabled().getValue()));
    }
}
