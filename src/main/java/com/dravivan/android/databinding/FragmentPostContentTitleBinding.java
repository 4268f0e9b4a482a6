/*
 * Shows the questionnaire title from the view model's state and forwards the continue and skip
 * clicks to the view model. setVariable stores the model and schedules a pass. The pass registers
 * the state's questionnaire LiveData as field 0, so each new questionnaire reaches onFieldChange,
 * which marks the dirty bit and asks for another pass that sets the title again.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.postcontent.data.PostContentQuestionnaire;
import com.dravivan.android.postcontent.title.PostContentCompleteReflectionTitleViewModel;

/**
 * Binding of fragment_post_content_title: the title step of the post-content reflection, whose
 * title follows the state's questionnaire; its continue and skip buttons go to the view model.
 */
public class FragmentPostContentTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView postContentTitle;
    @NonNull
    public final View postContentContinueButton;
    @NonNull
    public final View postContentSkipButton;

    /**
     * Set only through setVariable. The click listeners read it at click time, so clicks before a
     * model is set do nothing.
     */
    private PostContentCompleteReflectionTitleViewModel viewModel;

    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentPostContentTitleBinding(Object bindingComponent, View root) {
        // One observed field, the questionnaire LiveData, registered under id 0.
        super(bindingComponent, root, 1);
        setRootTag(root);
        this.postContentTitle = root.findViewById(R.id.postContentTitle);
        this.postContentContinueButton = root.findViewById(R.id.postContentContinueButton);
        this.postContentSkipButton = root.findViewById(R.id.postContentSkipButton);
        this.postContentContinueButton.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.onContinueClick();
            }
        });
        this.postContentSkipButton.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.onSkipClick();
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
        // Any id other than viewModel is refused; a value of the wrong type for viewModel throws
        // ClassCastException.
        if (variableId != BR.viewModel) return false;
        viewModel = (PostContentCompleteReflectionTitleViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Registered before the null check, so that clearing the model also unregisters the old
        // questionnaire.
        updateLiveDataRegistration(0, viewModel == null ? null : viewModel.getState().getQuestionnaire());
        if (viewModel == null) return;
        PostContentQuestionnaire questionnaire = viewModel.getState().getQuestionnaire().getValue();
        // A null questionnaire gives null text, which TextView shows as empty.
        postContentTitle.setText(questionnaire == null ? null : questionnaire.getTitle());
    }
}
