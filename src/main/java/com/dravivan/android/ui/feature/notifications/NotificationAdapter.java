/*
 * Renders a list of string resource ids as tappable rows and reports which id was tapped.
 * onCreateViewHolder inflates notification_item and the new holder registers itself as the row's
 * click handler. onBindViewHolder writes the label, stores the id and hands over the listener, so
 * a tap calls listener.onNotificationSelected with that row's id.
 */
package com.dravivan.android.ui.feature.notifications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter {

    /**
     * Must be set before the RecyclerView asks for its count, because getItemCount dereferences
     * it.
     */
    public List<Integer> items;

    public NotificationAdapter.OnNotificationClickListener listener;

    public NotificationAdapter(OnNotificationClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationAdapter.NotificationViewHolder notificationViewHolder = (NotificationAdapter.NotificationViewHolder) holder;
        int stringResId = items.get(position);
        notificationViewHolder.titleTextView.setText(notificationViewHolder.itemView.getResources().getString(stringResId));
        // Recycled holders get their id and listener reset on every bind, so a tap reports the id
        // of the label currently shown.
        notificationViewHolder.notificationType = stringResId;
        notificationViewHolder.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item, parent, false);
        return new NotificationAdapter.NotificationViewHolder(view);
    }

    public interface OnNotificationClickListener {
        void onNotificationSelected(int notificationId);
    }

    public static class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.title_tv)
        public TextView titleTextView;

        /**
         * String resource id of the bound row; zero until the first bind.
         */
        public int notificationType;

        public OnNotificationClickListener listener;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            listener.onNotificationSelected(notificationType);
        }
    }
}
