/*
 * Finds the carousel, its tab dots and the two buttons of the value-proposition screen, and routes
 * both button clicks to the view model given through setVariable. The view model is only stored
 * and read by the listeners at click time; executeBindings writes nothing to the views, so the
 * carousel and dots are filled by whoever holds the binding.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dravivan.android.R;
import com.dravivan.android.auth.ui.valueprop.ValuePropViewModel;
import com.dravivan.android.core.common.BR;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_valueprop: the page carousel with its dots, and the sign-up and login buttons
 * that call the view model.
 */
public class FragmentValuepropBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 carousel;
    @NonNull
    public final TabLayout tabDots;
    @NonNull
    public final Button signUpButton;
    @NonNull
    public final Button loginButton;

    /**
     * Null until setVariable with BR.viewModel; read by the listeners on each click.
     */
    private ValuePropViewModel viewModel;

    /**
     * All bits set at start, so the binding reports pending work until its first rebind.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentValuepropBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.carousel = root.findViewById(R.id.carousel);
        this.tabDots = root.findViewById(R.id.tabDots);
        this.signUpButton = root.findViewById(R.id.signUpButton);
        this.loginButton = root.findViewById(R.id.loginButton);
        // Listeners are set once here and read viewModel on each click, so replacing the view
        // model later needs no re-wiring.
        signUpButton.setOnClickListener(v -> {
            // A click before setVariable is ignored.
            if (viewModel != null) viewModel.onSignUpClick();
        });
        loginButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onLoginClick();
        });
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x1 and requests a rebind; setVariable also ends up here.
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
        // Any other id returns false and leaves the view model unchanged.
        if (variableId != BR.viewModel) return false;
        // The cast throws ClassCastException for a value of another type; null is accepted and
        // clears the view model, after which clicks do nothing.
        viewModel = (ValuePropViewModel) variable;
        // Sets bit 0x1 and requests a rebind; that rebind only clears the flag.
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 local fields, so nothing can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on the view model, so clearing the flags is the whole rebind.
            dirtyFlags = 0;
        }
    }
}
