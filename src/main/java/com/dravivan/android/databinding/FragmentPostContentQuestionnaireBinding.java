/*
 * Looks up the question title and the answers container once in the constructor and binds nothing
 * itself; other code fills both views. With no variables or observed fields, invalidateAll only
 * sets bit 0x1 and schedules a pass, and that pass just clears it.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

import com.dravivan.android.R;

/**
 * Binding of fragment_post_content_questionnaire: the question's title (postContentQuestionTitle)
 * and its answers (postContentAnswers). The layout has no variables, so flag 0x1 is the only dirty
 * bit.
 */
public class FragmentPostContentQuestionnaireBinding extends ViewDataBinding {

    @NonNull
    public final TextView postContentQuestionTitle;
    @NonNull
    public final LinearLayout postContentAnswers;

    /**
     * All bits are set at start, so hasPendingBindings reports true until the first
     * executeBindings clears the field.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentPostContentQuestionnaireBinding(Object bindingComponent, View root) {
        // Zero observed fields: no LiveData is ever registered, which is why onFieldChange can
        // return false.
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.postContentQuestionTitle = root.findViewById(R.id.postContentQuestionTitle);
        this.postContentAnswers = root.findViewById(R.id.postContentAnswers);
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
