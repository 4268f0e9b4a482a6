/*
 * Keeps an edit-field screen and EditFieldViewModel's state in step in both directions. Text typed
 * into the input is written back into the state's input LiveData, while executeBindings pushes
 * input, hint, save-enabled and loading into the views. setVariable stores the model and
 * invalidates, which schedules executeBindings. That pass registers the four LiveData in slots 0
 * to 3, so any later change reaches onFieldChange, sets the dirty bit and triggers another pass.
 * Equality checks on both sides stop a value from bouncing between the EditText and the LiveData.
 */
package com.dravivan.android.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.feature.settings.account.edit.field.EditFieldState;
import com.dravivan.android.feature.settings.account.edit.field.EditFieldViewModel;

/**
 * Binding of fragment_edit_field: the field is bound both ways to the state's input and shows its
 * hint, the save button follows isSaveButtonEnabled and calls onPressSave, the progress bar follows
 * loading.
 */
public class FragmentEditFieldBinding extends ViewDataBinding {

    @NonNull
    public final EditText editFieldInput;
    @NonNull
    public final Button editFieldSave;
    @NonNull
    public final ProgressBar editFieldProgress;

    private EditFieldViewModel viewModel;

    /**
     * Starts with every bit set so hasPendingBindings reports work before the first pass;
     * invalidateAll then narrows it to 0x1, the only bit this class uses.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentEditFieldBinding(Object bindingComponent, View root) {
        // Four observable slots, matching the registration indices 0 to 3 used in executeBindings.
        super(bindingComponent, root, 4);
        setRootTag(root);
        this.editFieldInput = root.findViewById(R.id.editFieldInput);
        this.editFieldSave = root.findViewById(R.id.editFieldSave);
        this.editFieldProgress = root.findViewById(R.id.editFieldProgress);
        editFieldInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compares before writing, so text that executeBindings has just set (already
                // equal to the LiveData value) is not written back and does not start another
                // rebind.
                if (viewModel != null && !s.toString().equals(viewModel.getState().getInput().getValue())) {
                    viewModel.getState().getInput().setValue(s.toString());
                }
            }
        });
        editFieldSave.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onPressSave();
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
        viewModel = (EditFieldViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // A change in any of the four registered LiveData sets the same single bit, so the
            // whole layout is rebound rather than only the changed view.
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The registrations run before the null return, so a null model or state passes null to
        // every slot and drops the observers left from an earlier model.
        EditFieldState state = viewModel == null ? null : viewModel.getState();
        updateLiveDataRegistration(0, state == null ? null : state.getInput());
        updateLiveDataRegistration(1, state == null ? null : state.getHint());
        updateLiveDataRegistration(2, state == null ? null : state.isSaveButtonEnabled());
        updateLiveDataRegistration(3, state == null ? null : state.getLoading());
        if (state == null) return;
        String input = state.getInput().getValue();
        // Text is set only when it differs, because setText with an equal value would reset the
        // cursor and fire the text watcher again.
        if (input != null && !input.equals(editFieldInput.getText().toString())) {
            editFieldInput.setText(input);
        }
        editFieldInput.setHint(state.getHint().getValue());
        // Boolean.TRUE.equals treats a null value as false: the button stays disabled and the
        // progress bar gone until the state holds true.
        editFieldSave.setEnabled(Boolean.TRUE.equals(state.isSaveButtonEnabled().getValue()));
        editFieldProgress.setVisibility(Boolean.TRUE.equals(state.getLoading().getValue()) ? View.VISIBLE : View.GONE);
    }
}
