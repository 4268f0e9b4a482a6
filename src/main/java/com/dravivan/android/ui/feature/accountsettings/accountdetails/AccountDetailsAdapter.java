/*
 * Chooses one of three row layouts from each item's type and binds each holder by its class.
 * Password and Facebook holders only receive their item and the shared listener, while editable
 * holders also get their heading and data text here. The view type constants tie getItemViewType
 * to onCreateViewHolder, so a new kind of row needs a constant, a case and a holder branch in
 * bind.
 */
package com.dravivan.android.ui.feature.accountsettings.accountdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.accountsettings.accountdetails.AccountDetailsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The account settings rows (written from its callers: the account details screen makes it with
 * itself as the listener, hands it the list in items and redraws it; the password, Facebook and
 * editable row holders keep the row's item and this listener for their edit button).
 */
public class AccountDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/** Takes the tap on a row's edit button. */
	public interface AccountDetailsItemListener {
		void onItemClick(AccountDetailsItem item);
	}

	/**
	 * These are view type codes, and only equality between getItemViewType and onCreateViewHolder
	 * matters, not their values.
	 */
	static final int TYPE_EDITABLE = 0;
	static final int TYPE_PASSWORD = 1;
	static final int TYPE_FACEBOOK = 2;

	public List<AccountDetailsItem> items = new ArrayList<>();
	public final AccountDetailsItemListener listener;

	public AccountDetailsAdapter(AccountDetailsItemListener listener) {
		this.listener = listener;
	}

	@Override
	public int getItemViewType(int position) {
		switch (items.get(position).getType()) {
			case PASSWORD:
				return TYPE_PASSWORD;
			case FACEBOOK:
				return TYPE_FACEBOOK;
			// Every item type other than PASSWORD and FACEBOOK is shown as an editable row.
			default:
				return TYPE_EDITABLE;
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		if (viewType == TYPE_PASSWORD) {
			return new AccountDetailsPasswordItemViewHolder(inflater.inflate(R.layout.item_account_details_password, parent, false));
		}
		if (viewType == TYPE_FACEBOOK) {
			return new AccountDetailsFacebookItemViewHolder(inflater.inflate(R.layout.item_account_details_facebook, parent, false));
		}
		return new AccountDetailsEditableItemViewHolder(inflater.inflate(R.layout.item_account_details_editable, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		final AccountDetailsItem item = items.get(position);
		// The holder class follows from the view type chosen above, so the final cast to the
		// editable holder holds for every row that is neither password nor Facebook.
		if (holder instanceof AccountDetailsPasswordItemViewHolder) {
			((AccountDetailsPasswordItemViewHolder) holder).item = item;
			((AccountDetailsPasswordItemViewHolder) holder).listener = listener;
		} else if (holder instanceof AccountDetailsFacebookItemViewHolder) {
			((AccountDetailsFacebookItemViewHolder) holder).item = item;
			((AccountDetailsFacebookItemViewHolder) holder).listener = listener;
		} else {
			final AccountDetailsEditableItemViewHolder editable = (AccountDetailsEditableItemViewHolder) holder;
			editable.item = item;
			editable.listener = listener;
			// Title and data are rewritten on each bind, so a recycled editable row never keeps
			// another item's text.
			editable.textHeading.setText(item.getTitle());
			editable.textData.setText(item.getData());
		}
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
}
