package com.dravivan.android.ui.feature.accountsettings.accountdetails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dravivan.android.foundation.domain.accountsettings.accountdetails.AccountDetailsItem;
import com.dravivan.android.ui.components.TextView;

import core.app.main.ui.feature.account.details.AccountDetailsAdapter;

public class AccountDetailsEditableItemViewHolder extends RecyclerView.ViewHolder {

    public TextView textHeading;

    public TextView textData;

    public AccountDetailsItem item;
    public AccountDetailsAdapter.Listener listener;

    /**
     * Binding attaches the edit click. It does nothing until the adapter sets both item and
     * listener, and listener must be an AccountDetailsFragment.
     */
    public AccountDetailsEditableItemViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
