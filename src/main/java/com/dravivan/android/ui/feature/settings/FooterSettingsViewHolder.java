/*
 * Holds the settings footer's logout, version and email text views, and when the logout view is
 * tapped it passes its footerItem to the adapter's listener.
 */
package com.dravivan.android.ui.feature.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class FooterSettingsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.btn_logout)
    public TextView logoutFrameLayout;

    @BindView(R.id.headspace_version_tv)
    public TextView hsVersionTextView;

    @BindView(R.id.user_email_tv)
    public TextView userEmailTextView;

    public SettingsAdapter.OnItemClickListener listener;
    /**
     * listener and footerItem must both be assigned before a tap, since onClick hands footerItem
     * straight to listener.
     */
    public FooterItem footerItem;

    public FooterSettingsViewHolder(View itemView) {
        super(itemView);
        // Binding must come first, because logoutFrameLayout is null until ButterKnife fills it.
        ButterKnife.bind(this, itemView);
        logoutFrameLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(footerItem);
    }
}
