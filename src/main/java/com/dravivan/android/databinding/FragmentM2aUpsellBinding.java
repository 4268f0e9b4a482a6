/*
 * Shows upgrade pricing from an upsell view model. setViewModel stores the model and invalidates.
 * executeBindings then observes the loading flag, the currency symbol and both prices in slots 0
 * to 3, and writes them to the two price texts and the progress bar. A change in any of them sets
 * the one dirty bit and re-runs the whole pass. The upgrade button posts PageForward into the
 * state's events while a view model is present.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.m2ahost.upsell.M2aUpsellState;
import com.dravivan.android.m2ahost.upsell.M2aUpsellViewModel;

import java.math.BigDecimal;

/**
 * Binding of fragment_m2a_upsell: twelve monthly payments against the annual price (with the
 * currency symbol), a progress bar while the products load, and the upgrade button, which sends
 * the PageForward event.
 */
public class FragmentM2aUpsellBinding extends ViewDataBinding {

    @NonNull
    public final TextView yearlyPrice;
    @NonNull
    public final TextView annualPrice;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final Button upgradeButton;
    @Nullable
    public M2aUpsellViewModel viewModel;

    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentM2aUpsellBinding(Object bindingComponent, View root) {
        // Four observed slots, matching the four updateLiveDataRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 4);
        setRootTag(root);
        this.yearlyPrice = root.findViewById(R.id.yearlyPrice);
        this.annualPrice = root.findViewById(R.id.annualPrice);
        this.loading = root.findViewById(R.id.loading);
        this.upgradeButton = root.findViewById(R.id.upgradeButton);
        this.upgradeButton.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.getViewState().getEvents().setValue(M2aUpsellState.Event.PageForward.INSTANCE);
            }
        });
        root.setTag(null);
    }

    public void setViewModel(@Nullable M2aUpsellViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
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
        if (variableId == BR.viewModel) {
            // Routing through setViewModel means the generic and the typed setter both invalidate
            // the same way.
            setViewModel((M2aUpsellViewModel) variable);
            return true;
        }
        return false;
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
        // With no view model, the views keep the values they last showed and the slot
        // registrations are not touched.
        if (viewModel == null) {
            return;
        }
        M2aUpsellState state = viewModel.getViewState();
        MutableLiveData<Boolean> isLoading = state.isLoading();
        MutableLiveData<String> currencySymbol = state.getCurrencySymbol();
        MutableLiveData<BigDecimal> yearly = state.getYearlyPrice();
        MutableLiveData<BigDecimal> annual = state.getAnnualPrice();
        updateLiveDataRegistration(0, isLoading);
        updateLiveDataRegistration(1, currencySymbol);
        updateLiveDataRegistration(2, yearly);
        updateLiveDataRegistration(3, annual);
        // A missing symbol becomes the empty string, so a price still shows without one.
        String symbol = currencySymbol.getValue() == null ? "" : currencySymbol.getValue();
        // The price is joined to the symbol through BigDecimal's string form: symbol "€" and 59.99
        // give "€59.99". A null price blanks the text even when a symbol is present.
        yearlyPrice.setText(yearly.getValue() == null ? "" : symbol + yearly.getValue());
        annualPrice.setText(annual.getValue() == null ? "" : symbol + annual.getValue());
        // A null or false loading value hides the bar; only true shows it.
        loading.setVisibility(Boolean.TRUE.equals(isLoading.getValue()) ? View.VISIBLE : View.GONE);
    }
}
