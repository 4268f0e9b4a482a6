/*
 * Connects the deferred sign-up screen to its view model. Click listeners set once in the
 * constructor forward the five buttons to the model. executeBindings observes the state's
 * isProgressBarVisible LiveData and shows or hides the progress bar from it. A change to that
 * LiveData comes back through onFieldChange, which marks the binding dirty and triggers the next
 * rebind.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpState;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpViewModel;
import com.dravivan.android.core.common.BR;

/**
 * Binding of fragment_deferred_signup: the get-started, sign-up, login, terms and privacy buttons
 * call the view model, the progress bar follows isProgressBarVisible.
 */
public class FragmentDeferredSignupBinding extends ViewDataBinding {

    @NonNull
    public final Button deferredGetStarted;
    @NonNull
    public final Button deferredSignUp;
    @NonNull
    public final Button deferredLogin;
    @NonNull
    public final Button deferredTerms;
    @NonNull
    public final Button deferredPrivacy;
    @NonNull
    public final ProgressBar deferredProgress;

    private DeferredSignUpViewModel viewModel;

    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentDeferredSignupBinding(Object bindingComponent, View root) {
        // One local field id, 0, for the progress LiveData.
        super(bindingComponent, root, 1);
        setRootTag(root);
        this.deferredGetStarted = root.findViewById(R.id.deferredGetStarted);
        this.deferredSignUp = root.findViewById(R.id.deferredSignUp);
        this.deferredLogin = root.findViewById(R.id.deferredLogin);
        this.deferredTerms = root.findViewById(R.id.deferredTerms);
        this.deferredPrivacy = root.findViewById(R.id.deferredPrivacy);
        this.deferredProgress = root.findViewById(R.id.deferredProgress);
        // Each listener looks up viewModel when clicked, so clicks are dropped while no model is
        // set.
        deferredGetStarted.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onGetStartedClick();
        });
        deferredSignUp.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onSignUpClick();
        });
        deferredLogin.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onLoginClick();
        });
        deferredTerms.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onTermsAndConditionsClick();
        });
        deferredPrivacy.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onPrivacyPolicyClick();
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
        // Other variable ids are refused with false. Setting the model invalidates, so the new
        // state's LiveData gets registered on the next rebind.
        if (variableId != BR.viewModel) return false;
        viewModel = (DeferredSignUpViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Sets the bit and returns true so the base class requests a rebind for the changed
            // LiveData.
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // A null model yields a null state. Registering null under id 0 drops any LiveData
        // observed for a previous model before the early return.
        DeferredSignUpState state = viewModel == null ? null : viewModel.getState();
        updateLiveDataRegistration(0, state == null ? null : state.isProgressBarVisible());
        if (state == null) return;
        // A null or false value hides the bar with GONE; only TRUE makes it VISIBLE.
        deferredProgress.setVisibility(Boolean.TRUE.equals(state.isProgressBarVisible().getValue()) ? View.VISIBLE : View.GONE);
    }
}
