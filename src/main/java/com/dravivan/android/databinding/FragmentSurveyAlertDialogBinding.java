/*
 * Shows a SurveyAlertData from the view model's state and forwards the two button clicks.
 * setViewModel and setVariable with BR.viewModel both invalidate. The next executeBindings copies
 * the title, message, button texts and second-button visibility in one pass. No LiveData is
 * observed, so new data appears only after another invalidation;
 * FragmentSurveyAlertDialogLandBinding extends this class and reuses all of it.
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
import com.dravivan.android.survey.alert.SurveyAlertData;
import com.dravivan.android.survey.alert.SurveyAlertViewModel;

/**
 * Binding of fragment_survey_alert_dialog: the alert's title, message and buttons; the second
 * button shows when the alert asks for it, and both hand their click to the view model.
 */
public class FragmentSurveyAlertDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;
    @NonNull
    public final TextView message;
    @NonNull
    public final Button button;
    @NonNull
    public final Button secondButton;
    /**
     * Public and nullable; assigning the field directly does not call invalidateAll, so views
     * update only through setViewModel or setVariable.
     */
    @Nullable
    public SurveyAlertViewModel viewModel;

    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentSurveyAlertDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.title = root.findViewById(R.id.title);
        this.message = root.findViewById(R.id.message);
        this.button = root.findViewById(R.id.button);
        this.secondButton = root.findViewById(R.id.secondButton);
        this.button.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.onButtonClick();
            }
        });
        this.secondButton.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.onSecondButtonClick();
            }
        });
    }

    public void setViewModel(@Nullable SurveyAlertViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    public SurveyAlertViewModel getViewModel() {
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
        // Goes through setViewModel, so both ways of setting the view model invalidate the same
        // way.
        if (variableId == BR.viewModel) {
            setViewModel((SurveyAlertViewModel) variable);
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
        // With no view model the views keep their current text.
        if (viewModel == null) {
            return;
        }
        SurveyAlertData data = viewModel.getState().getData();
        title.setText(data.getTitle());
        message.setText(data.getMessage());
        button.setText(data.getButtonText());
        secondButton.setText(data.getSecondButtonText());
        // False gives GONE, which takes the second button out of the layout as well as out of
        // sight.
        secondButton.setVisibility(data.getSecondButtonVisible() ? View.VISIBLE : View.GONE);
    }
}
