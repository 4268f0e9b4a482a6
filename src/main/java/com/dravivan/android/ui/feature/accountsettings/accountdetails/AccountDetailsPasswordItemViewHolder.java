/*
 * Row holder for the account details list; its generated binding forwards taps on the edit button,
 * together with the row's item, to the listener.
 */
package com.dravivan.android.ui.feature.accountsettings.accountdetails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dravivan.android.foundation.domain.accountsettings.accountdetails.AccountDetailsItem;

public class AccountDetailsPasswordItemViewHolder extends RecyclerView.ViewHolder {

	/**
	 * The binding reads both fields at tap time, and while either is null a tap does nothing.
	 */
	public AccountDetailsItem item;
	public AccountDetailsAdapter.AccountDetailsItemListener listener;

	public AccountDetailsPasswordItemViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

}
