/*
 * Holds the item and listener for an account-details row whose only bound view is an edit button.
 * ButterKnife.bind attaches the generated binding, which forwards that button's clicks to listener
 * with item.
 */
package com.dravivan.android.ui.feature.accountsettings.accountdetails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dravivan.android.foundation.domain.accountsettings.accountdetails.AccountDetailsItem;


public class AccountDetailsFacebookItemViewHolder extends RecyclerView.ViewHolder {

    public AccountDetailsItem item;
    public AccountDetailsAdapter.AccountDetailsItemListener listener;

    public AccountDetailsFacebookItemViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
