/*
 * Binds the landscape simple dialog layout to a SimpleDialogViewModel the same way the portrait
 * binding does, except that the title goes to simpleDialogLandTitleTextView and
 * simpleDialogTitleTextView is left null. Model setting and invalidation mark bits in mDirtyFlags
 * and request a rebind. executeBindings consumes those bits, copies the model state's texts and
 * visibilities into the views, and sets click listeners only after a full invalidation. Clicks
 * come back through three numbered listeners into _internalCallbackOnClick, which calls the view
 * model if one is set at that moment.
 */
package com.dravivan.android.core.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravivan.android.core.common.BR;
import com.dravivan.android.core.common.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentSimpleDialogBindingLandImpl extends FragmentSimpleDialogBinding implements com.dravivan.android.core.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only positiveButtonLayout is found by view id, and it goes in slot 6; the bound views
        // occupy slots 0 to 5.
        sViewsWithIds.put(R.id.positiveButtonLayout, 6);
    }
    // bit 0: viewModel changed, bit 1: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Listener ids route clicks: mCallback12 (1) goes to the positive button, mCallback13 (2) to
     * the destructive button and mCallback14 (3) to the negative button, matching the assignments
     * in executeBindings.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;

    public FragmentSimpleDialogBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 here must equal the number of slots the private constructor indexes, 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSimpleDialogBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In this variant slot 1 feeds the landscape title field and the portrait title field gets
        // null, the reverse of FragmentSimpleDialogBindingImpl.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dravivan.android.core.common.widget.button.NewHeadspaceDestructiveButton) bindings[4]
            , (com.dravivan.android.core.common.widget.HeadspaceTextView) bindings[2]
            , (com.dravivan.android.core.common.widget.button.NewHeadspaceSecondaryButton) bindings[5]
            , (com.dravivan.android.core.common.widget.button.NewHeadspacePrimaryButton) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (com.dravivan.android.core.common.widget.HeadspaceTextView) bindings[1]
            , null
            );
        // Binding tags are no longer needed once mapBindings has filled the array, so they are
        // cleared on the bound views.
        this.backgroundView.setTag(null);
        this.destructiveButton.setTag(null);
        this.messageTextView.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.simpleDialogLandTitleTextView.setTag(null);
        // Associates the root view with this binding for later lookup from the view.
        setRootTag(root);
        // listeners
        mCallback14 = new com.dravivan.android.core.common.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.dravivan.android.core.common.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.dravivan.android.core.common.generated.callback.OnClickListener(this, 2);
        // Runs last so the listener fields already exist when the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: any pending viewModel bit is overwritten, but bit 1 alone
                // already triggers both update blocks.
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
        // Returns true only for the viewModel id; every other id is ignored and reported as not
        // set.
        if (BR.viewModel == variableId) {
            setViewModel((com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogViewModel ViewModel) {
        // Stored before the dirty bit is raised, so the requested rebind reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Keeps any earlier bits; before the first pass the flags become 0x3, and the
            // listeners are still attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets concurrent setViewModel calls raise new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogViewModel viewModel = mViewModel;
        // Defaults when the model or state is null: texts null, negative button and title hidden,
        // destructive hidden, positive shown.
        boolean viewModelIsDestructive = false;
        java.lang.String viewModelNegativeButtonText = null;
        java.lang.String viewModelMessage = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelPositiveButtonText = null;
        boolean viewModelNegativeButtonVisibility = false;
        boolean viewModelPositiveButtonVisibility = false;
        com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogState viewModelState = null;
        boolean viewModelTitleVisibility = false;

        // Bit 0 or bit 1 triggers the state read; for example, flags of 0x2 from invalidateAll
        // give 0x2 & 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }


                // Reads every field from one state object, so all the views in this pass reflect
                // that single snapshot.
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

            // Exactly one of the destructive and positive buttons is visible, depending on
            // isDestructive, and both receive the positive button text.
            com.dravivan.android.core.common.binding.ViewBindingKt.isVisible(this.destructiveButton, viewModelIsDestructive);
            this.destructiveButton.setText(viewModelPositiveButtonText);
            TextViewBindingAdapter.setText(this.messageTextView, viewModelMessage);
            com.dravivan.android.core.common.binding.ViewBindingKt.isVisible(this.negativeButton, viewModelNegativeButtonVisibility);
            com.dravivan.android.core.common.binding.ViewBindingKt.setText(this.negativeButton, viewModelNegativeButtonText);
            com.dravivan.android.core.common.binding.ViewBindingKt.isVisible(this.positiveButton, viewModelPositiveButtonVisibility);
            com.dravivan.android.core.common.binding.ViewBindingKt.setText(this.positiveButton, viewModelPositiveButtonText);
            // The landscape title view receives the title and its visibility; the portrait title
            // field is null in this variant.
            com.dravivan.android.core.common.binding.ViewBindingKt.isVisible(this.simpleDialogLandTitleTextView, viewModelTitleVisibility);
            TextViewBindingAdapter.setText(this.simpleDialogLandTitleTextView, viewModelTitle);
        }
        // Only bit 1 attaches listeners; a later setViewModel (flags 0x1) leaves the existing ones
        // in place, which is enough because they read mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dravivan.android.core.common.binding.ViewBindingKt.setOnSingleClickListener(this.destructiveButton, this.mCallback13);
            com.dravivan.android.core.common.binding.ViewBindingKt.setOnSingleClickListener(this.negativeButton, this.mCallback14);
            com.dravivan.android.core.common.binding.ViewBindingKt.setOnSingleClickListener(this.positiveButton, this.mCallback12);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Positive button: calls onPositiveButtonClicked on the current model, or nothing if
            // it is null.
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
            // Destructive button: also calls onPositiveButtonClicked, so both buttons reach the
            // same view model method.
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
            // Negative button: calls onNegativeButtonClicked on the current model, if any.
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
