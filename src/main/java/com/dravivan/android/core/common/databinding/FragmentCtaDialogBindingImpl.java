/*
 * Binds a call-to-action dialog layout to a CtaDialogViewModel. It finds the root, image, title,
 * message, close and CTA button views, pushes the state's LiveData values into them, and forwards
 * the two button clicks to the view model. The mDirtyFlags bitmask is the shared state between the
 * parts. setViewModel, invalidateAll and the LiveData change handlers only set bits under a lock
 * and request a rebind, and executeBindings later takes and clears the bits and updates only the
 * views whose mask overlaps them. Bits 0x01 to 0x20 are the six observed LiveData slots, 0x40
 * marks a new view model and 0x80 a full invalidation.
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

public class FragmentCtaDialogBindingImpl extends FragmentCtaDialogBinding implements com.dravivan.android.core.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The background view is found by its id and lands at index 6 of the bindings array, so
        // the array passed around below needs 7 slots (indices 0 to 6).
        sViewsWithIds.put(R.id.backgroundView, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // click listeners
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;

    // Bitmask of bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public FragmentCtaDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 7-slot array, with index 0 holding the
        // root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentCtaDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots (0 to 5) that updateLiveDataRegistration and
        // onFieldChange share. The casts below fix which array index holds which view, so a change
        // to the layout's view order must be mirrored here.
        super(bindingComponent, root, 6
                , (com.dravivan.android.core.common.widget.button.IconButton) bindings[2]
                , (android.view.View) bindings[6]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (com.dravivan.android.core.common.widget.HeadspaceTextView) bindings[4]
                , (com.dravivan.android.core.common.widget.button.NewHeadspacePrimaryButton) bindings[5]
                , (com.dravivan.android.core.common.widget.HeadspaceTextView) bindings[3]
        );
        // Clearing the tags removes the markers the views carried for mapBindings, now that each
        // view is held in a field.
        this.backFloatingActionButton.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTextView.setTag(null);
        this.positiveButton.setTag(null);
        this.titleTextView.setTag(null);
        // setRootTag ties this binding to the root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback8 = new com.dravivan.android.core.common.generated.callback.OnClickListener(this, 1);
        // Both listeners take this binding as their target, and the ids 1 and 2 are the sourceId
        // values _internalCallbackOnClick switches on: 1 for the close button, 2 for the CTA
        // button.
        mCallback9 = new com.dravivan.android.core.common.generated.callback.OnClickListener(this, 2);
        // This must come last, because the rebind it requests uses the views and listeners
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is bit 0x80 alone, and every mask in executeBindings contains it. This replaces
            // the initial -1, so the first pass sets every view and attaches both click listeners.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including a LiveData change that has not been
            // applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Returning false for any other id
        // tells the caller the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.dravivan.android.core.common.dialog.ctadialog.CtaDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravivan.android.core.common.dialog.ctadialog.CtaDialogViewModel ViewModel) {
        // The old LiveData observers are not dropped here. Instead, executeBindings re-reads state
        // from the new model and swaps each slot over. Bit 64 (0x40) is in the masks 0xc1 to 0xe0,
        // so all six values are re-read, while the click listeners (0x80 only) are left alone.
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 64;
        }
        // Observers of this binding are told that the viewModel property changed before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 message, 1 showImage, 2
        // ctaButtonText, 3 title, 4 image, 5 enable. Returning true tells the base class a rebind
        // is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStateMessage((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelStateShowImage((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelStateCtaButtonText((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelStateTitle((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelStateImage((MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onChangeViewModelStateEnable((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStateMessage(MutableLiveData<String> ViewModelStateMessage, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot, and any other field id returns
        // false. Each sibling handler does the same with its own bit: showImage 2, ctaButtonText
        // 4, title 8, image 16, enable 32.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateShowImage(MutableLiveData<Boolean> ViewModelStateShowImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateCtaButtonText(MutableLiveData<String> ViewModelStateCtaButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateTitle(MutableLiveData<String> ViewModelStateTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateImage(MutableLiveData<Integer> ViewModelStateImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateEnable(MutableLiveData<Boolean> ViewModelStateEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A LiveData change that arrives while the
        // views are being set therefore lands in mDirtyFlags again and causes another pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply whenever the viewModel or a LiveData is null: texts null, showImage
        // false, image 0, saturation 0.
        java.lang.String viewModelStateMessageGetValue = null;
        java.lang.String viewModelStateCtaButtonTextGetValue = null;
        com.dravivan.android.core.common.dialog.ctadialog.CtaDialogViewModel viewModel = mViewModel;
        boolean viewModelStateShowImageGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStateEnableGetValue = false;
        int viewModelStateEnableSaturation = 0;
        int viewModelStateImageGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStateMessage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStateShowImage = null;
        com.dravivan.android.core.common.dialog.ctadialog.CtaDialogState viewModelState = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStateCtaButtonText = null;
        java.lang.String viewModelStateTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStateTitle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStateImage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStateEnable = null;



        // 0xff covers all eight bits, so the state is read only when something changed. With a
        // null viewModel, the state stays null and every LiveData below stays null, which clears
        // the texts and hides the image.
        if ((dirtyFlags & 0xff) != 0) {


            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }


            // 0xc1 = 0x80 | 0x40 | 0x01, so the message is re-read after a full invalidation, a
            // new view model or a message change. The other masks swap only the last bit: 0xc2
            // showImage, 0xc4 CTA text, 0xc8 title, 0xd0 image, 0xe0 enable.
            if (((dirtyFlags & 0xc1) != 0) && (viewModelState != null)) {
                // read viewModel.state.message
                viewModelStateMessage = viewModelState.getMessage();
            }
            if ((dirtyFlags & 0xc2) != 0) {

                if (viewModelState != null) {
                    // read viewModel.state.showImage
                    viewModelStateShowImage = viewModelState.getShowImage();
                }
            }
            if (((dirtyFlags & 0xc4) != 0) && (viewModelState != null)) {
                // read viewModel.state.ctaButtonText
                viewModelStateCtaButtonText = viewModelState.getCtaButtonText();
            }
            if (((dirtyFlags & 0xc8) != 0) && (viewModelState != null)) {
                // read viewModel.state.title
                viewModelStateTitle = viewModelState.getTitle();
            }
            if ((dirtyFlags & 0xd0) != 0) {

                if (viewModelState != null) {
                    // read viewModel.state.image
                    viewModelStateImage = viewModelState.getImage();
                }
            }

            if ((dirtyFlags & 0xe0) != 0) {

                if (viewModelState != null) {
                    // read viewModel.state.enable
                    viewModelStateEnable = viewModelState.getEnable();
                }
            }

            if ((dirtyFlags & 0xc1) != 0) {
                    // Registering in slot 0 replaces whatever LiveData that slot observed before.
                    // Passing null leaves the slot unobserved, which is how a missing view model
                    // or state detaches.
                    updateLiveDataRegistration(0, viewModelStateMessage);

                    // read viewModel.state.message.getValue()
                    viewModelStateMessageGetValue = (viewModelStateMessage != null) ? viewModelStateMessage.getValue() : null;
            }
            if ((dirtyFlags & 0xc2) != 0) {
                updateLiveDataRegistration(1, viewModelStateShowImage);
                // safeUnbox turns a null Boolean into false, so a missing value hides the image
                // instead of throwing.
                viewModelStateShowImageGetValue = ViewDataBinding.safeUnbox(viewModelStateShowImage != null ? viewModelStateShowImage.getValue() : null);
            }
            if ((dirtyFlags & 0xc4) != 0) {
                    updateLiveDataRegistration(2, viewModelStateCtaButtonText);

                    // read viewModel.state.ctaButtonText.getValue()
                    viewModelStateCtaButtonTextGetValue = (viewModelStateCtaButtonText != null) ? viewModelStateCtaButtonText.getValue() : null;
            }
            if ((dirtyFlags & 0xc8) != 0) {
                    updateLiveDataRegistration(3, viewModelStateTitle);

                    // read viewModel.state.title.getValue()
                    viewModelStateTitleGetValue = (viewModelStateTitle != null) ? viewModelStateTitle.getValue() : null;
            }
            if ((dirtyFlags & 0xd0) != 0) {
                updateLiveDataRegistration(4, viewModelStateImage);
                // A null Integer unboxes to 0, and that 0 is what gets passed on as the resource
                // id.
                viewModelStateImageGetValue = ViewDataBinding.safeUnbox(viewModelStateImage != null ? viewModelStateImage.getValue() : null);
            }
            if ((dirtyFlags & 0xe0) != 0) {
                updateLiveDataRegistration(5, viewModelStateEnable);
                // read ViewDataBinding.safeUnbox(viewModel.state.enable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStateEnableGetValue = ViewDataBinding.safeUnbox(viewModelStateEnable != null ? viewModelStateEnable.getValue() : null);
                // These bits are set on the local copy only, 0x200 when enable is true and 0x100
                // otherwise, so mDirtyFlags is not touched.
                if((dirtyFlags& 0xe0) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelStateEnableGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
                    // read viewModel.state.enable ? 1 : 0
                    viewModelStateEnableSaturation = androidxDatabindingViewDataBindingSafeUnboxViewModelStateEnableGetValue ? 1 : 0;
            }
        }
        // The listeners are attached only on a full invalidation. Clicks read mViewModel at click
        // time, so replacing the view model does not need them reattached.
        if ((dirtyFlags & 0x80) != 0) {

            ViewBindingKt.setOnSingleClickListener(this.backFloatingActionButton, mCallback8);
            ViewBindingKt.setOnSingleClickListener(this.positiveButton, mCallback9);
        }
        // Three adapters act on the same imageView: visibility (0xc2), drawable (0xd0) and
        // saturation (0xe0). Each runs only when its own LiveData, a new view model or a full
        // invalidation is flagged.
        if ((dirtyFlags & 0xc2) != 0) {

            com.dravivan.android.core.common.binding.ViewBindingKt.isVisible(this.imageView, viewModelStateShowImageGetValue);
        }
        if ((dirtyFlags & 0xd0) != 0) {

            com.dravivan.android.core.common.binding.ImageViewBindingKt.setImageFromResId(this.imageView, viewModelStateImageGetValue);
        }
        // For example, enable true gives saturation 1, while false or null gives 0.
        if ((dirtyFlags & 0xe0) != 0) {

            com.dravivan.android.core.common.binding.ImageViewBindingKt.saturation(this.imageView, viewModelStateEnableSaturation);
        }
        if ((dirtyFlags & 0xc1) != 0) {

            TextViewBindingAdapter.setText(this.messageTextView, viewModelStateMessageGetValue);
        }
        if ((dirtyFlags & 0xc4) != 0) {

            // The CTA button goes through ViewBindingKt.setText, whereas the message and title use
            // TextViewBindingAdapter.
            com.dravivan.android.core.common.binding.ViewBindingKt.setText(this.positiveButton, viewModelStateCtaButtonTextGetValue);
        }
        if ((dirtyFlags & 0xc8) != 0) {

            TextViewBindingAdapter.setText(this.titleTextView, viewModelStateTitleGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.dravivan.android.core.common.dialog.ctadialog.CtaDialogViewModel viewModel = mViewModel;




        // sourceId is the id each listener was built with, and any id other than 1 or 2 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onCloseClicked()


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel is read from the field at click time, and if none is set the click is
                // silently dropped.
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
