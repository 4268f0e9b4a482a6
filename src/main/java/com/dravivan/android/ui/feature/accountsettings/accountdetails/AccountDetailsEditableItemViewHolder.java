package com.dravivan.android.ui.feature.accountsettings.accountdetails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dravivan.android.foundation.domain.accountsettings.accountdetails.AccountDetailsItem;
import com.dravivan.android.ui.components.TextView;


public class AccountDetailsEditableItemViewHolder extends RecyclerView.ViewHolder {

    public TextView textHeading;

    public TextView textData;

    public AccountDetailsItem item;
    public AccountDetailsAdapter.AccountDetailsItemListener listener;

    /**
     * Binding attaches the edit click. It does nothing until the adapter sets both item and
     * listener.
     */
    public AccountDetailsEditableItemViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
