/*
 * Shows a SurveyErrorData from the view model's state and forwards clicks of the action button and
 * the close control. A view model given to setViewModel, or to setVariable with BR.viewModel,
 * triggers invalidateAll. executeBindings then copies the title, message and button text. Nothing
 * is observed, so data changes need a new invalidation.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.survey.error.SurveyErrorData;
import com.dravivan.android.survey.error.SurveyErrorViewModel;

/**
 * Binding of fragment_survey_error_dialog: the error's title, message and button, and the close
 * button; both buttons hand their click to the view model.
 */
public class FragmentSurveyErrorDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;
    @NonNull
    public final TextView message;
    @NonNull
    public final Button button;
    /**
     * Typed as View, not Button, since it only takes a click listener and never gets text.
     */
    @NonNull
    public final View closeButton;
    @Nullable
    public SurveyErrorViewModel viewModel;

    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentSurveyErrorDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.title = root.findViewById(R.id.title);
        this.message = root.findViewById(R.id.message);
        this.button = root.findViewById(R.id.button);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.button.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.onButtonClick();
            }
        });
        // The close control has its own handler, onCloseClick, separate from the action button's
        // onButtonClick.
        this.closeButton.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.onCloseClick();
            }
        });
    }

    public void setViewModel(@Nullable SurveyErrorViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    public SurveyErrorViewModel getViewModel() {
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
        // Takes the same path as setViewModel, so either way the binding is invalidated.
        if (variableId == BR.viewModel) {
            setViewModel((SurveyErrorViewModel) variable);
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
        // With no view model the texts stay as they are.
        if (viewModel == null) {
            return;
        }
        SurveyErrorData data = viewModel.getState().getData();
        title.setText(data.getTitle());
        message.setText(data.getMessage());
        button.setText(data.getButtonText());
    }
}
