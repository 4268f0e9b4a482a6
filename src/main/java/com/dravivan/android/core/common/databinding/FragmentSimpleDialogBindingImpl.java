/*
 * Binds the portrait simple dialog layout to a SimpleDialogViewModel, copying title, message,
 * button texts and visibilities from the model's state into the views and turning button clicks
 * into view model calls. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits, reads viewModel.state once and
 * writes every view, and attaches click listeners only on a full invalidation. The state is not
 * observed, so changes inside it reach the views only after setViewModel or invalidateAll marks
 * the binding dirty again.
 */
package com.dravivan.android.core.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravivan.android.core.common.BR;
import com.dravivan.android.core.common.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentSimpleDialogBindingImpl extends FragmentSimpleDialogBinding implements com.dravivan.android.core.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // positiveButtonLayout is looked up by its view id and placed in slot 6 of the bindings
        // array; the other views come from slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.positiveButtonLayout, 6);
    }
    // bit 0: viewModel changed, bit 1: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Button click listeners. The number each is created with is the sourceId that
     * _internalCallbackOnClick switches on, so mCallback5 (1) serves the positive button,
     * mCallback6 (2) the destructive button and mCallback7 (3) the negative button, as assigned in
     * executeBindings.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;

    public FragmentSimpleDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots match the seven views the private constructor reads, indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSimpleDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 tracked fields, and null for the landscape title view, which this layout
        // variant does not bind.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dravivan.android.core.common.widget.button.NewHeadspaceDestructiveButton) bindings[4]
            , (com.dravivan.android.core.common.widget.HeadspaceTextView) bindings[2]
            , (com.dravivan.android.core.common.widget.button.NewHeadspaceSecondaryButton) bindings[5]
            , (com.dravivan.android.core.common.widget.button.NewHeadspacePrimaryButton) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , null
            , (com.dravivan.android.core.common.widget.HeadspaceTextView) bindings[1]
            );
        // mapBindings has already located these views, so their tags are cleared;
        // positiveButtonLayout was found by id and is not touched.
        this.backgroundView.setTag(null);
        this.destructiveButton.setTag(null);
        this.messageTextView.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.simpleDialogTitleTextView.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback7 = new com.dravivan.android.core.common.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.dravivan.android.core.common.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.dravivan.android.core.common.generated.callback.OnClickListener(this, 2);
        // Comes after the listeners are assigned, because the full-invalidation bit set here is
        // what makes the first executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending viewModel bit is dropped; that does no
                // harm, because the 0x3 test in executeBindings also fires on bit 1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogViewModel ViewModel) {
        // The field is written before the flag, so the rebind that follows sees the new model;
        // passing null makes the next pass bind the default values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending full-invalidation bit: a model set before the first pass
            // leaves the flags at 0x2 | 0x1 = 0x3, so both the views and the listeners still get
            // bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is handled and false is
        // returned.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setViewModel arriving during the pass sets
            // fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogViewModel viewModel = mViewModel;
        // These defaults stand when the model or its state is null: all texts null, destructive
        // false, negative button and title hidden, positive button shown.
        boolean viewModelIsDestructive = false;
        java.lang.String viewModelNegativeButtonText = null;
        java.lang.String viewModelMessage = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelPositiveButtonText = null;
        boolean viewModelNegativeButtonVisibility = false;
        boolean viewModelPositiveButtonVisibility = false;
        com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogState viewModelState = null;
        boolean viewModelTitleVisibility = false;

        // Runs on either bit. For example, a setViewModel after the first pass leaves the flags at
        // 0x1, and 0x1 & 0x3 is nonzero, so the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }


                // A null state keeps every default above, the same as a null model.
                if (viewModelState != null) {
                    // read viewModel.state.titleVisibility
                    viewModelTitleVisibility = viewModelState.getTitleVisibility();
                    // read viewModel.state.isDestructive
                    viewModelIsDestructive = viewModelState.isDestructive();
                    // read viewModel.state.negativeButtonText
                    viewModelNegativeButtonText = viewModelState.getNegativeButtonText();
                    // read viewModel.state.message
                    viewModelMessage = viewModelState.getMessage();
                    // read viewModel.state.title
                    viewModelTitle = viewModelState.getTitle();
                    // read viewModel.state.negativeButtonVisibility
                    viewModelNegativeButtonVisibility = viewModelState.getNegativeButtonVisibility();
                    // read viewModel.state.positiveButtonText
                    viewModelPositiveButtonText = viewModelState.getPositiveButtonText();
                }


                // read !viewModel.state.isDestructive
                viewModelPositiveButtonVisibility = !viewModelIsDestructive;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // isDestructive picks which of the two buttons is shown: true shows only the
            // destructive button and false only the positive one. Both take the positive button
            // text.
            com.dravivan.android.core.common.binding.ViewBindingKt.isVisible(this.destructiveButton, viewModelIsDestructive);
            this.destructiveButton.setText(viewModelPositiveButtonText);
            TextViewBindingAdapter.setText(this.messageTextView, viewModelMessage);
            com.dravivan.android.core.common.binding.ViewBindingKt.isVisible(this.negativeButton, viewModelNegativeButtonVisibility);
            com.dravivan.android.core.common.binding.ViewBindingKt.setText(this.negativeButton, viewModelNegativeButtonText);
            com.dravivan.android.core.common.binding.ViewBindingKt.isVisible(this.positiveButton, viewModelPositiveButtonVisibility);
            com.dravivan.android.core.common.binding.ViewBindingKt.setText(this.positiveButton, viewModelPositiveButtonText);
            com.dravivan.android.core.common.binding.ViewBindingKt.isVisible(this.simpleDialogTitleTextView, viewModelTitleVisibility);
            TextViewBindingAdapter.setText(this.simpleDialogTitleTextView, viewModelTitle);
        }
        // Listeners are set only on a full invalidation. With flags of 0x1 from a later
        // setViewModel this block is skipped, and the earlier listeners stay, since they read
        // mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dravivan.android.core.common.binding.ViewBindingKt.setOnSingleClickListener(this.destructiveButton, this.mCallback6);
            com.dravivan.android.core.common.binding.ViewBindingKt.setOnSingleClickListener(this.negativeButton, this.mCallback7);
            com.dravivan.android.core.common.binding.ViewBindingKt.setOnSingleClickListener(this.positiveButton, this.mCallback5);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1, the positive button: calls onPositiveButtonClicked, or does nothing
            // when no view model is set.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPositiveButtonClicked();
                }
                break;
            }
            // Source id 2 is the destructive button's listener, and it also calls
            // onPositiveButtonClicked, so the destructive action reaches the view model through
            // the same method as the positive one.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPositiveButtonClicked();
                }
                break;
            }
            // Source id 3, the negative button, calls onNegativeButtonClicked when a view model is
            // present.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNegativeButtonClicked();
                }
                break;
            }
        }
    }
}
