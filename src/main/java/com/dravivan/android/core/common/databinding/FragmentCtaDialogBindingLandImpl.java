/*
 * Binds a variant of the CTA dialog layout that has no image view to a CtaDialogViewModel. It sets
 * the title, message and CTA text from the state's LiveData and forwards close and CTA clicks. It
 * works like FragmentCtaDialogBindingImpl but with a smaller mDirtyFlags bitmask: 0x01, 0x02 and
 * 0x04 are the message, CTA-text and title slots, 0x08 marks a new view model and 0x10 a full
 * invalidation. Setters and change handlers only set bits under a lock and request a rebind, and
 * executeBindings takes and clears the bits and updates the matching views.
 */
package com.dravivan.android.core.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.BR;
import com.dravivan.android.core.common.R;
import com.dravivan.android.core.common.binding.ViewBindingKt;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentCtaDialogBindingLandImpl extends FragmentCtaDialogBinding implements com.dravivan.android.core.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // backgroundView sits at index 5 here. With no image view, the bindings array holds 6
        // slots (0 to 5), matching the size given to mapBindings below.
        sViewsWithIds.put(R.id.backgroundView, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // click listeners
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;

    // Bitmask of bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public FragmentCtaDialogBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 6-slot array, with index 0 holding the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCtaDialogBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three LiveData slots here instead of six, and null is passed for the image
        // view. So imageView is null on the shared base type whenever this layout is bound, and
        // callers reaching it through FragmentCtaDialogBinding get null.
        super(bindingComponent, root, 3
                , (com.dravivan.android.core.common.widget.button.IconButton) bindings[1]
                , (android.view.View) bindings[5]
                , null
                , (com.dravivan.android.core.common.widget.HeadspaceTextView) bindings[3]
                , (com.dravivan.android.core.common.widget.button.NewHeadspacePrimaryButton) bindings[4]
                , (com.dravivan.android.core.common.widget.HeadspaceTextView) bindings[2]
        );
        // The binding tags are cleared only on the views held in fields, and there is no image
        // view to clear.
        this.backFloatingActionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTextView.setTag(null);
        this.positiveButton.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.dravivan.android.core.common.generated.callback.OnClickListener(this, 1);
        // The same ids 1 and 2 as the other variant are used, so _internalCallbackOnClick maps
        // them to close and CTA in the same way.
        mCallback11 = new com.dravivan.android.core.common.generated.callback.OnClickListener(this, 2);
        // This must come after the views and listeners are assigned, because the rebind it
        // requests uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, which every mask in executeBindings contains, so this forces all
            // three texts and both listeners to be set again.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including an unapplied LiveData change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModel belongs to this layout, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dravivan.android.core.common.dialog.ctadialog.CtaDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravivan.android.core.common.dialog.ctadialog.CtaDialogViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is in the masks 0x19, 0x1a and 0x1c, so all three texts are re-read from the
            // new model's state, while the listeners (0x10 only) stay as they are.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are 0 message, 1 CTA text and 2 title. This differs from the other variant,
        // where title is slot 3, so the handlers and executeBindings must agree within this class.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStateMessage((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelStateCtaButtonText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelStateTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStateMessage(MutableLiveData<String> ViewModelStateMessage, int fieldId) {
        // Only BR._all marks the slot. The CTA-text handler uses bit 2 and the title handler bit
        // 4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateCtaButtonText(MutableLiveData<String> ViewModelStateCtaButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateTitle(MutableLiveData<String> ViewModelStateTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during the pass
        // sets bits again and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStateMessageGetValue = null;
        java.lang.String viewModelStateCtaButtonTextGetValue = null;
        com.dravivan.android.core.common.dialog.ctadialog.CtaDialogViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStateMessage = null;
        com.dravivan.android.core.common.dialog.ctadialog.CtaDialogState viewModelState = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStateCtaButtonText = null;
        java.lang.String viewModelStateTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStateTitle = null;



        // 0x1f covers all five bits. A null viewModel leaves the state and every LiveData null,
        // which sets all three texts to null.
        if ((dirtyFlags & 0x1f) != 0) {


            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }


            // 0x19 = 0x10 | 0x08 | 0x01, while 0x1a is for the CTA text and 0x1c for the title.
            // For example, a title change sets only bit 4, so only the 0x1c branches run and only
            // the title is read and set.
            if (((dirtyFlags & 0x19) != 0) && (viewModelState != null)) {
                // read viewModel.state.message
                viewModelStateMessage = viewModelState.getMessage();
            }
            if (((dirtyFlags & 0x1a) != 0) && (viewModelState != null)) {
                // read viewModel.state.ctaButtonText
                viewModelStateCtaButtonText = viewModelState.getCtaButtonText();
            }
            if (((dirtyFlags & 0x1c) != 0) && (viewModelState != null)) {
                // read viewModel.state.title
                viewModelStateTitle = viewModelState.getTitle();
            }

            if ((dirtyFlags & 0x19) != 0) {
                    // Each call replaces the LiveData observed in that slot, and a null LiveData
                    // leaves the slot unobserved.
                    updateLiveDataRegistration(0, viewModelStateMessage);

                    // read viewModel.state.message.getValue()
                    viewModelStateMessageGetValue = (viewModelStateMessage != null) ? viewModelStateMessage.getValue() : null;
            }
            if ((dirtyFlags & 0x1a) != 0) {
                    updateLiveDataRegistration(1, viewModelStateCtaButtonText);

                    // read viewModel.state.ctaButtonText.getValue()
                    viewModelStateCtaButtonTextGetValue = (viewModelStateCtaButtonText != null) ? viewModelStateCtaButtonText.getValue() : null;
            }
            if ((dirtyFlags & 0x1c) != 0) {
                    updateLiveDataRegistration(2, viewModelStateTitle);

                    // read viewModel.state.title.getValue()
                    viewModelStateTitleGetValue = (viewModelStateTitle != null) ? viewModelStateTitle.getValue() : null;
            }
        }
        // The listeners are attached only on a full invalidation, because clicks look up
        // mViewModel when they happen.
        if ((dirtyFlags & 0x10) != 0) {

            ViewBindingKt.setOnSingleClickListener(this.backFloatingActionButton, mCallback10);
            ViewBindingKt.setOnSingleClickListener(this.positiveButton, mCallback11);
        }
        if ((dirtyFlags & 0x19) != 0) {

            TextViewBindingAdapter.setText(this.messageTextView, viewModelStateMessageGetValue);
        }
        if ((dirtyFlags & 0x1a) != 0) {

            // The CTA button uses ViewBindingKt.setText, while the message and title use
            // TextViewBindingAdapter.
            com.dravivan.android.core.common.binding.ViewBindingKt.setText(this.positiveButton, viewModelStateCtaButtonTextGetValue);
        }
        if ((dirtyFlags & 0x1c) != 0) {

            TextViewBindingAdapter.setText(this.titleTextView, viewModelStateTitleGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.dravivan.android.core.common.dialog.ctadialog.CtaDialogViewModel viewModel = mViewModel;




        // sourceId 1 is the close button and 2 is the CTA button, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onCloseClicked()


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The view model is read when the click happens, and with none set the click is
                // ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCloseClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onCtaButtonClicked()


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCtaButtonClicked();
                }
                break;
            }
        }
    }

}
